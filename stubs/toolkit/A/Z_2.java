package A;

/** UI toolkit stand-in: DragAndDropEvent; e = the Android DragEvent. */
public final class Z_2 {
    public final Object e;

    public Z_2(Object dragEvent) {
        this.e = dragEvent;
    }
}
