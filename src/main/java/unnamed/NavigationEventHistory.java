/*
 * Immutable pair of a history list and the index of its current entry, checked when it is built.
 * The constructor accepts two shapes only: an empty list with index -1, or a non-empty list with
 * an index inside it. Anything else throws IllegalArgumentException naming the valid range.
 * equals, hashCode and toString all use both fields, so two histories match only when both the
 * index and the list contents are equal.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class NavigationEventHistory {
   /**
    * The element type is unchecked because the List is raw. The list is stored as given, and the
    * constructor checks only its size.
    */
   public final List mergedHistory;

   /**
    * This is -1 exactly when mergedHistory is empty, and otherwise an index in 0..size-1; the
    * constructor enforces this.
    */
   public final int currentIndex;

   /**
    * An empty list with index -1 is the only valid state for an empty history.
    */
   public NavigationEventHistory() {
      this(-1, kotlin.collections.EmptyList.INSTANCE);
   }

   public NavigationEventHistory(int currentIndex, List mergedHistory) {
      this.mergedHistory = mergedHistory;
      this.currentIndex = currentIndex;
      boolean valid;
      // An empty list with an index other than -1, for example 0, falls through to the else
      // branch, fails the non-empty test there and throws.
      if(mergedHistory.isEmpty() && currentIndex == -1) {
         valid = true;
      } else {
         Collection history = (Collection)mergedHistory;
         // For a list of size 3, only indices 0, 1 and 2 pass. Index 3 or -1 throws.
         if(!history.isEmpty() && currentIndex >= 0 && currentIndex < history.size()) {
            valid = true;
         } else {
            valid = false;
         }

         if(!valid) {
            StringBuilder message = ViewsAndCloseables.newBuilderWithInt(currentIndex, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '");
            // The range is printed through Kotlin IntRange's toString. A size-3 list reports
            // "0..2", and an empty list reports "0..-1".
            throw new IllegalArgumentException(message.append(new IntRange(0, history.size() - 1)).append("'.").toString());
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder text = builder.append("NavigationEventHistory(currentIndex=");
      int index = this.currentIndex;
      text = text.append(index);
      text = text.append(", mergedHistory=");
      List history = this.mergedHistory;
      return text.append(history).append(')').toString();
   }

   @Override
   public final int hashCode() {
      // For example, index 2 with a list hash of 100 gives 2*31 + 100 = 162.
      int result = this.currentIndex * 31;
      return result + this.mergedHistory.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class<?> otherClass = other.getClass();
         if (NavigationEventHistory.class == otherClass) {
            NavigationEventHistory history = (NavigationEventHistory) other;
            if (this.currentIndex != history.currentIndex) {
               return false;
            }
            // Intrinsics.areEqual is a null-tolerant equals. Lists compare element by element in
            // order, following the List.equals contract.
            if (!Intrinsics.areEqual(this.mergedHistory, history.mergedHistory)) {
               return false;
            }
            return true;
         }
      }
      return false;
   }
}
