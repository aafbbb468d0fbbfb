/*
 * Static entry point that passes an AudioAttributes.Builder and a usage value on to
 * PlatformApi.setUsage.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void setUsage(AudioAttributes.Builder attributesBuilder, int usage) {
        PlatformApi.setUsage(attributesBuilder, usage);
    }
}
