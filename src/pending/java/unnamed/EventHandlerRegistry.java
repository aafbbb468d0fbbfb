/*
 * Creates and records one listener per string key for two supported keys, "fiam" and the empty
 * string. Each new listener is wrapped in an AnalyticsEventForwarder and added to the client. Any
 * successful registration returns a new ResourceHelper; a reserved name, an already registered key
 * or an unsupported key returns null.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class EventHandlerRegistry implements AnalyticsConnector {
   public static volatile EventHandlerRegistry instance;
   public final ActivityCallback client;
   /**
    * Maps a key to its listener object. ConcurrentHashMap holds no null values, so the get(str) ==
    * null test below matches absent keys only.
    */
   public final ConcurrentHashMap listeners;

   public EventHandlerRegistry(ActivityCallback analyticsConnector) {
      CoroutineFactory.checkNotNull(analyticsConnector);
      this.client = analyticsConnector;
      this.listeners = new ConcurrentHashMap();
   }

   public final ResourceHelper getOrCreateListener(String str, FragmentBinding fragmentBinding) {
      if (!ReservedNames.names.contains(str)) {
         // An empty key passes this test even when it is already registered, so it gets a new
         // listener that replaces the stored one. A non-empty key passes only when absent. The
         // check and the later put are separate calls.
         if (str.isEmpty() || !this.listeners.containsKey(str) || this.listeners.get(str) == null) {
            Object listener;
            if ("fiam".equals(str)) {
               InsetsAnimationResult fiamListener = new InsetsAnimationResult(false, (byte)14);
               listener = fiamListener;
               // The binding is set before the forwarder is added to the client; the pending set
               // is assigned after that.
               fiamListener.binding = fragmentBinding;
               this.client.addListener(new AnalyticsEventForwarder(listener, (byte)0));
               fiamListener.pending = new HashSet();
            } else if ("".equals(str)) {
               TaskCallbackAdapter callbackAdapter = new TaskCallbackAdapter(0);
               listener = callbackAdapter;
               callbackAdapter.delegate = fragmentBinding;
               this.client.addListener(new AnalyticsEventForwarder(listener, (byte)1));
            } else {
               // Keys other than "fiam" and the empty string register nothing and fall through to
               // return null.
               listener = null;
            }

            if (listener != null) {
               this.listeners.put(str, listener);
               // A new ResourceHelper of kind 3 is returned on each successful registration.
               return new ResourceHelper((byte)3);
            }
         }
      }
      return null;
   }
}
