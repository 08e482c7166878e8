package k4;

/** Stand-in for kotlinx.coroutines' SupervisorJob: the job element of a scope's context. */
public final class j0 extends V3.a_2 {
    public j0() {
        super(j0.class);
    }
}
