package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Remembered click and semantics blocks, by kind: 0 the scale row's reset button (ScaleSliderItem,
 * through ResetButtonFunction kind 1), which sets the scale back to 1 (the row shows the button only
 * while the scale differs from 1); 1 the colour row's clear button (ComposeLambda kind 2), which hands
 * the callback no colour pair, where its other button hands an EntryKey; 19 the diff row's
 * clearAndSetSemantics block (ContentLambda3 kind 19), which sets nothing, so the row is read as one
 * node with no words of its own.
 */
public final class ClickAction implements Function0, Function1 {
    public final byte kind;
    public final Function1 callback;

    public ClickAction(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public ClickAction(byte kind) {
        this(null, kind);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(1.0f);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickAction kind " + this.kind + " is no click");
        }
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
