/*
 * Gson TypeToken subclass that records the generic type ObserverItem at runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ObserverList extends TypeToken<ObserverItem> {}
