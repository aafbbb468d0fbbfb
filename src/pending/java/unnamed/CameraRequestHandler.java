/*
 * Groups several operations that act on one untyped target object, each method casting it to the
 * type it needs: a response receiver, a content query, an array of message-info sources, an app
 * component or a deque of scope ids. An instance works only for the methods whose cast matches
 * what it was built with; the others throw ClassCastException. Methods sharing a target build on
 * each other: shouldSendNow relies on hasPendingData, and checkScope and checkScopeEmpty read the
 * deque through currentScope.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CameraRequestHandler implements MessageInfoSource, HttpFailureListener {
   /**
    * Untyped; its runtime class decides which methods can be called.
    */
   public Object target;

   public CameraRequestHandler(Object target) {
      this.target = target;
   }

   /**
    * Failures are forwarded unchanged to the target's onResponse.
    */
   @Override
   public final void onFailure(String messageKey, int httpCode, IOException e, byte[] response, Map headers) {
      ((ResponseReceiver) this.target).onResponse(messageKey, httpCode, e, response, headers);
   }

   public final Object readQueryMap() {
      ConfigQuery query = (ConfigQuery) this.target;
      // Queries with the fixed projection; columns 0 and 1 are read as key and value below.
      Cursor cursor = query.resolver.query(query.uri, ConfigQuery.PROJECTION, null, null, null);
      // A null cursor yields the shared empty map, as does a cursor with no rows.
      if (cursor == null) {
         return Collections.EMPTY_MAP;
      } else {
   
         Object result;
         try {
            int count = cursor.getCount();
            if (count == 0) {
               result = Collections.EMPTY_MAP;
               return result;
            }
   
            // small results go into the compact map
            if (count <= 256) {
               result = new AnimatorList(count);
            } else {
               // Larger results get a HashMap with initial capacity count and load factor 1.0, so
               // inserting every row does not trigger a resize.
               result = new HashMap(count, 1.0F);
            }
   
            // A repeated key keeps the value from its last row, following the Map put contract.
            while(cursor.moveToNext()) {
               ((Map)result).put(cursor.getString(0), cursor.getString(1));
            }
         } finally {
            // The cursor is closed on every exit, including the early empty return and any
            // exception.
            cursor.close();
         }
   
         return result;
      }
   }

   @Override
   public final RawMessageInfo messageInfoFor(Class messageType) {
      // Sources are tried in array order; the first one that supports the type supplies the info.
      MessageInfoSource[] sources = (MessageInfoSource[])this.target;

      for(MessageInfoSource source : sources) {
         if (source.isSupported(messageType)) {
            return source.messageInfoFor(messageType);
         }
      }

      // When no source supports the type, the unsupported-type error names the class.
      RobotStateHandler.throwUnsupported("No factory is available for message type: ".concat(messageType.getName()));
      return null;
   }

   public final void recordBundleEvent(Bundle params, String path) {
      AppComponent component = (AppComponent) this.target;
      StatePreferences state = component.state;
      TaskQueue queue = component.taskQueue;

      // Both readiness and thread checks run before any work, even when the component is
      // suppressed.
      AppComponent.ensureTaskQueueReady(queue);
      queue.checkOnThread();
      // A suppressed component records nothing.
      if (!component.isSuppressed()) {
         String uri;
         // Empty params produce no URI, so nothing is saved.
         if (params.isEmpty()) {
            uri = null;
         } else {
            // An empty path becomes auto; for example params a=1 with an empty path build
            // auto?a=1.
            String uriPath = path.isEmpty() ? "auto" : path;
            Uri.Builder builder = new Uri.Builder();
            builder.path(uriPath);

            for(String key : params.keySet()) {
               // Each key becomes a query parameter in the bundle's key iteration order.
               builder.appendQueryParameter(key, params.getString(key));
            }

            uri = builder.build().toString();
         }

         // The URI and the current time are saved together; the time is what hasPendingData and
         // shouldSendNow check.
         if (!TextUtils.isEmpty(uri)) {
            AppComponent.ensureStateReady(state);
            state.savedUri.setValue(uri);
            AppComponent.ensureStateReady(state);
            LongPreference savedTime = state.savedUriTime;
            component.clock.getClass();
            savedTime.set(System.currentTimeMillis());
         }
      }

   }

   public final void checkScopeEmpty() throws IOException {
      ArrayDeque scopes = (ArrayDeque) this.target;
      // A non-empty deque means an item was opened but not completed; the message reports the
      // depth and the top scope.
      if (!scopes.isEmpty()) {
         throw new IOException(
            "data item not completed, stackSize: " + scopes.size() + " scope: " + this.currentScope()
         );
      }
   }

   public final boolean hasPendingData() {
      AppComponent component = (AppComponent)this.target;
      StatePreferences state = component.state;
      AppComponent.ensureStateReady(state);
      // Data counts as pending once a save time above zero has been stored.
      return state.savedUriTime.get() > 0L;
   }

   public final boolean shouldSendNow() {
      AppComponent component = (AppComponent)this.target;
      if (this.hasPendingData()) {
         component.clock.getClass();
         long now = System.currentTimeMillis();
         StatePreferences state = component.state;
         AppComponent.ensureStateReady(state);
         // True only when pending data is older than the URI_EXPIRY setting; for example data
         // saved at 1000 with an expiry of 500 becomes due once now exceeds 1500.
         if (now - state.savedUriTime.get() > component.config.getLong(null, SettingKeys.URI_EXPIRY)) {
            return true;
         }
      }

      return false;
   }

   public final void checkScope(long expected) throws IOException {
      // Passes when the top scope equals expected; on a mismatch only -1 and -2 raise IOException,
      // reporting that value, and any other value returns quietly. For example expected 5 with top
      // 7 returns, while top -1 throws.
      long scope = this.currentScope();
      if (scope != expected) {
         if (scope != -1L) {
            if (scope != -2L) {
               return;
            }

            scope = -2L;
         }

         throw new IOException(SensorGroupSteps.buildMessage(expected, "expected non-string scope or scope ", " but found ").append(scope).toString());
      }
   }

   @Override
   public final boolean isSupported(Class messageType) {
      // Checks sources in the same order as messageInfoFor, so this is true exactly when
      // messageInfoFor would find a source.
      MessageInfoSource[] sources = (MessageInfoSource[])this.target;

      for(MessageInfoSource source : sources) {
         if (source.isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }

   public final long currentScope() {
      ArrayDeque scopes = (ArrayDeque)this.target;
      // An empty deque reports scope 0, which checkScope then compares like any other value.
      if (scopes.isEmpty()) {
         return 0L;
      } else {
         // peek reads the head of the deque without removing it.
         Long scope = (Long)scopes.peek();
         return scope;
      }
   }

   /**
    * Leaves target null; every method called before it is set throws NullPointerException.
    */
   public CameraRequestHandler() {
   }
}
