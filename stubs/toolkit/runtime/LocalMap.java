package runtime;

/** UI toolkit stand-in: another name of {@link CompositionLocalMap}. */
public class LocalMap extends CompositionLocalMap {
}
