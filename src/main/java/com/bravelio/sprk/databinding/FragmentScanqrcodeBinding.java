/*
 * Binds the fragment_scanqrcode layout, rooted in a ConstraintLayout, to fields for a status text,
 * a CodeScannerView, a switch image and a nested toolbar binding. Both inflate overloads end in
 * bind, which resolves the children by id and throws at the first missing one.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.bravelio.sprk.R;


public final class FragmentScanqrcodeBinding {
    public final ConstraintLayout cameraContainer;
    private final ConstraintLayout rootView;
    public final TextView scanLookingText;
    public final CodeScannerView scannerView;
    public final ImageView switchButton;
    public final StudentDialogFragmentToolbarBinding toolbar;

    public static FragmentScanqrcodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates unattached so bind receives the layout root; viewGroup must be non-null when
     * attachToParent is true.
     */
    public static FragmentScanqrcodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_scanqrcode, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private FragmentScanqrcodeBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, CodeScannerView codeScannerView, ImageView imageView, StudentDialogFragmentToolbarBinding studentDialogFragmentToolbarBinding) {
        this.rootView = constraintLayout;
        this.cameraContainer = constraintLayout2;
        this.scanLookingText = textView;
        this.scannerView = codeScannerView;
        this.switchButton = imageView;
        this.toolbar = studentDialogFragmentToolbarBinding;
    }

    /**
     * Casts the root before any child lookup, so a root of another type fails with
     * ClassCastException before any id is checked. Because the same object fills both rootView and
     * cameraContainer, changes made through cameraContainer act on the view returned by
     * getRootView.
     */
    public static FragmentScanqrcodeBinding bind(View view) {
        View findViewById;
        // The root layout doubles as the camera container.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.scan_looking_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.scanner_view;
            CodeScannerView codeScannerView = (CodeScannerView) ViewBindings.findChildViewById(view, id);
            if (codeScannerView != null) {
                id = R.id.switch_button;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                // The toolbar is searched only after switch_button is found; if the switch image
                // is absent, id still holds R.id.switch_button for the message.
                if (imageView != null && (findViewById = ViewBindings.findChildViewById(view, (id = R.id.toolbar))) != null) {
                    return new FragmentScanqrcodeBinding(constraintLayout, constraintLayout, textView, codeScannerView, imageView, StudentDialogFragmentToolbarBinding.bind(findViewById));
                }
            }
        }
        // For example, a missing scanner_view leaves id at R.id.scanner_view, and getResourceName
        // turns it into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
