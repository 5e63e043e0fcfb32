package layout;

/** UI toolkit stand-in: DEFAULT = Arrangement.Top. */
public final class Placements {
    public static final Placement DEFAULT = new Placement();

    private Placements() {
    }
}
