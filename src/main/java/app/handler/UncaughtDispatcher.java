/*
 * Forwards an uncaught throwable to the thread's exception pre-handler, fetched by reflection from
 * a static getter on Thread and cached in a volatile field. The field starts as this, marking the
 * lookup as not yet done, and then holds either the Method or null, so later calls skip the
 * lookup.
 */
package app.handler;

import V3.a_2;
import V3.g_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import k4.s_2;

public final class UncaughtDispatcher extends a_2 implements g_2 {
   /**
    * Typed Object so it can hold the marker, a Method, or null.
    */
   private volatile Object _preHandler;

   public UncaughtDispatcher() {
      super(s_2.Q);
      this._preHandler = this;
   }

   public final void dispatchUncaught(Throwable exc) throws IllegalAccessException, InvocationTargetException {
      // The pre-handler is only consulted on API 26 and 27
      if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
         Object cached = this._preHandler;
         Method preHandler;
         if (cached != this) {
            preHandler = (Method)cached;
         } else {
            // Look the getter up once; the cache holds null when it is unusable
            try {
               preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
               if (!Modifier.isPublic(preHandler.getModifiers()) || !Modifier.isStatic(preHandler.getModifiers())) {
                  preHandler = null;
               }
            } catch (Throwable e) {
               preHandler = null;
            }

            this._preHandler = preHandler;
         }

         Object result;
         if (preHandler != null) {
            // The getter is static, so the receiver is null; an exception it throws comes out as
            // InvocationTargetException.
            result = preHandler.invoke(null);
         } else {
            result = null;
         }

         Thread.UncaughtExceptionHandler handler = null;
         // A null result or one of any other type is silently ignored.
         if (result instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)result;
         }
         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exc);
         }
      }
   }
}
