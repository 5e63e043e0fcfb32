package composeui;

/** UI toolkit stand-in: another name of the empty modifier ({@link S.l_2}). */
public class ModifierCompanion extends S.l_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
