/*
 * Forwards measurement events to a ServiceCallback. If that remote call fails with
 * RemoteException, the failure is logged as a warning through the service's AppComponent instead
 * of escaping from onEvent.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final /* synthetic */ class EventListenerBridge implements MeasurementEventDelegate {
    public final /* synthetic */ AppMeasurementDynamiteService service;
    public final /* synthetic */ ServiceCallback callback;

    public /* synthetic */ EventListenerBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, ServiceCallback callback) {
        this.service = appMeasurementDynamiteService;
        this.callback = callback;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        try {
            this.callback.notifyEvent(j, bundle, str, str2);
        } catch (RemoteException e) {
            // With no AppComponent on the service, the failure is dropped without any log.
            AppComponent component = this.service.D;
            if (component != null) {
                Logger3 logger = component.logger;
                // The logger is passed to ensureInitialized before its warn channel is written to.
                AppComponent.ensureInitialized(logger);
                logger.warn.logWithValue("Event listener threw exception", e);
            }
        }
    }
}
