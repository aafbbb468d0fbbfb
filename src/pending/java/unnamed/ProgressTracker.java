/*
 * Holds mutable progress state for a PlaybackState2; accumulate adds to total and sets changed
 * when the amount is positive.
 */
package unnamed;

public final class ProgressTracker {
	public boolean changed;
	public int total;
	public boolean flagged;
	public byte kind;
	public boolean sticky;
	public byte mode;
	public PlaybackState2 tracker;
	
	public ProgressTracker(final PlaybackState2 tracker) {
		this.tracker = tracker;
	}
	
	public final void accumulate(final int n) {
		if (n > 0) {
			this.changed = true;
		}
		this.total += n;
	}
}
