package D;

/** Stand-in for CameraX's SurfaceConfig: c gives the surface's stream use case through a(). */
public final class Q0_2 {
    public final d4.a_2 c;

    public Q0_2(d4.a_2 c) {
        this.c = c;
    }
}
