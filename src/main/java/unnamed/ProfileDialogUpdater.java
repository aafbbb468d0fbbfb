/*
 * Applies values observed for a profile dialog to a ProfileDialogFragment's views, and starts the
 * actions those values call for. Each instance carries a type byte fixed at construction, and
 * invoke switches on it to decide how to cast its single argument: a detail string, a button-mode
 * flag, a name, a Profile, a message list, a Message, a loading or wait flag, an exit flag, or an
 * unread count, while types 10 and 11 ignore it. Each view write re-reads the fragment's
 * profileBinding and skips that view when the binding is null. Types 0, 1, 4 and the default
 * branch consult shouldHideProfile and reset the profile views when it is true.
 */
package unnamed;

import com.bravelio.sprk.config.ConfigManager;
import com.bravelio.sprk.databinding.FragmentProfileDialogBinding;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.ui.dialogs.ProfileDialogFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.ui.profile.ProfileAdapter;
import com.bravelio.sprk.viewmodels.ProfileViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.model.Instructor;
import com.bravelio.sprk.account.model.Profile;
import com.bravelio.sprk.account.model.Student;
import com.bravelio.sprk.ui.dialogs.DeleteAccountDialogFragment;
import kotlin.text.StringsKt;
import com.bravelio.sprk.ui.dialogs.DialogSignInClassCode;

/**
 * One class serves many callbacks: the type byte chosen at construction selects the branch of
 * invoke, so a fragment can hold several instances that differ only in that byte.
 */
