/*
 * Turns an object and its declared Type into a JsonElement, using the given SerializationContext.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueConverter {
    JsonElement convert(Object obj, Type type, SerializationContext context);
}
