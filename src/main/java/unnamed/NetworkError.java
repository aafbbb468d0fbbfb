/*
 * Value type for an error message whose code is fixed at 500; equals and hashCode depend only on
 * the message.
 */
package unnamed;

public final class NetworkError {
   public final String message;

   public boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof NetworkError)) {
            return false;
         } else {
            NetworkError networkError = (NetworkError) object;
            if (!this.message.equals(networkError.message)) {
               return false;
            }
         }
      }

      return true;
   }

   public int hashCode() {
      // The constant code enters the hash as 500 * 31, so equal messages always hash alike.
      return 500 * 31 + this.message.hashCode();
   }

   public String toString() {
      return "NetworkError(code=500, message=" + this.message + ")";
   }

   public NetworkError(String message) {
      this.message = message;
   }
}
