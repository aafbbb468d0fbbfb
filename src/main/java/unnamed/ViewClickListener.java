/*
 * Routes clicks from many screens through a single View.OnClickListener. The constructor stores a
 * target object and a byte code; onClick switches on the code, casts the stored target to the
 * class that case expects, and runs that screen's action. The actions include dismissing dialogs,
 * confirming or saving program edits, expanding a robot grid, showing an image fullscreen,
 * checking a parent email and registering a Google sign-up on a background coroutine, reloading a
 * YouTube player page, flipping the QR scanner's camera, and signing in or registering a class
 * learner. The code and the target must match, or the cast in that case throws ClassCastException.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.base.GoogleSSOActivity;
import com.bravelio.sprk.model.ServerResponse;
import kotlin.Unit;
import org.joda.time.DateTime;
import android.os.IBinder;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.messaging.models.Message;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import com.bravelio.sprk.ui.dialogs.LocationExplanationDialogFragment;
import com.bravelio.sprk.ui.dialogs.ProfileDialogFragment;
import com.bravelio.sprk.ui.dialogs.QRCodeScanDialogFragment;
import com.bravelio.sprk.ui.dialogs.UploadToProgramDialogFragment;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.ui.landing.EnterParentEmailFragment;
import com.bravelio.sprk.ui.landing.StudentClassCodeFragment;
import androidx.lifecycle.LiveData;
import com.bravelio.sprk.ui.landing.StudentClassCodeViewModel;
import com.bravelio.sprk.model.FastClassInfo;
import com.bravelio.sprk.model.FastClassLearner;
import com.bravelio.sprk.databinding.FragmentStudentClassCodeBinding;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;
import com.bravelio.sprk.widget.RobotGridLayout;
import com.bravelio.sprk.databinding.FragmentEnterParentEmailBinding;
import com.bravelio.sprk.util.Util;
import com.budiyev.android.codescanner.CodeScanner;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.StringUtils;

// Shared click listener; the type selects which target's click handling runs.
public final class ViewClickListener implements View.OnClickListener {
    /**
     * The object the chosen case acts on. Every case casts it without checking first, so its
     * runtime class must be the one that case for type expects.
     */
    public final Object originalData;
    /**
     * Picks the switch case in onClick. A value with no case of its own, such as 0, 1 or 3,
     * reaches the default branch.
     */
    public final byte type;

    @Override
    public final void onClick(View it) {
        byte clickType = this.type;
        // Becomes the class code argument in both branches of case 26. It stays empty unless the
        // view model's fast-class info supplies a non-null code.
        String fastClassName = "";
        switch (clickType) {
            case 2: {
                ClassManagementDialogFragment dialog = (ClassManagementDialogFragment) this.originalData;
                // The Function0 stored in the dialog's viewModel field is optional. When it is set
                // it runs before the dismissal, and dismissAllowingStateLoss lets the dismissal go
                // through even after the host's state has been saved.
                Function0 task = dialog.viewModel;
                if (task != null) {
                    task.invoke();
                }

                dialog.dismissAllowingStateLoss();
                return;
            }
            case 4:
                ((CompatibleRobotsDialog) this.originalData).dismiss();
                return;
            case 9: {
                EditProgramDialogFragment fragment = (EditProgramDialogFragment) this.originalData;
                // The keyboard is hidden on every click, including when no program is loaded and
                // nothing else happens.
                fragment.hideKeyboard(it);
                if (fragment.getViewModel().program != null) {
                    // Unchanged content closes at once with navigate(-1, null, true),
                    // skipping confirmation.
                    if (fragment.hasUnsavedChanges()) {
                        // In classroom mode, changed content is saved straight away with no
                        // confirmation dialog.
                        HomeClassroomMode mode = PrefsManager.getUserMode(fragment.requireContext());
                        HomeClassroomMode classroom = HomeClassroomMode.CLASSROOM;
                        if (mode == classroom) {
                            fragment.onSaveClicked();
                        } else if (fragment.getViewModel().program != null) {
                            if (PrefsManager.getUserMode(fragment.requireContext()) == classroom) {
                                fragment.onSaveClicked();
                            }

                            Program program = fragment.getViewModel().program;
                            // getClass() works as a null check here: a null program throws
                            // NullPointerException at this point rather than inside getStatus().
                            program.getClass();
                            // Only PUBLIC and IN_REVIEW programs ask for confirmation before
                            // saving. A PUBLIC program gets the public-warning body and an
                            // IN_REVIEW one gets the in-review body; any other status saves at
                            // once through the else branch.
                            if (program.getStatus() == Program.Status.PUBLIC || program.getStatus() == Program.Status.IN_REVIEW) {
                                DialogBuilder dialog = new DialogBuilder(fragment.getActivity());
                                dialog.setTitleResource(R.string.continue_editing_question);
                                Program current = fragment.getViewModel().program;
                                current.getClass();
                                dialog.setBodyResource(current.getStatus() == Program.Status.PUBLIC ? R.string.confirm_changes_edit_screen_public : R.string.confirm_changes_edit_screen_in_review);
                                dialog.setPositiveResource(R.string.continue_str);
                                dialog.setNegativeResource(R.string.cancel);
                                // The dialog carries an EditProgramAction built with code 1 for
                                // this fragment, is marked cancelable, and is shown on the parent
                                // fragment manager.
                                dialog.pendingLayers = new EditProgramAction(fragment, (byte) 1);
                                dialog.cancelable = true;
                                dialog.show(fragment.getParentFragmentManager());
                            } else {
                                fragment.onSaveClicked();
                            }
                        }
                    } else {
                        fragment.navigate(-1, null, true);
                    }
                }

                return;
            }
            case 10: {
                EditProgramViewHolder holder = (EditProgramViewHolder) this.originalData;
                // The grid's show-more state is updated first and the grid is then animated into
                // view with a duration argument of 450. The holder's show-more button is refreshed
                // last, so it reflects the updated grid.
                RobotGridLayout grid = holder.robotTypesGrid;
                grid.updateShowMore();
                ViewUtils.animateShow(grid, 450L);
                holder.updateShowMoreButton();
                return;
            }
            case 11: {
                EditMediaHolder holder = (EditMediaHolder) this.originalData;
                // Only a BitmapDrawable yields a bitmap. Any other drawable, or an image view with
                // no drawable, sends null to the fullscreen dialog.
                Drawable drawable = holder.imageView.getDrawable();
                BitmapDrawable bitmapDrawable;
                if (drawable instanceof BitmapDrawable) {
                    bitmapDrawable = (BitmapDrawable) drawable;
                } else {
                    bitmapDrawable = null;
                }

                Bitmap bitmap = null;
                if (bitmapDrawable != null) {
                    bitmap = bitmapDrawable.getBitmap();
                }

                Util.showFullscreenImageBitmapDialog(holder.imageView.getContext(), bitmap);
                return;
            }
            case 12: {
                EditorCameraFragment fragment = (EditorCameraFragment) this.originalData;
                SparseIntArray orientations = EditorCameraFragment.orientationsSensor90;
                // Closing the camera leaves the editor as an unhandled back does: unload, then navigate up.
                fragment.onRequestedBack(false);
                return;
            }
            case 13: {
                EnterParentEmailFragment fragment = (EnterParentEmailFragment) this.originalData;
                FragmentEnterParentEmailBinding binding = fragment.binding;
                Editable text;
                String rawEmail;
                String email;
                // The address is the trimmed text of the field. If the binding or the text is
                // missing it stays null, which leads to the invalid-address error below.
                if (binding != null && (text = binding.parentEmailEt.getText()) != null && (rawEmail = text.toString()) != null) {
                    email = StringsKt.trim((CharSequence) rawEmail).toString();
                } else {
                    email = null;
                }

                // A valid address must be non-null, not blank, and accepted by
                // StringUtils.isValidEmailAddress. Surrounding spaces were already trimmed, so
                // they alone never make it fail.
                if (email != null && !StringsKt.isBlank(email) && StringUtils.isValidEmailAddress(email)) {
                    // The learner's own address is read from key-email and trimmed too. A parent
                    // address equal to it is rejected with the must-enter-a-parent error, so the
                    // two addresses must differ.
                    String storedEmail = fragment.requireArguments().getString("key-email", "");
                    if (email.equals(StringsKt.trim((CharSequence) storedEmail).toString())) {
                        FragmentEnterParentEmailBinding errorBinding = fragment.binding;
                        if (errorBinding != null) {
                            errorBinding.parentEmailWrapper.setError(fragment.getString(R.string.you_must_enter_a_parent_or_guardians_email_address));
                        }
                    } else {
                        // Otherwise the work runs on a scope built from the IO dispatcher, not on
                        // a view model scope.
                        // The learner's Google sign-up (the arguments SelectAccountTypeFragment.newInstanceGoogleSSO
                        // and the age step put) is sent with this address as the guardian's; once registered, the
                        // verify screen tells the learner to ask the parent to activate the account.
                        Bundle args = fragment.requireArguments();
                        // launch returns at once, so onClick ends before registration finishes.
                        // Nothing here ties the coroutine's lifetime to the fragment.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, done) -> {
                            ServerResponse<?> result;
                            try {
                                // runBlocking holds this IO thread until registerStudentGoogleSSO
                                // returns. An InterruptedException ends the coroutine with no
                                // message and no UI change.
                                result = (ServerResponse<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                                        AccountManager.Companion.registerStudentGoogleSSO(fragment.requireContext(), args.getString("key-given-name", ""),
                                                args.getString("key-display-name", ""), storedEmail, args.getString("key-sso-token", ""),
                                                new DateTime(args.getLong("key-birthdate")), email, c));
                            } catch (InterruptedException e) {
                                return Unit.INSTANCE;
                            }
                            // If the fragment is no longer attached to an activity, the result is
                            // dropped.
                            Activity activity = fragment.getActivity();
                            if (activity == null) {
                                return Unit.INSTANCE;
                            }
                            // The result is handled on the main thread. isAdded is checked again
                            // there, because the fragment may have been removed while the request
                            // was running.
                            activity.runOnUiThread(() -> {
                                if (!fragment.isAdded()) {
                                    return;
                                }
                                // The host activity is cast to GoogleSSOActivity, and a failed
                                // response is passed to its onSsoLoginError.
                                GoogleSSOActivity host = (GoogleSSOActivity) activity;
                                if (result.isSuccessful()) {
                                    // The guardian address is written into the fragment's own
                                    // arguments bundle under key-email-address. That same bundle
                                    // then becomes the verify destination's arguments.
                                    args.putString("key-email-address", email);
                                    fragment.getNavController().navigate(R.id.verifyAccountFragment, args, null);
                                } else {
                                    host.onSsoLoginError(result);
                                }
                            });
                            return Unit.INSTANCE;
                        });
                    }
                } else {
                    FragmentEnterParentEmailBinding errorBinding = fragment.binding;
                    if (errorBinding != null) {
                        errorBinding.parentEmailWrapper.setError(fragment.getString(R.string.please_enter_a_valid_email_address));
                    }
                }

                return;
            }
            case 14: {
                IframeYoutubeActivity activity = (IframeYoutubeActivity) this.originalData;
                int defaultInt = IframeYoutubeActivity.DEFAULT_INT;
                // With no data connection, nothing is loaded: the message view and a new dialog
                // both show the no-network text.
                if (!ContextUtils.isDataAvailable(activity)) {
                    activity.getBinding().tvMessage.setText(activity.getString(R.string.error_no_network_try_again));
                    DialogBuilder dialog = new DialogBuilder(activity);
                    dialog.setTitleResource(R.string.no_internet_connection);
                    dialog.setBodyResource(R.string.error_no_network_try_again);
                    dialog.show(activity.getSupportFragmentManager());
                } else {
                    // The progress bar is shown before loading starts. The player HTML for
                    // youtubeId is then loaded as UTF-8 text/html, with the app's base URL used
                    // for relative links and as the page origin.
                    activity.getBinding().progressbar.setVisibility(View.VISIBLE);
                    WebView webView = activity.getBinding().mainWebView;
                    SprkApplication application = SprkApplication.instance;
                    webView.loadDataWithBaseURL(SprkApplication.getBaseUrl(), activity.getPlayerHtml(activity.youtubeId), "text/html", "utf-8", null);
                }

                return;
            }
            case 15:
                ((LocationExplanationDialogFragment) this.originalData)
                        .startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 0);
                return;
            case 17: {
                AnimatedMessageDialogFragment dialog = (AnimatedMessageDialogFragment) this.originalData;
                // The result bundle carries the message under key-message only when one is set,
                // and is reported to the receiver with result code 9. With no receiver the click
                // has no effect, and the dialog is not dismissed here.
                Bundle bundle = new Bundle();
                Message message = dialog.getMessage();
                if (message != null) {
                    bundle.putSerializable("key-message", message);
                }

                AlertDialogResultReceiver receiver = dialog.getReceiver();
                if (receiver != null) {
                    receiver.onReceiveResult(9, bundle);
                }

                return;
            }
            case 19: {
                ProfileDialogFragment fragment = (ProfileDialogFragment) this.originalData;
                // Logs the analytics event and clears the profile view model's state to null. It
                // then shows a new edit-account dialog on the parent fragment manager under a
                // fixed tag.
                AnalyticsService.track(new AnalyticsEvent(fragment.getActivity(), "edit profile tapped", null));
                fragment.getProfileViewModel().state.setValue(null);
                FragmentManager manager = fragment.getParentFragmentManager();
                (new EditAccountDialogFragment()).show(manager, "ga1");
                return;
            }
            case 20: {
                QRCodeScanDialogFragment fragment = (QRCodeScanDialogFragment) this.originalData;
                // Toggles between -1 and -2: -1 becomes -2, while -2 or any other value becomes
                // -1.
                fragment.lensFacing = fragment.lensFacing == -1 ? -2 : -1;
                CodeScanner scanner = fragment.codeScanner;
                // Kotlin's lateinit check: an unset codeScanner throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (scanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }

                // Only while the preview runs are stopPreview(), setCamera(lensFacing) and startPreview() called, in that order;
                // each re-reads the field and throws if it is unset.
                if (scanner.isPreviewActive()) {
                    scanner.stopPreview();
                    scanner = fragment.codeScanner;
                    if (scanner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }

                    scanner.setCamera(fragment.lensFacing);
                    scanner = fragment.codeScanner;
                    if (scanner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                        throw null;
                    }

                    scanner.startPreview();
                }

                return;
            }
            case 26: {
                StudentClassCodeFragment fragment = (StudentClassCodeFragment) this.originalData;
                FragmentStudentClassCodeBinding binding = fragment.binding;
                Integer position;
                if (binding != null) {
                    // position stays null when there is no binding. The selected item is then null
                    // as well, so the unboxing below only happens when a binding exists.
                    position = binding.studentsSpinner.getSelectedItemPosition();
                } else {
                    position = null;
                }
                FragmentStudentClassCodeBinding spinnerBinding = fragment.binding;
                FastClassLearner entry = (FastClassLearner) (spinnerBinding != null ? spinnerBinding.studentsSpinner.getSelectedItem() : null);
                if (entry != null) {
                    // Position 0 is not treated as a picked learner. An entry there, or no pick at
                    // all, falls through to the typed-name path.
                    if (position.intValue() > 0) {
                        StudentClassCodeViewModel viewModel = fragment.getViewModel();
                        // Each link in the chain (the live data, its value, the class code) may be
                        // null. Any null leaves the code empty rather than failing.
                        LiveData liveData = fragment.getViewModel().getFastClassInfo();
                        if (liveData != null) {
                            FastClassInfo result = (FastClassInfo) liveData.getValue();
                            if (result != null) {
                                String code = result.getClassCode();
                                if (code != null) {
                                    fastClassName = code;
                                }
                            }
                        }
                        // The picked learner signs in to the class code.
                        viewModel.loginFastClass(entry.getFirst_name(), entry.getInitial(), fastClassName, true);
                        return;
                    }
                }
                FragmentStudentClassCodeBinding primaryBinding = fragment.binding;
                Editable primaryText;
                if (primaryBinding != null) {
                    primaryText = primaryBinding.firstNameEt.getText();
                } else {
                    primaryText = null;
                }
                // The typed path needs both the first name and the initial to be non-blank. If
                // either is blank, the click does nothing.
                if (primaryText != null && !StringsKt.isBlank(primaryText)) {
                    FragmentStudentClassCodeBinding secondaryBinding = fragment.binding;
                    Editable secondaryText;
                    if (secondaryBinding != null) {
                        secondaryText = secondaryBinding.initialEt.getText();
                    } else {
                        secondaryText = null;
                    }
                    if (secondaryText != null && !StringsKt.isBlank(secondaryText)) {
                        StudentClassCodeViewModel viewModel = fragment.getViewModel();
                        FragmentStudentClassCodeBinding firstBinding = fragment.binding;
                        // Only the first name is trimmed. The initial is passed exactly as typed,
                        // including any surrounding spaces.
                        String first = String.valueOf(firstBinding != null ? firstBinding.firstNameEt.getText() : null).trim();
                        FragmentStudentClassCodeBinding secondBinding = fragment.binding;
                        String second = String.valueOf(secondBinding != null ? secondBinding.initialEt.getText() : null);
                        LiveData liveData = fragment.getViewModel().getFastClassInfo();
                        if (liveData != null) {
                            FastClassInfo result = (FastClassInfo) liveData.getValue();
                            if (result != null) {
                                String code = result.getClassCode();
                                if (code != null) {
                                    fastClassName = code;
                                }
                            }
                        }
                        // A new learner registers without a collision.
                        viewModel.registerUserFastClass(first, second, fastClassName, false, true);
                    }
                }
                return;
            }
            // Every code without its own case, whether listed or not, treats the target as an
            // upload dialog and dismisses it.
            default:
                ((UploadToProgramDialogFragment) this.originalData).dismiss();
        }
    }

    /**
     * The type is stored exactly as given. Nothing checks it against the target's class until
     * onClick casts.
     */
    public ViewClickListener(Object originalData, byte type) {
        this.type = type;
        this.originalData = originalData;
    }
}
