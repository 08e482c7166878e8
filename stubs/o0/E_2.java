package o0;

import java.lang.reflect.Field;

/** Stand-in for AndroidX's ViewCompat: a is a reflective field it looks up lazily (never here). */
public final class E_2 {
    public static Field a;
}
