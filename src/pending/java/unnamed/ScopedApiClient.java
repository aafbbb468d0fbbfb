/*
 * Base client that hands the context, looper, service id, wrapped callbacks and a settings string
 * to ClientSession, and keeps the scope set from the same settings object. getAllScopes returns
 * that set, getScopesIfConnected returns it only while p() is true, and getAccount gives null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScopedApiClient extends ClientSession implements ApiCallHandler {
    public final Set scopes;

    public ScopedApiClient(Context context, Looper looper, int serviceId, ChartTransformer clientSettings, Source connectionCallbacks, ConnectionFailedListener2 onConnectionFailedListener) {
        // The settings' inverseMatrix is cast to String and its transformer to Set. A settings
        // object holding other non-null types therefore fails construction with
        // ClassCastException.
        super(context, looper, ServiceSupervisor.getInstance(context), ApiAvailability.instance, serviceId, new ViewCallbackAdapter(ClientConnectionBase.checkNotNull(connectionCallbacks), (byte)28), new ChartHelper(ClientConnectionBase.checkNotNull(onConnectionFailedListener), (byte)26), (String) clientSettings.inverseMatrix);
        Set scopes = (Set) clientSettings.transformer;
        Set<Scope> allowed = scopes;
        for (Scope scope : allowed) {
            if (!allowed.contains(scope)) {
                Intrinsics.throwIllegalState("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = scopes;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Set getAllScopes() {
        return this.scopes;
    }

    @Override
    public final Set getScopesIfConnected() {
        // When p() is false, callers get the immutable empty set from Collections.emptySet rather
        // than the stored scopes.
        return p() ? this.scopes : Collections.emptySet();
    }
}
