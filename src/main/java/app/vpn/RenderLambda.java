/*
 * Two drawing bodies picked by kind, each taking a composer and an int of change bits. When the
 * low two bits equal 2 and composer.x() returns true, composer.L() is called instead of the body.
 * For example, a value of 2 or 6 masks to 2, while 3 masks to 3 and the body runs.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 runs the TOP_LEVEL body (the app's root). Any other kind runs the THEMED_APP body (the
 * root inside the theme).
 */
public final class RenderLambda implements Function2 {
   public static final RenderLambda TOP_LEVEL = new RenderLambda(0);
   public static final RenderLambda THEMED_APP = new RenderLambda(1);
   public final int kind;

   public RenderLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         G.p_2 composer = (G.p_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            h0.c_2.x(0, composer);
         }

         return unit;
      }
      default: {
         G.p_2 composer = (G.p_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            // Passes renderTopLevel, which wraps the kind 0 body, and the value 6 to OrbitVpnTheme
            // along with this composer.
            app.vpn.theme.ThemeKt.OrbitVpnTheme(ComposableSingletons.renderTopLevel, 6, composer);
         }

         return unit;
      }
      }
   }
}
