/*
 * Collects the settings of an alert dialog, then show() packs them into the arguments Bundle of a
 * new AlertDialogFragment and displays it. The resource setters resolve strings through the stored
 * context before show() runs. show() fills in a default positive label and adds the optional
 * buttons and the result receiver only when they are set. It leaves the fragment unshown when no
 * FragmentManager is given.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;

public final class AlertDialogFragmentBuilder {
    public final Context context;
    public boolean destructive;
    public AlertDialogResultReceiver receiver;
    /**
     * Button action codes are stored as ints under the receiver action keys; the neutral code
     * cannot be reassigned.
     */
    public byte positiveAction = 1;
    public final byte neutralAction = 2;
    public byte negativeAction = 3;
    public String title = "";
    public String body = "";
    public String positiveText = "";
    /**
     * Null or empty leaves the negative or neutral button out of the arguments.
     */
    public String negativeText;
    public String neutralText;

    public AlertDialogFragmentBuilder(Context context) {
        this.context = context;
    }

    /**
     * Keeps the previous body when there is no context or getString returns null;
     * setPositiveTextResId and setTitleResId follow the same rule for their fields.
     */
    public final void setBodyResId(int resId) {
        String string;
        Context context = this.context;
        String previousBody = this.body;
        if (context == null || (string = context.getString(resId)) == null) {
            string = previousBody;
        }
        this.body = string;
    }

    /**
     * Unlike the other setters, a null context clears negativeText to null rather than keeping the
     * old value.
     */
    public final void setNegativeTextResId(int resId) {
        Context context = this.context;
        String negativeText = null;
        if (context != null) {
            negativeText = context.getString(resId);
        }
        this.negativeText = negativeText;
    }

    public final void setPositiveTextResId(int resId) {
        String string;
        Context context = this.context;
        String previousText = this.positiveText;
        if (context == null || (string = context.getString(resId)) == null) {
            string = previousText;
        }
        this.positiveText = string;
    }

    public final void setTitleResId(int resId) {
        String string;
        Context context = this.context;
        String previousTitle = this.title;
        if (context == null || (string = context.getString(resId)) == null) {
            string = previousTitle;
        }
        this.title = string;
    }

    public final void show(FragmentManager fragmentManager) {
        String okayText;
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        // The fallback is written back into positiveText, so later show() calls reuse it; with no
        // context it becomes empty.
        if (this.positiveText.length() == 0) {
            Context context = this.context;
            if (context == null || (okayText = context.getString(R.string.okay)) == null) {
                okayText = "";
            }
            this.positiveText = okayText;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key-title", this.title);
        bundle.putString("key-body", this.body);
        bundle.putString("key-positive-button", this.positiveText);
        bundle.putInt("key-receiver-positive-action", this.positiveAction);
        bundle.putInt("key-receiver-neutral-action", this.neutralAction);
        bundle.putInt("key-receiver-negative-action", this.negativeAction);
        String neutralText = this.neutralText;
        if (neutralText != null && neutralText.length() != 0) {
            bundle.putString("key-neutral-button", this.neutralText);
        }
        String negativeText = this.negativeText;
        if (negativeText != null && negativeText.length() != 0) {
            bundle.putString("key-negative-button", this.negativeText);
        }
        bundle.putBoolean("key_IS_POSITIVE_ACTION_DESTRUCTIVE", this.destructive);
        AlertDialogResultReceiver alertDialogResultReceiver = this.receiver;
        if (alertDialogResultReceiver != null) {
            bundle.putParcelable("key-receiver", alertDialogResultReceiver);
        }
        alertDialogFragment.setArguments(bundle);
        // The arguments are already attached to the fragment even when this returns early without
        // showing it.
        if (fragmentManager == null) {
            return;
        }
        alertDialogFragment.show(fragmentManager, "");
    }
}
