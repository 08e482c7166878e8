package org.apache.tika.concurrent;

/** Stand-in for the minified thread maker behind DelegatingThreadFactory: one daemon thread a task. */
public class SimpleThreadPoolExecutor {
    public static Thread a(Runnable runnable) {
        Thread thread = new Thread(runnable, "VPNGap-worker");
        thread.setDaemon(true);
        return thread;
    }
}
