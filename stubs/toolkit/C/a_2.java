package C;

/** UI toolkit stand-in: ButtonColors (container a, content b, disabled container c, disabled content d). */
public final class a_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public a_2(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
