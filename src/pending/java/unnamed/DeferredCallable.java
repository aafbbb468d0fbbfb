/*
 * Callable that forwards a single stream event, made of an id and a string value, to the stream
 * listener of a profile binding's host. The event is skipped if the binding's cancellation task
 * has already been cancelled.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable {
	public final ProfileBinding profileBinding;
	public final long id;
	public final String value;

	public DeferredCallable(ProfileBinding profileBinding, long j, String str) {
		this.profileBinding = profileBinding;
		this.id = j;
		this.value = str;
	}

	@Override
	public final Object call() {
		ProfileBinding profileBinding = this.profileBinding;
		CancellableTask task = (CancellableTask) profileBinding.cancellation;
		// Only deliver the event when the task has not been cancelled.
		if (task == null || !task.cancelled.get()) {
			((StreamListener) ((ActivityBinding) profileBinding.host).streamListener).onStreamEvent(this.id, this.value);
		}
		// The call has no result. Callers can only use the returned null to learn that the event
		// was handled.
		return null;
	}
}
