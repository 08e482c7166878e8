package k4;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines' Job: b(cause) cancels it. */
public interface b0_2 {
    void b(CancellationException cause);
}
