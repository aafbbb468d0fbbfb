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
    public byte positiveAction = 1;
    public final byte neutralAction = 2;
    public byte negativeAction = 3;
    public String title = "";
    public String body = "";
    public String positiveText = "";
    public String negativeText;
    public String neutralText;

    public AlertDialogFragmentBuilder(Context context) {
        this.context = context;
    }

    public final void setBodyResId(int i) {
        String string;
        Context context = this.context;
        String str = this.body;
        if (context == null || (string = context.getString(i)) == null) {
            string = str;
        }
        this.body = string;
    }

    public final void setNegativeTextResId(int i) {
        Context context = this.context;
        String str = null;
        if (context != null) {
            str = context.getString(i);
        }
        this.negativeText = str;
    }

    public final void setPositiveTextResId(int i) {
        String string;
        Context context = this.context;
        String str = this.positiveText;
        if (context == null || (string = context.getString(i)) == null) {
            string = str;
        }
        this.positiveText = string;
    }

    public final void setTitleResId(int i) {
        String string;
        Context context = this.context;
        String str = this.title;
        if (context == null || (string = context.getString(i)) == null) {
            string = str;
        }
        this.title = string;
    }

    public final void show(FragmentManager fragmentManager) {
        String str;
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        if (this.positiveText.length() == 0) {
            Context context = this.context;
            if (context == null || (str = context.getString(R.string.okay)) == null) {
                str = "";
            }
            this.positiveText = str;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key-title", this.title);
        bundle.putString("key-body", this.body);
        bundle.putString("key-positive-button", this.positiveText);
        bundle.putInt("key-receiver-positive-action", this.positiveAction);
        bundle.putInt("key-receiver-neutral-action", this.neutralAction);
        bundle.putInt("key-receiver-negative-action", this.negativeAction);
        String str2 = this.neutralText;
        if (str2 != null && str2.length() != 0) {
            bundle.putString("key-neutral-button", this.neutralText);
        }
        String str3 = this.negativeText;
        if (str3 != null && str3.length() != 0) {
            bundle.putString("key-negative-button", this.negativeText);
        }
        bundle.putBoolean("key_IS_POSITIVE_ACTION_DESTRUCTIVE", this.destructive);
        AlertDialogResultReceiver alertDialogResultReceiver = this.receiver;
        if (alertDialogResultReceiver != null) {
            bundle.putParcelable("key-receiver", alertDialogResultReceiver);
        }
        alertDialogFragment.setArguments(bundle);
        if (fragmentManager == null) {
            return;
        }
        alertDialogFragment.show(fragmentManager, "");
    }
}
