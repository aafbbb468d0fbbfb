/*
 * Abstract Binder base for IBinderInterface with a DEFAULT_CODE constant of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements IBinderInterface {

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
