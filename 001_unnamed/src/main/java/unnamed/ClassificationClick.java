package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of a text classification's own menu entry (DispatchFunction3 kind 10): opens its
 * intent, when it has one and an app takes it.
 */
public final class ClassificationClick implements Function0 {
    public final Context context;
    public final TextClassification classification;
    public final byte kind;

    public ClassificationClick(Context context, TextClassification classification, byte kind) {
        this.context = context;
        this.classification = classification;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.classification.getIntent();
        if (intent != null) {
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app takes the intent: the click does nothing.
            }
        }
        return Unit.INSTANCE;
    }
}
