package r;

/** UI toolkit stand-in: BoxWithConstraintsScope; a() = maxHeight (no measuring here: 0). */
public interface t_2 {
    float a();
}
