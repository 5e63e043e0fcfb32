package graphics;

/** UI toolkit stand-in: NONE = the default (the value its caller passes where a shape goes). */
public final class ColorFilters {
    public static final ColorFilter NONE = new ColorFilter();

    private ColorFilters() {
    }
}
