/*
 * Couples a coroutine job to a ChannelCore. Sends, receives, selects and iteration go straight to
 * the channel, while job events drive it: cancelling the job cancels the channel first, normal
 * completion closes it, and a failure closes it with the cause. registerHandler installs one close
 * handler through compare-and-swap on the channel's HANDLER slot.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class ChannelCoroutineBridge extends AbstractJobCoroutine implements ChannelSender, ChannelReceiver {
   public final ChannelCore channel;

   public ChannelCoroutineBridge(JobContext context, ChannelCore channel) {
      super(context, true);
      this.channel = channel;
   }

   @Override
   public final boolean closeChannel(Throwable t) {
      return channel.closeOrCancel(t, false);
   }

   @Override
   public final void cancelInternal(CancellationException t) {
      channel.closeOrCancel(t, true);
      cancelWith(t);
   }

   @Override
   public final void cancel(CancellationException cause) {
      Object state = currentState();
      // Does nothing once the job has completed with an exception or is already cancelling; a null
      // cause becomes a JobCancelledError naming this job.
      if (!(state instanceof CompletedWithException) && (!(state instanceof FinishingState) || !((FinishingState) state).isCancelling())) {
         if (cause == null) {
            cause = new JobCancelledError(cancelMessage(), null, this);
         }

         cancelInternal(cause);
      }
   }

   @Override
   public final Object receiveResult() {
      return channel.receiveResult();
   }

   @Override
   public final Object trySend(Object t) {
      return channel.trySend(t);
   }

   @Override
   public final Object selectReceive(SelectClause select) {
      return channel.selectReceive(select);
   }

   @Override
   public final Object tryResumeSelect(SelectClause select, Object obj) {
      return channel.tryResumeSelect(select, obj);
   }

   @Override
   public final ChannelCoreIterator iterator() {
      return new ChannelCoreIterator(channel);
   }

   @Override
   public final void onCancelled(Throwable cause, boolean handled) {
      // When closing with the cause reports false and no one handled the failure, the cause goes
      // to the uncaught handler instead of being dropped.
      if (!channel.closeOrCancel(cause, false) && !handled) {
         StreamUtil.handleUncaught(context, cause);
      }
   }

   @Override
   public final void onCompleted(Object value) {
      channel.closeChannel(null);
   }

   public final void registerHandler(SwitchCallback handler) {
      ChannelCore core = channel;
      long offset = ChannelCore.HANDLER;
      Unsafe unsafe;
      // The swap from null retries only while the slot is still null; once another value is there,
      // the loops below decide.
      do {
         unsafe = UnsafeHolder.unsafe;
         if (unsafe.compareAndSwapObject(core, ChannelCore.HANDLER, null, handler)) {
            return;
         }
      } while (unsafe.getObjectVolatile(core, offset) == null);

      Object current;
      // The outer loop rereads the slot whenever the swap below loses, and it leaves with whatever
      // non-waiting value it finds.
      while (true) {
         current = UnsafeHolder.unsafe.getObjectVolatile(core, offset);
         StateMarker waiting = ChannelStates.waiting;
         if (current != waiting) {
            break;
         }

         // The channel is already closed: claim the slot and run the handler right away
         StateMarker invoked = ChannelStates.invoked;
         Unsafe swapUnsafe;
         do {
            swapUnsafe = UnsafeHolder.unsafe;
            if (swapUnsafe.compareAndSwapObject(core, ChannelCore.HANDLER, waiting, invoked)) {
               handler.invoke(core.closeCause());
               return;
            }
         } while (swapUnsafe.getObjectVolatile(core, offset) == waiting);
      }

      // The invoked marker means an earlier handler already ran; any other value is a handler
      // still registered, reported along with that value.
      if (current == ChannelStates.invoked) {
         CoroutineErrors.fail("Another handler was already registered and successfully invoked");
         return;
      }

      CoroutineErrors.failWith(current, "Another handler is already registered: ");
   }
}
