package J0;

/** UI toolkit stand-in: TextAlign (value; alignment does nothing here). */
public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
