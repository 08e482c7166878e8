package h1;

/** Stand-in for a minified handle type (no member is used). */
public interface g_2 {
}
