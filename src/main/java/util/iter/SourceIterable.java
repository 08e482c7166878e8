/*
 * Iterable over a j4.c source; each iterator() call returns a new j4.b_2 built on it.
 */
package util.iter;

import java.util.Iterator;

public final class SourceIterable implements Iterable {
    public final j4.c source;

    public SourceIterable(j4.c source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new j4.b_2(source);
    }
}
