/*
 * Client for sign-in and credential APIs built on a GoogleApi base. Loading the class creates the
 * shared API keys and marks the availability cache as unchecked. getAvailability probes Play
 * services once per process and caches the outcome in a static byte. signOut reads that value to
 * choose between completing locally and submitting a call through the client holder; either way it
 * returns a task completed by a status listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class IdentityClient extends GoogleApi {
    public static final ClientKey FIDO2_API;
    public static final ClientKey RESTORE_CREDENTIAL_API;

    // 1 = not checked yet, 4 = services available, 3 = unresolvable but fallback module present, 2 = otherwise
    public static byte cachedAvailability;
    public static final ApiClientKey CLIENT_KEY;
    public static final ClientKey CLIENT_TELEMETRY_API;

    static {
        // Each ClientKey pairs an API name with a ClientFactory chosen by byte and a fresh
        // ClientBuilder.
        cachedAvailability = 1;
        ClientBuilder clientBuilder = new ClientBuilder();
        FIDO2_API = new ClientKey("Fido.FIDO2_API", new ClientFactory((byte)9), clientBuilder);
        CLIENT_KEY = new ApiClientKey((byte)28);
        ClientBuilder clientBuilder2 = new ClientBuilder();
        ClientFactory clientFactory = new ClientFactory((byte)0);
        RESTORE_CREDENTIAL_API = new ClientKey("RestoreCredential.API", clientFactory, clientBuilder2);
        ClientBuilder clientBuilder3 = new ClientBuilder();
        ClientFactory clientFactory2 = new ClientFactory((byte)3);
        CLIENT_TELEMETRY_API = new ClientKey("ClientTelemetry.API", clientFactory2, clientBuilder3);
    }

    /**
     * Calls getAvailability first, so a sign-out can be the call that fills the cache. Instances
     * are shut down before either path starts.
     */
    public final ScopeOwner signOut() {
        boolean fallback = getAvailability() == 3;
        GoogleSignInHelper.LOGGER.info("Signing out");
        GoogleSignInHelper.shutdownInstances(this.context);
        ApiClientHolder apiClientHolder = super.clientHolder;
        BasePendingResult result;
        // In state 3 the result is created already successful and no request is sent. Otherwise
        // the task is submitted through the client and completes later.
        if (fallback) {
            ImmediateSignOut immediateSignOut = new ImmediateSignOut(apiClientHolder, (byte)0);
            result = immediateSignOut;
            immediateSignOut.setResult(Status.RESULT_SUCCESS);
        } else {
            GoogleSignInCallTask googleSignInCallTask = new GoogleSignInCallTask(apiClientHolder, (byte)0);
            result = googleSignInCallTask;
            apiClientHolder.client.submit(1, googleSignInCallTask);
        }
        ResultConverter resultConverter = new ResultConverter((byte)28);
        SettingsCallback settingsCallback = new SettingsCallback();
        // The forwarder converts the final status and completes settingsCallback's task, which is
        // the task the caller receives.
        result.addStatusListener(new ResultForwarder(result, settingsCallback, resultConverter));
        return settingsCallback.task;
    }

    public final synchronized int getAvailability() {
        int status;
        // The first call in the process runs the check, and later calls from any instance return
        // the cached byte. Example: a nonzero status, no resolution intent and a local fallback
        // module version of 5 give 3.
        if (IdentityClient.cachedAvailability == 1) {
            PlayServicesAvailability playServicesAvailability = PlayServicesAvailability.instance;
            status = playServicesAvailability.checkAvailability(this.context, 12451000);
            if (status == 0) {
                IdentityClient.cachedAvailability = 4;
                return 4;
            }
            if (playServicesAvailability.getResolutionIntent(status, this.context, null) == null && ModuleVersions.getLocalVersion(this.context, "com.google.android.gms.auth.api.fallback") != 0) {
                IdentityClient.cachedAvailability = 3;
                return 3;
            }
            IdentityClient.cachedAvailability = 2;
            return 2;
        }
        return cachedAvailability;
    }

    public IdentityClient(Activity activity, ClientKey api, ApiOptions options, ResourceHelper resourceHelper) {
        super(activity, api, options, resourceHelper);
    }

    public IdentityClient(Context context, Activity activity, ClientKey api, ApiOptions options, GoogleApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