public final class ProfileDialogUpdater implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 11 each have a case, and any other value falls to the
     * default unread-count branch, which casts the argument to Integer.
     */
    public final byte type;
    /**
     * The fragment whose binding, adapter, view model and pleaseWaitDialog field are read or
     * written on every call.
     */
    public final ProfileDialogFragment fragment;

    public ProfileDialogUpdater(ProfileDialogFragment profileDialogFragment, byte type) {
        this.type = type;
        this.fragment = profileDialogFragment;
    }

    /**
     * Casts the argument according to type and always returns Unit.INSTANCE. An argument of the
     * wrong runtime type fails with ClassCastException, and a null argument in the Boolean cases
     * 1, 6, 7 and 8 fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object value) {
        byte type = this.type;
        ProfileDialogFragment profileDialogFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                // Null is allowed here and counts as blank.
                String detail = (String) value;
                // When the profile is hidden, its views are reset instead and the detail value is
                // ignored.
                if (profileDialogFragment.shouldHideProfile()) {
                    profileDialogFragment.resetProfileViews();
                    return unit;
                }
                FragmentProfileDialogBinding profileBinding = profileDialogFragment.profileBinding;
                if (profileBinding == null) {
                    return unit;
                }
                // For example, "" or "   " hides the message title and "Hi" shows it.
                profileBinding.profileMessageTitle.setVisibility(detail != null && !StringsKt.isBlank(detail) ? View.VISIBLE : View.GONE);
                return unit;
            case 1:
                Boolean showAlternate = (Boolean) value;
                FragmentProfileDialogBinding profileBinding2 = profileDialogFragment.profileBinding;
                // true shows only the alternate button, false shows primary and secondary. The
                // hidden-profile check below runs afterwards and overrides either choice.
                if (showAlternate.booleanValue()) {
                    if (profileBinding2 != null) {
                        profileBinding2.signInButton.setVisibility(View.GONE);
                    }
                    FragmentProfileDialogBinding profileBinding3 = profileDialogFragment.profileBinding;
                    if (profileBinding3 != null) {
                        profileBinding3.signInClassCodeButton.setVisibility(View.GONE);
                    }
                    FragmentProfileDialogBinding profileBinding4 = profileDialogFragment.profileBinding;
                    if (profileBinding4 != null) {
                        profileBinding4.signOutButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (profileBinding2 != null) {
                        profileBinding2.signInButton.setVisibility(View.VISIBLE);
                    }
                    FragmentProfileDialogBinding profileBinding3 = profileDialogFragment.profileBinding;
                    if (profileBinding3 != null) {
                        profileBinding3.signInClassCodeButton.setVisibility(View.VISIBLE);
                    }
                    FragmentProfileDialogBinding profileBinding4 = profileDialogFragment.profileBinding;
                    if (profileBinding4 != null) {
                        profileBinding4.signOutButton.setVisibility(View.GONE);
                    }
                }
                // A hidden profile hides all three buttons whatever the flag was, then resets the profile
                // views.
                if (profileDialogFragment.shouldHideProfile()) {
                    FragmentProfileDialogBinding profileBinding5 = profileDialogFragment.profileBinding;
                    if (profileBinding5 != null) {
                        profileBinding5.signInButton.setVisibility(View.GONE);
                    }
                    FragmentProfileDialogBinding profileBinding6 = profileDialogFragment.profileBinding;
                    if (profileBinding6 != null) {
                        profileBinding6.signOutButton.setVisibility(View.GONE);
                    }
                    FragmentProfileDialogBinding profileBinding7 = profileDialogFragment.profileBinding;
                    if (profileBinding7 != null) {
                        profileBinding7.signInClassCodeButton.setVisibility(View.GONE);
                    }
                    profileDialogFragment.resetProfileViews();
                }
                return unit;
            case 2:
                String name = (String) value;
                FragmentProfileDialogBinding profileBinding8 = profileDialogFragment.profileBinding;
                if (profileBinding8 != null) {
                    // The name text is set even when it is null or blank. Only the label's
                    // visibility depends on the name being non-blank.
                    profileBinding8.profileNameText.setText(name);
                }
                FragmentProfileDialogBinding profileBinding9 = profileDialogFragment.profileBinding;
                if (profileBinding9 != null) {
                    profileBinding9.profileNameLabel.setVisibility(name != null && !StringsKt.isBlank(name) ? View.VISIBLE : View.GONE);
                }
                return unit;
            case 3:
                // A null Profile is accepted because every getter call is guarded: the email and
                // name views hide, the title falls back to the account_management string, neither
                // delete branch matches, and edit visibility then depends only on data
                // availability.
                Profile userAccount2 = (Profile) value;
                FragmentProfileDialogBinding profileBinding10 = profileDialogFragment.profileBinding;
                if (profileBinding10 != null) {
                    View emailLayout = profileBinding10.profileView;
                    String email = userAccount2 != null ? userAccount2.getMEmail() : null;
                    emailLayout.setVisibility(email != null && !StringsKt.isBlank(email) ? View.VISIBLE : View.GONE);
                }
                // The email text is written only when it is non-blank. A null or blank email
                // leaves the view's earlier text in place while its container is hidden above.
                String email2 = userAccount2 != null ? userAccount2.getMEmail() : null;
                if (email2 != null && !StringsKt.isBlank(email2)) {
                    FragmentProfileDialogBinding profileBinding11 = profileDialogFragment.profileBinding;
                    if (profileBinding11 != null) {
                        profileBinding11.profileEmail.setText(userAccount2.getMEmail());
                    }
                }
                FragmentProfileDialogBinding profileBinding12 = profileDialogFragment.profileBinding;
                if (profileBinding12 != null) {
                    TextView titleText = profileBinding12.profileTitle;
                    String firstName = userAccount2 != null ? userAccount2.getMFirstName() : null;
                    // For example, a first name "Ana" becomes the title, while a null or blank
                    // first name shows the account_management resource text instead.
                    titleText.setText(firstName != null && !StringsKt.isBlank(firstName) ? userAccount2.getMFirstName()
                            : profileDialogFragment.getResources().getText(R.string.account_management));
                }
                FragmentProfileDialogBinding profileBinding13 = profileDialogFragment.profileBinding;
                if (profileBinding13 != null) {
                    View nameDivider = profileBinding13.profileNameView;
                    String firstName2 = userAccount2 != null ? userAccount2.getMFirstName() : null;
                    nameDivider.setVisibility(firstName2 != null && !StringsKt.isBlank(firstName2) ? View.VISIBLE : View.GONE);
                }
                // Only one of the two account kinds gets the delete button set up
                deleteButton:
                {
                    // Both the platform API version check (> 1) and the account kind are required. An
                    // instructor qualifies through getCanDeleteAccount or the one channel string,
                    // even if it cannot delete.
                    if (ConfigManager.INSTANCE.getApiVersion().getMajor() > 1 && userAccount2 instanceof Instructor) {
                        Profile instructor = (Instructor) userAccount2;
                        // If neither condition holds, control leaves this if and reaches the
                        // Student check, which an Instructor cast here does not need to pass. The
                        // delete button is then neither shown nor hidden, and its listener is left
                        // as it was.
                        if (instructor.getMCanDeleteAccount() || Intrinsics.areEqual(instructor.getMRegistrationChannel(), "clever")) {
                            FragmentProfileDialogBinding profileBinding14 = profileDialogFragment.profileBinding;
                            if (profileBinding14 != null) {
                                profileBinding14.deleteProfileButton.setVisibility(View.VISIBLE);
                            }
                            // Null when getContext() returns null, and that null is passed to the
                            // listener.
                            Context context = profileDialogFragment.getContext();
                            String string = context != null ? context.getString(R.string.title_delete_account) : null;
                            // objectRef.element holds the default instructor description. Only the
                            // channel that sets booleanFlag2 replaces it.
                            Ref.ObjectRef objectRef = new Ref.ObjectRef();
                            Context context2 = profileDialogFragment.getContext();
                            objectRef.element = context2 != null ? context2.getString(R.string.title_delete_acc_teacher_parent_dec) : null;
                            // booleanFlag becomes true for the google and apple channels, and
                            // booleanFlag2 becomes true only for clever.
                            Ref.BooleanRef booleanFlag = new Ref.BooleanRef();
                            Ref.BooleanRef booleanFlag2 = new Ref.BooleanRef();
                            // A null channel skips the switch, which leaves both flags false and
                            // objectRef holding the default instructor description.
                            String registrationChannel = instructor.getMRegistrationChannel();
                            if (registrationChannel != null) {
                                // Dispatches on hashCode and confirms each case with equals, so a
                                // different string that shares a hash takes no branch.
                                switch (registrationChannel.hashCode()) {
                                    case -1357815545:
                                        if (registrationChannel.equals("clever")) {
                                            booleanFlag2.element = true;
                                            Context context3 = profileDialogFragment.getContext();
                                            objectRef.element = context3 != null ? context3.getString(R.string.title_delete_acc_clever_general_teacher_parent_dec) : null;
                                        }
                                        break;
                                    case -1240244679:
                                        if (registrationChannel.equals("google")) {
                                            booleanFlag.element = true;
                                        }
                                        break;
                                    case -895981609:
                                        registrationChannel.equals("bravelio");
                                        break;
                                    case 93029210:
                                        if (!registrationChannel.equals("apple")) {
                                            break;
                                        }
                                        booleanFlag.element = true;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            FragmentProfileDialogBinding profileBinding15 = profileDialogFragment.profileBinding;
                            if (profileBinding15 != null) {
                                // The click opens the delete-account flow: the flags skip its first step and pick
                                // the clever text, objectRef holds the description.
                                profileBinding15.deleteProfileButton.setOnClickListener(v -> DeleteAccountDialogFragment.Companion.show(profileDialogFragment.getChildFragmentManager(), booleanFlag.element, string, (String) objectRef.element, booleanFlag2.element));
                            }
                            // Leaves the labeled block, so the Student check below is not
                            // evaluated for this profile.
                            break deleteButton;
                        }
                    }
                    // Reached when the instructor path did not break out: the profile is not an
                    // Instructor, an instructor did not qualify, or the API major version is 1 or
                    // lower.
                    if (ConfigManager.INSTANCE.getApiVersion().getMajor() > 1 && userAccount2 instanceof Student) {
                        Profile student = (Student) userAccount2;
                        if (student.getMCanDeleteAccount()) {
                            FragmentProfileDialogBinding profileBinding16 = profileDialogFragment.profileBinding;
                            if (profileBinding16 != null) {
                                profileBinding16.deleteProfileButton.setVisibility(View.VISIBLE);
                            }
                            Context context4 = profileDialogFragment.getContext();
                            String string2 = context4 != null ? context4.getString(R.string.title_delete_account) : null;
                            Context context5 = profileDialogFragment.getContext();
                            // Stays null when getContext() returns null.
                            String string3 = null;
                            if (context5 != null) {
                                string3 = context5.getString(R.string.title_delete_acc_general_user_dec);
                            }
                            // booleanFlag3 is true for the google and apple channels and is passed
                            // as the first flag. The final argument to show is always false on
                            // this path.
                            Ref.BooleanRef booleanFlag3 = new Ref.BooleanRef();
                            // A null channel skips the switch, which leaves booleanFlag3 false and
                            // string3 holding the general description.
                            String registrationChannel2 = student.getMRegistrationChannel();
                            if (registrationChannel2 != null) {
                                switch (registrationChannel2.hashCode()) {
                                    case -1357815545:
                                        if (registrationChannel2.equals("clever")) {
                                            FragmentProfileDialogBinding profileBinding17 = profileDialogFragment.profileBinding;
                                            if (profileBinding17 != null) {
                                                // A clever student has the button hidden again after
                                                // it was made visible above, but the click listener
                                                // below is still installed.
                                                profileBinding17.deleteProfileButton.setVisibility(View.GONE);
                                            }
                                        }
                                        break;
                                    case -1240244679:
                                        if (registrationChannel2.equals("google")) {
                                            booleanFlag3.element = true;
                                        }
                                        break;
                                    case -895981609:
                                        registrationChannel2.equals("bravelio");
                                        break;
                                    case 93029210:
                                        if (!registrationChannel2.equals("apple")) {
                                            break;
                                        }
                                        booleanFlag3.element = true;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            FragmentProfileDialogBinding profileBinding18 = profileDialogFragment.profileBinding;
                            if (profileBinding18 != null) {
                                // Copied into a final local because a lambda can capture only
                                // effectively final variables, and string3 is assigned twice.
                                final String description = string3;
                                profileBinding18.deleteProfileButton.setOnClickListener(v -> DeleteAccountDialogFragment.Companion.show(profileDialogFragment.getChildFragmentManager(), booleanFlag3.element, string2, description, false));
                            }
                        }
                    }
                }
                SprkApplication sprkApplication = SprkApplication.instance;
                boolean showEdit = true;
                // Edit is hidden when data is unavailable, or when the profile is a Student whose
                // getMIsAdult is not Boolean.TRUE, so null counts as not adult. For example, a
                // Student with null isAdult hides the button while data is available, and an
                // Instructor with data available shows it.
                if (!ContextUtils.isDataAvailable(SprkApplication.getInstance()) || userAccount2 instanceof Student && !Boolean.TRUE.equals(((Student) userAccount2).getMIsAdult())) {
                    showEdit = false;
                }
                FragmentProfileDialogBinding profileBinding19 = profileDialogFragment.profileBinding;
                if (profileBinding19 != null) {
                    profileBinding19.editProfileButton.setVisibility(showEdit ? View.VISIBLE : View.GONE);
                }
                FragmentProfileDialogBinding profileBinding20 = profileDialogFragment.profileBinding;
                if (profileBinding20 != null) {
                    // The listener is installed whatever showEdit decided, so it is in place even
                    // while the button is hidden.
                    profileBinding20.editProfileButton.setOnClickListener(new ViewClickListener(profileDialogFragment, (byte) 19));
                }
                return unit;
            case 4:
                List list = (List) value;
                // A hidden profile resets the views and skips the list entirely.
                if (profileDialogFragment.shouldHideProfile()) {
                    profileDialogFragment.resetProfileViews();
                    return unit;
                }
                FragmentProfileDialogBinding profileBinding21 = profileDialogFragment.profileBinding;
                if (profileBinding21 != null) {
                    // An empty list makes the recycler INVISIBLE rather than GONE, so it keeps its
                    // place in the layout.
                    profileBinding21.recyclerView.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                }
                // The adapter receives the list, even an empty one, whenever the fragment has an
                // adapter. A null adapter ends the call after the visibility update.
                ProfileAdapter profileAdapter = profileDialogFragment.adapter;
                if (profileAdapter == null) {
                    return unit;
                }
                profileAdapter.setMessages(list);
                return unit;
            case 5:
                Message message = (Message) value;
                String title = message.getTitle();
                String body = message.getBody();
                // An empty link means
                // showHelp is false.
                boolean showHelp = message.getLink().length() > 0;
                // The view model's receiver is added to the bundle only when it is non-null, so
                // the dialog can be shown without one.
                AlertDialogResultReceiver alertDialogResultReceiver = profileDialogFragment.getProfileViewModel().getAlertDialogResultReceiver();
                FragmentManager fragmentManager = profileDialogFragment.getChildFragmentManager();
                AnimatedMessageDialogFragment animatedMessageDialogFragment = new AnimatedMessageDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key-title", title);
                bundle.putString("key-body", body);
                bundle.putBoolean("key-show-help", showHelp);
                // The whole Message is passed as a Serializable as well, alongside its title and
                // body under their own keys.
                bundle.putSerializable("key-message", message);
                if (alertDialogResultReceiver != null) {
                    bundle.putParcelable("key-receiver", alertDialogResultReceiver);
                }
                // Arguments are attached before show, so the dialog can read them from its
                // arguments once it is created.
                animatedMessageDialogFragment.setArguments(bundle);
                // When the child fragment manager is null, the dialog is built but never shown.
                if (fragmentManager != null) {
                    animatedMessageDialogFragment.show(fragmentManager, "c23");
                }
                return unit;
            case 6:
                Boolean loading = (Boolean) value;
                FragmentProfileDialogBinding profileBinding22 = profileDialogFragment.profileBinding;
                if (profileBinding22 != null) {
                    profileBinding22.vLoading.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return unit;
            case 7:
                Boolean showWait = (Boolean) value;
                // Any previously held dialog is dismissed before the field is replaced, so at
                // most one is held. false leaves the field null.
                com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment baseDialogFragment = profileDialogFragment.pleaseWaitDialog;
                if (baseDialogFragment != null) {
                    baseDialogFragment.dismiss();
                }
                com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment pleaseWaitDialogFragment = null;
                if (showWait) {
                    FragmentManager waitFragmentManager = profileDialogFragment.getChildFragmentManager();
                    // The returned dialog is stored in the fragment, so the next call of this type
                    // can dismiss it.
                    pleaseWaitDialogFragment = ContextUtils.showPleaseWaitDialog(waitFragmentManager);
                }
                profileDialogFragment.pleaseWaitDialog = pleaseWaitDialogFragment;
                return unit;
            case 8:
                if ((Boolean) value) {
                    ProfileViewModel profileViewModel = profileDialogFragment.getProfileViewModel();
                    // The view-model task is launched before navigating, then finish is called on
                    // requireActivity(). Nothing happens for false.
                    BuildersKt.launch(profileViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(profileViewModel, null, (byte) 16));
                    // finish is called only after navigateTo returns. type 10 uses the same
                    // navigation call.
                    DialogFragmentBase.navigateTo(profileDialogFragment, R.id.mainLandingActivity, null, 6);
                    profileDialogFragment.requireActivity().finish();
                }
                return unit;
            case 9:
                Message message2 = (Message) value;
                // Builds a plain-text share intent. For example, title "T", body "B" and link
                // "H" give "T\n\nB\n\nH", and the chooser is titled with the subject.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                String subject = message2.getTitle();
                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", subject + "\n\n" + message2.getBody() + "\n\n" + message2.getLink());
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("text/plain");
                // createChooser makes the user pick a target app for the share rather than using a
                // default one.
                profileDialogFragment.startActivity(Intent.createChooser(intent, subject));
                return unit;
            case 10:
                SprkApplication sprkApplication2 = SprkApplication.instance;
                SprkApplication application = SprkApplication.getInstance();
                // The analytics event is tracked before the preference is written and before
                // navigation starts.
                AnalyticsService.track(new AnalyticsEvent(application, "account management - sign in with account", null));
                PrefsManager prefsManager = PrefsManager.INSTANCE;
                // getEditor can return null, and then the flag is not saved but navigation still
                // happens. commit writes synchronously, so the flag is stored before finish runs.
                SharedPreferences.Editor editor = PrefsManager.getEditor(SprkApplication.getInstance(), false);
                if (editor != null) {
                    editor.putBoolean("user-first-open-app", true);
                    editor.commit();
                }
                DialogFragmentBase.navigateTo(profileDialogFragment, R.id.mainLandingActivity, null, 6);
                profileDialogFragment.requireActivity().finish();
                return unit;
            case 11:
                SprkApplication sprkApplication3 = SprkApplication.instance;
                SprkApplication application2 = SprkApplication.getInstance();
                AnalyticsService.track(new AnalyticsEvent(application2, "account management - sign in with class code", null));
                // Shown through the parent fragment manager, unlike the other dialogs here, so the
                // class-code dialog is not added as a child of this fragment.
                FragmentManager classCodeFragmentManager = profileDialogFragment.getParentFragmentManager();
                DialogSignInClassCode.Companion.show(classCodeFragmentManager);
                return unit;
            default:
                // Reached for any type byte other than 0 to 11. When the profile is not hidden, a
                // null count fails when it is unboxed below.
                Integer messageCount = (Integer) value;
                if (profileDialogFragment.shouldHideProfile()) {
                    profileDialogFragment.resetProfileViews();
                    return unit;
                }
                // A null or false isSignedIn value counts as off. The badge needs a signed-in user
                // and a count above zero.
                boolean messagingOn = Intrinsics.areEqual(profileDialogFragment.getProfileViewModel().isSignedIn().getValue(), Boolean.TRUE);
                int count = messageCount;
                // For example, signed in with count 3 shows ic_user_msg and the text "3", while
                // count 0 or a signed-out user shows ic_user and hides both count views.
                boolean showMessages = messagingOn && count > 0;
                FragmentProfileDialogBinding profileBinding23 = profileDialogFragment.profileBinding;
                if (!showMessages) {
                    if (profileBinding23 != null) {
                        profileBinding23.profileButton.setImageResource(R.drawable.ic_user);
                    }
                    FragmentProfileDialogBinding profileBinding24 = profileDialogFragment.profileBinding;
                    if (profileBinding24 != null) {
                        profileBinding24.profileMessageCount.setVisibility(View.GONE);
                    }
                    FragmentProfileDialogBinding profileBinding25 = profileDialogFragment.profileBinding;
                    if (profileBinding25 != null) {
                        profileBinding25.profileMessageCountText.setVisibility(View.GONE);
                    }
                } else {
                    if (profileBinding23 != null) {
                        profileBinding23.profileButton.setImageResource(R.drawable.ic_user_msg);
                    }
                    FragmentProfileDialogBinding profileBinding24 = profileDialogFragment.profileBinding;
                    if (profileBinding24 != null) {
                        profileBinding24.profileMessageCount.setVisibility(View.VISIBLE);
                    }
                    FragmentProfileDialogBinding profileBinding25 = profileDialogFragment.profileBinding;
                    if (profileBinding25 != null) {
                        profileBinding25.profileMessageCountText.setVisibility(View.VISIBLE);
                    }
                    FragmentProfileDialogBinding profileBinding26 = profileDialogFragment.profileBinding;
                    if (profileBinding26 != null) {
                        // String.valueOf writes the full number with no cap, so 120 shows as
                        // "120".
                        profileBinding26.profileMessageCountText.setText(String.valueOf(messageCount));
                    }
                }
                return unit;
        }
    }
}
