package rows;

/** UI toolkit stand-in: spacer(composer, modifier) = Spacer ({@link r.c_2#b}). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(runtime.Composer composer, S.o_2 modifier) {
        r.c_2.b(composer, modifier);
    }
}
