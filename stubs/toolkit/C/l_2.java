package C;

/** UI toolkit stand-in: ColorScheme; K = its cached default button colors. */
public final class l_2 {
    public a_2 K;
}
