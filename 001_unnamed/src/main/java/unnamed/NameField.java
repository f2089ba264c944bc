package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import moe.dratenix.hometint.R;

/**
 * A pack's name field as a lazy list item (item scope, composer, change word): the field over
 * {@code state}, marked with "Enter a name" while {@code name} (its trimmed text, which saving
 * needs non-blank) is empty. Kind 0 is the app pack screen's, 1 the pack details'.
 */
public final class NameField implements Function3 {
    public final String name;
    public final TextFieldState state;
    public final byte kind;

    public NameField(String name, TextFieldState state, byte kind) {
        this.name = name;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        String label = StringResources_androidKt.stringResource(R.string.library_name, composer, 0);
        String error = this.name == null || this.name.trim().isEmpty()
                ? StringResources_androidKt.stringResource(R.string.name_required, composer, 0) : null;
        PackFields.textField(label, this.state, true, error, composer);
        return Unit.INSTANCE;
    }
}
