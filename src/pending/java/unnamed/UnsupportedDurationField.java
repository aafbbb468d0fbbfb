/*
 * Duration field for a type that has no support. It has a unit length of zero, reports itself as
 * unsupported yet precise, compares as equal to every field, and throws
 * UnsupportedOperationException from both add methods. The of factory shares one instance per type
 * through a lazily created cache guarded by the class lock. Deserialization resolves back to that
 * cached instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField extends DurationField implements Serializable {

  private static final long serialVersionUID = -6390301302770925357L;

  public static HashMap CACHE;

  public static synchronized UnsupportedDurationField of(
          DurationFieldType type) {

    // The cache map is created on the first call. The class-level synchronization stops two
    // threads from creating separate maps, or separate instances for the same type.
    HashMap cache = CACHE;
    if (cache == null) {
      CACHE = new HashMap(7);
      cache = CACHE;
    }
    UnsupportedDurationField field;
    field = (UnsupportedDurationField) cache.get(type);
    if (field == null) {
      field = new UnsupportedDurationField(type);
      CACHE.put(type, field);
    }
    return field;
  }

  public final DurationFieldType type;

  public UnsupportedDurationField(DurationFieldType type) {
    super(0);
    this.type = type;
  }

  /**
   * Swaps a deserialized copy for the cached instance of its type.
   */
  private Object readResolve() {
    return UnsupportedDurationField.of(this.type);
  }

  @Override
  public final DurationFieldType getType() {
    return type;
  }

  @Override
  public final boolean isSupported() {
    return false;
  }

  @Override
  public final long getUnitMillis() {
    return 0;
  }

  @Override
  public final int compareTo(Object duration) {
    // The cast throws ClassCastException for a value that is not a DurationField; for any
    // DurationField the result is 0.
    DurationField otherField = (DurationField) duration;
    return 0;
  }

  @Override
  public final long add(int instant, long duration) {
    throw new UnsupportedOperationException(type + " field is unsupported");
  }

  @Override
  public final long addWithDuration(long instant, long duration) {
    throw new UnsupportedOperationException(type + " field is unsupported");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof UnsupportedDurationField) {
      UnsupportedDurationField rhs = (UnsupportedDurationField) obj;
      // Equality and hash use only the type's name, so two types with the same name produce equal
      // fields.
      return rhs.type.name.equals(type.name);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return type.name.hashCode();
  }

  @Override
  public final boolean isPrecise() {
    // Reported as precise, alongside a fixed unit length of 0.
    return true;
  }


  @Override
  public final String toString() {
    return StringUtil.appendWithSuffix(new StringBuilder("UnsupportedDurationField["), type.name, ']');
  }
}
