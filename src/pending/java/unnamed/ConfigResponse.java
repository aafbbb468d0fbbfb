/*
 * Immutable holder for six configuration values, each tagged with an external key through
 * SerializedKey, with equals, hashCode and toString covering every field. All three methods go
 * through the fields in the same order: version, videoLength, totalFrameLimit,
 * animationFrameLimit, csFoundations, platformConfig.
 */
package unnamed;

import java.util.List;
import com.bravelio.sprk.model.config.PlatformConfig;
import com.bravelio.sprk.model.config.PlatformVersion;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigResponse {
    /**
     * SerializedKey attaches the key strings, not the Java names; for example, totalFrameLimit
     * carries matrix_anim_total_frame_limit, so renaming a field leaves its key unchanged.
     */
    @SerializedKey("version")
    private final PlatformVersion version;

    @SerializedKey("video_length")
    private final int videoLength;

    @SerializedKey("matrix_anim_total_frame_limit")
    private final int totalFrameLimit;

    @SerializedKey("matrix_anim_frame_limit")
    private final int animationFrameLimit;

    /**
     * May be null; equals, hashCode and toString all accept a null list.
     */
    @SerializedKey("csfoundations")
    private final List<ListItem> csFoundations;

    @SerializedKey("platform")
    private final PlatformConfig platformConfig;

    public ConfigResponse(PlatformVersion version, int videoLength, int totalFrameLimit, int animationFrameLimit, List<ListItem> csFoundations, PlatformConfig platformConfig) {
        this.version                     = version;
        this.videoLength                 = videoLength;
        this.totalFrameLimit             = totalFrameLimit;
        this.animationFrameLimit         = animationFrameLimit;
        this.csFoundations               = csFoundations;
        this.platformConfig              = platformConfig;
    }

    public final PlatformVersion getVersion() {
        return this.version;
    }

    public final int getTotalFrameLimit() {
        return this.totalFrameLimit;
    }

    public final int getAnimationFrameLimit() {
        return this.animationFrameLimit;
    }

    /**
     * Returns the held list instance itself, typed as a raw List.
     */
    public final List getCsFoundations() {
        return this.csFoundations;
    }

    public final int getVideoLength() {
        return this.videoLength;
    }

    public final PlatformConfig getPlatformConfig() {
        return this.platformConfig;
    }

    /**
     * Object fields are compared with Intrinsics.areEqual, which treats two nulls as equal, and
     * ints with !=; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ConfigResponse)) {
            return false;
        } else {
            ConfigResponse configResponse = (ConfigResponse) object;
            if (!Intrinsics.areEqual(this.version, configResponse.version)) {
                return false;
            } else if (this.videoLength != configResponse.videoLength) {
                return false;
            } else if (this.totalFrameLimit != configResponse.totalFrameLimit) {
                return false;
            } else if (this.animationFrameLimit != configResponse.animationFrameLimit) {
                return false;
            } else if (!Intrinsics.areEqual(this.csFoundations, configResponse.csFoundations)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platformConfig, configResponse.platformConfig)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, counting a null object
     * field as 0, so equal objects hash alike. A new field has to be added here and in equals
     * together.
     */
    @Override
    public final int hashCode() {
        PlatformVersion version = this.version;
        int hash = CommonHelpers.combineHash((version == null ? 0 : version.hashCode()) * 31, 31, this.videoLength);
        hash = CommonHelpers.combineHash(hash, 31, this.totalFrameLimit);
        hash = CommonHelpers.combineHash(hash, 31, this.animationFrameLimit);
        List<ListItem> csFoundations = this.csFoundations;
        hash = (hash + (csFoundations == null ? 0 : csFoundations.hashCode())) * 31;
        PlatformConfig platformConfig = this.platformConfig;
        return hash + (platformConfig != null ? platformConfig.hashCode() : 0);
    }

    /**
     * Produces ConfigResponse(version=..., ..., platformConfig=...), and StringBuilder prints null
     * fields as null.
     */
    @Override
    public final String toString() {
        PlatformVersion version = this.version;
        int videoLength = this.videoLength;
        int totalFrameLimit = this.totalFrameLimit;
        int animationFrameLimit = this.animationFrameLimit;
        List csFoundations = this.csFoundations;
        PlatformConfig platformConfig = this.platformConfig;
        StringBuilder builder = new StringBuilder("ConfigResponse(version=");
        builder.append(version);
        builder.append(", videoLength=");
        builder.append(videoLength);
        builder.append(", totalFrameLimit=");
        builder.append(totalFrameLimit);
        builder.append(", animationFrameLimit=");
        builder.append(animationFrameLimit);
        builder.append(", csFoundations=");
        builder.append(csFoundations);
        builder.append(", platformConfig=");
        builder.append(platformConfig);
        builder.append(")");
        return builder.toString();
    }
}
