/*
 * Binds one message row. It maps the row's views, keeps a bit mask of which inputs changed, and on
 * each binding pass writes the message's title and date and shows the status icon only for
 * unviewed messages. Each setter records a value, sets its bit and requests a rebind;
 * executeBindings later takes and clears the mask under the object lock and updates only the views
 * whose inputs changed. Three click listeners carry ids 1 to 3 and route through
 * _internalCallbackOnClick, which reads the current handler and message at tap time.
 */
package com.bravelio.sprk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravelio.sprk.R;
import com.bravelio.sprk.generated.callback.OnClickListener;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.ui.profile.MessageClick;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MessageItemBindingImpl extends MessageItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but are not otherwise tagged: the three guidelines go to slots 7, 8 and
     * 9 of the bindings array, after the views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_well, 7);
        sViewsWithIds.put(R.id.right_well, 8);
        sViewsWithIds.put(R.id.click_divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These ids decide the route in _internalCallbackOnClick: 3 is the row overlay, 1 is the share
     * icon and 2 is the share overlay.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot for each view the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views once they are mapped.
        this.clickableOverlay.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareMessage.setTag(null);
        this.shareOverlay.setTag(null);
        this.statusIcon.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Makes the first pass set the listeners and fill in the message views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is owed; the bits are cleared only at the start of
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setMessageClick((MessageClick) variable);
        }
        else if (3 == variableId) {
            setShareClick((MessageClick) variable);
        }
        else if (1 == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageClick(@Nullable MessageClick MessageClick) {
        this.mMessageClick = MessageClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShareClick(@Nullable MessageClick ShareClick) {
        this.mShareClick = ShareClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTitle = null;
        int messageUnviewedImageVisible = 0;
        boolean messageViewed = false;
        java.lang.String messageDisplayDate = null;
        com.bravelio.sprk.messaging.models.Message message = mMessage;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null message the locals keep their defaults: null texts and viewed false,
                // so the status icon ends up VISIBLE. INVISIBLE still keeps the icon's space in
                // the layout.
                if (message != null) {
                    // read message.displayDate
                    messageDisplayDate = message.getDisplayDate();
                    // read message.viewed
                    messageViewed = message.isViewed();
                    // read message.title
                    messageTitle = message.getTitle();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(messageViewed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read message.viewed ? View.INVISIBLE : View.VISIBLE
                messageUnviewedImageVisible = ((messageViewed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Listeners are set only when bit 3 is set, that is on the first pass and after
        // invalidateAll. They read the handlers at click time, so they need not be set again when
        // a handler changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clickableOverlay.setOnClickListener(mCallback3);
            this.shareMessage.setOnClickListener(mCallback1);
            this.shareOverlay.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.date, messageDisplayDate);
            this.statusIcon.setVisibility(messageUnviewedImageVisible);
            TextViewBindingAdapter.setText(this.title, messageTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // These fields are read when the tap happens, not when the listener was created.
        com.bravelio.sprk.ui.profile.MessageClick shareClick2 = mShareClick;
        com.bravelio.sprk.ui.profile.MessageClick messageClick1 = mMessageClick;
        com.bravelio.sprk.messaging.models.Message message4 = mMessage;
        boolean shareClickJavaLangObjectNull3 = false;



        switch(sourceId) {
            // Row overlay: messageClick gets the current message, which may be null; a null
            // handler makes the tap a no-op.
            case 3: {

                shareClickJavaLangObjectNull3 = (messageClick1) != (null);
                if (shareClickJavaLangObjectNull3) {


                    messageClick1.onClick(message4);
                }
                break;
            }
            // The share icon (case 1) and the share overlay (case 2) both go to shareClick with
            // the current message.
            case 1: {

                shareClickJavaLangObjectNull3 = (shareClick2) != (null);
                if (shareClickJavaLangObjectNull3) {


                    shareClick2.onClick(message4);
                }
                break;
            }
            case 2: {

                shareClickJavaLangObjectNull3 = (shareClick2) != (null);
                if (shareClickJavaLangObjectNull3) {


                    shareClick2.onClick(message4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageClick
        flag 1 (0x2L): shareClick
        flag 2 (0x4L): message
        flag 3 (0x8L): null
        flag 4 (0x10L): message not viewed
        flag 5 (0x20L): message viewed
    flag mapping end*/
}
