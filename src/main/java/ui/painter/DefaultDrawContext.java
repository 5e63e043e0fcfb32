/*
 * Fallback draw context with a density and font scale of 1, left-to-right layout and an
 * unspecified size. One shared instance serves as the starting context for DensityDelegate.
 */
package ui.painter;

import unit.Density;
import unit.DensityImpl;
import unit.LayoutDirection;

public final class DefaultDrawContext implements DrawContext {
    public static final DefaultDrawContext INSTANCE = new DefaultDrawContext();
    /**
     * A density of 1 means density conversions through this context leave values unchanged.
     */
    public static final DensityImpl DEFAULT_DENSITY = new DensityImpl(1.0f, 1.0f);

    @Override
    public final Density getDensity() {
        return DEFAULT_DENSITY;
    }

    @Override
    public final long getSize() {
        // Packed unspecified size: both halves are NaN
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
