package p0;

/** UI toolkit stand-in: x(node, visitor) = traverseDescendants. No node tree is kept in the stand-in, so there are no descendants to visit. */
public final class f_2 {
    private f_2() {
    }

    public static void x(p0_2 node, kotlin.jvm.functions.Function1 visitor) {
    }
}
