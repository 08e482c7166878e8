package Z1;

/** Stand-in for a minified Kotlin collections base class (no member is used). */
public abstract class e6 {
}
