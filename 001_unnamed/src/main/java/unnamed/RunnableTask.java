/*
 * Runnable that invokes its stored function. Every kind runs the same call, so kind changes
 * nothing about behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunnableTask implements Runnable {
   public final byte kind;
   public final Function0 task;

   public RunnableTask(Function0 task, byte kind) {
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
