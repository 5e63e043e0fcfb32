/*
 * Function0 that signs the user out when invoked by passing its six stored references, unchanged,
 * to VpnScreens.signOut with no message. A caller builds one with all the state holders and a
 * $r8$classId, keeps it, and invokes it later; each call returns Unit.
 */
package app.vpn.ui;

import android.content.Context;

import app.vpn.screens.VpnScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickAction implements Function0 {
    public final int $r8$classId;
    public final Context $context;
    public final G.e0_2 $uiState;
    public final G.e0_2 $signedIn;
    public final G.e0_2 $statusState;
    public final G.e0_2 $connectionState;
    public final G.e0_2 $selectionState;

    public ButtonClickAction(Context context, G.e0_2 uiState, G.e0_2 signedIn, G.e0_2 statusState, G.e0_2 connectionState, G.e0_2 selectionState, int classId) {
        this.$r8$classId = classId;
        this.$context = context;
        this.$uiState = uiState;
        this.$signedIn = signedIn;
        this.$statusState = statusState;
        this.$connectionState = connectionState;
        this.$selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        // Either value of $r8$classId reaches a signOut call with the same arguments in the same
        // order, so the id does not change behaviour here. PullRefreshContentFunction passes 1,
        // which takes the default branch.
        switch (this.$r8$classId) {
            case 0:
                Context context = this.$context;
                G.e0_2 uiState = this.$uiState;
                G.e0_2 signedIn = this.$signedIn;
                G.e0_2 statusState = this.$statusState;
                G.e0_2 selectionState = this.$selectionState;
                // The arguments follow the field order, which is signOut's.
                VpnScreens.signOut(context, uiState, signedIn, statusState, this.$connectionState, selectionState, null);
                break;
            default:
                Context otherContext = this.$context;
                G.e0_2 otherUiState = this.$uiState;
                G.e0_2 otherSignedIn = this.$signedIn;
                G.e0_2 otherStatusState = this.$statusState;
                G.e0_2 otherSelectionState = this.$selectionState;
                // The trailing null fills the message argument, where SignedOutCheckJob and
                // ToggleConnectionAction pass text instead.
                VpnScreens.signOut(otherContext, otherUiState, otherSignedIn, otherStatusState, this.$connectionState, otherSelectionState, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
