/*
 * Function2 that renders one of four VpnScreens composables chosen by $kind, casting $data to the
 * type that composable takes. Kind 0 needs a String for SectionHeader, 1 an OrbitUiState for
 * InfoScreen, 2 an S.o_2 for Logo, and any other value a ConnectionStatus for HomeStatusBadge.
 */
package app.vpn.ui;

import app.vpn.model.ConnectionStatus;
import app.vpn.model.OrbitUiState;
import app.vpn.screens.VpnScreens;

import G.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentFunction implements Function2 {
    public final int $$changed;
    public final Object $data;
    public final int $kind;

    public SectionContentFunction(int changed, int kind, Object data) {
        this.$kind = kind;
        this.$data = data;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        p_2 composer = (p_2) composerArg;
        Integer changedFlags = (Integer) changedArg;
        // A $data of the wrong type for $kind fails with ClassCastException. A null changed
        // argument fails on intValue or getClass before anything is drawn.
        switch (kind) {
            case 0:
                changedFlags.intValue();
                VpnScreens.SectionHeader((String) this.$data, composer, G.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                changedFlags.intValue();
                VpnScreens.InfoScreen((OrbitUiState) this.$data, composer, G.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                changedFlags.getClass();
                VpnScreens.Logo((S.o_2) this.$data, composer, G.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                changedFlags.intValue();
                VpnScreens.HomeStatusBadge((ConnectionStatus) this.$data, composer, G.d_2.U(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
