package layout;

/** UI toolkit stand-in: weight(value) = RowScope's Modifier.weight (does nothing). */
public final class WeightScope {
    private WeightScope() {
    }

    public static ui.UiModifier weight(float weight) {
        return S.l_2.a;
    }
}
