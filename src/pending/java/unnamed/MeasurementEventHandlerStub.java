/*
 * Receives binder transactions and passes each event to a delegate's onEvent. In
 * handleTransaction, code 1 carries an event, code 2 asks for an id, and any other code returns
 * false so the superclass can handle it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class MeasurementEventHandlerStub
		extends BinderStub
		implements ServiceCallback
{
	public final MeasurementEventDelegate eventHandler;

	public MeasurementEventHandlerStub(MeasurementEventDelegate eventHandler)
	{
		super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
		this.eventHandler = eventHandler;
	}

	@Override
	public final int getVersion()
	{
		// This is the same identity hash that code 2 writes into the reply.
		return System.identityHashCode(eventHandler);
	}

	@Override
	public final boolean handleTransaction(int code, Parcel data, Parcel reply)
	{
		if (code != 1) {
			switch (code) {
				case 2:
					int id = System.identityHashCode(eventHandler);
					reply.writeNoException();
					reply.writeInt(id);
					break;
				default:
					return false;
			}
		} else {
			// Fields are read in the sender's order: two strings, a Bundle and a long.
			// enforceNoDataAvail then checks that nothing is left.
			String app = data.readString();
			String action = data.readString();
			Bundle params = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
			long timestamp = data.readLong();
			ParcelUtils.enforceNoDataAvail(data);

			notifyEvent(timestamp, params, app, action);
			reply.writeNoException();
		}

		return true;
	}

	@Override
	public final void notifyEvent(long timestamp, Bundle bundle, String app, String action)
	{
		this.eventHandler.onEvent(timestamp, bundle, app, action);
	}
}
