/*
 * Reacts to LiveData changes for the class-code screen, with one observer instance per watched
 * value and the id byte choosing the handler. The handlers toggle the activity's wait dialog,
 * leave for the landing screen, set banner and toolbar text, show the terms dialog, report lesson
 * preparation, and either open a scanned program or start preparing a scanned lesson. Ids 0 and 5
 * share the activity's activeDialog field, and both dismiss the current dialog before deciding
 * whether to show a new one. The value's type depends on the id, and a mismatched value fails its
 * cast.
 */
package unnamed;

import com.bravelio.sprk.base.viewmodels.MainViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import android.os.Bundle;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.ui.dialogs.TermsOfUseDialog;
import com.bravelio.sprk.base.models.PrepareLessonResponse;
import com.bravelio.sprk.viewmodels.BarcodeReaderViewModel;
import com.bravelio.sprk.model.FastClassInfo;
import com.bravelio.sprk.programs.ProgramType;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import kotlinx.coroutines.CoroutineScope;
public final class ClassCodeObserver implements Observer {
    public final byte $id;
    public final ClassCodeActivity activity;

    /**
     * The byte chooses the handler and must match the type that the observed LiveData emits:
     * Boolean for 0, 1, 4 and 5, String for 2, 7 and any id above 7, FastClassInfo for 3 and
     * PrepareLessonResponse for 6.
     */
    public ClassCodeObserver(ClassCodeActivity classCodeActivity, byte b) {
        this.$id = b;
        this.activity = classCodeActivity;
    }

