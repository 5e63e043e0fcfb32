package composeui;

/** UI toolkit stand-in: materialize ({@link S.a_2#d}). */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static ui.UiModifier materialize(runtime.Composer composer, S.o_2 modifier) {
        return S.a_2.d(composer, modifier);
    }
}
