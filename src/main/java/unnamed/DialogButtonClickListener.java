/*
 * Routes a dialog button click by a mode byte: 0 runs the positive listener, 1 the neutral one and
 * any other value the negative one, and the MessageDialogFragment is dismissed in every case.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final byte mode;
    public final MessageDialogFragment owner;

    public DialogButtonClickListener(MessageDialogFragment messageDialogFragment, byte b) {
        this.mode = b;
        this.owner = messageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        MessageDialogFragment messageDialogFragment = this.owner;
        switch (b) {
            case 0:
                // A null listener is skipped, so a button with no action still closes the dialog;
                // a listener that is set runs before dismiss.
                Function0 positive = messageDialogFragment.positiveListener;
                if (positive != null) {
                    positive.invoke();
                }
                messageDialogFragment.dismiss();
                return;
            case 1:
                Function0 neutral = messageDialogFragment.neutralListener;
                if (neutral != null) {
                    neutral.invoke();
                }
                messageDialogFragment.dismiss();
                return;
            default:
                Function0 negative = messageDialogFragment.negativeListener;
                if (negative != null) {
                    negative.invoke();
                }
                messageDialogFragment.dismiss();
                return;
        }
    }
}
