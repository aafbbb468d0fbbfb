/*
 * Holds a ToyEvent and parameter classes, and formats them as the event's text followed by the
 * parameters' simple class names in parentheses.
 */
package unnamed;

public final class MethodSignature {
    public final Class[] parameterTypes;
    public final ToyEvent target;

    public MethodSignature(ToyEvent target, Class ... parameterTypes) {
        this.target = target;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public final String toString() {
        Class[] types = this.parameterTypes;
        int length = types.length;
        ToyEvent target = this.target;
        // With no parameters, only the event's text is returned, with no empty parentheses. For
        // example, types {String, null} give the event text followed by "(String,null)".
        if (length == 0) {
            return target.toString();
        }
        StringBuilder builder = new StringBuilder(target.toString());
        builder.append('(');
        for (int i = 0; i < types.length; i++) {
            Class type = types[i];
            if (type != null) {
                builder.append(type.getSimpleName());
            } else if (type != null) {
                builder.append(type);
            } else {
                builder.append("null");
            }
            // A comma goes between entries, never after the last one.
            if (i < types.length - 1) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }
}
