/*
 * Immutable pairing of a g_2 handle with its integer index.
 */
package dex.header;

import h1.g_2;

public final class IndexedHandle {
    public final g_2 handle;
    public final int index;
    public IndexedHandle(g_2 handle, int index) {
        this.handle = handle;
        this.index = index;
    }
}
