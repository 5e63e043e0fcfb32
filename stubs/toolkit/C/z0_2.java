package C;

/** UI toolkit stand-in: a = LocalTypography (its default typography). */
public final class z0_2 {
    public static final runtime.CompositionLocal a = new runtime.CompositionLocal(y0_2::new);

    private z0_2() {
    }
}
