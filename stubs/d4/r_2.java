package d4;

/** Stand-in for Kotlin's KFunction1: a one-argument function that is a reference to a method. */
public interface r_2 extends kotlin.jvm.functions.Function1 {
}
