/*
 * Immutable value type for one media item: an id plus clip, local, live, metadata and request
 * settings, with value-based equals and hashCode. KEY_0 to KEY_5 and DISPATCHER are shared
 * constants of the type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemSpec implements ItemRecord {
    /**
     * EMPTY has an empty id, a clip config from a new default builder, no local config, and a live
     * config holding the same long value three times and the same float value twice.
     */
    public static final MediaItemSpec EMPTY = new MediaItemSpec("", new ClipConfig(new ClipConfigBuilder()), null,
            new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                    -3.4028235E38F), ItemMetadata.EMPTY, RequestInfo.EMPTY);
    public static final String KEY_0 = "0";
    public static final String KEY_1 = "1";
    public static final String KEY_2 = "2";
    public static final String KEY_3 = "3";
    public static final String KEY_4 = "4";
    public static final String KEY_5 = "5";
    public static final BundleDispatcher DISPATCHER = new BundleDispatcher((byte) 2);
    public final String id;
    public final ClipConfig clipConfig;
    public final LocalConfig localConfig;
    public final LiveConfig liveConfig;
    public final ItemMetadata metadata;
    public final RequestInfo requestInfo;

    public MediaItemSpec(String str, ClipConfig clipConfig, LocalConfig localConfig, LiveConfig liveConfig, ItemMetadata metadata, RequestInfo requestInfo) {
        this.id = str;
        this.localConfig = localConfig;
        this.liveConfig = liveConfig;
        this.metadata = metadata;
        this.clipConfig = clipConfig;
        this.requestInfo = requestInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once, without comparing any fields.
        if (this != obj) {
            if (!(obj instanceof MediaItemSpec)) {
                return false;
            }
            MediaItemSpec other = (MediaItemSpec) obj;
            // id and clipConfig are compared with their own equals, so both must be non-null; the
            // other four fields go through areEqual, which accepts nulls.
            if (!this.id.equals(other.id) || !this.clipConfig.equals(other.clipConfig) || !Intrinsics.areEqual(this.localConfig, other.localConfig) || !Intrinsics.areEqual(this.liveConfig, other.liveConfig) || !Intrinsics.areEqual(this.metadata, other.metadata) || !Intrinsics.areEqual(this.requestInfo, other.requestInfo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Only localConfig may be null here, and it then adds 0; liveConfig, metadata and
        // requestInfo have hashCode called directly. For example, with no local config the result
        // is ((((id*31 + 0)*31 + live)*31 + clip)*31 + metadata)*31 + request. It uses the same
        // six fields as equals, so equal specs get equal hashes.
        int idHash = this.id.hashCode() * 31;
        LocalConfig local = this.localConfig;
        if (local != null) {
            i = local.hashCode();
        } else {
            i = 0;
        }
        return ((((((((idHash + i) * 31) + this.liveConfig.hashCode()) * 31) + this.clipConfig.hashCode()) * 31) + this.metadata.hashCode()) * 31) + this.requestInfo.hashCode();
    }
}
