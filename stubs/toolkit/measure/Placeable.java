package measure;

/** UI toolkit stand-in: a measured child (width, height). */
public class Placeable {
    public int width;
    public int height;
}
