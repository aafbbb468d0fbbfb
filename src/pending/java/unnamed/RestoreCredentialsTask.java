/*
 * Function object that starts one of two POST calls to credential-restore endpoints under the
 * application's base URL, choosing between them by the byte variant fixed at construction. The
 * argument given to invoke is cast to ApiRequest and passed to the shared HTTP helper, and the
 * helper's asynchronous result is returned unchanged.
 */
package unnamed;

import android.content.Context;

import com.bravelio.sprk.base.SprkApplication;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

public final class RestoreCredentialsTask implements Function1 {
    public final byte variant;
    public final Context context;
    public final String token;

    public RestoreCredentialsTask(Context context, String token, byte variant) {
        this.variant = variant;
        this.context = context;
        this.token = token;
    }

    // Variant 0 posts the authentication request; any other variant fetches registration options.
    @Override
    public final Object invoke(Object request) {
        switch (variant) {
            case 0: {
                // Any argument that is not an ApiRequest throws ClassCastException here.
                ApiRequest apiRequest = (ApiRequest) request;
                HttpRequestHelper client = HttpRequestHelper.INSTANCE;
                SprkApplication ctx = SprkApplication.instance;
                String endpoint = SprkApplication.getBaseUrl().concat("/api/v1/restore_credentials/authentication");
                Type type = new AuthResponseType().getType();
                // Here the token fills the slot where the registration branch passes an empty JSON
                // object, and null is passed where that branch passes its authorization value.
                return client.postAsync(context, endpoint, token, null, type, apiRequest);
            }
            default: {
                ApiRequest apiRequest = (ApiRequest) request;
                HttpRequestHelper client = HttpRequestHelper.INSTANCE;
                SprkApplication ctx = SprkApplication.instance;
                String endpoint = SprkApplication.getBaseUrl().concat("/api/v1/restore_credentials/registration/options");
                // The value passed as auth is "Token " followed by the token, while the body is
                // just an empty JSON object.
                String auth = CommonUtils.concat("Token ", token);
                Type type = new RegistrationOptionsType().getType();
                return client.postAsync(context, endpoint, "{}", auth, type, apiRequest);
            }
        }
    }
}
