/*
 * Renders one row of a lazy location list for the item at a given index. It reads the exit node
 * and its available-exit count from the pair at that index. From these it derives a title from the
 * node's region slug, a subtitle, the selected and priority flags, and a click action remembered
 * per select callback and node. These values go to Components.LocationRow inside a replace group.
 * When the composer reports nothing changed, the whole row is skipped.
 */
package app.vpn.ui;

import app.vpn.model.ExitNode;
import app.vpn.model.OrbitUiState;
import kotlin.Pair;
import kotlin.Unit;
import collections.ListUtils;
import coroutines.StringTransform;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import lazylist.ItemScope;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import regex.RegexMatch;
import runtime.RememberSentinel;
import runtime.UiComposer;
import sequences.SequenceIterable;
import strings.DelimiterMatcher;
import strings.DelimiterRanges;
import strings.MatchGroups;
import strings.RangeIterator;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import widgets.Components;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocationListItem extends Lambda implements Function4 {
    /**
     * Holds pairs of an ExitNode and an Integer count. invoke reads it by index with get, so an
     * index outside the list throws.
     */
    public final List $visibleLocations;
    public final boolean $showPriority$inlined;
    public final OrbitUiState $state;
    public final String $selectedRoute$inlined;
    public final Function1 $onSelect;

    public LocationListItem(Function1 onSelect, OrbitUiState state, String selectedRoute, List visibleLocations, boolean showPriority) {
        super(4);
        this.$visibleLocations = visibleLocations;
        this.$showPriority$inlined = showPriority;
        this.$state = state;
        this.$selectedRoute$inlined = selectedRoute;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        ItemScope items = (ItemScope) scope;
        int i = ((Number) index).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // dirty adds 4 or 2 for the scope and then 32 or 16 for the index, but bit 0x80 is present
        // only if the caller already set it. Example: changed 0x80 with nothing new gives 0x80 | 2
        // | 16 = 146, which can skip. changed 0 gives 18, which always recomposes.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip only when neither the scope nor the index changed and the composer allows skipping
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(i) ? 32 : 16) : dirty) & 0x93) != 146 || !composer.getSkipping()) {
            Pair pair = (Pair) this.$visibleLocations.get(i);
            // Closed by the last endGroup in this branch. The inner group opened at -332799949
            // nests inside it, so the two endGroup calls must keep their order.
            composer.startReplaceGroup(-1727328483);
            ExitNode node = (ExitNode) pair.getFirst();
            int count = ((Number) pair.getSecond()).intValue();
            OrbitUiState state = this.$state;
            // A node counts as prioritized only when priority display is on and its id is in the
            // account's allowed priority list.
            boolean prioritized = this.$showPriority$inlined && state.account.entitlement.allowedPriorityNodeIds.contains(node.id);
            String regionName = StringsKt.trim(node.region).toString();
            // Region slugs look like "xx-some-place-1"; the middle part becomes the title
            Pattern compile = Pattern.compile("^[a-z]{2}-([a-z0-9-]+)-\\d+$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Intrinsics.checkNotNullParameter(regionName, "input");
            Matcher matcher = compile.matcher(regionName);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // matches() needs the whole trimmed region to fit the pattern. Anything else leaves
            // regionName as the trimmed original.
            boolean matches = matcher.matches();
            Object noGroup = null;
            RegexMatch match;
            if (!matches) {
                match = null;
            } else {
                match = new RegexMatch(matcher, regionName);
            }
            if (match != null) {
                if ((MatchGroups) match.groups == null) {
                    match.groups = new MatchGroups(match);
                }
                MatchGroups groups = (MatchGroups) match.groups;
                Intrinsics.checkNotNull(groups);
                // Group 1 replaces the region only when it is present. For example,
                // "us-new-york-2" becomes "new-york", while "paris" does not match and is kept
                // whole.
                String group = (String) (1 < groups.size() ? groups.get(1) : noGroup);
                if (group != null) {
                    regionName = group;
                }
            }
            // Each range that DelimiterRanges yields for the '-' and '_' delimiters is turned into
            // one substring.
            DelimiterRanges ranges = new DelimiterRanges(regionName, 0, 0, new DelimiterMatcher(0, new char[]{'-', '_'}, false));
            SequenceIterable rangeIterable = new SequenceIterable(ranges);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
            Iterator iterator = rangeIterable.iterator();
            while (true) {
                RangeIterator rangeIterator = (RangeIterator) iterator;
                if (!rangeIterator.hasNext()) {
                    break;
                }
                IntProgression range = (IntRange) rangeIterator.next();
                Intrinsics.checkNotNullParameter(range, "range");
                int end = range.getLast() + 1;
                arrayList.add(regionName.subSequence(range.getFirst(), end).toString());
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object part : arrayList) {
                if (!StringsKt.isBlank((String) part)) {
                    arrayList2.add(part);
                }
            }
            // Non-blank parts are joined with single spaces, each passed through
            // StringTransform(8) first. A title that ends up blank falls back to the generic text
            // below.
            String title = ListUtils.joinToString(arrayList2, " ", null, null, new StringTransform(8), 30);
            if (StringsKt.isBlank(title)) {
                title = "Selected location";
            }
            String countryName = Components.displayName(node.countryCode);
            // When the title equals the country's display name, ignoring case, the subtitle shows
            // the count instead. A count of 1 gives "1 available exit", and 3 gives "3 available
            // exits".
            String subtitle = title.equalsIgnoreCase(countryName) ? count + " available " + (count == 1 ? "exit" : "exits") : countryName;
            // Selection compares the raw region string, not the trimmed or reformatted title.
            // selectedRoute must therefore hold the region exactly as the node stores it.
            boolean selected = Intrinsics.areEqual(this.$selectedRoute$inlined, node.region);
            // The priority marker is hidden while a preference save is in progress, even for a
            // prioritized node.
            boolean priorityActive = prioritized && !state.preferenceSaving;
            composer.startReplaceGroup(-332799949);
            Function1 onSelect = this.$onSelect;
            boolean invalid = composer.changed(onSelect) | composer.changedInstance(node);
            Object remembered = composer.rememberedValue();
            // A new SelectRouteAction is built on first composition, or when the callback or the
            // node changed. Otherwise the remembered instance is reused, so LocationRow gets the
            // same onClick object across passes.
            if (invalid || remembered == RememberSentinel.EMPTY) {
                remembered = new SelectRouteAction(onSelect, node);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endGroup(false);
            Components.LocationRow(title, subtitle, selected, priorityActive, onClick, node.quality, composer, 0, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
