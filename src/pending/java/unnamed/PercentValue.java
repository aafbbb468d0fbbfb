/*
 * A Rating that holds a percentage. The no-argument constructor makes an unset value of -1, and
 * the other constructor accepts only values from 0 to 100. equals and hashCode both depend only on
 * percent.
 */
package unnamed;

import java.util.Arrays;

public final class PercentValue extends Rating {
    public static final String defaultTag;
    public static final BundleDispatcher defaultCodec;
    public final float percent;

    static {
        int i = Handlers.sdkInt;
        defaultTag = "1";
        defaultCodec = new BundleDispatcher((byte) 10);
    }

    public PercentValue() {
        this.percent = -1.0f;
    }

    public PercentValue(float f) {
        // Both bounds are inclusive, so 100.0 is accepted. 100.5 fails the check, and so does NaN,
        // because every comparison with NaN is false.
        Preconditions.checkArgument("percent must be in the range of [0, 100]", f >= 0.0f && f <= 100.0f);
        this.percent = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PercentValue)) {
            return false;
        }
        return this.percent == ((PercentValue) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
