/*
 * Abstract Binder that also implements IActivityManager and IInterface, and adds only a VERSION
 * constant of 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceBinderBase extends Binder implements IActivityManager, IInterface {
    public static final int VERSION = 0;
}
