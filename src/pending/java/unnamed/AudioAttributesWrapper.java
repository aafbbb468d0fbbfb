/*
 * Immutable set of five audio attribute values that builds an Android AudioAttributes object on
 * first request and caches it. getAudioAttributes applies content type, flags and usage on every
 * SDK level, but applies the capture policy only from API 29 and the spatialization behavior only
 * from API 32, so older devices drop those two values. Equality and hashing use only the five ints
 * and ignore the cache.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper implements AudioAttributesSource {
    /**
     * Shared default; like any instance, it builds its AudioAttributes once and reuses them.
     */
    public static final AudioAttributesWrapper DEFAULT_ATTRIBUTES = new AudioAttributesWrapper(0, 0, 1, 1, 0);
    /**
     * Null until the first getAudioAttributes call, then returned by every later call.
     */
    public ContentHolder cachedAttributes;
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    static {
        // Reads the SDK level so its holder is initialized together with this class.
        int sdkInt = Handlers.sdkInt;
    }

    public AudioAttributesWrapper(int i, int i2, int i3, int i4, int i5) {
        this.contentType = i;
        this.flags = i2;
        this.usage = i3;
        this.allowedCapturePolicy = i4;
        this.spatializationBehavior = i5;
    }

    public final ContentHolder getAudioAttributes() {
        ContentHolder contentHolder = this.cachedAttributes;
        if (contentHolder == null) {
            ContentHolder contentHolder2 = new ContentHolder();
            AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            int i = Handlers.sdkInt;
            // The SDK level is read once, so both version gates see the same value.
            if (i >= 29) {
                AudioAttributesApi29.setAllowedCapturePolicy(usage, this.allowedCapturePolicy);
            }
            if (i >= 32) {
                usage.setSpatializationBehavior(this.spatializationBehavior);
            }
            contentHolder2.audioAttributes = usage.build();
            this.cachedAttributes = contentHolder2;
            return contentHolder2;
        }
        return contentHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioAttributesWrapper.class != obj.getClass()) {
            return false;
        }
        AudioAttributesWrapper audioAttributesWrapper = (AudioAttributesWrapper) obj;
        return this.contentType == audioAttributesWrapper.contentType && this.flags == audioAttributesWrapper.flags && this.usage == audioAttributesWrapper.usage && this.allowedCapturePolicy == audioAttributesWrapper.allowedCapturePolicy && this.spatializationBehavior == audioAttributesWrapper.spatializationBehavior;
    }

    /**
     * Standard fold with multiplier 31, seeded with 17, which is where 527 comes from (17 * 31 =
     * 527).
     */
    @Override
    public final int hashCode() {
        return ((((((((this.contentType + 527) * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy) * 31) + this.spatializationBehavior;
    }
}
