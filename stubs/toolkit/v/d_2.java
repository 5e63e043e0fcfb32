package v;

/** UI toolkit stand-in: RoundedCornerShape (shapes do nothing here). */
public class d_2 {
}
