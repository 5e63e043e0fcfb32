package S;

/**
 * UI toolkit stand-in: an alignment. Placement is left to the Android layouts, so every alignment
 * is one object of this class, which stands for each of its names (2D, horizontal, vertical).
 */
public class g_2 implements e_2, f_2, composeui.VerticalAlignment, ui.VerticalAlignment, node.Alignment {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    /** align: placement is left to the Android layouts, so the offset is 0. */
    @Override
    public long align(long size, long space, unit.LayoutDirection direction) {
        return 0L;
    }
}
