package k4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for kotlinx.coroutines' dispatchers: a context element that runs launched blocks on an Executor; a is the shared default. */
public final class D_2 extends V3.a_2 {
    /**
     * An unbounded cached pool, unlike kotlinx.coroutines' Default dispatcher, which is sized to
     * the CPU cores.
     */
    public static final D_2 a = new D_2(Executors.newCachedThreadPool());
    public final Executor executor;

    public D_2(Executor executor) {
        super(D_2.class);
        this.executor = executor;
    }
}
