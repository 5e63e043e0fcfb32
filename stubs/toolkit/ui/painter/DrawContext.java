package ui.painter;

/** UI toolkit stand-in: the draw context the painter pieces read (density, size, layout direction). */
public interface DrawContext {
    unit.Density getDensity();

    long getSize();

    unit.LayoutDirection getLayoutDirection();
}
