/*
 * Sends lifecycle notices (started, progress, completed, failed and cancelled) to every registered
 * listener. Each notify method walks the shared listener list. For each registration it builds a
 * task from this dispatcher and the registration's listener and gives it, with the registration's
 * handler, to Handlers.postOrRun. The byte passed to each task selects which notice it delivers.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher2
{
	public final CopyOnWriteArrayList listeners;
	public final int sourceId;
	public final DrmInitData2 callback;

	public EventDispatcher2(CopyOnWriteArrayList listeners, int event, DrmInitData2 callback)
	{
		this.listeners = listeners;
		sourceId = event;
		this.callback = callback;
	}

	public final void notifyCompleted()
	{
		// The copy-on-write list's iterator walks a snapshot, so registrations added or removed
		// during dispatch don't change this pass.
		Iterator it = listeners.iterator();
		while (it.hasNext()) {
			ListenerRegistration2 registration = (ListenerRegistration2)it.next();
			Handlers.postOrRun(registration.handler, new ActionRunnable(this, registration.listener, (byte)2));
		}
	}

	public final void notifyStarted()
	{
		Iterator it = listeners.iterator();
		while (it.hasNext()) {
			ListenerRegistration2 registration = (ListenerRegistration2)it.next();
			Handlers.postOrRun(registration.handler, new ActionRunnable(this, registration.listener, (byte)1));
		}
	}

	public final void notifyProgress(int bytes)
	{
		Iterator it = listeners.iterator();
		while (it.hasNext()) {
			ListenerRegistration2 registration = (ListenerRegistration2)it.next();
			// The byte count travels inside the task, so each listener gets the value from the
			// time of the call.
			Handlers.postOrRun(registration.handler, new AssetDispatchTask((byte)1, bytes, this, registration.listener));
		}
	}

	public final void notifyFailed(Exception e)
	{
		Iterator it = listeners.iterator();
		while (it.hasNext()) {
			ListenerRegistration2 registration = (ListenerRegistration2)it.next();
			Handlers.postOrRun(registration.handler, new TaskRunner2(this, registration.listener, e, (byte)7));
		}
	}

	public final void notifyCancelled()
	{
		Iterator it = listeners.iterator();
		while (it.hasNext()) {
			ListenerRegistration2 registration = (ListenerRegistration2)it.next();
			Handlers.postOrRun(registration.handler, new ActionRunnable(this, registration.listener, (byte)0));
		}
	}
}
