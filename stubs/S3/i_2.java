package S3;

/** Stand-in for Kotlin's Unit: the one value a call without a result gives back. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
