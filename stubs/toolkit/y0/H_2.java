package y0;

/** UI toolkit stand-in: TextStyle (styles do nothing here). */
public class H_2 {
}