    @Override
    public final void onChanged(Object value) {
        byte b = this.$id;
        ClassCodeActivity classCodeActivity = this.activity;
        switch (b) {
            case 0:
                {
                    Boolean showLoader = (Boolean) value;
                    // Dismissing first keeps at most one wait dialog in the field: true replaces
                    // it with a freshly shown one, and false leaves the field null.
                    PleaseWaitDialogFragment baseDialogFragment = classCodeActivity.activeDialog;
                    if (baseDialogFragment != null) {
                        baseDialogFragment.dismiss();
                    }
                    classCodeActivity.activeDialog = showLoader.booleanValue() ? ContextUtils.showPleaseWaitDialog(classCodeActivity.getSupportFragmentManager()) : null;
                    return;
                }
            case 1:
                {
                    // The Boolean is not read, so any change, true or false, navigates to the
                    // landing activity and then finishes this one.
                    Boolean shouldGoToLanding = (Boolean) value;
                    NavController navController = classCodeActivity.navController;
                    if (navController == null) {
                        // navController is a late-initialized property, so reading it before it is
                        // assigned throws here instead of going on with null.
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.navigate(R.id.mainLandingActivity, null, null);
                    classCodeActivity.finish();
                    return;
                }
            case 2:
                {
                    // The emitted name becomes the single format argument of the banner string
                    // resource.
                    Object[] nameArgs = new Object[]{(String) value};
                    int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                    TextView textView = classCodeActivity.getBinding().studentBannerView.studentHelloBannerTv;
                    textView.setText(classCodeActivity.getString(R.string.student_hello_banner_text, nameArgs));
                    return;
                }
            case 3:
                {
                    FastClassInfo fastClassInfo = (FastClassInfo) value;
                    // Nothing is updated while the toolbar title view has not been assigned.
                    TextView tabTitleTextView = classCodeActivity.toolbarTitle;
                    if (tabTitleTextView != null) {
                        String className = null;
                        if (fastClassInfo != null) {
                            className = fastClassInfo.getName();
                        }

                        // The generic students label is used when there is no class info, when the
                        // name is null, or when isBlankText reports it blank. Otherwise the class
                        // name is shown.
                        if (className == null || CharSequenceSearchKt.isBlankText(className)) {
                            className = classCodeActivity.getString(R.string.students);
                        } else {
                            className = fastClassInfo.getName();
                        }
                        tabTitleTextView.setText(className);
                        return;
                    }
                    return;
                }
            case 4:
                {
                    Boolean shouldAskForTerms = (Boolean) value;
                    int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                    // The terms dialog appears only when the emitted value is false; true leaves
                    // the screen as it is.
                    if (!shouldAskForTerms.booleanValue()) {
                        new TermsOfUseDialog().show(classCodeActivity.getSupportFragmentManager(), "cc5");
                        return;
                    }
                    return;
                }
            case 5:
                {
                    Boolean showLoader = (Boolean) value;
                    PleaseWaitDialogFragment baseDialogFragment = classCodeActivity.activeDialog;
                    if (baseDialogFragment != null) {
                        baseDialogFragment.dismiss();
                    }
                    classCodeActivity.activeDialog = showLoader.booleanValue() ? ContextUtils.showPleaseWaitDialog(classCodeActivity.getSupportFragmentManager()) : null;
                    return;
                }
            case 6:
                {
                    PrepareLessonResponse lessonDownloadResults = (PrepareLessonResponse) value;
                    int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                    // Both outcomes act only while the activity is at least RESUMED, so a result
                    // that arrives while it is paused or stopped is not shown. On success the
                    // sign-in state is checked, and ViewActionFunction carries the response and
                    // the activity for the follow-up.
                    if (lessonDownloadResults.getSuccess()) {
                        if (classCodeActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                            AccountManager.INSTANCE.isSignedIn(new ViewActionFunction(lessonDownloadResults, classCodeActivity, (byte) 1));
                        }
                    } else if (classCodeActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        // On failure the response's message becomes the body of an error dialog.
                        DialogBuilder dialogBuilder = new DialogBuilder(classCodeActivity);
                        dialogBuilder.setTitleResource(R.string.error);
                        dialogBuilder.body = lessonDownloadResults.getMessage();
                        dialogBuilder.show(classCodeActivity.getSupportFragmentManager());
                    }
                    return;
                }
            case 7:
                {
                    LazyValue lazyClassViewModel = classCodeActivity.lazyClassViewModel;
                    String lessonToOpen = (String) value;
                    int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                    // Null means there is nothing to open. The scanned program is cleared in the
                    // view model before navigating; if that clearing emits null back here, this
                    // check ignores it.
                    if (lessonToOpen != null) {
                        ((BarcodeReaderViewModel) lazyClassViewModel.getValue()).onScannedProgram(null);
                        Bundle bundle = new Bundle();
                        bundle.putString("key-program-cwist-id", lessonToOpen);
                        ProgramType programType = ((BarcodeReaderViewModel) lazyClassViewModel.getValue()).getProgramType().getValue();
                        // The program type falls back to REMIX when the view model holds none.
                        bundle.putSerializable("key-program_type", programType == null ? ProgramType.REMIX : programType);
                        DialogFragmentBase.PARAM_KEY.putDialogDefaultsFrom(bundle, null);
                        NavController navController = classCodeActivity.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController.navigate(R.id.programDetailsDialogFragment, bundle, null);
                    }
                    return;
                }
            default:
                {
                    // Every id other than 0 to 7 lands here and treats the value as a numeric
                    // lesson id string.
                    String lessonToOpen = (String) value;
                    int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                    if (lessonToOpen != null) {
                        ((BarcodeReaderViewModel) classCodeActivity.lazyClassViewModel.getValue()).onScannedLesson(null);
                        MainViewModel viewModel = classCodeActivity.getAppViewModel();
                        // Long.parseLong throws NumberFormatException for non-numeric text such as
                        // "abc", and nothing here catches it.
                        long lessonId = Long.parseLong(lessonToOpen);
                        // The lesson is prepared within the view model's scope; the result comes
                        // back through prepareLessonComplete (kind 6).
                        viewModel.prepareLessonDetails(lessonId);
                    }
                    return;
                }
        }
    }
}
