package runtime;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import nodes.UiNode;

/**
 * UI toolkit stand-in: turns the composer's node tree into Android Views, reusing the View at the
 * same place when it is of the same kind (so a text field keeps its EditText between passes).
 */
public final class ViewRenderer {
    /** The node each text field shows now (its edits go to that node's onValueChange). */
    private static final java.util.WeakHashMap<EditText, UiNode> FIELDS = new java.util.WeakHashMap<>();

    private ViewRenderer() {
    }

    /**
     * Compose draws its own layout nodes rather than building Android Views; this stub builds
     * plain Views, so only clickable and pointer-input modifiers take effect and shapes, sizes and
     * padding do nothing.
     */
    public static void render(UiNode root, ViewGroup host) {
        View old = host.getChildCount() > 0 ? host.getChildAt(0) : null;
        View view = view(root, old, host.getContext());
        if (view != old) {
            host.removeAllViews();
            detach(view);
            host.addView(view);
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static View view(UiNode node, View old, Context context) {
        View view;
        switch (node.kind) {
            case UiNode.TEXT: {
                TextView text = old instanceof TextView && !(old instanceof EditText) && kindOf(old) == node.kind
                        ? (TextView) old : new TextView(context);
                if (!node.text.contentEquals(text.getText())) {
                    text.setText(node.text);
                }
                view = text;
                break;
            }
            case UiNode.FIELD:
                view = field(node, old instanceof EditText ? (EditText) old : null, context);
                break;
            case UiNode.VIEW:
                view = node.view;
                break;
            default:
                view = container(node, old, context);
        }
        view.setTag(node.kind);
        applyModifier(node, view);
        return view;
    }

    private static int kindOf(View view) {
        return view.getTag() instanceof Integer ? (Integer) view.getTag() : -1;
    }

    private static View container(UiNode node, View old, Context context) {
        ViewGroup group;
        if (node.kind == UiNode.BOX) {
            group = old instanceof FrameLayout && kindOf(old) == UiNode.BOX ? (ViewGroup) old : new FrameLayout(context);
        } else {
            int orientation = node.kind == UiNode.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
            group = old instanceof LinearLayout && kindOf(old) == node.kind ? (ViewGroup) old : new LinearLayout(context);
            ((LinearLayout) group).setOrientation(orientation);
        }
        for (int i = 0; i < node.children.size(); i++) {
            View current = i < group.getChildCount() ? group.getChildAt(i) : null;
            View child = view(node.children.get(i), current, context);
            if (child != current) {
                detach(child);
                if (current != null) {
                    group.removeViewAt(i);
                }
                group.addView(child, i);
            }
        }
        while (group.getChildCount() > node.children.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
        return group;
    }

    private static View field(UiNode node, EditText old, Context context) {
        EditText field = old;
        if (field == null) {
            field = new EditText(context);
            EditText created = field;
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    UiNode current = FIELDS.get(created);
                    // The EditText keeps the typed text even when onValueChange does not store it,
                    // until the next render resets it, unlike Compose's TextField, which shows
                    // only the value it is given.
                    if (current != null && current.onValueChange != null && !s.toString().equals(current.text)) {
                        current.onValueChange.invoke(s.toString());
                    }
                }
            });
        }
        FIELDS.put(field, node);
        field.setHint(node.hint);
        field.setInputType(node.password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
        if (!node.text.contentEquals(field.getText())) {
            field.setText(node.text);
        }
        field.setEnabled(node.enabled);
        return field;
    }

    private static void applyModifier(UiNode node, View view) {
        if (node.onClick != null) {
            kotlin.jvm.functions.Function0 onClick = node.onClick;
            view.setOnClickListener(v -> onClick.invoke());
            view.setEnabled(node.enabled);
        }
        if (node.modifier == null) {
            return;
        }
        for (Object element : node.modifier.elements()) {
            if (element instanceof S.o_2.Clickable) {
                S.o_2.Clickable click = (S.o_2.Clickable) element;
                view.setOnClickListener(v -> click.onClick.invoke());
                view.setEnabled(click.enabled);
            } else if (element instanceof androidx.compose.ui.input.pointer.PointerInputElement) {
                ((androidx.compose.ui.input.pointer.PointerInputElement) element).attach(view);
            }
        }
    }
}
