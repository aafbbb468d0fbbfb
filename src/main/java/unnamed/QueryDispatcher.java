/*
 * Maps one input value to a result chosen by the byte code fixed at construction, acting as a
 * Kotlin one-argument function. Most codes null-check a cast input and return it, its string form
 * or Unit; code 7 tests for null and code 24 reads the dark-theme state from resources.
 */
package unnamed;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class QueryDispatcher implements Function1 {
    public final byte kind;

    public QueryDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            Unit unitValue = Unit.INSTANCE;
            // A code with no case, such as 2, falls to the default and yields null rather than
            // failing.
            switch (this.kind) {
                case 0:
                    ((MessageDialogFragment) input).getClass();
                    return unitValue;
                case 1:
                    ((String) input).getClass();
                    return unitValue;
                case 7:
                    return Boolean.valueOf(input == null);
                case 8:
                    return input;
                case 18:
                    input.getClass();
                    return input.toString();
                case 19:
                    input.getClass();
                    return input.toString();
                case 23:
                    ((MutableLiveData) input).getClass();
                    return (MutableLiveData) input;
                case 24:
                    ((Resources) input).getClass();
                    // Masks uiMode with the night bits (0x30) and compares to the night-yes value
                    // (0x20), so a uiMode of 0x21 gives true.
                    if ((((Resources) input).getConfiguration().uiMode & 48) == 32) {
                        return true;
                    }
                    return false;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any failure, including a ClassCastException from a wrong input type, is rethrown as
            // it was, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions from the database calls through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
