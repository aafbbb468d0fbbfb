/*
 * Google Sign-In helpers. One builds an explicit intent that opens SignInHubActivity inside this
 * app with a sign-in configuration attached. The other tears down sign-in state: it clears the
 * ReferenceCleaner, asks every ApiClient to maybe sign out, and signals the GoogleApiManager if
 * one exists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class GoogleSignInHelper {

   public static final MatrixDisplayItem LOGGER = new MatrixDisplayItem(new String[0], "GoogleSignInCommon");

   public static Intent getSignInIntent2(Context context, GoogleSignInOptions googleSignInOptions) {

      Object[] logArgs = new Object[0];
      LOGGER.log("getSignInIntent()", logArgs);

      // The configuration pairs this app's package name with the caller's options. It is sent as a
      // Parcelable inside a nested Bundle, and both use the key config.
      SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), googleSignInOptions);

      Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");

      // Setting both the package and the class makes the intent explicit, so it opens
      // SignInHubActivity in this app and no other handler of the action.
      intent.setPackage(context.getPackageName());
      intent.setClass(context, SignInHubActivity.class);

      Bundle bundle = new Bundle();
      bundle.putParcelable("config", signInConfiguration);
      intent.putExtra("config", bundle);

      return intent;

   }

   public static void shutdownInstances(Context context) {

      ReferenceCleaner.getInstance(context).clear();

      Set clients = ApiClient.instances;
      // Iteration holds the set's own lock, so other code that also syncs on it cannot change the
      // set during the loop.
      synchronized (clients) {

      Iterator iterator = clients.iterator();

      while (iterator.hasNext()) {
         ApiClient client = (ApiClient) iterator.next();
         client.maybeSignOut();
      }

      }

      // The manager is checked and used under lock U. When V is null there is nothing to signal.
      synchronized (GoogleApiManager.U) {

         GoogleApiManager manager = GoogleApiManager.V;
         if (manager != null) {

            // The counter L is incremented, then message 10 is placed at the head of handler Q's
            // queue, ahead of any pending messages.
            AtomicInteger counter = manager.L;
            counter.incrementAndGet();
            Handler handler = manager.Q;
            handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));

         }

      }

   }

}
