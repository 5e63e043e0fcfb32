package O;

/** UI toolkit stand-in: b = rememberComposableLambda(key, block, composer). */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, runtime.Composer composer) {
        // Makes a new lambda on every call; Compose remembers it across recompositions.
        return new a_2(key, block, true);
    }
}
