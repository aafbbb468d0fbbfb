/*
 * Track selection that changes its chosen index only when the current one is blocked, then falls
 * back to the highest index that is not blocked. It reports reason 0 and no selection data.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class ManualTrackSelection extends TimedSlotList {
    /**
     * Starts at 0, the default int value.
     */
    public int selectedIndex;

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    public ManualTrackSelection(MediaTrackSet trackGroup, int[] tracks) {
        super(trackGroup, tracks);
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, List queue, MediaSegment[] mediaChunks) {
        long nowMs = SystemClock.elapsedRealtime();
        // An unblocked current track is kept, however the playback position or buffer changes.
        if (!isBlocked(this.selectedIndex, nowMs)) {
            return;
        }
        // Pick the highest index that is not currently blocked.
        for (int i = this.length - 1; i >= 0; i--) {
            if (!isBlocked(i, nowMs)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Reached only when every index is blocked at nowMs.
        Directory.fail();
    }
}
