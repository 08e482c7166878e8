package n4;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for kotlinx.coroutines' MutableStateFlow: a value holder; b(v) sets it, get() reads it. */
public final class z_2 extends AtomicReference<Object> {
    public z_2(Object initial) {
        super(initial);
    }

    public void b(Object value) {
        set(value);
    }
}
