/*
 * Holds small composables the screens share, plus three previews that draw screens from
 * DemoClientData.demoState with callbacks that do nothing. Values that must outlive a pass, the
 * text-field colours and the logo's view factory, come from reading the composer's slot. A new one
 * is created and stored with a0 only when that read gives back G.l_2.a, so later passes reuse the
 * first object. The status-bar change goes through a side effect, so the window is touched only
 * after a pass completes.
 */
package app.vpn.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsetsController;

import app.account.DemoClientData;
import app.vpn.TrafficStats;
import app.vpn.screens.VpnScreens;
import app.vpn.theme.Palette;
import app.vpn.ui.PreviewDispatcher;
import app.vpn.ui.SpinnerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small shared pieces (a label-value row, the text fields' colours, the status bar's look, the
 * logo) and the previews of the screens with the demo account.
 */
public final class Widgets {
    private Widgets() {
    }

    /** A full-width row: the label in muted text, then its value. */
    public static void infoRow(String label, String value, G.p_2 composer, int changed) {
        composer.Q(-1526574950);
        S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b(S.l_2.a, 1.0F), 0.0F, 8, 1);
        r.Q_2 rowPolicy = r.P_2.a(r.j_2.d, S.b_2.n, composer, 54);
        int rowHash = composer.P;
        G.p0_2 rowLocals = composer.m();
        S.o_2 rowNodeModifier = S.a_2.d(composer, rowModifier);
        composer.U();
        if (composer.O_3) {
            composer.l(p0.i_2.b);
        } else {
            composer.d0();
        }
        G.d_2.R(p0.i_2.e, composer, rowPolicy);
        G.d_2.R(p0.i_2.d, composer, rowLocals);
        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowHash)) {
            A.m_2.j(rowHash, composer, rowHash, p0.i_2.f);
        }
        G.d_2.R(p0.i_2.c, composer, rowNodeModifier);
        C.x0_2.b(label, r.S_2.a(1.0F), Palette.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064);
        C.x0_2.b(value, null, Palette.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        composer.p(true);
        composer.p(false);
    }

    /** The sign-in fields' colours, made once. */
    public static C.t0_2 textFieldColors(G.p_2 composer) {
        composer.Q(1094468347);
        // On the first pass this makes one C.t0_2 and stores it; every later pass gets that same
        // instance back from the slot.
        Object colors = composer.G();
        if (colors == G.l_2.a) {
            colors = new C.t0_2();
            composer.a0(colors);
        }
        composer.p(false);
        return (C.t0_2) colors;
    }

    /**
     * After each pass, sets the status bar's icons dark (darkIcons) or light, for the background
     * under them.
     */
    public static void statusBarAppearance(boolean darkIcons, G.p_2 composer, int changed) {
        composer.Q(-644337128);
        // StatusBarLook is built anew each pass with the current darkIcons, and SideEffect runs it
        // after every pass that completes, so the bar follows the latest value.
        runtime.Effects.SideEffect(new StatusBarLook(composer.activity, darkIcons), composer, 0);
        composer.p(false);
    }

    static final class StatusBarLook implements Function0 {
        final Activity activity;
        final boolean darkIcons;

        StatusBarLook(Activity activity, boolean darkIcons) {
            this.activity = activity;
            this.darkIcons = darkIcons;
        }

        @Override
        public Object invoke() {
            WindowInsetsController controller = this.activity.getWindow().getInsetsController();
            if (controller != null) {
                // The mask limits the change to APPEARANCE_LIGHT_STATUS_BARS, leaving any other
                // appearance flags as they are. Passing the flag sets it, which gives dark icons;
                // passing 0 clears it, which gives light ones.
                controller.setSystemBarsAppearance(this.darkIcons ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The logo, size across: the sprite loop of SpinnerView. */
    public static void heroLogo(float size, S.o_2 modifier, G.p_2 composer, int changed) {
        composer.Q(-1932950311);
        // The factory is kept the same way as the colours, so AndroidView sees one factory object
        // across passes. AndroidView calls it only when it creates its view.
        Object factory = composer.G();
        if (factory == G.l_2.a) {
            factory = new LogoViewFactory();
            composer.a0(factory);
        }
        composer.p(false);
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) factory, androidx.compose.foundation.layout.c_2.g(modifier, size), null, composer, 0, 4);
    }

    static final class LogoViewFactory implements Function1 {
        @Override
        public Object invoke(Object context) {
            // Each call makes a new SpinnerView for the context it is given.
            return new SpinnerView((Context) context);
        }
    }

    /** Preview: the home screen of the demo account. */
    public static void mainScreen(int changed, G.p_2 composer) {
        composer = composer.Y(-2124315213);
        PreviewAction none = new PreviewAction();
        VpnScreens.HomeScreen(DemoClientData.demoState, new TrafficStats(), false, 1.0F, none, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new PreviewDispatcher(changed, 0));
        }
    }

    /** Preview: the locations of the demo account. */
    public static void statusScreen(int changed, G.p_2 composer) {
        composer = composer.Y(-1408622412);
        VpnScreens.LocationsScreen(DemoClientData.demoState, new PreviewAction(), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new PreviewDispatcher(changed, 2));
        }
    }

    /** Preview: the account screen of the demo account. */
    public static void detailScreen(int changed, G.p_2 composer) {
        composer = composer.Y(906287331);
        PreviewAction none = new PreviewAction();
        // The same no-op instance fills all three callbacks, which works because it holds no
        // state.
        VpnScreens.AccountScreen(DemoClientData.demoState, none, none, none, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.r();
        if (scope != null) {
            scope.updateScope(new PreviewDispatcher(changed, 3));
        }
    }

    /** The previews' actions: they do nothing. */
    static final class PreviewAction implements Function0, Function1 {
        /**
         * Implements both Function0 and Function1, so one instance can stand in for a no-argument
         * or a one-argument callback. Both return Unit and ignore any argument.
         */
        @Override
        public Object invoke() {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
