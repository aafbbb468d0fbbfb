/*
 * Google Play services client for the client telemetry service. It supplies the service descriptor
 * and start action, requires Play services at or above a fixed minimum version with a fixed
 * feature list, and turns the bound IBinder into a RemoteBinder. The telemetry options are only
 * checked for null when the service request's extra arguments are built.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends ServiceClientBase {
    public final TelemetryConfig telemetryOptions;

    public TelemetryServiceClient(Context context, Looper looper, ChartTransformer chartTransformer, TelemetryConfig telemetryConfig, ConnectionCallbacks2 connectionCallbacks, ConnectionFailedListener2 connectionFailedListener) {
        // Passes the fixed value 270 to ServiceClientBase along with the context, looper,
        // transformer and both callbacks.
        super(context, looper, 270, chartTransformer, connectionCallbacks, connectionFailedListener);
        this.telemetryOptions = telemetryConfig;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process that already holds a RemoteBinder returns it as is; any
        // other binder is wrapped in a new RemoteBinder with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof RemoteBinder) {
            return (RemoteBinder) queryLocalInterface;
        }
        return new RemoteBinder(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", (byte) 0);
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return MediaTypeParser.REQUIRED_FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Throws NullPointerException if no options were given; the options add nothing to the
        // empty Bundle returned.
        this.telemetryOptions.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
