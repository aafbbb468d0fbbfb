/*
 * Converts a parsed JSON tree node into an object of the requested Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonValueDeserializer {
    Object deserialize(JsonTreeNode json, Type type, DeserializeContext context);
}
