/*
 * Immutable pair of two LiveValue references, data and network state, with value equality over
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramSearchResult {
   private final LiveValue data;
   private final LiveValue networkState;

   public ProgramSearchResult(LiveValue data, LiveValue networkState) {
      this.data = data;
      this.networkState = networkState;
   }

   public final LiveValue getData() {
      return this.data;
   }

   public final LiveValue getNetworkState() {
      return this.networkState;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgramSearchResult)) {
         return false;
      } else if (!Intrinsics.areEqual(this.data, ((ProgramSearchResult)other).data)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.networkState, ((ProgramSearchResult)other).networkState);
      }
   }

   @Override
   public int hashCode() {
      // Example: a data hash of 2 and a network hash of 5 give 2 * 31 + 5 = 67.
      return this.data.hashCode() * 31 + this.networkState.hashCode();
   }

   @Override
   public String toString() {
      return "ProgramSearchResult(data=" + this.data + ", networkState=" + this.networkState + ")";
   }
}
