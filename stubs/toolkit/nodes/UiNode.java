package nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * UI toolkit stand-in: a layout node (LayoutNode / ComposeUiNode). A pass of the composer builds a
 * tree of them; runtime.ViewRenderer turns it into Views (column: vertical LinearLayout, row:
 * horizontal, box: FrameLayout, text: TextView, field: EditText, view: an AndroidView's View).
 */
public final class UiNode extends node.ComposeUiNode {
    public static final Object COMPANION = p0.j_2.c;

    public static final int BOX = 0;
    public static final int COLUMN = 1;
    public static final int ROW = 2;
    public static final int TEXT = 3;
    public static final int FIELD = 4;
    public static final int VIEW = 5;

    public int kind;
    public final List<UiNode> children = new ArrayList<>();
    public S.o_2 modifier;
    public String text;
    public String hint;
    public boolean enabled = true;
    public boolean password;
    /** A text field's onValueChange (Function1 of String). */
    public kotlin.jvm.functions.Function1 onValueChange;
    /** A button's onClick (Function0). */
    public kotlin.jvm.functions.Function0 onClick;
    /** An AndroidView's View. */
    public android.view.View view;

    public UiNode(int kind) {
        this.kind = kind;
    }
}
