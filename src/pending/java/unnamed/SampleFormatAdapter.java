/*
 * Sample queue that adjusts each incoming format before handing it to the base class. The DRM init
 * data may be replaced by an entry from drmInitDataMap, looked up by its F field. The first PRIV
 * frame carrying the transport-stream timestamp identifier is removed from the metadata. A new
 * format is built only when the init data or the metadata object differs; otherwise the original
 * format passes through.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.PrivFrame;

import java.util.Map;

public final class SampleFormatAdapter extends SampleQueue {

    public DrmInitData drmInitData;
    public final Map drmInitDataMap;

    @Override
    public final androidx.media3.common.b k(androidx.media3.common.b format) {

        DrmInitData initData = drmInitData;
        if (initData == null) initData = com.bravelio.sprk.R;
        if (initData != null) {

            // A map entry for this key replaces the init data; if there is no match, the current
            // init data is kept.
            DrmInitData map = (DrmInitData) drmInitDataMap.get(initData.F);
            if (map != null) initData = map;

        }

        Metadata metadata = format.M;

        if (metadata != null) {

            Metadata.Entry[] entries = metadata.D;
            int length = entries.length;

            int hlsMetadataIndex;
            int i = 0;
            // Linear search for the first PRIV frame whose E field equals the timestamp
            // identifier; the index stays -1 if no such frame exists.
            while (true) {

                if (i >= length) {
                    hlsMetadataIndex = -1;
                    break;
                }

                final Metadata.Entry entry = entries[i];
                if (entry instanceof PrivFrame && "com.apple.streaming.transportStreamTimestamp".equals(((PrivFrame)entry).E)) {
                    hlsMetadataIndex = i;
                    break;
                }

                i++;
            }

            if (hlsMetadataIndex != -1) {

                Metadata.Entry[] newEntries;
                // If that frame is the only entry, the metadata becomes null rather than empty.
                // Otherwise the later entries shift down one place; for length 4 and index 1,
                // entries 0, 2 and 3 move to slots 0, 1 and 2.
                if (length != 1) {

                    newEntries = new Metadata.Entry[length - 1];
                    int j = 0;
                    while (j < length) {

                        if (j != hlsMetadataIndex)
                            newEntries[j < hlsMetadataIndex ? j : j - 1] = entries[j];
                        j++;

                    }

                    Metadata newMetadata = new Metadata(newEntries);
                    metadata = newMetadata;

                } else metadata = null;

            }

        }

        // The metadata is compared by reference, so only a removed frame, which gives new or null
        // metadata, counts as a change. The values are written into a builder obtained from
        // format.a(), and a new format is then built from it.
        if (initData != com.bravelio.sprk.R || metadata != format.M) {

            FormatBuilder builder = format.a();
            builder.drmInitData = initData;
            builder.metadata = metadata;
            format = new androidx.media3.common.b(builder);

        }

        return super.k(format);

    }

    public SampleFormatAdapter(Allocator allocator, ResourceSource loader, EventDispatcher2 mediaSourceEventDispatcher, Map drmInitDataMap) {

        super(allocator, loader, mediaSourceEventDispatcher);

        this.drmInitDataMap = drmInitDataMap;

    }

}
