/*
 * Holds a zero constant; its static block compiles a regex that matches the shortest ${...}
 * placeholder.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class VariableSubstitution {
    public static final int ZERO;

    static {
        ZERO = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
