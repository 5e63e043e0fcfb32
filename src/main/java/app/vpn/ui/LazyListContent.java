/*
 * Fills the list scope received as $this$LazyColumn in a fixed order: a RouteSection header built
 * from the state and item content, a PriorityLocationsItem label for the all flag, one entry per
 * element of $items drawn by LocationListItem, and finally ComposableCache.priorityNoteLambda.
 * Every entry shares the state, item content, query and all flag captured at construction.
 */
package app.vpn.ui;

import java.util.List;

import app.vpn.model.OrbitUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import A.y_2;

import D0.l_2;

import D0.q_2;

import M1.v_2;

import O.a_2;

import s.f_2;

public final class LazyListContent implements Function1 {
    public final List $items;
    public final OrbitUiState $state;
    public final Function1 $itemContent;
    public final boolean $all;
    public final String $query;

    public LazyListContent(Function1 itemContent, OrbitUiState state, String query, List items, boolean all) {
        this.$items = items;
        this.$state = state;
        this.$itemContent = itemContent;
        this.$all = all;
        this.$query = query;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        f_2 listScope = (f_2) scopeArg;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        OrbitUiState state = this.$state;
        Function1 itemContent = this.$itemContent;
        RouteSection headerItem = new RouteSection(state, 0, itemContent);
        f_2.a(listScope, new a_2(-180151651, headerItem, true));
        boolean all = this.$all;
        PriorityLocationsItem sectionLabel = new PriorityLocationsItem(all);
        f_2.a(listScope, new a_2(-1974303660, sectionLabel, true));
        v_2 keyFactory = new v_2(4);
        List list = this.$items;
        // size is read once and given with the interval, so an empty list passes 0 while the
        // header, label and note calls still happen.
        int size = list.size();
        // Keys, content types and the LocationListItem content all receive the same list instance.
        y_2 keys = new y_2(keyFactory, 15, list);
        q_2 contentTypes = new q_2(10, list);
        LocationListItem itemFunction = new LocationListItem(itemContent, state, this.$query, list, all);
        a_2 itemLambda = new a_2(-632812321, itemFunction, true);
        l_2 interval = new l_2(keys, contentTypes, itemLambda);
        listScope.a.a(size, interval);
        f_2.a(listScope, ComposableCache.priorityNoteLambda);
        return Unit.INSTANCE;
    }
}
