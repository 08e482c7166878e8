package j4;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the iterator of Kotlin's GeneratorSequence: computes each value on demand. */
public final class b_2 implements Iterator {
    private final c source;
    private Object nextValue;
    private boolean started;

    public b_2(c source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        if (!started) {
            nextValue = source.first;
            started = true;
        }
        return nextValue != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object value = nextValue;
        // Eager here; Kotlin's GeneratorSequence iterator computes this only on the following
        // hasNext.
        nextValue = source.next.invoke(value);
        return value;
    }
}
