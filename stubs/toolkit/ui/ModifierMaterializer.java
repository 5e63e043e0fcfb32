package ui;

/** UI toolkit stand-in: materialize ({@link S.a_2#d}). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(runtime.Composer composer, S.o_2 modifier) {
        return S.a_2.d(composer, modifier);
    }
}
