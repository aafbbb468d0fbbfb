/*
 * Immutable rating value with average, total and vote count as longs, plus equals, hashCode and
 * toString over all three.
 */
package unnamed;

public final class ProgramRating {
   private final long average;
   private final long total;
   @ApiFieldName(
      value = "num_votes"
   )
   private final long numVotes;

   public ProgramRating(long average, long total, long numVotes) {
      this.average = average;
      this.total = total;
      this.numVotes = numVotes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgramRating)) {
         return false;
      } else {
         ProgramRating rating = (ProgramRating)other;
         if (this.average != rating.average) {
            return false;
         } else if (this.total != rating.total) {
            return false;
         } else {
            return this.numVotes == rating.numVotes;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.average);
      // The average's hash times 31 is combined with total through combineLongHash, then the vote
      // count's hash is added.
      int combined = HashUtil.combineLongHash(hash * 31, 31, this.total);
      hash = Long.hashCode(this.numVotes);
      return combined + hash;
   }

   @Override
   public final String toString() {
      long average = this.average;
      long total = this.total;
      long numVotes = this.numVotes;
      // startBuilder receives the average with the opening label and the total label; the lines
      // after it append total and numVotes and close the parenthesis.
      StringBuilder builder = Strings.startBuilder(average, "ProgramRating(average=", ", total=");
      builder.append(total);
      builder.append(", numVotes=");
      builder.append(numVotes);
      builder.append(")");
      return builder.toString();
   }
}
