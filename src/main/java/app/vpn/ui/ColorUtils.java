package app.vpn.ui;

import android.graphics.Color;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class ColorUtils {
    /**
     * f is clamped to [0, 1] and scaled to 0..255, replacing the alpha of i while keeping its RGB.
     * For example, 0.5 gives 127 and 2.0 gives 255.
     */
    public static final int withAlpha(float f, int i) {
        // Reading the field makes sure the spinner view class is initialised
        ColorUtils companion = LoadingSpinnerView.lock;
        return Color.argb((int) (RangesKt.coerceIn(f, 0.0F, 1.0F) * 255), Color.red(i), Color.green(i), Color.blue(i));
    }

    public static final int withAlphaCopy(float f, int i) {
        // Reading the field makes sure the star field view class is initialised
        ArrayList stars = StarFieldView.stars;
        return Color.argb((int) (RangesKt.coerceIn(f, 0.0F, 1.0F) * 255), Color.red(i), Color.green(i), Color.blue(i));
    }

    public static final float nextFloat(Ref.IntRef random) {
        // xorshift step; the top 24 bits become a float in [0, 1)
        int state = random.element;
        int i = state ^ state << 13;
        int i1 = i ^ i >>> 17;
        return ((random.element = i1 ^ i1 << 5) >>> 8) / 1.6777216E07F;
    }
}
