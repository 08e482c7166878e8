package k4;

import java.util.concurrent.CompletableFuture;

/** Stand-in for kotlinx.coroutines' CancellableContinuation: h(value) resumes it once; the waiting side blocks on join(). */
public final class h_2 extends CompletableFuture<Object> {
    public void h(Object value) {
        // A later call is ignored, while kotlinx.coroutines throws when a continuation is resumed
        // twice.
        complete(value);
    }
}
