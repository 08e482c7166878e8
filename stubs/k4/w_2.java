package k4;

import V3.i_2;

import Z1.k5;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx.coroutines' CoroutineScope(context) and launch: runs a block on its context's dispatcher. */
public final class w_2 {
    public static p4.d_2 a(i_2 context) {
        return new p4.d_2(context);
    }

    /** mask is the default-arguments mask of the launch call. */
    public static i0_2 k(t_2 scope, i_2 context, Function1 block, int mask) {
        i_2 joined = context == null ? scope.g() : k5.c(context, scope.g());
        D_2 dispatcher = (D_2) joined.get(D_2.class);
        i0_2 job = new i0_2(() -> block.invoke(scope));
        (dispatcher != null ? dispatcher : D_2.a).executor.execute(job);
        return job;
    }
}
