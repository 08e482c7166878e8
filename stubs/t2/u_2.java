package t2;

/** Stand-in for Material's Shapeable: something whose shape model can be set. */
public interface u_2 {
    void setShapeAppearanceModel(j_2 model);
}
