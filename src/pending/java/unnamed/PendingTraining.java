/*
 * Value object pairing a request id with its pending result, with equality, hash and text form all
 * based on those two fields.
 */
package unnamed;

public final class PendingTraining {
   public final String requestId;
   public final PendingResult result;

   public PendingTraining(PendingResult result, String requestId) {
      this.requestId = requestId;
      this.result = result;
   }

   /**
    * Equal when it is the same object, or another PendingTraining whose requestId and result both
    * compare equal through EqualityUtils.
    */
   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (!(other instanceof PendingTraining)) {
            return false;
         }

         PendingTraining training = (PendingTraining)other;
         if (!EqualityUtils.areEqual(this.requestId, training.requestId)) {
            return false;
         }

         if (!EqualityUtils.areEqual(this.result, training.result)) {
            return false;
         }
      }

      return equal;
   }

   /**
    * Combines the two hashes as requestHash * 31 + resultHash; both fields are dereferenced, so
    * neither may be null here.
    */
   public int hashCode() {
      int requestHash = this.requestId.hashCode();
      int resultHash = this.result.hashCode();
      return requestHash * 31 + resultHash;
   }

   /**
    * Produces text of the form PendingTraining(requestId=..., result=...).
    */
   public String toString() {
      String requestId = this.requestId;
      PendingResult result = this.result;
      StringBuilder builder = new StringBuilder();
      builder.append("PendingTraining(requestId=");
      builder.append(requestId);
      builder.append(", result=");
      builder.append(result);
      builder.append(")");
      return builder.toString();
   }
}
