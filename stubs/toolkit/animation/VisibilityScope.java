package animation;

/** UI toolkit stand-in: another name of AnimatedVisibilityScope ({@link l.k_2}). */
public interface VisibilityScope {
}
