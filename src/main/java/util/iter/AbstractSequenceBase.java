/*
 * Abstract subclass of e6 that declares no members of its own.
 */
package util.iter;

import Z1.e6;

public abstract class AbstractSequenceBase extends e6 {
}
