/*
 * Composable body for a box: it starts a node, writes r.n_2.e's result, composer.m() and the
 * materialized modifier into it with G.d_2.R, updates the composite key when it differs, then
 * emits one child and closes with p(true). With showSpinner the child is C.a0_2.a at size 28 in
 * Colors.primary; otherwise e1.r_2.a gets a padding-sized modifier and a remembered block.
 */
package app.vpn.ui;

import app.theme.Colors;
import app.util.HashUtils;

public final class LoadingBoxContent implements kotlin.jvm.functions.Function2 {
  public final boolean showSpinner;
  public final float padding;

  /**
   * Parameters arrive as (padding, showSpinner), the reverse of the field order.
   */
  public LoadingBoxContent(float padding, boolean showSpinner) {
    this.showSpinner = showSpinner;
    this.padding = padding;
  }

  @Override
  public final Object invoke(Object composerObj, Object flags) {
    G.p_2 composer = (G.p_2) composerObj;
    // When the low two bits of flags equal 2 and composer.x() holds, the whole body is replaced by
    // composer.L().
    if ((((Number) flags).intValue() & 3) == 2 && composer.x()) {
      composer.L();
    } else {
      S.g_2 alignment = S.b_2.h;
      S.l_2 modifier = S.l_2.a;
      n0.F_2 measurePolicy = r.n_2.e(alignment, false);
      int keyHash = composer.P;
      G.p0_2 localMap = composer.m();
      S.o_2 materializedModifier = S.a_2.d(composer, modifier);
      p0.j_2.c.getClass();
      p0.n_2 nodeConstructor = p0.i_2.b;
      composer.U();
      // Create the layout node on first composition, otherwise reuse the existing one.
      if (composer.O_3) {
        composer.l(nodeConstructor);
      } else {
        composer.d0();
      }

      G.d_2.R(p0.i_2.e, composer, measurePolicy);
      G.d_2.R(p0.i_2.d, composer, localMap);
      p0.h_2 setKeyHash = p0.i_2.f;
      if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
        HashUtils.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
      }

      G.d_2.R(p0.i_2.c, composer, materializedModifier);
      if (showSpinner) {
        composer.Q(-548879347);
        C.a0_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 28), Colors.primary, 3, 0L, 0, composer, 438);
        composer.p(false);
      } else {
        composer.Q(-548593372);
        S.o_2 sizeModifier = androidx.compose.foundation.layout.c_2.g(modifier, padding);
        composer.Q(-1680262770);
        // Reads the stored slot; only when it equals G.l_2.a is a new M1.v_2(10) built and stored
        // with a0, so later passes reuse the same block.
        Object remembered = composer.G();
        if (remembered == G.l_2.a) {
          remembered = new M1.v_2(10);
          composer.a0(remembered);
        }

        kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) remembered;
        composer.p(false);
        e1.r_2.a(sizeModifier, block, composer, 48);
        composer.p(false);
      }

      composer.p(true);
    }

    return kotlin.Unit.INSTANCE;
  }
}
