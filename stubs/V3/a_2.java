package V3;

/** Stand-in for Kotlin's AbstractCoroutineContextElement: a context holding one element under its key. */
public abstract class a_2 implements i_2 {
    public final Object key;

    public a_2(Object key) {
        this.key = key;
    }

    @Override
    public Object get(Object key) {
        return this.key.equals(key) ? this : null;
    }
}
