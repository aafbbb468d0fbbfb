/*
 * Adapts a Function2 to java.util.function.BiFunction, forwarding both arguments and casting the
 * result to LockedCounter.
 */
package unnamed;

import java.util.function.BiFunction;

public final class DelegatingBiFunction implements BiFunction {
    public final byte switchingField;

    public final Function2 function;

    public DelegatingBiFunction(Function2 function2, byte b) {
        this.switchingField = b;
        this.function = function2;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int i = this.switchingField;
        Function2 function2 = this.function;
        // Bytes 0 and 1 expect a DelimiterList and all other values a ProgramRepositoryFunction. A
        // function of the other type fails with ClassCastException.
        switch (i) {
            case 0:
            case 1:
                return (LockedCounter) ((DelimiterList) function2).invoke(first, second);
            default:
                return (LockedCounter) ((ProgramRepositoryFunction) function2).invoke(first, second);
        }
    }
}
