/*
 * A timeline with one window and one period, whose behavior depends on which constructor ran, as
 * recorded in the type byte. The media-item constructor (type 1) fills a placeholder window with
 * unset times and a period keyed by PlaybackUids.DEFAULT. The URI constructor (type 0) requires a
 * non-null URI and keeps only a fresh random UUID as the period uid. For type 0, windows and
 * periods are returned as passed in.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

/** Simple Timeline for a single item. */
public final class SingleItemTimeline extends MediaTimeline {
    public final byte type;
    public final Object payload;

    /**
     * Creates the timeline.
     *
     * @param mediaItem The only media item of the timeline.
     */
    public SingleItemTimeline(MediaItemSpec mediaItem) {
        super();
        type = 1;
        payload = mediaItem;
    }
    public SingleItemTimeline(Uri uri, long durationUs) {
        super();
        type = 0;
        uri.getClass();
        payload = UUID.randomUUID();
    }

    @Override
    public final int getWindowCount() {
        // Both types report exactly one window.
        byte kind = type;
        return 1;
    }

    @Override
    public final TimelineWindow getWindow(
            int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        switch (type) {
            case 0:
                window.getClass();
                return window;
            default:
        // -9223372036854775807L marks an unset time
        window.set(
                TimelineWindow.DEFAULT_UID,
                (MediaItemSpec) payload,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                false,
                true,
                null,
                0L,
                -9223372036854775807L,
                0,
                0,
                0L);
        // The window is marked as a placeholder on top of the unset times written above.
        window.isPlaceholder = true;
        return window;
            }
    }

    @Override
    public final int getPeriodCount() {
        byte kind = type;
        return 1;
    }

    @Override
    public final Window2 getPeriod(int periodIndex, Window2 period, boolean setIds) {
        switch (type) {
            case 0:
                period.getClass();
                return period;
            default:
        Object uid = null;
        Integer id = null;
        // Ids are filled in only when setIds is true; otherwise the period gets a null id and a
        // null uid.
        if (setIds) {
            id = 0;
            uid = PlaybackUids.DEFAULT;
        }

        period.set(id,
                uid,
                0,
                -9223372036854775807L,
                0L,
                AdGroupsState.NONE,
                true);
                return period;
        }
    }

    @Override
    public final int getIndexOfPeriodUid(Object uid) {
        switch (type) {
            case 0:
                uid.getClass();
                // With the URI constructor, only the UUID made at construction maps to index 0;
                // any other uid gives -1, and a null uid throws.
                return uid.equals((UUID) payload) ? 0 : -1;
            default:
        // This is an identity comparison, so only the DEFAULT object itself maps to period 0.
        return uid == PlaybackUids.DEFAULT ? 0 : -1;
        }
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        switch (type) {
            case 0:
                UUID uuid = (UUID) payload;
                uuid.getClass();
                return uuid;
            default:
        return PlaybackUids.DEFAULT;
        }
    }
}
