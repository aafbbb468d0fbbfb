/*
 * Builds, once when the class loads, a shared ClientBuilder and the "SignIn.API" ApiDescriptor
 * that pairs it with a new ApiClientKey.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final ClientBuilder clientBuilder;
    public static final ApiDescriptor signInApi;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        clientBuilder = new ClientBuilder((byte) 1);
        // The scopes are created but not kept.
        new Scope(1, "profile");
        new Scope(1, "email");
        // clientBuilder is assigned above, so the descriptor receives the same instance that the
        // static field exposes.
        signInApi = new ApiDescriptor("SignIn.API", clientBuilder, clientKey);
    }
}
