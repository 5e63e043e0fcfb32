package C;

/** UI toolkit stand-in: ButtonDefaults; a = the content padding. */
public final class b_2 {
    public static final r.L_2 a = new r.L_2();

    private b_2() {
    }
}
