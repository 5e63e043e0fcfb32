package s;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * UI toolkit stand-in: LazyListScope. a(scope, content) = item(content) (content takes the item
 * scope); the field a is the intervals holder, a.a(count, interval) = items(count, ...).
 * {@link #LazyColumn} composes all items in order into a column.
 */
public final class f_2 {
    public final Intervals a = new Intervals();

    public static final class Intervals {
        final List<Object[]> items = new ArrayList<>();

        public void a(int count, D0.l_2 interval) {
            for (int i = 0; i < count; i++) {
                items.add(new Object[] {interval.item, i});
            }
        }
    }

    public static void a(f_2 scope, Object content) {
        scope.a.items.add(new Object[] {content, null});
    }

    /** LazyColumn(modifier, content: LazyListScope.() -> Unit): every item, in order, in a column. */
    public static void LazyColumn(S.o_2 modifier, Function1 content, runtime.Composer composer, int changed) {
        // Unlike Compose's LazyColumn, which composes only the items in view and scrolls, this
        // composes every item on every pass into a plain column.
        f_2 scope = new f_2();
        content.invoke(scope);
        nodes.UiNode column = new nodes.UiNode(nodes.UiNode.COLUMN);
        column.modifier = modifier;
        composer.emit(column, () -> {
            for (Object[] item : scope.a.items) {
                composer.startGroup(item[1] == null ? -11 : -12);
                if (item[1] == null) {
                    O.a_2.content(item[0], c_2.ITEM, composer);
                } else {
                    ((Function4) item[0]).invoke(c_2.ITEM, item[1], composer, 0);
                }
                composer.endGroup(false);
            }
        });
    }
}
