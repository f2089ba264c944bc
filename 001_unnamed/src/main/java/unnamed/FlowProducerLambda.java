package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Written from its one caller (ComposeUtils.produceStateFlow, itself uncalled): a cold flow whose
 * collection runs block with the collector, a plain flow(block). kind is kept; only 0 is made.
 */
public final class FlowProducerLambda implements Flow {
   public final ComposeLambda block;
   public final byte kind;

   public FlowProducerLambda(ComposeLambda block, byte kind) {
      this.block = block;
      this.kind = kind;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      return this.block.invoke(collector, continuation);
   }
}
