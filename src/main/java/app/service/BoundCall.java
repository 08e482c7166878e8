/*
 * A thin subclass that passes all seven constructor arguments unchanged to g_2 and adds the r_2
 * type.
 */
package app.service;

import d4.r_2;

import e4.g_2;

public final class BoundCall extends g_2 implements r_2 {
   public BoundCall(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
      super(arity, receiver, owner, name, signature, flags, mode);
   }
}
