package m4;

/** Stand-in for kotlinx.coroutines' SendChannel. */
public interface r_2 {
}
