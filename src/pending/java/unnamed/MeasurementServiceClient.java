/*
 * Connects ClientSession to the measurement service by supplying its interface descriptor, start
 * action and minimum version, and by wrapping the binder it receives.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ClientSession {

    public MeasurementServiceClient(Context context, Looper looper, ClientSupervisor supervisor, NotificationHelper3 availability, int id, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener, String name) {
        super(context, looper, supervisor, availability, id, callbacks, failedListener, name);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // A same-process implementation is returned directly; otherwise calls go through a
        // MeasurementServiceProxy over the binder.
        return queryLocalInterface instanceof MeasurementService ? (MeasurementService) queryLocalInterface : new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        // Minimum APK version reported to ClientSession.
        return 12451000;
    }
}
