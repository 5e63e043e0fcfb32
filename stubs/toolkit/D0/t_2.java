package D0;

/** UI toolkit stand-in: FontFamily (fonts do nothing here). */
public class t_2 {
}
