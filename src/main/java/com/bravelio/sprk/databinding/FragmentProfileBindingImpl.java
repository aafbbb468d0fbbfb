/*
 * Binds the profile fragment layout to typed view references. The static table gives each of 23
 * layout IDs a slot from 1 to 23. The public constructor has ViewDataBinding.mapBindings fill a
 * 24-slot array, with slot 0 holding the root, and the private constructor hands those slots to
 * the superclass as typed views. A long dirty-flag field tracks pending work: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view. The only variable accepted is the ProfileViewModel, stored by setViewModel,
 * and onFieldChange watches no fields.
 */
package com.bravelio.sprk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravelio.sprk.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, and each slot number must match the
        // index the private constructor reads. For example, R.id.email goes to slot 12, and
        // bindings[12] becomes the email TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_Layout, 1);
        sViewsWithIds.put(R.id.profile_view, 2);
        sViewsWithIds.put(R.id.sign_in_text, 3);
        sViewsWithIds.put(R.id.greet_user_container, 4);
        sViewsWithIds.put(R.id.profile_text_field, 5);
        sViewsWithIds.put(R.id.field_under_greeting, 6);
        sViewsWithIds.put(R.id.bio_description, 7);
        sViewsWithIds.put(R.id.contact_card, 8);
        sViewsWithIds.put(R.id.twitter_container, 9);
        sViewsWithIds.put(R.id.twitter_tag, 10);
        sViewsWithIds.put(R.id.email_container, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.website_container, 13);
        sViewsWithIds.put(R.id.website, 14);
        sViewsWithIds.put(R.id.bottom_divider, 15);
        sViewsWithIds.put(R.id.button_container, 16);
        sViewsWithIds.put(R.id.sign_in_button, 17);
        sViewsWithIds.put(R.id.manage_classes_button, 18);
        sViewsWithIds.put(R.id.sign_out_button, 19);
        sViewsWithIds.put(R.id.profile_image, 20);
        sViewsWithIds.put(R.id.edit_profile_button, 21);
        sViewsWithIds.put(R.id.messages_Layout, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
    }

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots: the 23 mapped IDs fill slots 1 to 23, and slot 0 is the root,
        // which the private constructor reads as the NestedScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching onFieldChange, which observes nothing. Each
        // cast throws ClassCastException if the inflated layout holds a different view class in
        // that slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the root view's tag. setRootTag then stores this binding on the root, and
        // invalidateAll marks it dirty so a first binding pass is requested.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Under the instance lock, replaces the all-ones starting value with 0x2, so
        // hasPendingBindings reports true until executeBindings clears it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending. The same lock as invalidateAll and
            // executeBindings keeps the read consistent with their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 4 is accepted, and its value is cast to ProfileViewModel. Any other ID
        // leaves state unchanged and returns false.
        if (4 == variableId) {
            setViewModel((com.bravelio.sprk.viewmodels.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravelio.sprk.viewmodels.ProfileViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding pass only resets the flags to 0, so afterwards hasPendingBindings
            // returns false and no view has been changed.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
