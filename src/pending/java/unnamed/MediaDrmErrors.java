/*
 * Checks whether a Throwable is a MediaDrm.MediaDrmStateException and turns its diagnostic info
 * into an int code through Handlers.
 */
package unnamed;

import android.media.MediaDrm;

public abstract class MediaDrmErrors {
   public static boolean isMediaDrmStateException(Throwable error) {
      return error instanceof MediaDrm.MediaDrmStateException;
   }

   /**
    * The cast throws ClassCastException for any other type, so callers check
    * isMediaDrmStateException first.
    */
   public static int getDiagnosticCode(Throwable error) {
      return Handlers.parseCode(Handlers.normalize(((MediaDrm.MediaDrmStateException)error).getDiagnosticInfo()));
   }
}
