package V3;

/** Stand-in for Kotlin's CoroutineContext: a set of elements, each found by its key. */
public interface i_2 {
    Object get(Object key);
}
