/*
 * Maps the sign of an int to a ComparisonState: negative gives LESS, positive gives GREATER and
 * zero gives EQUAL.
 */
package unnamed;

public final class ActiveChain extends ComparisonState {
    public static ComparisonState fromInt(int i) {
        if (i < 0) {
            return ComparisonState.LESS;
        }
        if (i > 0) {
            return ComparisonState.GREATER;
        }
        return ComparisonState.EQUAL;
    }
}
