/*
 * Collects the texts, button labels, listeners and flag for a message dialog, then packs them into
 * a MessageDialogFragment. Setters fill fields from string resources, and show copies the texts
 * into the fragment's argument Bundle and the listeners onto the fragment.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bravelio.sprk.R;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class DialogBuilder {
    /**
     * Held as Object and cast back to Context wherever a string resource is looked up; the
     * resource setters and the default OK label in show use it only when it is not null.
     */
    public final Object context;
    public Serializable title;
    public Serializable body;
    public Object positiveLabel;
    public Object neutralLabel;
    public Object negativeLabel;
    public Object pendingLayers;
    public Object onPositive;
    public Object onNeutral;
    public Object onDismiss;
    public Object onCancel;
    /**
     * Stored under the key_IS_POSITIVE_ACTION_DESTRUCTIVE argument key in show.
     */
    public boolean cancelable;

    public DialogBuilder(Context context) {
        this.context = context;
        this.title = "";
        this.body = "";
        this.positiveLabel = "";
    }

    public final void setBodyResource(int resId) {
        String text;
        Context context = (Context) this.context;
        // With no context or no resolved string, body keeps its earlier value, empty by default.
        if (context != null && (text = context.getString(resId)) != null) {
            this.body = text;
        }
        this.body = (String) this.body;
    }

    public final void setNegativeResource(int resId) {
        String text;
        Context context = (Context) this.context;
        // Unlike the other resource setters, a missing context sets the negative label to null,
        // which show then leaves out of the arguments.
        if (context == null) {
            text = null;
        } else {
            text = context.getString(resId);
        }
        this.negativeLabel = text;
    }

    public final void setPositiveResource(int resId) {
        String text;
        Context context = (Context) this.context;
        if (context != null && (text = context.getString(resId)) != null) {
            this.positiveLabel = text;
        }
        this.positiveLabel = (String) this.positiveLabel;
    }

    public final void setTitleResource(int resId) {
        String text;
        Context context = (Context) this.context;
        if (context != null && (text = context.getString(resId)) != null) {
            this.title = text;
        }
        this.title = (String) this.title;
    }

    public final MessageDialogFragment show(androidx.fragment.app.FragmentManager fragmentManager) {
        String okLabel;
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        // An empty positive label is replaced by the R.string.okay text, or by an empty string
        // when there is no context.
        if (((String) this.positiveLabel).length() == 0) {
            Context context = (Context) this.context;
            if (context == null || (okLabel = context.getString(R.string.okay)) == null) {
                okLabel = "";
            }
            this.positiveLabel = okLabel;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key-title", (String) this.title);
        bundle.putString("key-body", (String) this.body);
        bundle.putString("key-positive-button", (String) this.positiveLabel);
        String neutral = (String) this.neutralLabel;
        // Neutral and negative buttons are added only for non-empty labels, so a null or "" label
        // leaves that key out of the Bundle.
        if (neutral != null && neutral.length() != 0) {
            bundle.putString("key-neutral-button", (String) this.neutralLabel);
        }
        String negative = (String) this.negativeLabel;
        if (negative != null && negative.length() != 0) {
            bundle.putString("key-negative-button", (String) this.negativeLabel);
        }
        bundle.putBoolean("key_IS_POSITIVE_ACTION_DESTRUCTIVE", this.cancelable);
        messageDialogFragment.setArguments(bundle);
        // pendingLayers becomes the positive listener, onPositive the neutral listener and
        // onNeutral the negative listener; each is set only when non-null.
        Function0 positiveListener = (Function0) this.pendingLayers;
        if (positiveListener != null) {
            messageDialogFragment.positiveListener = positiveListener;
        }
        Function0 neutralListener = (Function0) this.onPositive;
        if (neutralListener != null) {
            messageDialogFragment.neutralListener = neutralListener;
        }
        Function0 negativeListener = (Function0) this.onNeutral;
        if (negativeListener != null) {
            messageDialogFragment.negativeListener = negativeListener;
        }
        DialogInterface.OnDismissListener onDismissListener = (DialogInterface.OnDismissListener) this.onDismiss;
        if (onDismissListener != null) {
            messageDialogFragment.dismissListener = onDismissListener;
        }
        DialogInterface.OnCancelListener onCancelListener = (DialogInterface.OnCancelListener) this.onCancel;
        if (onCancelListener != null) {
            messageDialogFragment.cancelListener = onCancelListener;
        }
        // With a null manager the configured fragment is returned without being shown, leaving
        // showing to the caller.
        if (fragmentManager == null) {
            return messageDialogFragment;
        }
        messageDialogFragment.show(fragmentManager, "hb");
        return messageDialogFragment;
    }
}
