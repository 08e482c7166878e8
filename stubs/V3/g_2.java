package V3;

/** Stand-in for kotlinx.coroutines' CoroutineExceptionHandler: takes an exception no launched block caught. */
public interface g_2 extends i_2 {
    void dispatchUncaught(Throwable exc) throws Exception;
}
