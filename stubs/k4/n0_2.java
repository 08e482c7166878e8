package k4;

/** Stand-in for a kotlinx.coroutines task posted to a handler (a Runnable). */
public interface n0_2 extends Runnable {
}
