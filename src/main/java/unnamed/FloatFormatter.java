/*
 * Formats a float as text; subclasses override formatValue to change the result.
 */
package unnamed;

public abstract class FloatFormatter {

    public FloatFormatter() {
    }

    public String format(float value) {
        return String.valueOf(this.formatValue(value));
    }

    public String formatValue(float value) {
        return String.valueOf(value);
    }
}
