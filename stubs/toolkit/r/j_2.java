package r;

/** UI toolkit stand-in: the arrangements: a = Top (column), d = Start (row). */
public final class j_2 {
    public static final b_2 a = new b_2();
    public static final b_2 d = new b_2();

    private j_2() {
    }
}
