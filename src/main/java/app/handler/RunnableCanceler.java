package app.handler;

import k4.F_2;
import k4.n0_2;

import app.handler.e_2;

public final class RunnableCanceler implements F_2 {
   public final e_2 owner;
   public final n0_2 task;

   public RunnableCanceler(e_2 owner, n0_2 task) {
      super();
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void c() {
      // Only the task captured at construction is removed through owner.S.
      n0_2 runnable = this.task;
      this.owner.S.removeCallbacks(runnable);
   }
}
