/*
 * A one-argument callback whose action is chosen by an integer tag fixed at construction, with two
 * untyped slots whose real types depend on that tag; invoke casts them to match, so a mismatched
 * pair fails with ClassCastException.
 */
package app.handler;

import kotlin.Unit;

import com.vpngap.app.service.RemoteService;

import app.service.EventInterface;
import app.service.MessageTask;

import kotlin.jvm.functions.Function1;

import k4.w_2;

public final class DispatchFunction implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchFunction(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object argument) {
      // Kind 0 removes a posted callback; any other kind launches a message task
      switch(this.kind) {
      case 0:
         ((HandlerDispatcher)this.first).handler.removeCallbacks((A4.a_2)this.second);
         break;
      default:
         RemoteService service = (RemoteService)this.first;
         EventInterface listener = (EventInterface)this.second;
         // The argument is read only for non-zero kinds and must be a String there.
         final String message = (String)argument;
         w_2.k(service, null, new MessageTask(message, listener, null), 3);
      }

      // The same Unit is returned for every kind.
      return Unit.INSTANCE;
   }
}
