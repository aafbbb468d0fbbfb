/*
 * Computes span offsets as value % divisor. The result takes value's sign, and a zero divisor
 * throws ArithmeticException.
 */
package unnamed;

public final class RemainderOperator extends ViewDelegate {
    public RemainderOperator(byte kind) {
        super(kind);
    }

    @Override
    public int getSpanOffset(int value, int divisor) {
        return value % divisor;
    }
}
