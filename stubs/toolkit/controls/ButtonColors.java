package controls;

/** UI toolkit stand-in: ButtonColors (container a, content b, disabled container c, disabled content d); C.a_2 is its obfuscated name. */
public class ButtonColors {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public ButtonColors(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
