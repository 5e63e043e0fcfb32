package shapes;

/** UI toolkit stand-in: RoundedCornerShape (v.d_2) under a renamed name. */
public class RoundedShape extends v.d_2 {
}
