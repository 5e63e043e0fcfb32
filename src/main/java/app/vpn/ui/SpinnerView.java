/*
 * Draws an animated sprite-sheet spinner as a square that bobs up and down inside the view.
 * Attaching posts a DelayedRedraw loop that invalidates every 100 ms, and detaching removes it.
 * Each draw derives its frame and offset from the time since Uptime.startTimeMillis, so the
 * picture follows the clock rather than the number of redraws. The sheet bitmap is decoded once
 * and shared by every instance.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import site.jalvivex.vpn.R;

public final class SpinnerView extends View {
    public static volatile Bitmap sprite;
    public static final ColorUtils Companion = new ColorUtils();
    /**
     * Filtering, dithering and anti-aliasing are all off, so frames are scaled without smoothing.
     */
    public final Paint paint;
    public final Rect srcRect;
    public final Rect dstRect;
    public final DelayedRedraw redrawTask;

    public SpinnerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setFilterBitmap(false);
        this.paint = paint;
        this.srcRect = new Rect();
        this.dstRect = new Rect();
        this.redrawTask = new DelayedRedraw(this, 0);
    }

    // The sprite sheet holds 10 frames per row, each 144 px square
    private final void setSource(int i) {
        // Example: frame 93 gives left = 3 * 144 = 432 and top = 9 * 144 = 1296.
        int left = i % 10 * 144;
        int top = i / 10 * 144;
        this.srcRect.set(left, top, left + 144, top + 144);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DelayedRedraw redrawTask = this.redrawTask;
        // Removing before posting keeps a repeated attach from running two loops at once.
        removeCallbacks(redrawTask);
        post(redrawTask);
    }

    @Override
    public final void onDetachedFromWindow() {
        removeCallbacks(this.redrawTask);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        long elapsed = SystemClock.uptimeMillis() - Uptime.startTimeMillis;
        // Frames advance every 100 ms over 94 frames, so the cycle repeats every 9.4 s and the
        // index stays within 0 to 93.
        int frame = (int) (elapsed / 100L % 94);
        int size = Math.min(getWidth(), getHeight());
        int left = (getWidth() - size) / 2;
        // Gentle vertical bob with a 2.8 s period
        int bob = (int) ((float) Math.sin((float) (elapsed % 2800L) / 2800L * 6.2831855F) * 5.0F
                * getResources().getDisplayMetrics().density);
        // The bob adds up to 5 dp in either direction. At 700 ms into the period the sine is 1,
        // giving 5 * density pixels downward.
        int top = (getHeight() - size) / 2 + bob;
        this.dstRect.set(left, top, left + size, size + top);
        setSource(frame);
        this.paint.setAlpha(255);
        ColorUtils lock = SpinnerView.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Bitmap bitmap = SpinnerView.sprite;
        if (bitmap == null) {
            // Uses double-checked locking on the shared companion. The volatile field is read
            // again inside the lock so that only one decode happens.
            synchronized (lock) {
                bitmap = SpinnerView.sprite;
                if (bitmap == null) {
                    Resources resources = context.getResources();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inScaled false keeps the bitmap at its pixel size, so the 144-pixel frame
                    // grid lines up.
                    options.inScaled = false;
                    bitmap = SpinnerView.sprite = BitmapFactory.decodeResource(resources, R.drawable.loading_spinner_sprite_sheet, options);
                }
            }
            Intrinsics.checkNotNullExpressionValue(bitmap, "synchronized(...)");
        }
        canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
    }
}
