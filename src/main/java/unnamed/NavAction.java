/*
 * Holds a navigation destination id plus optional NavOptions and an argument Bundle, with
 * value-style equality, hashing and a debug string built from those fields. The constructor sets
 * only the id; navOptions and args are public and may be assigned afterwards.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavOptions;

/**
 * A navigation action to a destination, with optional default NavOptions and arguments.
 */
public final class NavAction {

  public final int destinationId;
  public NavOptions navOptions;
  public Bundle args;

  public NavAction(int destinationId) {
    this.destinationId = destinationId;
    this.navOptions = null;
    this.args = null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || !(o instanceof NavAction)) {
      return false;
    }
    NavAction that = (NavAction) o;
    if (destinationId != that.destinationId) {
      return false;
    }
    if (!Intrinsics.areEqual(navOptions, that.navOptions)) {
      return false;
    }
    //noinspection SimplifiableIfStatement
    if (Intrinsics.areEqual(args, that.args)) {
      return true;
    }
    // Reached only when the bundles differ by areEqual; values are then compared key by key over
    // this object's keys, so keys found only in the other bundle are not checked.
    if (args == null) {
      return false;
    }
    Set<String> keys = args.keySet();
    if (keys == null) {
      return false;
    }
    for (String key : keys) {
      Object thisValue = args != null ? args.get(key) : null;
      Object thatValue = that.args != null ? that.args.get(key) : null;
      if (!Intrinsics.areEqual(thisValue, thatValue)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Keys themselves are not hashed; each value's hash is folded in after a multiply by 31, e.g.
    // id 5 with null navOptions and null args gives 31*5 = 155.
    int result = Integer.hashCode(destinationId);
    result = 31 * result + (navOptions != null ? navOptions.hashCode() : 0);
    if (args != null) {
      Iterable<String> keys = args.keySet();
      if (keys == null) {
        return result;
      }
      for (String key : keys) {
        result = 31 * result;
        Object value = args != null ? args.get(key) : null;
        result += (value != null ? value.hashCode() : 0);
      }
    }
    return result;
  }

  @Override
  public final String toString() {
    // Args are left out; id 255 renders as NavAction(0xff).
    StringBuilder b = new StringBuilder(NavAction.class.getSimpleName());
    b.append("(0x").append(Integer.toHexString(destinationId)).append(")");
    if (navOptions != null) {
      b.append(" navOptions=").append(navOptions);
    }
    return b.toString();
  }
}
