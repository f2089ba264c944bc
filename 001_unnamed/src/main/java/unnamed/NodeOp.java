package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Operation that passes its second argument to the {@link jv0} held in its first argument.
 */
public final class NodeOp extends lp1 {
    public static final NodeOp DEFAULT = new NodeOp(0, 2, 1);

    public NodeOp(int first, int second, int third) {
        super(first, second, third);
    }

    /**
     * Argument 0 must be a jv0 and argument 1 an m60; the other parameters are unused.
     */
    @Override
    public final void a(bw0 args, kh applier, zs2 slots, bd2 manager, i12 context) {
        ((Function1) args.c(0)).invoke((m60) args.c(1));
    }
}
