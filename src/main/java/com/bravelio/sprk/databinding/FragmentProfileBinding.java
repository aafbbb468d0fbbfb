/*
 * Declares the data-binding class for the profile layout. It holds the profile screen's views as
 * final fields plus a ProfileViewModel slot, while a concrete subclass supplies setViewModel.
 * Unlike the view-binding classes, it extends ViewDataBinding and lets that base class inflate and
 * bind the layout. inflate and bind here forward to ViewDataBinding with R.layout.fragment_profile
 * and cast the result. Overloads without a component argument pass null; those taking one are
 * deprecated.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.viewmodels.ProfileViewModel;

/**
 * Abstract because setViewModel has no body here; inflateInternal and bind return a concrete
 * implementation, which the methods below cast to this type.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {

  /**
   * These fields carry no nullability annotations and are not checked in this class; they hold
   * whatever the constructor receives.
   */
  public final TextView bioDescription;

  public final View bottomDivider;

  public final LinearLayout buttonContainer;

  public final LinearLayout contactCard;

  public final ImageButton editProfileButton;

  public final TextView email;

  public final LinearLayout emailContainer;

  public final TextView fieldUnderGreeting;

  public final LinearLayout greetUserContainer;

  public final Button manageClassesButton;

  public final CardView messagesLayout;

  public final NestedScrollView nestedScrollView;

  public final CircularImageView profileImage;

  public final RelativeLayout profileLayout;

  public final TextView profileTextField;

  public final CardView profileView;

  public final RecyclerView recyclerView;

  public final Button signInButton;

  public final TextView signInText;

  public final Button signOutButton;

  public final LinearLayout twitterContainer;

  public final TextView twitterTag;

  public final TextView website;

  public final LinearLayout websiteContainer;

  /**
   * Only read in this class, through getViewModel; writing it is left to setViewModel
   * implementations, which it is protected for.
   */
  protected ProfileViewModel mViewModel;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores the view references; it performs no lookups of its own.
   */
  public FragmentProfileBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      TextView bioDescription, View bottomDivider, LinearLayout buttonContainer,
      LinearLayout contactCard, ImageButton editProfileButton, TextView email,
      LinearLayout emailContainer, TextView fieldUnderGreeting, LinearLayout greetUserContainer,
      Button manageClassesButton, CardView messagesLayout, NestedScrollView nestedScrollView,
      CircularImageView profileImage, RelativeLayout profileLayout, TextView profileTextField,
      CardView profileView, RecyclerView recyclerView, Button signInButton, TextView signInText,
      Button signOutButton, LinearLayout twitterContainer, TextView twitterTag,
      TextView website, LinearLayout websiteContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioDescription = bioDescription;
    this.bottomDivider = bottomDivider;
    this.buttonContainer = buttonContainer;
    this.contactCard = contactCard;
    this.editProfileButton = editProfileButton;
    this.email = email;
    this.emailContainer = emailContainer;
    this.fieldUnderGreeting = fieldUnderGreeting;
    this.greetUserContainer = greetUserContainer;
    this.manageClassesButton = manageClassesButton;
    this.messagesLayout = messagesLayout;
    this.nestedScrollView = nestedScrollView;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profileTextField = profileTextField;
    this.profileView = profileView;
    this.recyclerView = recyclerView;
    this.signInButton = signInButton;
    this.signInText = signInText;
    this.signOutButton = signOutButton;
    this.twitterContainer = twitterContainer;
    this.twitterTag = twitterTag;
    this.website = website;
    this.websiteContainer = websiteContainer;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses no binding component, the same as the four-argument overload with null.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile and returns its binding; the cast assumes
    // that binding is a FragmentProfileBinding.
    return ((FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and no attaching, forwarding through the component overload with a
   * null component.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ((FragmentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, component));
  }

  /**
   * Binds a view that is already inflated; this is the same as bind(view, null).
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to the base class's static bind with the layout id, so the binding for
    // fragment_profile is created from that view, then casts it.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
