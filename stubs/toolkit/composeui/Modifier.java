package composeui;

/** UI toolkit stand-in: another name of Modifier ({@link S.o_2}); then = e. */
public interface Modifier extends S.o_2 {
    default ui.UiModifier then(S.o_2 other) {
        return e(other);
    }
}
