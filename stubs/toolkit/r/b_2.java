package r;

/** UI toolkit stand-in: Arrangement (spacing does nothing here); e(composer) = the window insets holder. */
public class b_2 {
    /** The insets' safe-drawing value (no insets here). */
    public final Object f = new Object();

    public static b_2 e(runtime.Composer composer) {
        return j_2.a;
    }
}
