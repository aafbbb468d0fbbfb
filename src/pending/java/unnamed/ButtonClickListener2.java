/*
 * Handles clicks for FirmwareUpdateDialogFragment2, with the behaviour chosen by the kind byte.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import com.bravelio.sprk.util.ContextUtils;

public final class ButtonClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final FirmwareUpdateDialogFragment2 owner;

    public ButtonClickListener2(FirmwareUpdateDialogFragment2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                owner.y1(false, false, false);
                return;
            case 1:
                // Kind 1 needs two clicks. The first sets showFirmwareConfirm and swaps the texts
                // through setDialogTexts(2, "", ""). A later click sets updateConfirmed on the
                // view model state to true and reports true to the listener, if one is set.
                if (owner.showFirmwareConfirm) {
                    po2 updateConfirmed = ((StateHolder2) owner.viewModel.getValue()).updateConfirmed;
                    Boolean confirmed = Boolean.TRUE;
                    updateConfirmed.j(confirmed);
                    FirmwareResultCallback callback = owner.listener;
                    if (callback != null) {
                        callback.onResult(confirmed);
                    }
                } else {
                    owner.showFirmwareConfirm = true;
                    owner.setDialogTexts(2, "", "");
                }

                return;
            default:
                // Any kind other than 0 or 1 opens the firmware-updates support article, using the
                // owner's B0 and C0 results.
                androidx.fragment.app.e activity = owner.B0();
                Context context = owner.C0();
                ContextUtils.openLink(context, activity, "https://support.example/article/firmware-updates");
                return;
        }
    }
}
