package r;

/** UI toolkit stand-in: BoxWithConstraintsScope; a() = maxHeight (the window's height in dp). */
public interface t_2 {
    float a();
}
