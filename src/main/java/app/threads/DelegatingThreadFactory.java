/*
 * A stateless ThreadFactory that passes each runnable to a static SimpleThreadPoolExecutor method
 * and returns its thread.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

import org.apache.tika.concurrent.SimpleThreadPoolExecutor;

public final class DelegatingThreadFactory
    implements ThreadFactory
{
    @Override
    public final Thread newThread(Runnable runnable)
    {
        // The thread from the static call is returned directly, without being configured or
        // started here.
        return SimpleThreadPoolExecutor.a(runnable);
    }
}
