package T3;

import java.util.AbstractList;

/** Stand-in for Kotlin's EmptyList: the one shared empty list. */
public final class q_2 extends AbstractList {
    public static final q_2 Q = new q_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
