package unnamed;

/**
 * Fills an int array, indexed by BitwiseOperator ordinal, once at class load: the seven listed
 * constants get 1 to 7 and any other ordinal stays 0. The array's length comes from values() at
 * runtime, so it matches the enum that is actually loaded.
 */
public abstract class OperatorSwitchMap {
    // Maps BitwiseOperator ordinals to switch case labels
    public static final int[] BITWISE_OPERATOR_CASES = new int[BitwiseOperator.values().length];

    static {
        // Each assignment has its own try, so a constant absent from the loaded enum raises a
        // NoSuchFieldError that is skipped, leaving that slot at 0 while later constants are still
        // set; e.g. without BITWISE_NOT, the values 1, 2 and 4 to 7 are still stored.
        try {
            BITWISE_OPERATOR_CASES[BitwiseOperator.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BITWISE_OPERATOR_CASES[BitwiseOperator.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BITWISE_OPERATOR_CASES[BitwiseOperator.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BITWISE_OPERATOR_CASES[BitwiseOperator.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BITWISE_OPERATOR_CASES[BitwiseOperator.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            BITWISE_OPERATOR_CASES[BitwiseOperator.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            BITWISE_OPERATOR_CASES[BitwiseOperator.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
