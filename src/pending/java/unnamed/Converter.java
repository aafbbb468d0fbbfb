/*
 * Turns invocation arguments into a value and reports the Java Type it produces.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Converter {
    Type getType();

    Object parse(InvocationArgs args);
}
