package s;

/** UI toolkit stand-in: LazyItemScope (lazylist.ItemScope and lazy.LazyItemScope are its other names). */
public class c_2 implements lazylist.ItemScope, lazy.LazyItemScope {
    public static final c_2 ITEM = new c_2();
}
