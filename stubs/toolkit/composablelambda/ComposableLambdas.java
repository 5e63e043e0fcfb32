package composablelambda;

/** UI toolkit stand-in: composableLambda(key, block, composer) = rememberComposableLambda ({@link O.f_2#b}). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static O.a_2 composableLambda(int key, Object block, runtime.Composer composer) {
        return O.f_2.b(key, block, composer);
    }
}
