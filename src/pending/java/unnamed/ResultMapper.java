/*
 * Maps each ResultStatus ordinal to case 1, 2 or 3 at class load. A constant absent at runtime
 * throws NoSuchFieldError, which is caught, and its slot stays 0.
 */
package unnamed;

public abstract class ResultMapper {
    public static final int[] $SwitchMap$unnamed$ResultStatus;

    static {
        int[] values = new int[ResultStatus.values().length];
        try {
            values[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ResultStatus.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[ResultStatus.HELP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ResultStatus = values;
    }
}
