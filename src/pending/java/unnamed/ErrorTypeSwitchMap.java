/*
 * Built once at class load: a table indexed by ErrorType ordinal that maps PROGRAM_CORRUPT to 1,
 * PROGRAM_UNSUPPORTED to 2 and every other constant to 0. A constant that is absent at run time is
 * skipped through NoSuchFieldError.
 */
package unnamed;

import com.bravelio.sprk.util.analytics.ErrorType;

/**
 * Switch table from {@link ErrorType} ordinals to case indices.
 */
public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ErrorType;

    static {
        int[] table = new int[ErrorType.values().length];
        try {
            table[ErrorType.PROGRAM_CORRUPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[ErrorType.PROGRAM_UNSUPPORTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ErrorType = table;
    }
}
