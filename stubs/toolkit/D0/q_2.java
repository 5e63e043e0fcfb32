package D0;

/** UI toolkit stand-in: an interval's content-type provider (kind, list); types do nothing here. */
public final class q_2 {
    public q_2(int kind, java.util.List list) {
    }
}
