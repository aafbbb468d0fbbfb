/*
 * Applies one firmware progress value, chosen by $id. With id 0 the payload is a BaseActivity: the
 * value goes to its update dialog fragment, or the dialog is shown when that fragment is absent,
 * and then to each of the activity's listeners. Any other id hands the value to a ProgressCallback
 * payload.
 */
package unnamed;

import java.util.ArrayList;

public final class FirmwareProgressRunnable implements Runnable {
    public final byte $id;
    public final Object payload;
    public final float progress;

    public FirmwareProgressRunnable(Object payload, float progress, byte id) {
        this.$id = id;
        this.payload = payload;
        this.progress = progress;
    }

    @Override
    public final void run() {
        byte id = this.$id;
        float progress_ = this.progress;
        Object payload_ = this.payload;
        switch (id) {
            case 0 -> {
                final unnamed.BaseActivity firmwhere_progress_a_instance = (unnamed.BaseActivity) payload_;
                androidx.fragment.app.FragmentManager fm = firmwhere_progress_a_instance.getSupportFragmentManager();

                fm.y(true);
                fm.E();

                // A fragment under this tag that is not a FirmwareUpdateDialogFragment is treated
                // the same as no fragment.
                final androidx.fragment.app.Fragment f1 = firmwhere_progress_a_instance.getSupportFragmentManager().findFragmentByTag("update-firmware-fragment-tag");
                final FirmwareUpdateDialogFragment firmwareUpdateDialogFragment = (f1 instanceof FirmwareUpdateDialogFragment) ? (FirmwareUpdateDialogFragment) f1 : null;

                if (firmwareUpdateDialogFragment == null) {
                    unnamed.Logger4.INSTANCE.log("onRobotConnected - onFirmwareUpdateProgress fragment == null");
                    firmwhere_progress_a_instance.showFirmwareUpdateDialog();
                } else {
                    unnamed.Logger4.INSTANCE.log("onRobotConnected - onFirmwareUpdateProgress: " + progress_);
                    firmwareUpdateDialogFragment.setProgress(progress_);
                }

                ArrayList listeners = firmwhere_progress_a_instance.listeners;
                // The size is read once, so the loop relies on the list not changing while
                // listeners are notified.
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    ((FirmwareProgressListener) listeners.get(i)).onProgress(progress_);
                }
            }
            default -> {
                // Any id other than 0 needs the payload to be a ProgressCallback, or this cast
                // throws ClassCastException.
                var progressListener = (ProgressCallback) payload_;
                progressListener.onProgress(progress_);
            }
        }
    }
}
