package p0;

/** UI toolkit stand-in: the obfuscated name of ComposeUiNode; c = its companion (read only for getClass()). */
public abstract class j_2 {
    public static final Object c = new Object();
}
