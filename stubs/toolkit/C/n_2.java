package C;

/** UI toolkit stand-in: a = LocalColorScheme (its default scheme); b(scheme, token) = the scheme's colour for a token (colours do nothing: 0xFF000000 | token). */
public final class n_2 {
    public static final runtime.CompositionLocal a = new runtime.CompositionLocal(l_2::new);

    private n_2() {
    }

    public static long b(l_2 scheme, int token) {
        return 0xFF000000L | token;
    }
}
