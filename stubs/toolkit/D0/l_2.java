package D0;

/** UI toolkit stand-in: a lazy list interval (key, contentType, item): the item content is what shows. */
public final class l_2 {
    public final Object key;
    public final Object type;
    public final Object item;

    public l_2(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
