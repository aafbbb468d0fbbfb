/*
 * Marker interface that adds nothing to IInterface, Android's base for Binder interfaces.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
