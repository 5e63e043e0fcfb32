package r;

/** UI toolkit stand-in: PaddingValues (Scaffold content padding); b() = bottom, c() = top (0 here). */
public class K_2 {
    /** bottom padding (none here) */
    public float b() {
        return 0;
    }

    /** top padding (none here) */
    public float c() {
        return 0;
    }
}
