package unnamed;

/**
 * Clears a visibility flag and then runs a callback. Every kind does the same thing.
 */
public final class ResetFlagAction implements Callback {
    public final byte kind;
    public final Callback callback;
    public final Flag visibleState;

    public ResetFlagAction(Callback callback, Flag visibleState, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    // Every kind clears the flag and then runs the callback.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return ub3.a;
            }
            case 1:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return ub3.a;
            }
            case 2:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return ub3.a;
            }
            case 3:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return ub3.a;
            }
            case 4:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return ub3.a;
            }
            case 5:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return ub3.a;
            }
            default:
            {
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return ub3.a;
            }
        }
    }
}
