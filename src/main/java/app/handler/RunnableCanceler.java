package app.handler;

import kotlinx.coroutines.DisposableHandle;

import k4.n0_2;

public final class RunnableCanceler implements DisposableHandle {
   public final HandlerDispatcher owner;
   public final n0_2 task;

   public RunnableCanceler(HandlerDispatcher owner, n0_2 task) {
      super();
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void dispose() {
      // Only the task captured at construction is removed through owner.handler.
      this.owner.handler.removeCallbacks(this.task);
   }
}
