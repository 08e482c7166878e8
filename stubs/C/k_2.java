package C;

/** Stand-in for Kotlin's Intrinsics.stringPlus: a string joined with a value's text. */
public final class k_2 {
    public static String x(String a, Object b) {
        return String.valueOf(a) + b;
    }
}
