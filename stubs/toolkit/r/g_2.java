package r;

/** UI toolkit stand-in: Arrangement.spacedBy(space) (spacing does nothing here). */
public final class g_2 extends b_2 {
    public g_2(float space) {
    }
}
