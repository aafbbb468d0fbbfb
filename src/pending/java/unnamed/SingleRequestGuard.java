/*
 * Lets one request through at a time. canHandle claims pendingRequest when it is empty, and
 * createTracks clears it and returns an empty array, so the next request can then be accepted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleRequestGuard extends TrackExtractor {
	public final AtomicReference pendingRequest = new AtomicReference(null);

	@Override
	public final boolean canHandle(ObjectPool3 pool) {
		ObservableState state = (ObservableState) pool;
		AtomicReference reference = this.pendingRequest;
		// A request is refused while another one holds the slot.
		if (reference.get() != null) {
			return false;
		} else {
			reference.set(MaybeValue.noneState);
			return true;
		}
	}

	@Override
	public final PendingResume[] createTracks(ObjectPool3 pool) {
		ObservableState state = (ObservableState) pool;
		this.pendingRequest.set(null);
		return ListUtils.EMPTY;
	}
}
