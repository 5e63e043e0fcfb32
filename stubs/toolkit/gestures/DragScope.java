package gestures;

/** UI toolkit stand-in: the pointer-input change of a drag; commit = consume. */
public class DragScope {
    public boolean consumed;

    public final void commit() {
        consumed = true;
    }
}
