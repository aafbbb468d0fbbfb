/*
 * Binder interface type that extends IInterface and declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {
}
