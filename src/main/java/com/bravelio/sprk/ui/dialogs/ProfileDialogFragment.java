/*
 * Runs a full-screen profile dialog that shows the user's profile and message list and offers
 * sign-in, class-code sign-in and sign-out buttons. onCreateView inflates the layout, confirms
 * that each required child view is present, and stores the binding. onViewCreated then sets this
 * fragment as the alert result receiver, builds the message adapter, wires the buttons, and
 * observes LiveData from both the profile view model and the account view model. onResume clears
 * the profile views when the profile should be hidden and asks the profile view model to refresh.
 * onReceiveResult reads a message from a result bundle and either marks it as shown or opens its
 * link. The binding is cleared in onDestroyView, which is why each later use checks it for null.
 */
package com.bravelio.sprk.ui.dialogs;

import com.bravelio.sprk.account.viewmodels.AccountViewModel;

import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.ui.main.MainActivity;

import androidx.core.os.BundleCompat;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DialogFragmentBase;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.util.SingleLiveEvent;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LazyValue;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObserverWrapper;
import com.bravelio.sprk.ui.profile.MessageClick;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.util.PrefsManager;
import com.bravelio.sprk.ui.profile.ProfileAdapter;
import com.bravelio.sprk.databinding.FragmentProfileDialogBinding;
import unnamed.ProfileDialogUpdater;
import com.bravelio.sprk.viewmodels.ProfileViewModel;
import unnamed.ProfileViewModelProvider;
import unnamed.SprkSessionViewModel;
import unnamed.TaggedClickHandler;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.WidgetUtils;

public final class ProfileDialogFragment extends DialogFragmentBase implements AlertDialogResultReceiver.Receiver {

    /**
     * Its value is cast to AccountViewModel in onViewCreated to observe sign-out progress and
     * completion.
     */
    public final LazyValue sessionViewModelLazy;

    /**
     * Read only through getProfileViewModel, which casts its value to ProfileViewModel.
     */
    public final LazyValue profileViewModelLazy;

    /**
     * The fully qualified class name, returned as this screen's name.
     */
    public final String screenName;

    /**
     * Created in onViewCreated and null before then, which is why resetProfileViews checks it.
     */
    public ProfileAdapter adapter;

    /**
     * Set in onCreateView and cleared in onDestroyView. Each use outside onCreateView checks it
     * for null because the view may already be gone.
     */
    public FragmentProfileDialogBinding profileBinding;

    /**
     * Dismissed in onDestroy when it has been set.
     */
    public PleaseWaitDialogFragment pleaseWaitDialog;

