package k4;

/** Stand-in for kotlinx.coroutines' CoroutineScope: what launched blocks run in. */
public interface t_2 {
    V3.i_2 g();
}
