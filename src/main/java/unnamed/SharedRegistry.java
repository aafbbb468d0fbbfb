/*
 * Holds one process-wide ConcurrentHashMap, reached through the static instance, for sharing
 * objects by string key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedRegistry {
	public static final SharedRegistry instance = new SharedRegistry();

	public final ConcurrentHashMap<String, Object> cache;

	public SharedRegistry() {
		cache = new ConcurrentHashMap<String, Object>();
	}
}
