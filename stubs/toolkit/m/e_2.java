package m;

/** UI toolkit stand-in: l(duration, mask, easing) = tween (animations jump to their target). */
public final class e_2 {
    private e_2() {
    }

    public static Object l(int durationMillis, int mask, Object easing) {
        // Gives null instead of a tween spec; every argument is ignored.
        return null;
    }
}
