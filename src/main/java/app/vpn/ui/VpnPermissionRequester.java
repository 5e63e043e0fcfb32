/*
 * A zero-argument function reference with two behaviours, chosen by the constructor that was used.
 * Branch 0 asks for notification permission when needed, then either asks for VPN consent or
 * starts the VPN service. Branch 1 stores a responder node, layout coordinates and a function, and
 * forwards them to bringChildIntoView$localRect. The three Object fields are reused by both
 * branches, so their names only fit branch 0.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;

import site.jalvivex.vpn.OrbitVpnService;

public final class VpnPermissionRequester extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Set by the constructor: 0 for the permission flow, 1 for the local-rect lookup. invoke
     * switches on it.
     */
    public final int branch;
    public final Object context;
    public final Object notificationLauncher;
    public final Object vpnLauncher;

    public VpnPermissionRequester(Context context, activity.ManagedActivityResultLauncher notificationLauncher, activity.ManagedActivityResultLauncher vpnLauncher) {
        // Gives the function-reference base arity 0 along with the referenced function's name and
        // JVM signature.
        super(0, h0.c_2.class, "requestVpnPermissionAndStart", "OrbitVpnApp$requestVpnPermissionAndStart(Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.branch = 0;
        this.context = context;
        this.notificationLauncher = notificationLauncher;
        this.vpnLauncher = vpnLauncher;
    }

    /**
     * In this branch, context holds the responder node, notificationLauncher holds the coordinates
     * and vpnLauncher holds the function.
     */
    public VpnPermissionRequester(relocation.BringIntoViewResponderNode bringIntoViewResponderNode, node.LayoutCoordinates layoutCoordinates, kotlin.jvm.functions.Function0 function0) {
        super(0, h0.c_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.branch = 1;
        this.context = bringIntoViewResponderNode;
        this.notificationLauncher = layoutCoordinates;
        // The cast requires the function to be a Kotlin Lambda instance; any other Function0 makes
        // construction throw ClassCastException.
        this.vpnLauncher = (kotlin.jvm.internal.Lambda) function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                Context context = (Context) this.context;
                // On API 33 and above, notification permission comes first while it is not
                // granted. This call then stops without reaching the VPN step, so that step
                // needs a later invocation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && util.MathUtils.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    ((activity.ManagedActivityResultLauncher) this.notificationLauncher).launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    // VpnService.prepare returns null once the user has consented. Otherwise it
                    // returns an Intent, which is sent through vpnLauncher to ask for consent.
                    Intent prepare = VpnService.prepare(context);
                    if (prepare == null) {
                        // With consent present, the service is started with an Intent carrying the
                        // START action.
                        Intent action = new Intent(context, OrbitVpnService.class).setAction("site.jalvivex.vpn.START");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
                        compat.ServiceStarter.start(context, action);
                    } else {
                        ((activity.ManagedActivityResultLauncher) this.vpnLauncher).launch(prepare);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Any branch other than 0 lands here and returns the rect computed by
                // bringChildIntoView$localRect.
                kotlin.jvm.internal.Lambda lambda = (kotlin.jvm.internal.Lambda) this.vpnLauncher;
                node.LayoutCoordinates layoutCoordinates = (node.LayoutCoordinates) this.notificationLauncher;
                return relocation.BringIntoViewResponderNode.bringChildIntoView$localRect((relocation.BringIntoViewResponderNode) this.context, layoutCoordinates, (kotlin.jvm.functions.Function0) lambda);
        }
    }
}
