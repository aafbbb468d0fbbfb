/*
 * An immutable speed and pitch pair, with a shared default of 1 for both. The constructor passes
 * the positivity test of each value to rk5.k before storing it and derives speedMillis from speed.
 * Equality and hashing use only speed and pitch.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters implements AudioAttributesSource {

    public static final PlaybackParameters DEFAULT;

    public final float pitch;
    public final float speed;
    /**
     * speed times 1000, rounded to the nearest int; a speed of 1.5 gives 1500.
     */
    public final int speedMillis;

    static {
        DEFAULT = new PlaybackParameters(1f, 1f);
        int total = Handlers.LEVEL;
    }

    public PlaybackParameters(float speed, float pitch) {
        boolean cond = true;
        rk5.k(speed > 0f);
        rk5.k(pitch > 0f ? cond : false);
        this.speed = speed;
        this.pitch = pitch;
        speedMillis = Math.round(speed * 1000f);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || this == null) {
            return false;
        } else if (other == this) {
            return true;
        } else if (PlaybackParameters.class != other.getClass()) {
            return false;
        } else {
            PlaybackParameters otherParams = (PlaybackParameters) other;
            return otherParams.speed == speed &&
                    otherParams.pitch == pitch;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 17 times 31, which is 527, and mixes in the raw float bits of speed and then
        // of pitch.
        return 31 * (527 + Float.floatToRawIntBits(speed)) +
                        Float.floatToRawIntBits(pitch);
    }

    @Override
    public final String toString() {
        Object[] args = new Object[2];
        args[0] = Float.valueOf(speed);
        args[1] = Float.valueOf(pitch);
        // Locale.US keeps a dot as the decimal separator whatever the device locale, e.g.
        // speed=1.00.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
