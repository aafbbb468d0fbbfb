/*
 * Runs one of three actions when a dialog appears, chosen by the kind byte. Kind 1 and the default
 * arm show the soft keyboard for the target fragment's input view. Kind 2 attaches a click
 * listener to the dialog's button. The target is stored as Object and cast per kind, so kind and
 * target type must match or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final byte kind;
    public final Object target;

    @Override
    public final void onShow(DialogInterface dialogInterface) {

        // Kind 1 expects a PairingDialogFragment, kind 2 a DialogInterfaceRef, and any other value
        // a TextEntryDialogFragment.
        switch (this.kind) {
            case 1: {
                PairingDialogFragment pairingDialogFragment = (PairingDialogFragment)target;
                Context context = pairingDialogFragment.getContext();

                Object inputMethodService;
                if (context != null) {
                    inputMethodService = context.getSystemService("input_method");
                } else {
                    inputMethodService = null;
                }

                // getClass() works as a null check: a fragment with no context leaves the service
                // null, and this line throws NullPointerException before the keyboard call.
                inputMethodService.getClass();
                InputMethodManager inputMethodManager = (InputMethodManager)inputMethodService;
                inputMethodManager.showSoftInput(pairingDialogFragment.inputView, 1);

                return;
            }
            case 2: {
                DialogInterfaceRef dialogRef = (DialogInterfaceRef)target;
                // The new click listener receives the same dialog reference plus its own kind
                // byte, so one listener class can serve several behaviours.
                dialogRef.binding.button.setOnClickListener(new ViewClickListener(dialogRef, (byte)23));
                return;
            } default: {
                TextEntryDialogFragment textEntryDialogFragment = (TextEntryDialogFragment)target;
                Context context = textEntryDialogFragment.getContext();

                Object inputMethodService;
                if (context != null) {
                    inputMethodService = context.getSystemService("input_method");
                } else {
                    inputMethodService = null;
                }

                inputMethodService.getClass();
                InputMethodManager inputMethodManager = (InputMethodManager)inputMethodService;
                inputMethodManager.showSoftInput(textEntryDialogFragment.textField, 1);

                return;
            }
        }
    }

    public DialogShowListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

}