    public ProfileDialogFragment() {
        // Both lazy holders wrap a ProfileViewModelProvider bound to this fragment. They differ
        // only in the byte code: 0 for the account holder and 1 for the profile holder.
        ProfileViewModelProvider profileViewModelProvider = new ProfileViewModelProvider(this, (byte) 0);
        this.sessionViewModelLazy = new LazyValue(profileViewModelProvider);
        ProfileViewModelProvider profileViewModelProvider2 = new ProfileViewModelProvider(this, (byte) 1);
        this.profileViewModelLazy = new LazyValue(profileViewModelProvider2);
        this.screenName = "com.bravelio.sprk.ui.dialogs.ProfileDialogFragment";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    public final ProfileViewModel getProfileViewModel() {
        // The cast throws ClassCastException if the holder yields any other type.
        return (ProfileViewModel) this.profileViewModelLazy.getValue();
    }

    /**
     * Returns the profile area to its hidden state: the default user icon, the message badge,
     * count text and title hidden, and the message list emptied. The binding is re-read and
     * null-checked before each step, so after onDestroyView only the adapter is cleared.
     */
    public final void resetProfileViews() {
        FragmentProfileDialogBinding profileBinding = this.profileBinding;
        if (profileBinding != null) {
            profileBinding.profileButton.setImageResource(R.drawable.ic_user);
        }
        FragmentProfileDialogBinding profileBinding2 = this.profileBinding;
        if (profileBinding2 != null) {
            profileBinding2.profileMessageCount.setVisibility(View.GONE);
        }
        FragmentProfileDialogBinding profileBinding3 = this.profileBinding;
        if (profileBinding3 != null) {
            profileBinding3.profileMessageCountText.setVisibility(View.GONE);
        }
        FragmentProfileDialogBinding profileBinding4 = this.profileBinding;
        if (profileBinding4 != null) {
            profileBinding4.profileMessageTitle.setVisibility(View.GONE);
        }
        FragmentProfileDialogBinding profileBinding5 = this.profileBinding;
        if (profileBinding5 != null) {
            // INVISIBLE rather than GONE, so the list keeps its layout space while the other
            // message views collapse.
            profileBinding5.recyclerView.setVisibility(View.INVISIBLE);
        }
        ProfileAdapter profileAdapter = this.adapter;
        if (profileAdapter != null) {
            // Emptying the adapter too means the list shows no earlier messages when it becomes
            // visible again.
            profileAdapter.setMessages(EmptyList.INSTANCE);
        }
    }

    /**
     * Returns true when the no-data-user preference is set. Otherwise it returns true only when
     * the host is a MainActivity whose isGuest flag is set. For example, with the preference false
     * and a MainActivity host whose isGuest is false, the result is false; any other host activity
     * also gives false.
     */
    public final boolean shouldHideProfile() {
        if (!PrefsManager.getNoDataUser(requireContext())) {
            if (getActivity() instanceof MainActivity) {
                FragmentActivity activity = getActivity();
                // The cast holds because the instanceof check just above passed.
                if (((MainActivity) activity).isGuest) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_profile_dialog, viewGroup, false);
        // i always holds the ID about to be checked. When a lookup returns null, control falls
        // through to the throw below with that ID, so the error names the first missing view in
        // this order. For example, if only sign_out_button is absent, every earlier check passes
        // and the message names sign_out_button.
        int i = R.id.button_class_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.button_class_container);
        if (linearLayout != null) {
            i = R.id.button_container;
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.button_container)) != null) {
                i = R.id.close_button;
                if (((ImageButton) ViewBindings.findChildViewById(inflate, R.id.close_button)) != null) {
                    i = R.id.delete_profile_button;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.delete_profile_button);
                    if (appCompatImageView != null) {
                        i = R.id.dialog_close;
                        if (((ImageButton) ViewBindings.findChildViewById(inflate, R.id.dialog_close)) != null) {
                            i = R.id.edit_profile_button;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.edit_profile_button);
                            if (appCompatImageView2 != null) {
                                i = R.id.profile_button;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.profile_button);
                                if (imageView != null) {
                                    i = R.id.profile_email;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_email);
                                    if (textView != null) {
                                        // The inflated root must itself be a RelativeLayout; it is
                                        // both the binding's source and the view this method
                                        // returns.
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                        i = R.id.profile_message_count;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.profile_message_count);
                                        if (imageView2 != null) {
                                            i = R.id.profile_message_count_text;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_message_count_text);
                                            if (textView2 != null) {
                                                i = R.id.profile_message_title;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.profile_message_title);
                                                if (linearLayout2 != null) {
                                                    i = R.id.profile_name_label;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_name_label);
                                                    if (textView3 != null) {
                                                        i = R.id.profile_name_text;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_name_text);
                                                        if (textView4 != null) {
                                                            i = R.id.profile_name_view;
                                                            View profileNameView = ViewBindings.findChildViewById(inflate, R.id.profile_name_view);
                                                            if (profileNameView != null) {
                                                                i = R.id.profile_title;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_title);
                                                                if (textView5 != null) {
                                                                    i = R.id.profile_view;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.profile_view);
                                                                    if (linearLayout3 != null) {
                                                                        i = R.id.recycler_view;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.recycler_view_container;
                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.recycler_view_container);
                                                                            if (linearLayout4 != null) {
                                                                                i = R.id.sign_in_button;
                                                                                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.sign_in_button);
                                                                                if (button != null) {
                                                                                    i = R.id.sign_in_class_code_button;
                                                                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.sign_in_class_code_button);
                                                                                    if (button2 != null) {
                                                                                        i = R.id.sign_out_button;
                                                                                        Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.sign_out_button);
                                                                                        if (button3 != null) {
                                                                                            i = R.id.status_bar_spacer;
                                                                                            if (((Space) ViewBindings.findChildViewById(inflate, R.id.status_bar_spacer)) != null) {
                                                                                                i = R.id.toolbar;
                                                                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                                                    i = R.id.vLoading;
                                                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.vLoading);
                                                                                                    if (frameLayout != null) {
                                                                                                        // Most of the views found above are only checked for
                                                                                                        // presence. The binding built from the root is how
                                                                                                        // the rest of the class reaches them.
                                                                                                        this.profileBinding = FragmentProfileDialogBinding.bind(relativeLayout);
                                                                                                        return relativeLayout;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Intrinsics.throwJavaNpe throws a NullPointerException carrying the resource name of ID
        // i, so the null return after it is not reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The wait dialog is dismissed after the base teardown, so it is not left showing once
        // this fragment is destroyed.
        PleaseWaitDialogFragment dialog = this.pleaseWaitDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the old view tree while the
        // fragment itself lives on.
        this.profileBinding = null;
    }

    @Override
    public final void onReceiveResult(int requestCode, Bundle bundle) {
        // Only request codes 8 and 9 are handled, and any other code has no effect. Both read a
        // Message stored under key-message.
        Message message = null;
        boolean nullMatches = true;
        if (requestCode != 8) {
            if (requestCode == 9) {
                // On API 33 and above, the typed BundleCompat lookup returns null unless a Message
                // is stored there. Below that, the raw value is fetched and tested with
                // instanceof, so a value of another type also yields null instead of a cast
                // failure.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (bundle != null && bundle.containsKey("key-message") && BundleCompat.getSerializable(bundle, "key-message", Message.class) != null
                            && BundleCompat.getSerializable(bundle, "key-message", Message.class) != null) {
                        message = BundleCompat.getSerializable(bundle, "key-message", Message.class);
                    }
                } else if (bundle != null && bundle.containsKey("key-message") && bundle.get("key-message") != null) {
                    Object storedMessage = bundle.get("key-message");
                    // storedMessage is already known to be non-null from the outer check, so only
                    // the instanceof test decides.
                    if (storedMessage != null ? storedMessage instanceof Message : nullMatches) {
                        message = (Message) bundle.get("key-message");
                    }
                }
                if (message != null) {
                    // With code 9, a missing message or a null or empty link does nothing.
                    // Otherwise the link opens through the child fragment manager.
                    String link = message.getLink();
                    if (link != null && link.length() > 0) {
                        ContextUtils.openLink(requireContext(), getChildFragmentManager(), link);
                        return;
                    }
                }
            }
        } else {
            // Code 8 uses the same lookup, but the message goes to setMessageShown only when it is
            // not yet viewed, so an already viewed message causes no update.
            Message message2;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (bundle != null && bundle.containsKey("key-message") && BundleCompat.getSerializable(bundle, "key-message", Message.class) != null
                        && BundleCompat.getSerializable(bundle, "key-message", Message.class) != null) {
                    message2 = BundleCompat.getSerializable(bundle, "key-message", Message.class);
                } else {
                    message2 = null;
                }
            } else if (bundle != null && bundle.containsKey("key-message") && bundle.get("key-message") != null) {
                Object storedMessage = bundle.get("key-message");
                if (storedMessage != null ? storedMessage instanceof Message : nullMatches) {
                    message2 = (Message) bundle.get("key-message");
                } else {
                    message2 = null;
                }
            } else {
                message2 = null;
            }
            if (message2 != null && !message2.isViewed()) {
                getProfileViewModel().setMessageShown(message2);
            }
        }
    }

    @Override
    public final void onResume() {
        // Runs on every resume. Hidden-profile views are reset first, and then the profile view
        // model refreshes from its repository whether or not the profile is hidden.
        super.onResume();
        if (shouldHideProfile()) {
            resetProfileViews();
        }
        getProfileViewModel().refreshDataFromRepository();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentProfileDialogBinding profileBinding = this.profileBinding;
        if (profileBinding != null) {
            // A null listener still makes the vLoading frame clickable, so taps on it are consumed
            // instead of reaching views beneath it.
            profileBinding.vLoading.setOnClickListener((View.OnClickListener) null);
        }
        AlertDialogResultReceiver alertDialogResultReceiver = getProfileViewModel().getAlertDialogResultReceiver();
        // Sets this fragment as the receiver on the AlertDialogResultReceiver held by the profile
        // view model.
        alertDialogResultReceiver.receiver = this;
        // The adapter takes two message-click handlers, built with updater codes 5 and 9.
        this.adapter = new ProfileAdapter(new MessageClick(new ProfileDialogUpdater(this, (byte) 5)), new MessageClick(new ProfileDialogUpdater(this, (byte) 9)));
        // The list is looked up by ID on the passed view rather than through the binding, and is
        // laid out as a vertical linear list.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        FragmentProfileDialogBinding profileBinding2 = this.profileBinding;
        if (profileBinding2 != null) {
            // Both sign-in buttons use WidgetUtils.setSafeOnClickListener with the value 3000,
            // while the sign-out button below takes a plain click listener.
            WidgetUtils.setSafeOnClickListener(profileBinding2.signInButton, 3000, new ProfileDialogUpdater(this, (byte) 10));
        }
        FragmentProfileDialogBinding profileBinding3 = this.profileBinding;
        if (profileBinding3 != null) {
            WidgetUtils.setSafeOnClickListener(profileBinding3.signInClassCodeButton, 3000, new ProfileDialogUpdater(this, (byte) 11));
        }
        FragmentProfileDialogBinding profileBinding4 = this.profileBinding;
        if (profileBinding4 != null) {
            profileBinding4.signOutButton.setOnClickListener(new TaggedClickHandler(this, (byte) 1));
        }
        // Each observer here is tied to the view lifecycle owner, so LiveData removes it when the
        // view is destroyed and a recreated view registers fresh observers. Each observer wraps a
        // ProfileDialogUpdater with its own byte code and uses the same wrapper code, 17.
        LiveData mutableLiveData = getProfileViewModel().getMessageCountUnread();
        LifecycleOwner owner = getViewLifecycleOwner();
        ObserverWrapper observerWrapper = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 12), (byte) 17);
        mutableLiveData.observe(owner, observerWrapper);
        LiveData mutableLiveData2 = getProfileViewModel().getMessageCount();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper2 = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 0), (byte) 17);
        mutableLiveData2.observe(owner2, observerWrapper2);
        LiveData mutableLiveData3 = getProfileViewModel().isSignedIn();
        LifecycleOwner owner3 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper3 = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 1), (byte) 17);
        mutableLiveData3.observe(owner3, observerWrapper3);
        LiveData mutableLiveData4 = getProfileViewModel().getUserGreeting();
        LifecycleOwner owner4 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper4 = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 2), (byte) 17);
        mutableLiveData4.observe(owner4, observerWrapper4);
        LiveData mutableLiveData5 = getProfileViewModel().getUserProfile();
        LifecycleOwner owner5 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper5 = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 3), (byte) 17);
        mutableLiveData5.observe(owner5, observerWrapper5);
        // The edit button is hidden only here; onResume resets the other profile views but never
        // touches this button.
        if (shouldHideProfile()) {
            FragmentProfileDialogBinding profileBinding5 = this.profileBinding;
            if (profileBinding5 != null) {
                profileBinding5.editProfileButton.setVisibility(View.GONE);
            }
            resetProfileViews();
        }
        LiveData mutableLiveData6 = getProfileViewModel().getMessages();
        LifecycleOwner owner6 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper6 = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 4), (byte) 17);
        mutableLiveData6.observe(owner6, observerWrapper6);
        LiveData mutableLiveData7 = getProfileViewModel().getLoadingMessages();
        LifecycleOwner owner7 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper7 = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 6), (byte) 17);
        mutableLiveData7.observe(owner7, observerWrapper7);
        LazyValue sessionViewModelLazy = this.sessionViewModelLazy;
        // The sign-out progress and completion come from the account view model, not the profile
        // view model.
        LiveData mutableLiveData8 = ((AccountViewModel) sessionViewModelLazy.getValue()).getLogonInProgress();
        LifecycleOwner owner8 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper8 = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 7), (byte) 17);
        mutableLiveData8.observe(owner8, observerWrapper8);
        LiveData eventChannel2 = ((AccountViewModel) sessionViewModelLazy.getValue()).getLogoutComplete();
        LifecycleOwner owner9 = getViewLifecycleOwner();
        ObserverWrapper observerWrapper9 = new ObserverWrapper(new ProfileDialogUpdater(this, (byte) 8), (byte) 17);
        eventChannel2.observe(owner9, observerWrapper9);
    }
}
