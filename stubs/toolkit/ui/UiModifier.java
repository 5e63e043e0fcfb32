package ui;

/** UI toolkit stand-in: another name of Modifier ({@link S.o_2}). */
public interface UiModifier extends composeui.Modifier {
}
