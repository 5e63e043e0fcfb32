package D0;

/** UI toolkit stand-in: FontWeight; k = a named weight (weights do nothing here). */
public final class B_2 {
    public static final B_2 k = new B_2();
}
