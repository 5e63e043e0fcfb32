package rows;

/** UI toolkit stand-in: START = Arrangement.Start. */
public final class Arrangements {
    public static final r.b_2 START = r.j_2.d;

    private Arrangements() {
    }
}
