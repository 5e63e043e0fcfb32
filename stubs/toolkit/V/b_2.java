package V;

/** UI toolkit stand-in: the drag-and-drop traverse key (a). */
public final class b_2 {
    public static final Object a = new Object();

    private b_2() {
    }
}
