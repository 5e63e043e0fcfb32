package C;

/** UI toolkit stand-in: ButtonColors (container a, content b, disabled container c, disabled content d). */
public final class a_2 extends controls.ButtonColors {
    public a_2(long a, long b, long c, long d) {
        super(a, b, c, d);
    }
}
