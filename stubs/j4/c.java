package j4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Stand-in for Kotlin's GeneratorSequence: a first value, then next(previous) until null. */
public final class c implements Sequence {
    /**
     * GeneratorSequence itself takes a function giving this.
     */
    public final Object first;
    public final Function1 next;

    public c(Object first, Function1 next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new b_2(this);
    }
}
