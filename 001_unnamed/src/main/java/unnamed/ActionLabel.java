package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import kotlin.jvm.functions.Function2;

/**
 * The label of a text classification's menu entry (DispatchFunction3 kind 10): kind 6 the
 * classification's own label, kind 7 the title of one of its actions.
 */
public final class ActionLabel implements Function2 {
    public final Object source;
    public final byte kind;

    public ActionLabel(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CharSequence label = this.kind == 6 ? ((TextClassification) this.source).getLabel() : ((RemoteAction) this.source).getTitle();
        return label == null ? "" : label.toString();
    }
}
