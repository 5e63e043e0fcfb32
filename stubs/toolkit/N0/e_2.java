package N0;

/** UI toolkit stand-in: a drag-and-drop traversal visitor (match, node, event, kind): records the first descendant it is shown. */
public final class e_2 implements kotlin.jvm.functions.Function1 {
    private final kotlin.jvm.internal.Ref.ObjectRef match;

    public e_2(kotlin.jvm.internal.Ref.ObjectRef match, Object node, A.Z_2 event, int kind) {
        this.match = match;
    }

    @Override
    public Object invoke(Object descendant) {
        match.element = descendant;
        return p0.o0_2.CancelTraversal;
    }
}
