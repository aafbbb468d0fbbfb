/*
 * Pairs a reflected Method with its parameter list and prints both.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectMethodEntry {
    public final Method method;
    public final List parameters;

    public ReflectMethodEntry(Method method, ArrayList parameters) {
        this.method = method;
        // unmodifiableList wraps the given list without copying it, so later changes to that
        // ArrayList show through this view.
        this.parameters = Collections.unmodifiableList(parameters);
    }

    @Override
    public final String toString() {
        Method method = this.method;
        // Prints the declaring class's full name, the method name with "()", then the list's own
        // toString, such as "[a, b]".
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), this.parameters);
    }
}
