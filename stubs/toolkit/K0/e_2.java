package K0;

/** UI toolkit stand-in: Dp (d = the value); androidx.compose.ui.unit.Dp is its other name. */
public final class e_2 {
    public final float d;

    public e_2(float d) {
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }
}
