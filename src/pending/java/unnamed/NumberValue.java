/*
 * Number value for the script interpreter, wrapping a Double; a null Double is stored as NaN. NaN
 * and zero are false and every other value is true. Text shows NaN and the infinities by name, and
 * uses exponent form only for exponents of 21 or more, or -7 or less. The only method a script can
 * call is toString; any other name throws IllegalArgumentException.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements JsValue {

    public final Double value;

    public NumberValue(Double value) {
        if (value == null) this.value = Double.NaN;
        else this.value = value;
    }

    @Override
    public final Boolean asBoolean() {

        // The == comparison unboxes the Double, so both 0.0 and -0.0 count as false, along with
        // NaN.
        return (this.value.isNaN()) || (this.value == 0) ? false : true;

    }

    @Override
    public final String asString() {
        Double value = this.value;
        return value.isNaN() ? "NaN" : (value.isInfinite() ? (value > 0 ? "Infinity" : "-Infinity") : convertToScientificNotation(value));
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final JsValue copy() {
        return new NumberValue(this.value);
    }

    @Override
    public final JsValue invokeMethod(String methodName, Interpreter interpreter, ArrayList substitutedArguments) {
        if ("toString".equals(methodName)) return new StringValue(this.asString());
        throw new IllegalArgumentException(this.asString() + "." + methodName + " is not a function.");
    }

    @Override
    public final Double asDouble() {
        return this.value;
    }

    public final String toString() {
        return this.asString();
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Double.equals is used rather than ==, so NaN equals NaN, while 0.0 and -0.0 are unequal;
     * hashCode agrees with this.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NumberValue)) return false;
        return value.equals(((NumberValue) other).value);
    }

    private static String convertToScientificNotation(Double number) {

        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than
        // its full binary expansion.
        BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(number));
        // Zero is normalized to scale 0 so that it prints as 0. Other values lose trailing zeros;
        // for example 1500.0 becomes 1.5E+3 with precision 2.
        BigDecimal bigDecimal1 = bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : (bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros());
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Asking for precision - 1 fraction digits keeps every significant digit. For example,
        // 1500 formats as 1.5E3, 123.456 as 1.23456E2, and 1e21 as 1E21.
        decimalFormat.setMinimumFractionDigits(bigDecimal1.precision() - 1);

        String str = decimalFormat.format(bigDecimal1);
        int exponentIndex = str.indexOf("E");
        if (exponentIndex > 0) {

            int exponent = Integer.parseInt(str.substring(exponentIndex + 1));
            // For exponents from -6 to 20 the plain form is returned, so 1.5E3 gives 1500. Outside
            // that range the exponent sign is always written: 1E21 becomes 1e+21, and 1E-7 becomes
            // 1e-7.
            if ((exponent < 0 ? exponent <= -7 : exponent >= 21)) return str.replace("E-", "e-").replace("E", "e+");
            else return bigDecimal1.toPlainString();

        }

        return str;

    }

}
