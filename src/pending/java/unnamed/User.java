/*
 * Identity defined by one string, with equality and hashing based on that string.
 */
package unnamed;

public final class User extends UserIdentity {
   public final String identifier;

   public User(String identifier) {
      this.identifier = identifier;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof UserIdentity) {
         UserIdentity identity = (UserIdentity)other;
         // Every UserIdentity is cast to User, and equality compares identifiers only.
         result = this.identifier.equals(((User)identity).identifier) ? true : false;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Depends only on identifier, so equal users hash alike.
      return 1000003 ^ this.identifier.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Example: identifier "abc" gives User{identifier=abc}.
      return CommonHelpers.concat(builder.append("User{identifier="), this.identifier, "}");
   }
}
