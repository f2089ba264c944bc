/*
 * A Kotlin function-reference object whose invoke builds a new op2 from a numeric id and the
 * preceding op2, with 0 as the third argument. CREATE_SEGMENT is the single shared instance, and
 * its signature string names createSegment.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, np2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        // The id arrives boxed, so any Number is accepted and narrowed to a long.
        long segmentId = ((Number) id).longValue();
        op2 currentSegment = (op2) prev;
        int i = np2.a;
        return new op2(segmentId, currentSegment, 0);
    }
}
