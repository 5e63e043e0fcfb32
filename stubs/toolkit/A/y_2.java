package A;

/** UI toolkit stand-in: an interval's key provider (factory, mask, list); keys do nothing here. */
public final class y_2 {
    public y_2(Object factory, int mask, java.util.List list) {
    }
}
