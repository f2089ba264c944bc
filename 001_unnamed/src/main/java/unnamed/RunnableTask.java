package unnamed;

/**
 * Every kind calls task.invoke() the same way, so kind has no effect on behaviour.
 */
public final class RunnableTask implements Runnable {
   public final byte kind;
   public final Callback task;

   public RunnableTask(Callback task, byte kind) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         this.task.invoke();
         break;
      case 1:
         this.task.invoke();
         break;
      case 2:
         this.task.invoke();
         break;
      default:
         this.task.invoke();
      }

   }
}
