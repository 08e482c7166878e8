package util.iter;

import java.util.Iterator;

/**
 * A sequence: each call gives an iterator over its values.
 */
public interface b_2 {
    Iterator iterator();
}
