package runtime;

/** UI toolkit stand-in: the composer's map of provided locals (empty: every local gives its default). */
public class CompositionLocalMap {
}
