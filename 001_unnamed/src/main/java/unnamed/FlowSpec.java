package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Written from its one caller (ComposeUtils.produceStateFlow, itself uncalled): upstream's values,
 * each passed through transform, a plain map. kind is kept; only 28 is made.
 */
public final class FlowSpec implements Flow {
   public final Flow upstream;
   public final Function1 transform;
   public final byte kind;

   public FlowSpec(Flow upstream, Function1 transform, byte kind) {
      this.upstream = upstream;
      this.transform = transform;
      this.kind = kind;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      return this.upstream.collect(new FlowCollector() {
         @Override
         public Object emit(Object value, Continuation emitContinuation) {
            return collector.emit(FlowSpec.this.transform.invoke(value), emitContinuation);
         }
      }, continuation);
   }
}
