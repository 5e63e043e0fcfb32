/*
 * Animates a sprite inside a tilted ring of eight dots joined by dashed lines, whose size, ring
 * alpha and glow follow the connection state. StateModeUpdate writes start and target values with
 * a start time and duration; onDraw blends them through progress(), lays out the dots, then draws
 * the glow, the back half of the ring, the sprite frame and the front half, so the sprite covers
 * the back dots. frameTick is posted on attach and when the window becomes visible.
 */
package app.vpn.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import site.jalvivex.vpn.R;

import java.util.Iterator;
import java.util.List;

public final class LoadingSpinnerView extends View {
  /**
   * Ring edges by dot index; indices must stay in 0..7 to fit the dot arrays. Each dot i links to
   * i+1 (7 wraps to 0), dots 3 to 7 also link to i-3, and 2 links to 0, giving 14 edges.
   */
  public static final List connections = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
    new kotlin.Pair(0, 1),
    new kotlin.Pair(1, 2),
    new kotlin.Pair(2, 0),
    new kotlin.Pair(2, 3),
    new kotlin.Pair(3, 0),
    new kotlin.Pair(3, 4),
    new kotlin.Pair(4, 1),
    new kotlin.Pair(4, 5),
    new kotlin.Pair(5, 2),
    new kotlin.Pair(5, 6),
    new kotlin.Pair(6, 3),
    new kotlin.Pair(6, 7),
    new kotlin.Pair(7, 4),
    new kotlin.Pair(7, 0)
  });

  /**
   * Per-dot base tilt in radians; after a small wobble its cosine scales the horizontal orbit and
   * the depth, and its sine raises the dot.
   */
  public static final float[] dotOffsets = new float[]{-0.64f, 0.08f, 0.62f, -0.22f, 0.38f, -0.48f, 0.72f, 0.18f};

  /**
   * Draws only the sprite; its flags are cleared below so scaled sprite pixels are not smoothed.
   */
  public final Paint fillPaint = new Paint();
  public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * 7 px dashes and 9 px gaps for ring lines; drawRing clears it before each dot.
   */
  public final DashPathEffect dashEffect = new DashPathEffect(new float[]{7f, 9f}, 0f);
  public final Rect spriteSrc = new Rect();
  /**
   * Set each frame to a square of 0.72 × dimension × size around the ring centre, which sits at
   * mid-width and 62% of height, bobbing by 1% of dimension every 2.8 s; dimension is min(width,
   * height), and a zero dimension skips the frame.
   */
  public final RectF spriteDst = new RectF();

  {
    this.fillPaint.setAntiAlias(false);
    this.fillPaint.setDither(false);
    this.fillPaint.setFilterBitmap(false);
    this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
  }

  /**
   * Written by onDraw's layout loop before either drawRing call, which only reads them.
   */
  public final float[] dotX = new float[8];
  public final float[] dotY = new float[8];
  public final float[] dotDepth = new float[8];
  /**
   * Computed as dimension × size × (0.01 + (depth + 1) × 0.003), so the nearest dot is 1.6 times
   * the farthest, before a ±10% pulse.
   */
  public final float[] dotRadius = new float[8];

  public ConnectionState state = ConnectionState.DISCONNECTED;

  public long startTime = SystemClock.uptimeMillis();

  /**
   * progress() switches to a quintic ease only when this is exactly 780, so StateModeUpdate's 780
   * and that check must change together; otherwise it uses smoothstep, e.g. 310 of 620 ms gives n
   * 0.5 and a result of 0.5.
   */
  public float duration = 620f;

  /**
   * While CONNECTED with motion on, onDraw ignores targetSize: over the first 72% of duration it
   * eases from startSize to 1.005, then settles down by 0.035 to 0.97.
   */
  public float startSize = 0.74f;

  public float targetSize = 0.74f;

  public float startInner = 0f;

  public float targetInner = 0f;

  /**
   * Above 0.001, glow adds two faint discs and, with motion, a ring growing from 0.245 to 0.46 of
   * dimension × size while fading every 1850 ms; the ring dots appear only while inner alpha
   * exceeds 0.001.
   */
  public float startGlow = 0f;

  public float targetGlow = 0f;

  /**
   * When true, progress() returns 1 so values sit at their targets, and the bob, overshoot, burst
   * ring and dot pulse stop; rotation holds at 0.34 rad instead of one turn per 19 s.
   */
  public boolean reducedMotion = false;

  public final DelayedRedraw frameTick = new DelayedRedraw(this, 1);

  /**
   * Shared by all instances and loaded once in onDraw by double-checked locking on lock; volatile
   * publishes the bitmap to other threads.
   */
  public static volatile Bitmap spriteSheet;

  public static final ColorUtils lock = new ColorUtils();

  // Eased transition progress; the 780 ms transition uses a smoother quintic curve.
  public final float progress(long now) { if (this.reducedMotion) { return 1f; } else { float normalized = kotlin.ranges.RangesKt.coerceIn((float) (now - this.startTime) / this.duration, 0f, 1f); float eased; if (this.duration == 780f) { float p2 = normalized * normalized; float p3 = normalized * p2; eased = p3 * ((normalized * 6f - 15f) * normalized + 10f); } else { eased = normalized * normalized * (3f - 2f * normalized); } return eased; } }

  // Draws either the back half (front == false) or the front half of the dotted ring.
  public final void drawRing(Canvas canvas, float size, float sizeScale, float phase, float alpha, boolean front) { Paint paint = this.strokePaint; paint.setStyle(Paint.Style.STROKE); paint.setStrokeWidth(0.0035f * size * sizeScale); paint.setPathEffect(this.dashEffect); Iterator iterator = connections.iterator(); while (iterator.hasNext()) { kotlin.Pair conn = (kotlin.Pair) iterator.next(); int a = ((Number) conn.getFirst()).intValue(); int b = ((Number) conn.getSecond()).intValue(); float mean = (this.dotDepth[a] + this.dotDepth[b]) / 2f; if (mean >= 0f == front) { float lineAlpha = front ? kotlin.ranges.RangesKt.coerceAtLeast(mean, 0f) * 0.3f + 0.48f : (mean + 1f) * 0.09f + 0.12f; paint.setColor(ColorUtils.withAlpha(alpha * lineAlpha, -11731041)); canvas.drawLine(this.dotX[a], this.dotY[a], this.dotX[b], this.dotY[b], paint); } } for (int idx = 0; idx <= 7; idx++) { float depth = this.dotDepth[idx]; if (depth >= 0f == front) { float dotAlpha = front ? kotlin.ranges.RangesKt.coerceAtLeast(depth, 0f) * 0.12f + 0.88f : 0.28f + (depth + 1f) * 0.12f; float pulse = this.reducedMotion ? 1f : 1f + 0.1f * (float) Math.sin(idx * 0.9f + phase * 2.4f); float radius = this.dotRadius[idx] * pulse; paint.setPathEffect(null); paint.setStyle(Paint.Style.FILL); paint.setColor(ColorUtils.withAlpha(alpha * dotAlpha, -11731041)); canvas.drawCircle(this.dotX[idx], this.dotY[idx], radius, paint); paint.setStyle(Paint.Style.STROKE); paint.setStrokeWidth(0.0021f * size * sizeScale); paint.setColor(ColorUtils.withAlpha(alpha * dotAlpha, -16364743)); canvas.drawCircle(this.dotX[idx], this.dotY[idx], radius, paint); } } }

  /**
   * Removing first keeps a re-attach from queuing a second frameTick.
   */
  @Override public final void onAttachedToWindow() { super.onAttachedToWindow(); removeCallbacks(this.frameTick); postOnAnimation(this.frameTick); }

  @Override public final void onDetachedFromWindow() { removeCallbacks(this.frameTick); super.onDetachedFromWindow(); }

  /**
   * Ticks run only while the window is visible and the view is attached.
   */
  @Override public final void onWindowVisibilityChanged(int visibility) { super.onWindowVisibilityChanged(visibility); removeCallbacks(this.frameTick); if (visibility == View.VISIBLE && isAttachedToWindow()) { postOnAnimation(this.frameTick); } }

  // While connected, the ring overshoots slightly past full size and then settles back.
  @Override public final void onDraw(Canvas canvas) { float fillRadio; kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas"); super.onDraw(canvas); long now = SystemClock.uptimeMillis(); float progress = progress(now); if (this.state == ConnectionState.CONNECTED && !this.reducedMotion) { float simulatedProgress = kotlin.ranges.RangesKt.coerceIn((float) (now - this.startTime) / this.duration, 0f, 1f); if (simulatedProgress < 0.72f) { float sizeProgress = kotlin.ranges.RangesKt.coerceIn(simulatedProgress / 0.72f, 0f, 1f); fillRadio = this.startSize + (1.005f - this.startSize) * (sizeProgress * sizeProgress * (3f - 2f * sizeProgress)); } else { float sizeProgress = kotlin.ranges.RangesKt.coerceIn((simulatedProgress - 0.72f) / 0.27999997f, 0f, 1f); fillRadio = 1.005f + (sizeProgress * sizeProgress * (3f - 2f * sizeProgress)) * -0.034999967f; } } else { fillRadio = this.startSize + (this.targetSize - this.startSize) * progress; } float innerAlpha = this.startInner + (this.targetInner - this.startInner) * progress; float glowAlpha = this.startGlow + (this.targetGlow - this.startGlow) * progress; float dimension = (float) Math.min(getWidth(), getHeight() / 1f); if (dimension <= 0f) { return; } long phase = now - Uptime.startTimeMillis; float centerX = getWidth() / 2f; float centerY = getHeight() * 0.62f + (this.reducedMotion ? 0f : (float) Math.sin(((float) (phase % 2800) / 2800f) * 6.2831855f) * dimension * 0.01f); float baseRotation = this.reducedMotion ? 0.34f : (float) (phase % 19000) / 19000f * 6.2831855f; if (glowAlpha > 0.001f) { float glowRadius = 0.43f * dimension * fillRadio; Paint paint = this.strokePaint; paint.setStyle(Paint.Style.FILL); paint.setColor(ColorUtils.withAlpha(0.045f * glowAlpha, -8482305)); canvas.drawCircle(centerX, centerY, glowRadius, paint); paint.setColor(ColorUtils.withAlpha(0.07f * glowAlpha, -8482305)); canvas.drawCircle(centerX, centerY, glowRadius * 0.72f, paint); if (!this.reducedMotion) { float burstProgress = (float) (phase % 1850) / 1850f; paint.setStyle(Paint.Style.STROKE); paint.setStrokeWidth(0.006f * dimension); paint.setColor(ColorUtils.withAlpha((1f - burstProgress) * 0.28f * glowAlpha, -11731041)); canvas.drawCircle(centerX, centerY, dimension * fillRadio * (0.245f + burstProgress * 0.215f), paint); } } if (innerAlpha > 0.001f) { for (int i = 0; i < 8; i++) { float rotOffset = dotOffsets[i]; float orbitPhase = rotOffset + (float) Math.sin(i * 0.73f + baseRotation * 1.35f) * 0.042f; float cosOrbit = (float) Math.cos(orbitPhase); float phaseStart = 0.27f * (i % 3) + 6.2831855f / 8 * i + baseRotation; float depth = (float) Math.cos(phaseStart) * cosOrbit; float scaled = dimension * fillRadio; this.dotX[i] = (float) Math.sin(phaseStart) * cosOrbit * (((i % 3) * 0.008f + 0.365f) * scaled) + centerX; this.dotY[i] = depth * dimension * fillRadio * 0.028f + (centerY - (float) Math.sin(orbitPhase) * dimension * fillRadio * 0.315f); this.dotDepth[i] = depth; this.dotRadius[i] = dimension * fillRadio * (0.01f + (this.dotDepth[i] + 1f) * 0.003f); } drawRing(canvas, dimension, fillRadio, baseRotation, innerAlpha, false); } int frameId = (int) ((phase / 100) % 94); int sx = (frameId % 10) * 144; int sy = (frameId / 10) * 144; this.spriteSrc.set(sx, sy, sx + 144, sy + 144); float spriteSize = dimension * 0.72f * fillRadio; float halfSize = spriteSize / 2f; this.spriteDst.set(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize); Object obj = lock; Context context = getContext(); kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)"); Bitmap bitmap = spriteSheet; if (bitmap == null) { synchronized (obj) { bitmap = spriteSheet; if (bitmap == null) { Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.loading_spinner_sprite_sheet, new BitmapFactory.Options() {
      {
        // No density scaling, so pixels match the 144-pixel cells: frame (phase / 100) % 94
        // changes every 100 ms, ten cells per row, e.g. phase 2350 ms gives frame 23 at x 432, y
        // 288.
        this.inScaled = false;
      }
    }); bitmap = bitmap2; spriteSheet = bitmap2; } } } kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "synchronized(...)"); canvas.drawBitmap(bitmap, this.spriteSrc, this.spriteDst, this.fillPaint); if (innerAlpha > 0.001f) { drawRing(canvas, dimension, fillRadio, baseRotation, innerAlpha, true); } }

  public LoadingSpinnerView(Context context) {
    super(context);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
  }

}
