package p4;

/** Stand-in for kotlinx.coroutines' ContextScope: a scope over a context Q. */
public final class d_2 {
    public final V3.i_2 Q;

    public d_2(V3.i_2 Q) {
        this.Q = Q;
    }
}
