package styles;

/** UI toolkit stand-in: another name of TextStyle ({@link y0.H_2}). */
public class Style extends y0.H_2 {
}
