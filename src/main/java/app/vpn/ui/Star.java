/*
 * Immutable value type for one star of StarFieldView; equality and hashing cover all seven fields.
 */
package app.vpn.ui;

public final class Star {
  /**
   * x and y are base positions as fractions of the view's width and height.
   */
  public final float x;
  public final float y;
  /**
   * speed is the fraction of height travelled per 15 s cycle; phase, in radians, offsets the
   * twinkle and sway; sway is the sideways amplitude as a fraction of width; radius is in pixels;
   * bright adds a crosshair and a different colour.
   */
  public final float speed;
  public final float phase;
  public final float sway;
  public final float radius;
  public final boolean bright;

  public Star(
      float x,
      float y,
      float speed,
      float phase,
      float sway,
      float radius,
      boolean bright) {
    this.x = x;
    this.y = y;
    this.speed = speed;
    this.phase = phase;
    this.sway = sway;
    this.radius = radius;
    this.bright = bright;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Star)) {
      return false;
    } else {
      Star other = (Star)o;
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==;
      // hashCode uses Float.hashCode, which agrees with that.
      if (Float.compare(this.x, other.x) != 0) {
        return false;
      } else if (Float.compare(this.y, other.y) != 0) {
        return false;
      } else if (Float.compare(this.speed, other.speed) != 0) {
        return false;
      } else if (Float.compare(this.phase, other.phase) != 0) {
        return false;
      } else if (Float.compare(this.sway, other.sway) != 0) {
        return false;
      } else if (Float.compare(this.radius, other.radius) != 0) {
        return false;
      } else {
        return this.bright == other.bright;
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(this.x);
    result = result * 31 + Float.hashCode(this.y);
    result = result * 31 + Float.hashCode(this.speed);
    result = result * 31 + Float.hashCode(this.phase);
    result = result * 31 + Float.hashCode(this.sway);
    result = result * 31 + Float.hashCode(this.radius);
    result = result * 31 + Boolean.hashCode(this.bright);
    return result;
  }

  @Override
  public final String toString() {
    return "Star(x=" + this.x + ", y=" + this.y + ", speed=" + this.speed + ", phase=" + this.phase + ", sway=" + this.sway + ", radius=" + this.radius + ", bright=" + this.bright + ")";
  }
}
