/*
 * Decides whether an installation auth token must be refreshed by comparing its expiry with the
 * system clock.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class InstallationTokenChecker {
   /**
    * Matches exactly 39 characters: a leading A, then 38 word characters or hyphens.
    */
   public static final Pattern fidPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
   public static InstallationTokenChecker instance;
   public final TimeSource store;

   public InstallationTokenChecker(TimeSource store) {
      this.store = store;
   }

   public final boolean needsRefresh(InstallationResponse authToken) {
      // A null or empty token always needs a refresh.
      if (!TextUtils.isEmpty(authToken.token)) {
         long expiresAt = authToken.createdAtSeconds + authToken.expiresInSeconds;
         long clockAdjustment = 3600L;
         this.store.getClass();
         // Example: created at 1000 and expiring in 3600 gives 4600, so a refresh is needed once
         // the time is past 1000 seconds, because an hour of margin is required.
         if (expiresAt >= System.currentTimeMillis() / 1000L + clockAdjustment) {
            return false;
         }
      }

      return true;
   }
}
