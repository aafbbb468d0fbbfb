/*
 * Immutable four-sided inset value with componentwise max and min, conversion to and from
 * android.graphics.Insets, and value equality. The static factories all go through of, which
 * returns the shared EMPTY instance when every side is zero.
 */
package unnamed;

import android.graphics.Insets;

/**
 * Immutable left, top, right and bottom insets, convertible to and from {@link android.graphics.Insets}.
 */
public final class InsetsValue {
  public static final InsetsValue EMPTY = new InsetsValue(0, 0, 0, 0);

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public InsetsValue(int left, int top, int right, int bottom) {
    super();
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Each side is chosen on its own. Example: (1, 5, 0, 2) and (3, 2, 0, 2) give (3, 5, 0, 2), and
   * min on the same pair gives (1, 2, 0, 2).
   */
  public static InsetsValue max(InsetsValue a, InsetsValue b) {
    return InsetsValue.of(
        Math.max(a.left, b.left),
        Math.max(a.top, b.top),
        Math.max(a.right, b.right),
        Math.max(a.bottom, b.bottom)
    );
  }

  public static InsetsValue min(InsetsValue a, InsetsValue b) {
    return InsetsValue.of(
        Math.min(a.left, b.left),
        Math.min(a.top, b.top),
        Math.min(a.right, b.right),
        Math.min(a.bottom, b.bottom)
    );
  }

  /**
   * An all-zero result reuses EMPTY, but the public constructor can still build other all-zero
   * instances, so compare with equals rather than ==.
   */
  public static InsetsValue of(int left, int top, int right, int bottom) {
    if ((left == 0) && (top == 0) && (right == 0) && (bottom == 0)) {
      return EMPTY;
    }

    return new InsetsValue(left, top, right, bottom);
  }

  public static InsetsValue from(Insets insets) {
    return InsetsValue.of(insets.left, insets.top, insets.right, insets.bottom);
  }

  public final Insets toInsets() {
    return Insets.of(this.left, this.top, this.right, this.bottom);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    InsetsValue insets = (InsetsValue) o;
    return bottom == insets.bottom &&
            left == insets.left &&
            right == insets.right &&
            top == insets.top;
  }

  /**
   * Folds the sides with multiplier 31 in the order left, top, right, bottom. Example: (1, 2, 3,
   * 4) gives ((1*31+2)*31+3)*31+4 = 31810.
   */
  public int hashCode() {
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  public String toString() {
    return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
  }
}
