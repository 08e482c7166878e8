package j4;

import d4.l_2;

import java.util.Iterator;

/** Stand-in for Kotlin's GeneratorSequence: a first value, then next(previous) until null. */
public final class c implements util.iter.b_2 {
    public final Object first;
    public final l_2 next;

    public c(Object first, l_2 next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new b_2(this);
    }
}
