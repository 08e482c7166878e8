package D;

/** Stand-in for CameraX's SurfaceConfig: c gives the surface's stream use case through invoke(). */
public final class Q0_2 {
    public final kotlin.jvm.functions.Function0 c;

    public Q0_2(kotlin.jvm.functions.Function0 c) {
        this.c = c;
    }
}
