package unnamed;

import java.security.MessageDigest;

/** A basic {@link Digestable} implementation that uses the {@link Object#toString()} method to calculate
 * the key and the {@link Object#equals(Object)} and {@link Object#hashCode()} methods to satisfy
 * the {@link Digestable} interface.
 */
public final class ObjectKey implements Digestable {
  public final Object object;

  public ObjectKey(Object object) {
    ArgChecks.requireNonNull("Argument must not be null", object);
    this.object = object;
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(Digestable.UTF_8));
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return object.hashCode();
  }

  @Override
  public final String toString() {
    return "ObjectKey{"
        + "object="
        + object
        + '}';
  }
}
