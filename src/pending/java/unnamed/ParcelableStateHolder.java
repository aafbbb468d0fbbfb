/*
 * Abstract Serializable BaseContainer, created with super argument 0, that holds one saved
 * Parcelable state.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;

public abstract class ParcelableStateHolder extends BaseContainer implements Serializable {
    static final long serialVersionUID = 1;
    public Parcelable savedState;

    public ParcelableStateHolder() {
        super(0);
    }
}
