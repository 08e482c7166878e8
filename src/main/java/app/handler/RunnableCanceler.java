package app.handler;

import kotlinx.coroutines.DisposableHandle;

import k4.n0_2;

import app.handler.e_2;

public final class RunnableCanceler implements DisposableHandle {
   public final e_2 owner;
   public final n0_2 task;

   public RunnableCanceler(e_2 owner, n0_2 task) {
      super();
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void dispose() {
      // Only the task captured at construction is removed through owner.S.
      n0_2 runnable = this.task;
      this.owner.S.removeCallbacks(runnable);
   }
}
