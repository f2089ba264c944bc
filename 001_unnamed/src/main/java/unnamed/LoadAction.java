package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument steps under one shrunk name, by kind. Kind 6 (a new theme file's icon pass) is
 * {@link MultiActionTask} kind 6; kind 9 (SupportComposables' launch action) is not written.
 */
public final class LoadAction implements Function1 {
    public final byte kind;

    public LoadAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new IllegalStateException("LoadAction kind " + this.kind);
    }
}
