package graphics;

/** UI toolkit stand-in: a ColorFilter (drawing does nothing here). */
public class ColorFilter {
}
