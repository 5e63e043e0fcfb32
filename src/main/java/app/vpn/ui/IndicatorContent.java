/*
 * Captures a mode, an instant flag, a modifier and flags, and on invoke forwards them with the
 * composer to IndicatorKt.indicator, sending flags | 1 through G.d_2.U.
 */
package app.vpn.ui;

import app.compose.IndicatorKt;

public final class IndicatorContent implements kotlin.jvm.functions.Function2 {
  public final ConnectionState mode;
  public final boolean instant;
  public final S.o_2 modifier;
  public final int flags;

  public IndicatorContent(final ConnectionState mode, boolean instant, S.o_2 modifier, int flags) {
    this.mode = mode;
    this.instant = instant;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changed) {
    // composerObj must be a G.p_2, and changed must be a non-null Integer or the cast below
    // throws; its value is otherwise unused.
    G.p_2 composer = (G.p_2) composerObj;
    ((Integer) changed).getClass();
    int changedFlags = G.d_2.U(flags | 1);
    IndicatorKt.indicator(mode, instant, modifier, composer, changedFlags);
    return kotlin.Unit.INSTANCE;
  }
}
