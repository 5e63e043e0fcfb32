/*
 * Applies a new connection mode and instant flag to a LoadingSpinnerView. It maps the mode to
 * target size, ring and glow values, and when these or the instant flag differ from the view's
 * current targets it restarts the transition from the values currently on screen.
 */
package app.vpn.ui;

import android.os.SystemClock;

public final class StateModeUpdate implements kotlin.jvm.functions.Function1 {
  public final ConnectionState mode;
  public final boolean instant;

  public StateModeUpdate(final ConnectionState mode, boolean instant) {
    this.mode = mode;
    this.instant = instant;
  }

  @Override
  public final Object invoke(Object objViewTarget) {
    LoadingSpinnerView view = (LoadingSpinnerView)objViewTarget;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    final ConnectionState mode = this.mode;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
          // A call with the same mode and instant flag as the view leaves it untouched, so an
          // animation in progress is not restarted.
          if (view.state != mode || view.reducedMotion != instant) {
            // Ordinals 1 and 2 get sizes 0.82 and 0.97; ordinals 0 and 3 keep 0.74, and any other
            // ordinal throws.
            int ordinal = mode.ordinal();
            float tSize = 0.74F;
            if (ordinal != 0) {
              if (ordinal != 1) {
                if (ordinal != 2) {
                  if (ordinal != 3) {
                    throw new kotlin.NoWhenBranchMatchedException();
                  }
                } else {
                  tSize = 0.97F;
                }
              } else {
                tSize = 0.82F;
              }
            }
            float sTarget = mode == ConnectionState.CONNECTED ? 1.0F : 0.0F;
            float tGlow = mode == ConnectionState.CONNECTING ? 1.0F : 0.0F;
            float duration;
            // When only the mode changes but every target is the same, just the state is updated
            // and the running animation keeps its timing.
            if (view.reducedMotion == instant && view.targetSize == tSize && view.targetInner == sTarget && view.targetGlow == tGlow) {
                view.state = mode;
                view.invalidate();
            } else {
                // Start the new transition from the currently displayed values.
                long now = SystemClock.uptimeMillis();
                // progress is read before reducedMotion is overwritten, so the snapshot uses the
                // old timing curve.
                float progress = view.progress(now);
                float startSize = view.startSize;
                float cSize = view.startSize = startSize + (view.targetSize - startSize) * progress;
                float startInner = view.startInner;
                view.startInner = startInner + (view.targetInner - startInner) * progress;
                float startGlow = view.startGlow;
                view.startGlow = startGlow + (view.targetGlow - startGlow) * progress;
                view.state = mode;
                view.reducedMotion = instant;
                view.targetSize = tSize;
                view.targetInner = sTarget;
                view.targetGlow = tGlow;
                // 780 ms, which also selects the quintic curve in progress(), is used for
                // DISCONNECTING and for DISCONNECTED when shrinking; e.g. a current size of 0.97
                // and a target of 0.74 gives 780.
                if (mode != ConnectionState.DISCONNECTING && (mode != ConnectionState.DISCONNECTED || !(cSize > tSize))) {
                    duration = 620.0F;
                } else {
                    duration = 780.0F;
                }

                view.duration = duration;
                view.startTime = now;
                // Instant changes start at the targets, so the view shows them at once.
                if (instant) {
                    view.startSize = tSize;
                    view.startInner = sTarget;
                    view.startGlow = tGlow;
                }

                view.invalidate();
            }
          }
          return kotlin.Unit.INSTANCE;
  }
}
