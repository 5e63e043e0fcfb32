package ui;

/** UI toolkit stand-in: another name of the empty modifier ({@link S.l_2}). */
public final class ModifierRoot extends composeui.ModifierCompanion {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}
