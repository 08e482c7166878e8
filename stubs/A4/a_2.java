package A4;

/** Stand-in for a kotlinx.coroutines resume task posted to a handler (a Runnable). */
public interface a_2 extends Runnable {
}
