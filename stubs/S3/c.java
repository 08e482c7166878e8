package S3;

/** Stand-in for Kotlin's Pair: two values carried together. */
public final class c {
    public final Object a;
    public final Object b;

    public c(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
