/*
 * Poolable, mutable pair of float width and height. Equality compares both values, the hash mixes
 * their bit patterns, and the text form is width x height.
 */
package unnamed;

@SuppressWarnings("NonFinalFieldInEquals")
public final class Size2 extends PoolableObject {

  public static final ObjectPool POOL = ObjectPool.create(256, new Size2());

  static {
    POOL.replenishPercentage = .5f;
  }

  public float width;
  public float height;

  {
    width = 0;
    height = 0;
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }

    if (this == object) {
      return true;
    }

    if (object instanceof Size2) {
      final Size2 size = (Size2) object;
      // Uses ==, so two distinct sizes with NaN fields are unequal, while 0.0 and -0.0 compare
      // equal.
      return width == size.width && height == size.height;
    }

    return false;
  }

  @Override
  public int hashCode() {
    int result = Float.floatToIntBits(width);
    // XOR is symmetric, so 2x3 and 3x2 hash to the same value.
    result = result ^ Float.floatToIntBits(height);
    return result;
  }

  @Override
  public String toString() {
    // Example: width 2 and height 3 print as 2.0x3.0.
    return width + "x" + height;
  }
}
