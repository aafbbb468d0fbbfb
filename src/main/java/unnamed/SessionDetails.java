/*
 * Value object identified solely by its session id: equality, hashing and the text form all come
 * from that one string.
 */
package unnamed;

public final class SessionDetails {
   public final String sessionId;

   public SessionDetails(String sessionId) {
      this.sessionId = sessionId;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SessionDetails) {
            SessionDetails details = (SessionDetails)other;
            // sessionId must be non-null, because equals and hashCode call methods on it directly.
            if(this.sessionId.equals(details.sessionId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.sessionId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SessionDetails(sessionId=");
      return ViewsAndCloseables.appendWithChar(builder, this.sessionId, ')');
   }
}
