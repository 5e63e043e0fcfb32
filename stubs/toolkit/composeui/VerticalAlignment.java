package composeui;

/** UI toolkit stand-in: another name of an alignment ({@link S.g_2}). */
public interface VerticalAlignment {
}
