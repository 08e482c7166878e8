package n4;

/** Stand-in for kotlinx.coroutines' MutableStateFlow(initial) factory. */
public final class A_2 {
    public static z_2 a(Object initial) {
        return new z_2(initial);
    }
}
