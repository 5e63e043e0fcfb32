/*
 * Orders Pair values by the region of the ExitNode in first position. compareValues sorts null
 * regions before non-null ones.
 */
package app.vpn.ui;

import app.vpn.model.ExitNode;

import java.util.Comparator;

public final class SelectionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ExitNode) ((kotlin.Pair) obj).getFirst()).region, ((ExitNode) ((kotlin.Pair) obj2).getFirst()).region);
    }
}
