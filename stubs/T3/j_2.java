package T3;

import java.util.Collections;
import java.util.List;

/** Stand-in for Kotlin's collections helpers: listOf(element). */
public final class j_2 {
    public static List b(Object element) {
        return Collections.singletonList(element);
    }
}
