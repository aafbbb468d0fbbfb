/*
 * Supplies one PrefsManager value for the application on each get() call, picked by the kind byte
 * set at construction.
 */
package unnamed;

import com.bravelio.sprk.base.SprkApplication;

public final class AppCheckSupplier implements MillisSupplier {
    public final byte kind;
    public final SprkApplication application;

    @Override // unnamed.MillisSupplier
    public final Object get() {
        boolean result;
        switch (this.kind) {
            case 0:
                result = PrefsManager.isNoDataUserMode(this.application);
                break;
            case 1:
                result = PrefsManager.isUserTokenExpired(this.application);
                break;
            // Kinds 0 and 1 give booleans that are boxed on return; any other kind, such as 2,
            // returns the stored token directly.
            default:
                return PrefsManager.getToken(this.application);
        }
        return result;
    }

    public AppCheckSupplier(SprkApplication sprkApplication, byte b) {
        this.kind = b;
        this.application = sprkApplication;
    }
}
