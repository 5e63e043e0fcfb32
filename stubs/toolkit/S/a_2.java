package S;

/** UI toolkit stand-in: d = materialize(composer, modifier) (composed modifiers: the modifier as it is); b = composed. */
public final class a_2 {
    private a_2() {
    }

    public static ui.UiModifier b(o_2 modifier, Object factory) {
        // The factory is never run; Compose's materialize runs it.
        return o_2.same(modifier);
    }

    public static ui.UiModifier d(runtime.Composer composer, o_2 modifier) {
        return o_2.same(modifier);
    }
}
