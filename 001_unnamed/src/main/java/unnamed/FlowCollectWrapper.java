/*
 * Wraps an upstream flow producer together with a transform and a sink. Collecting it sends the
 * upstream's values into a ForwardingCollector, built from this wrapper, a shared holder and the
 * downstream collector. It reports either suspension or completion.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowCollectWrapper implements FlowProducer {

    public final FlowProducer upstream;

    public final Function1 transform;
    public final ComposeLambda sink;

    public FlowCollectWrapper(FlowProducer derivedWStateFlow, Function1 function1, ComposeLambda function2) {
        this.upstream = derivedWStateFlow;
        this.transform = function1;
        this.sink = function2;
    }

    @Override
    public final Object collect(FlowSink collector, SuspendContinuation continuation) {
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        // The holder starts at ContactComposables.NULL_VALUE and is shared with the
        // ForwardingCollector across every emission of this one collection.
        objectRef.element = ContactComposables.NULL_VALUE;
        ForwardingCollector flowCollector = new ForwardingCollector(this, objectRef, collector);
        Object result = this.upstream.collect(flowCollector, continuation);
        // A suspended upstream returns COROUTINE_SUSPENDED unchanged so the caller's coroutine
        // resumes later; any other result is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
