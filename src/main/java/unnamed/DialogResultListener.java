package unnamed;

import android.os.Bundle;

/**
 * A details dialog that takes the result of a dialog it opened (MediaDetailsDialogFragment reads
 * the chosen video from request code 1); the others ignore results.
 */
public interface DialogResultListener {
    default void onDialogResult(int requestCode, Bundle bundle) {
    }
}
