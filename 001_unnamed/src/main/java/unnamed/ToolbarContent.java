package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.AppBarWithSearchColors;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A search bar's input field as a composable slot (kind 1: the icon picker's, with the screen's
 * title as its hint). The app bar and the expanded search bar show the same field.
 */
public final class ToolbarContent implements Function2 {
    public final AppBarWithSearchColors colors;
    public final TextFieldState textState;
    public final SearchBarState state;
    public final CoroutineScope scope;
    public final String hint;
    public final byte kind;

    public ToolbarContent(AppBarWithSearchColors colors, TextFieldState textState, SearchBarState state, CoroutineScope scope, String hint, byte kind) {
        this.colors = colors;
        this.textState = textState;
        this.state = state;
        this.scope = scope;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SearchBars.inputField(this.colors, this.textState, this.state, this.scope, this.hint, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
