/*
 * Collects an alert dialog's texts, icon, list adapter and button click messages, along with the
 * views that show them, for the dialog given at construction. The constructor reads layout
 * resource ids and the title flag from the alert dialog style. It also creates a handler that
 * refers to the dialog only weakly. setButton turns a button id and a listener into a Message from
 * that handler and stores it with the button text. resolvePanel picks and inflates the container
 * view for one dialog section.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.bravelio.sprk.R;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogController {
    public CharSequence title;
    public AlertController$RecycleListView listView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customTitleView;
    public ListAdapter adapter;
    public int iconId = 0;
    public int checkedItem = -1;
    public final DialogCallback buttonCallback = new DialogCallback(this, (byte) 1);
    public final Context context;
    public final AppCompatDialog dialog;
    public final Window window;
    public final AlertDialogHandler handler;
    public final int alertDialogLayout;
    public final int listLayout;
    public final int multiChoiceItemLayout;
    public final int singleChoiceItemLayout;
    public final int listItemLayout;
    public final boolean showTitle;

    public AlertDialogController(Context context, AppCompatDialog appCompatDialog, Window window) {
        this.context = context;
        this.dialog = appCompatDialog;
        this.window = window;
        AlertDialogHandler alertDialogHandler = new AlertDialogHandler();
        // The WeakReference lets a Message still queued on this handler exist without keeping the
        // dialog reachable.
        alertDialogHandler.dialogRef = new WeakReference<>(appCompatDialog);
        this.handler = alertDialogHandler;
        // Attribute indexes follow Styleables.ALERT_DIALOG; a missing resource id reads as 0, and
        // the title flag defaults to true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, Styleables.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listLayout = obtainStyledAttributes.getResourceId(4, 0);
        this.multiChoiceItemLayout = obtainStyledAttributes.getResourceId(5, 0);
        this.singleChoiceItemLayout = obtainStyledAttributes.getResourceId(7, 0);
        this.listItemLayout = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Recycled only after every attribute has been read, since a recycled TypedArray must not
        // be read again.
        obtainStyledAttributes.recycle();
        appCompatDialog.d().f(1);
    }

    /**
     * Prefers view: when view is present, view2 is detached from its parent so that only one panel
     * stays attached. Whichever view is chosen is inflated first if it is a ViewStub; with both
     * null the result is null.
     */
    public static ViewGroup resolvePanel(View view, View view2) {
        if (view == null) {
            return (ViewGroup)(!(view2 instanceof ViewStub) ? view2 : ((ViewStub) view2).inflate());
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view2);
            }
        }
        if (!(view instanceof ViewStub)) {
            return (ViewGroup) view;
        }
        return (ViewGroup)((ViewStub)view).inflate();
    }

    public final void setButton(int whichButton, CharSequence buttonText, SelectionClickListener2 listener) {
        Message message = null;
        if (listener != null) {
            // The message carries whichButton as what and the listener as obj; a null listener
            // leaves the button with no click message.
            message = this.handler.obtainMessage(whichButton, listener);
        }
        // -3 fills the neutral fields, -2 the negative and -1 the positive; a repeated id replaces
        // the earlier text and message, and any other id reaches the illegal-state call.
        if (whichButton == -3) {
            this.neutralButtonText = buttonText;
            this.neutralButtonMessage = message;
        } else if (whichButton == -2) {
            this.negativeButtonText = buttonText;
            this.negativeButtonMessage = message;
        } else if (whichButton != -1) {
            Intrinsics.throwIllegalState("Button does not exist");
        } else {
            this.positiveButtonText = buttonText;
            this.positiveButtonMessage = message;
        }
    }
}
