package k4;

import java.util.ServiceLoader;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;

import V3.g_2;

/**
 * Stand-in for kotlinx.coroutines' StandaloneCoroutine: a launched block. An exception it does not catch goes to
 * each handler listed in META-INF/services/V3.g_2, then to the thread's uncaught-exception handler.
 */
public final class i0_2 extends FutureTask<Object> implements b0_2 {
    public i0_2(Callable<Object> block) {
        super(block);
    }

    @Override
    public void b(CancellationException cause) {
        // The cause is ignored, and cancel(true) interrupts the running thread, whereas
        // kotlinx.coroutines cancels cooperatively without interrupting.
        cancel(true);
    }

    @Override
    protected void setException(Throwable exc) {
        super.setException(exc);
        if (isCancelled()) return;
        Thread thread = Thread.currentThread();
        for (g_2 handler : ServiceLoader.load(g_2.class, g_2.class.getClassLoader())) {
            try {
                handler.dispatchUncaught(exc);
            } catch (Exception e) {
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
        }
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exc);
    }
}
