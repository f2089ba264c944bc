package unnamed;

/**
 * Sends the current text to the sink. The text is read when invoke runs, not when the action is
 * built.
 */
public final class ClipboardCopyAction implements Callback {
    // 0 hands the text over as a char array, anything else as a String.
    public final byte kind;
    public final Transformer2 sink;
    public final TextFieldState state;

    public ClipboardCopyAction(Transformer2 sink, TextFieldState state, byte kind) {
        this.kind = kind;
        this.sink = sink;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldState state = this.state;
        Transformer2 sink = this.sink;
        switch (kind) {
            case 0:
                {
                    // toCharArray returns a new array, so the sink receives its own copy of the
                    // characters.
                    char[] chars = state.getValue().text.toString().toCharArray();
                    sink.accept(chars);
                    return unit;
                }
            default:
                {
                    sink.accept(state.getValue().text.toString());
                    return unit;
                }
        }
    }
}
