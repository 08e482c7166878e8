package k4;

/** Stand-in for kotlinx.coroutines' DisposableHandle: c() disposes what it holds. */
public interface F_2 {
    void c();
}
