/*
 * Resolves whether a quirk class is enabled by checking a force-enabled set, then a force-disabled
 * set, then falling back to the caller's default. Both sets refer to the same shared empty set, so
 * isQuirkEnabled returns the fallback for every class. equals, hashCode and toString all cover
 * both sets, with a constant true added to the hash and printed as enabledWhenDeviceHasQuirk.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
   public final Set forceEnabledQuirks = Collections.EMPTY_SET;
   public final Set forceDisabledQuirks = forceEnabledQuirks;

   /**
    * Force-enabled wins when a class appears in both sets; a class in neither set returns
    * enabledWhenDeviceHasQuirk unchanged.
    */
   public final boolean isQuirkEnabled(Class quirk, boolean enabledWhenDeviceHasQuirk) {
      return this.forceEnabledQuirks.contains(quirk) ? true : (this.forceDisabledQuirks.contains(quirk) ? false : enabledWhenDeviceHasQuirk);
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal without comparing the sets; any non-QuirkSettings object is
      // unequal.
      if (this != other) {
         if (other instanceof QuirkSettings) {
            QuirkSettings that = (QuirkSettings)other;
            if (!Objects.equals(this.forceEnabledQuirks, that.forceEnabledQuirks) || !Objects.equals(this.forceDisabledQuirks, that.forceDisabledQuirks)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Boolean.TRUE is a constant, so it shifts every hash equally and equal objects still hash
      // alike.
      return Objects.hash(Boolean.TRUE, this.forceEnabledQuirks, this.forceDisabledQuirks);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("QuirkSettings{");
      sb.append("enabledWhenDeviceHasQuirk=").append(true).append(", ");
      sb.append("forceEnabledQuirks=").append(this.forceEnabledQuirks).append(", ");
      sb.append("forceDisabledQuirks=").append(this.forceDisabledQuirks);
      sb.append('}');
      return sb.toString();
   }
}
