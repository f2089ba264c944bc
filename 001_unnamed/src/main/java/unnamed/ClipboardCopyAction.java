/*
 * Runs as a no-argument callback that reads the text field's contents at call time, turns them
 * into a char array or a String depending on kind, hands the result to sink and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClipboardCopyAction implements Function0 {
    // 0 hands the text over as a char array, anything else as a String.
    public final byte kind;
    public final Function1 sink;
    public final TextFieldState state;

    public ClipboardCopyAction(Function1 sink, TextFieldState state, byte kind) {
        this.kind = kind;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldState state = this.state;
        Function1 sink = this.sink;
        switch (kind) {
            case 0:
                {
                    // The text is read on every invoke rather than at construction, so edits made
                    // after the action was built are copied too.
                    char[] chars = state.getText().toString().toCharArray();
                    sink.invoke(chars);
                    return unit;
                }
            default:
                {
                    sink.invoke(state.getText().toString());
                    return unit;
                }
        }
    }
}
