/*
 * Function2 that replays a stored VpnScreens.ConnectionButton call: the constructor captures the
 * state, enabled flag, click handler, modifier and changed flags, and each invoke passes them
 * again with the composer it receives.
 */
package app.vpn.ui;

import app.vpn.model.OrbitUiState;
import app.vpn.screens.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import S.o_2;

public final class ConnectionScreenFunction implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final OrbitUiState $state;
    public final o_2 $modifier;

    public ConnectionScreenFunction(OrbitUiState state, boolean enabled, Function0 onClick, o_2 modifier, int changed) {
        this.$state = state;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before G.d_2.U converts them. The incoming
        // changed argument is only checked for null, through getClass, and is otherwise ignored.
        VpnScreens.ConnectionButton(this.$state, this.$enabled, this.$onClick, this.$modifier, composer, G.d_2.U(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
