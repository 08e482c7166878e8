package q;

/** Stand-in for CameraX's Camera2 device surface manager: m holds the camera's characteristics. */
public final class k0_2 {
    public final r.j_2 m;

    public k0_2(r.j_2 m) {
        this.m = m;
    }
}
