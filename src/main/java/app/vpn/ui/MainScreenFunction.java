/*
 * Function2 that re-runs VpnScreens.PullToRefreshContent with the five flags, stop-warning
 * callback, modifier and content lambda captured when it was built, using whichever composer
 * invoke receives. The changed argument is only checked for null; what reaches the call is the
 * stored $$changed with its lowest bit set, passed through G.d_2.U.
 */
package app.vpn.ui;

import O.a_2;

import S.o_2;

import app.vpn.screens.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import G.p_2;

public final class MainScreenFunction implements Function2 {
    public final boolean $showBadge;
    public final boolean $showStatus;
    public final boolean $showDetails;
    public final boolean $showFooter;
    public final boolean $compact;
    public final Function0 $onStopWarning;
    public final o_2 $modifier;
    public final a_2 $content;
    public final int $$changed;

    public MainScreenFunction(boolean showBadge, boolean showStatus, boolean showDetails, boolean showFooter, boolean compact, Function0 onStopWarning, o_2 modifier, a_2 content, int changed) {
        this.$showBadge = showBadge;
        this.$showStatus = showStatus;
        this.$showDetails = showDetails;
        this.$showFooter = showFooter;
        this.$compact = compact;
        this.$onStopWarning = onStopWarning;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The argument order must match PullToRefreshContent's parameter order.
        // ScaffoldPaddingFunction calls that function positionally, with autoConnect, loading,
        // onHome, idle and reducedMotion in the five flag positions.
        VpnScreens.PullToRefreshContent(this.$showBadge, this.$showStatus, this.$showDetails, this.$showFooter, this.$compact, this.$onStopWarning, this.$modifier, this.$content, composer, G.d_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
