/*
 * Builds the parent-email screen. onCreateView inflates the layout, checks that five child views
 * exist, and keeps a view binding; onViewCreated then uses that binding to attach a click listener
 * to the continue button and to style the privacy-policy text. The binding exists only between
 * onCreateView and onDestroyView, so each use reads the field again and skips its work when the
 * field is null. The page name reported through getPageName is fixed in the constructor.
 */
package com.bravelio.sprk.ui.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;

import unnamed.BaseFragment;
import com.bravelio.sprk.databinding.FragmentEnterParentEmailBinding;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.ViewClickListener;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.WidgetUtils;
import kotlin.jvm.internal.Intrinsics;

public final class EnterParentEmailFragment extends BaseLandingFragment {
   public FragmentEnterParentEmailBinding binding;
   public final LazyValue viewModelDelegate;
   public final String screenName;

   public EnterParentEmailFragment() {
      LazyInitializer origin = new LazyInitializer(this, (byte)21);
      this.viewModelDelegate = new LazyValue(origin);
      // Set once here and returned unchanged by getPageName, so every call reports the same label.
      this.screenName = "enter parent email";
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_enter_parent_email, container, false);
      // id of the view that is checked next, reported if it is missing
      int missingId = R.id.continue_button;
      Button continueButton = (Button)ViewBindings.findChildViewById(view, R.id.continue_button);
      if (continueButton != null) {
         missingId = R.id.edu_data_storage_warning;
         if ((TextView)ViewBindings.findChildViewById(view, R.id.edu_data_storage_warning) != null) {
            // The root is cast only after the first two lookups succeed. A layout whose root is
            // not a RelativeLayout fails here with a ClassCastException, not with the missing-view
            // error below.
            RelativeLayout root = (RelativeLayout)view;
            missingId = R.id.parent_email_et;
            EditText parentEmailEditText = (EditText)ViewBindings.findChildViewById(view, R.id.parent_email_et);
            if (parentEmailEditText != null) {
               missingId = R.id.parent_email_wrapper;
               TextInputLayout parentEmailWrapper = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.parent_email_wrapper);
               if (parentEmailWrapper != null) {
                  missingId = R.id.privacy_policy_warning;
                  TextView privacyPolicyWarning = (TextView)ViewBindings.findChildViewById(view, R.id.privacy_policy_warning);
                  if (privacyPolicyWarning != null) {
                     // This line runs only when all five lookups succeed, and the binding is built
                     // from the same root that is returned to the framework.
                     this.binding = FragmentEnterParentEmailBinding.bind(root);
                     return root;
                  }
               }
            }
         }
      }

      // getResourceName returns the full package:type/entry form, so a layout without the email
      // field produces a message ending in the parent_email_et entry. The throw ends the method,
      // so the null return after it does not run.
      String resourceName = view.getResources().getResourceName(missingId);
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(resourceName));
      return null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing the binding stops the fragment from holding the destroyed view tree while the
      // fragment object stays alive. Code that runs after this point finds null and skips its view
      // work.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentEnterParentEmailBinding currentBinding = this.binding;
      if (currentBinding != null) {
         // The listener is attached only when onCreateView stored a binding. A null binding leaves
         // the continue button without a listener.
         currentBinding.continueButton.setOnClickListener(new ViewClickListener(this, (byte)13));
      }

      currentBinding = this.binding;
      if (currentBinding != null) {
         TextView privacyText = currentBinding.privacyPolicyWarning;
         String terms = this.getString(R.string.by_submitting_you_agree_to_our_terms_of_use);
         // The terms text comes from a string resource and is styled with the white colour
         // resource. The final argument passed is false.
         WidgetUtils.setSpannableText(privacyText, terms, R.color.sprk_white, false);
      }

   }

   @Override
   public final String getPageName() {
      return this.screenName;
   }
}
