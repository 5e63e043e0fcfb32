/*
 * Draws a field of 46 stars shared by all instances, generated once at class load from a fixed
 * seed, so every run shows the same layout. Each frame derives positions from time since
 * Uptime.startTimeMillis: stars drift down and wrap over 15 s, and sway sideways and twinkle over
 * 4.8 s. In staticMode they stay at their base positions with fixed alpha, and no frameTick is
 * posted on attach.
 */
package app.vpn.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class StarFieldView extends View {

  public static final ArrayList<Star> stars;

  public final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public boolean staticMode = false;

  public final DelayedRedraw frameTick = new DelayedRedraw(this, 2);

  // Stars are placed from a fixed seed; each position is retried up to 80 times to keep stars apart.
  static {
    // Every star depends on the order of nextFloat calls on this one IntRef, so reordering the
    // draws changes the whole field.
    kotlin.jvm.internal.Ref.IntRef random = new kotlin.jvm.internal.Ref.IntRef();
    random.element = 85622547;
    ArrayList<Star> list = new ArrayList<>(46);
    for (int index = 0; index < 46; index++) {
      float x = 0f;
      float y = 0f;
      boolean accepted = false;
      int attempt = 0;
      label41:
      while (!accepted && attempt < 80) {
        x = ColorUtils.nextFloat(random) * 0.95f + 0.025f;
        y = 0.025f + ColorUtils.nextFloat(random) * 0.95f;
        if (!list.isEmpty()) {
          Iterator<Star> iterator = list.iterator();
          do {
            if (!iterator.hasNext()) {
              accepted = true;
              continue label41;
            }

            Star other = iterator.next();
            float dx = x - other.x;
            float dy = y - other.y;
            if (dx * dx + dy * dy < 0.00165f) {
              break;
            }
          } while (true);

          accepted = false;
        } else {
          accepted = true;
        }

        ++attempt;
      }

      // Indices 0, 11, 22, 33 and 44 are bright, five stars in all; they skip the radius draw,
      // which shifts every later value in the sequence.
      boolean bright = index % 11 == 0;
      list.add(new Star(
        x,
        y,
        0.08f + ColorUtils.nextFloat(random) * 0.1f,
        6.2831855f * ColorUtils.nextFloat(random),
        0.002f + ColorUtils.nextFloat(random) * 0.006f,
        bright ? 1.8f : ColorUtils.nextFloat(random) < 0.28f ? 1.15f : 0.75f,
        bright
      ));
    }

    stars = list;
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (!this.staticMode) {
      this.post(this.frameTick);
    }

  }

  @Override public final void onDetachedFromWindow() {
    this.removeCallbacks(this.frameTick);
    super.onDetachedFromWindow();
  }

  @Override public final void onDraw(Canvas canvas) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    long uptime = SystemClock.uptimeMillis() - Uptime.startTimeMillis;
    // One pass of speed (0.08 plus up to 0.1 of the height) every 15 s; y is wrapped with % 1.0 so
    // stars leaving the bottom reappear at the top.
    float progress = this.staticMode ? 0.0F : (float)(uptime % 15000L) / 15000.0F;
    float frame = this.staticMode ? 0.0F : (float)(uptime % 4800L) / 4800.0F * 6.2831855F;

    for (Star dot : stars) {
      float xOffset = this.staticMode ? 0.0F : (float) Math.sin((double) (0.23F * frame + dot.phase)) * (float) this.getWidth() * dot.sway;
      // Adding the width before % keeps x non-negative when the sway offset is negative, since
      // sway is at most 0.008 of the width.
      float x = ((dot.x * (float) this.getWidth() + xOffset) + (float) this.getWidth()) % (float) this.getWidth();
      float y = (dot.y + dot.speed * progress) % 1.0F * (float) this.getHeight();
      // Twinkle spans 0.34 to 0.82, inside the 0.24 to 0.85 clamp; the crosshair alpha below uses
      // the unclamped value.
      float alpha = this.staticMode ? 0.65F : 0.58F + 0.24F * (float) Math.sin(dot.phase + frame);
      this.starPaint.setColor(ColorUtils.withAlphaCopy(kotlin.ranges.RangesKt.coerceIn(alpha, 0.24F, 0.85F), dot.bright ? -2107208 : -6579516));
      this.starPaint.setStyle(Paint.Style.FILL);
      canvas.drawCircle(x, y, dot.radius, this.starPaint);
      if (dot.bright) {
        this.starPaint.setStrokeWidth(0.7F);
        this.starPaint.setColor(ColorUtils.withAlphaCopy(alpha * 0.55F, -2107208));
        canvas.drawLine(x - 3.4F, y, x + 3.4F, y, this.starPaint);
        canvas.drawLine(x, y - 3.4F, x, y + 3.4F, this.starPaint);
      }
    }
  }

  public StarFieldView(Context context) {
    super(context);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

}
