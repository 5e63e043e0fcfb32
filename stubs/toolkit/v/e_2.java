package v;

/** UI toolkit stand-in: a(radius) = RoundedCornerShape(radius). */
public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float radius) {
        return shape.Shapes.rounded(radius);
    }
}
