package Z1;

import V3.i_2;

/** Stand-in for kotlinx.coroutines' CombinedContext: two contexts joined, the left one looked up first. */
public final class k5 implements i_2 {
    private final i_2 left;
    private final i_2 right;

    private k5(i_2 left, i_2 right) {
        this.left = left;
        this.right = right;
    }

    public static i_2 c(i_2 left, i_2 right) {
        return new k5(left, right);
    }

    @Override
    public Object get(Object key) {
        // Kotlin's CombinedContext looks up the right element first.
        Object element = left.get(key);
        return element != null ? element : right.get(key);
    }
}
