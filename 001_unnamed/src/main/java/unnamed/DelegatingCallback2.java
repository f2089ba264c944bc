/*
 * Function reference that forwards its one argument to the bound receiver and returns Unit. Mode 0
 * passes a ListEntry to ItemSink.add; any other mode unwraps a ValueEvent's int value and passes
 * it to ValueSink.accept. An argument or receiver of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingCallback2 extends FunctionRef implements Function1 {
    public final byte mode;

    /**
     * The first six arguments go to FunctionRef unchanged; only mode is kept here.
     */
    public DelegatingCallback2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                ListEntry entry = (ListEntry) p0;
                ((ItemSink) receiver).add(entry);
                return unit;
            default:
                int targetId = ((ValueEvent) p0).value;
                ((ValueSink) receiver).accept(targetId);
                return unit;
        }
    }
}
