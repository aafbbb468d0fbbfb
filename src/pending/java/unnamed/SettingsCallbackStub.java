/*
 * Binder stub registered under the Google Play services location settings-callback interface,
 * holding its SettingsCallback.
 */
package unnamed;

public final class SettingsCallbackStub extends SignInCallbacksStub {
    public SettingsCallbackStub(SettingsCallback callback) {
        super((byte) 4);
        this.callback = callback;
        this.attachInterface(this, "com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    public final SettingsCallback callback;

}
