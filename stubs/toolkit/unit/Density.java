package unit;

/** UI toolkit stand-in: Density (density, fontScale). */
public interface Density {
    float getDensity();

    float getFontScale();
}
