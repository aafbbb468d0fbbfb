/*
 * Specialises MessageDialogFragment for the class-management dialog. It supplies the layout, wires
 * the learn-more button to a ViewClickListener of kind 2, and forwards cancel and dismiss events
 * to optional listeners held in public fields that callers set before showing it.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravelio.sprk.R;

import kotlin.jvm.functions.Function0;

public final class ClassManagementDialogFragment extends MessageDialogFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Null means no extra listener is called; getCancelListener returns this same field.
     */
    public DialogInterface.OnCancelListener cancelListener2;

    public DialogInterface.OnDismissListener dismissListener2;

    public Function0 viewModel;


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_classmanagement;
    }

    @Override
    public DialogInterface.OnCancelListener getCancelListener() {
        return cancelListener2;
    }

    @Override
    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener2;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.learn_more_button)).setOnClickListener(new ViewClickListener(this, (byte) 2));
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The base class handles the cancel first; then the caller's listener, if any, receives
        // the same dialog interface.
        super.onCancel(dialogInterface);
        DialogInterface.OnCancelListener cancelListener = cancelListener2;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener dismissListener = dismissListener2;
        // Same order as onCancel: base dismissal first, then the optional listener.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }
}
