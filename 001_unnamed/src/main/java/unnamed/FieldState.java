package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

/**
 * A pack editor's text field as a lazy list item (item scope, composer, change word): kinds 0 and
 * 3 the author, 1 the version (both one line), 2 and 4 the description (several lines). Kinds 0
 * to 2 are the app pack screen's, 3 and 4 the pack details'.
 */
public final class FieldState implements Function3 {
    public final TextFieldState state;
    public final byte kind;

    public FieldState(TextFieldState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int label;
        boolean singleLine;
        switch (this.kind) {
            case 0:
            case 3:
                label = R.string.library_author;
                singleLine = true;
                break;
            case 1:
                label = R.string.library_version;
                singleLine = true;
                break;
            default:
                label = R.string.library_description;
                singleLine = false;
                break;
        }
        PackFields.textField(StringResources_androidKt.stringResource(label, composer, 0), this.state, singleLine, null, composer);
        return Unit.INSTANCE;
    }
}
