package m4;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Stand-in for kotlinx.coroutines' Channel: q(v) puts a value; a(timeout) takes one, or null when none came in time. */
public final class q_2 implements r_2 {
    /**
     * This queue is unbounded, so q never waits, whereas a default kotlinx.coroutines Channel is a
     * rendezvous channel.
     */
    private final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public void q(Object value) {
        queue.add(value);
    }

    public Object a(long timeoutMillis) {
        try {
            return queue.poll(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
