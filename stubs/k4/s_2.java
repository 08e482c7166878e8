package k4;

/** Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.Key: the key its handlers are found under. */
public final class s_2 {
    public static final s_2 Q = new s_2();

    private s_2() {
    }
}
