package layout;

/** UI toolkit stand-in: measurePolicy(alignment, propagate) = a Box's measure policy; icon(modifier, composer, changed) = an empty Box; boxWithConstraints = BoxWithConstraints. */
public final class Layouts {
    private Layouts() {
    }

    public static measure.MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return r.n_2.e(alignment, propagateMinConstraints);
    }

    /** boxWithConstraints(modifier, content, composer, changed) = BoxWithConstraints: a box whose content gets the r.t_2 scope (maxHeight: the window's height in dp). */
    public static void boxWithConstraints(S.o_2 modifier, Object content, runtime.Composer composer, int changed) {
        nodes.UiNode node = new nodes.UiNode(nodes.UiNode.BOX);
        node.modifier = modifier;
        // maxHeight comes from the screen height, not from the box's incoming constraints as in
        // Compose.
        androidx.compose.foundation.layout.a_2 scope =
                new androidx.compose.foundation.layout.a_2(composer.activity.getResources().getConfiguration().screenHeightDp);
        composer.emit(node, () -> O.a_2.content(content, scope, composer));
    }

    public static void icon(S.o_2 modifier, runtime.Composer composer, int changed) {
        r.c_2.b(composer, modifier);
    }
}
