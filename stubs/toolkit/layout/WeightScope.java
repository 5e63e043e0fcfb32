package layout;

/** UI toolkit stand-in: weight(value) = RowScope's Modifier.weight ({@link r.S_2#a}). */
public final class WeightScope {
    private WeightScope() {
    }

    public static ui.UiModifier weight(float weight) {
        return r.S_2.a(weight);
    }
}
