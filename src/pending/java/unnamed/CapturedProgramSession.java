/*
 * Value pair of a session and an authorization string; two instances are equal when both parts
 * match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CapturedProgramSession {
   public final ContinuationState3 session;
   public final String authorization;

   public CapturedProgramSession(ContinuationState3 session, String authorization) {
      this.session = session;
      this.authorization = authorization;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CapturedProgramSession) {
         CapturedProgramSession session = (CapturedProgramSession)other;
         // areEqual accepts a null session, but authorization is dereferenced directly and must be
         // non-null.
         if (Intrinsics.areEqual(this.session, session.session) && this.authorization.equals(session.authorization)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Hashes the session's id field rather than the whole session, so session must be non-null,
      // and sessions that compare equal need the same id for hashing to agree.
      return Long.hashCode(this.session.id) * 31 + this.authorization.hashCode();
   }

   @Override
   public String toString() {
      return "CapturedProgramSession(session=" + this.session + ", authorization=" + this.authorization + ")";
   }
}
