/*
 * For each record, asks Android whether the FirebaseCrashlytics tag is loggable at level 3
 * (DEBUG).
 */
package unnamed;

import android.util.Log;

public final class CrashlyticsLoggingSetup implements LoggabilityChecker {

   @Override
   public void checkLoggable(LogRecord record) {

      Log.isLoggable("FirebaseCrashlytics", 3);

   }

}
