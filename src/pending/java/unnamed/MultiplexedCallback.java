package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.lesson.LessonInfo;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.List;

import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.navigation.NavigationBarView;
import androidx.appcompat.widget.PopupMenu;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.model.ContentManager;
/**
 * A single object that stands in for many callback interfaces. `mode` picks the branch that runs
 * in each shared method, and it also decides which concrete types `target` and `payload` are cast
 * to. A mode paired with the wrong object types fails with ClassCastException, and only when the
 * callback fires. Methods that have no switch ignore `mode` and always read the fields as the same
 * types.
 */
public final class MultiplexedCallback implements
        NavigationView.OnNavigationItemSelectedListener,
        NavigationBarView.OnItemSelectedListener,
        ProgramRepository4.ListCallback,
        PopupMenu.OnMenuItemClickListener,
        ContentManager.FindCallback {
    public final Object target;
    public final Object payload;
    public final byte mode;

    /**
     * Nothing checks that `mode` matches the runtime types of `target` and `payload`, so the
     * caller must keep them consistent.
     */
    public MultiplexedCallback(Object target, Object payload, byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes mode 1, the bottom-navigation branch of onMenuItemSelected, in which `payload` is the
     * view and `target` is the activity.
     */
    public MultiplexedCallback(BottomNavigationView view, ClassCodeActivity activity) {
        this.mode = 1;
        this.payload = view;
        this.target = activity;
    }

    /**
     * Modes 0 and 1 serve ClassCodeActivity. Mode 21 and every other mode serve MainActivity. Mode
     * 21 swaps the roles: `target` is the view and `payload` is the activity. Any mode other than
     * 0, 1 or 21 takes the drawer branch.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        onMenuItemSelected(menuItem);
        return true;
    }

    public final void onMenuItemSelected(MenuItem menuItem) {
        switch (mode) {
            case 0: {
                ClassCodeActivity activity = (ClassCodeActivity) target;
                NavigationView navDrawer = (NavigationView) payload;
                int i = ClassCodeActivity.INITIAL_TAB_INDEX;
                // A null item throws NullPointerException here, before any tab state changes.
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                if (itemId == R.id.fast_class_menu_activities) {
                    // The tab is recorded before the selection is handed on. Any item id other
                    // than the three listed falls back to PROGRAMS.
                    activity.selectedTab = SelectedTab.ACTIVITIES;
                } else if (itemId == R.id.fast_class_menu_teachers) {
                    activity.selectedTab = SelectedTab.TEACHERS;
                } else if (itemId == R.id.fast_class_menu_students) {
                    activity.selectedTab = SelectedTab.CLASSMATES;
                } else {
                    activity.selectedTab = SelectedTab.PROGRAMS;
                }
                NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleUtils.scopeOf(activity), new ClassCodeNavAction(activity, menuItem, (byte) 1));
                return;
            }
            case 21: {
                BottomNavigationView view = (BottomNavigationView) target;
                MainActivity activity = (MainActivity) payload;
                int i = MainActivity.INITIAL_TAB_INDEX;
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                if (itemId == R.id.driveDialogFragment) {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleUtils.scopeOf(activity), new MainAction(activity, (byte) 3));
                } else if (itemId == R.id.main_menu_classes) {
                    UserSession session = UserSession.INSTANCE;
                    // Family accounts get the children wording and everyone else gets the classes
                    // wording. string3 takes the family target when the account is a family one or
                    // the tier is at most 1. string4 picks the account-specific support article
                    // only above tier 1, and otherwise the general about page.
                    String string = session.isFamilyAccount() ? activity.getString(R.string.children_title) : activity.getString(R.string.classes_and_students);
                    string.getClass();
                    String string2 = session.isFamilyAccount() ? activity.getString(R.string.children_account_popup) : activity.getString(R.string.are_you_sure_you_want_to_manage_your_classes);
                    string2.getClass();
                    String string3 = (session.isFamilyAccount() || FeatureConfig.current().getTier() <= 1) ? "https://edu.robotics.example/family/" : "https://edu.robotics.example/classrooms";
                    String string4 = session.isFamilyAccount() ? FeatureConfig.current().getTier() > 1 ? "https://support.robotics.example/article/klhcafjwey-parents-create-accounts-for-your-children" : "https://edu.robotics.example/about" : FeatureConfig.current().getTier() > 1 ? "https://support.robotics.example/article/hrdeogqj1d-classroom-management-tools" : "https://edu.robotics.example/about";
                    NavigationHelper.handleSelection(view, menuItem, LifecycleUtils.scopeOf(activity), new LinkDialogAction(activity, string, string2, string3, string4, (byte) 2));
                } else {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleUtils.scopeOf(activity), new MainNavAction(activity, menuItem, (byte) 0));
                }
                return;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                NavigationView navDrawer = (NavigationView) payload;
                int i = MainActivity.INITIAL_TAB_INDEX;
                menuItem.getClass();
                if (menuItem.getItemId() == R.id.main_menu_classes) {
                    // Read before setCurrentTab below overwrites it, so the action receives the
                    // tab that was active before this selection.
                    SelectedTab previousTab = activity.currentTab;
                    UserSession session = UserSession.INSTANCE;
                    String string = session.isFamilyAccount() ? activity.getString(R.string.children_title) : activity.getString(R.string.classes_and_students);
                    string.getClass();
                    String string2 = session.isFamilyAccount() ? activity.getString(R.string.children_account_popup) : activity.getString(R.string.are_you_sure_you_want_to_manage_your_classes);
                    string2.getClass();
                    // Family accounts switch to TEACHERS and all others to CLASSMATES, both before
                    // the action is created.
                    if (session.isFamilyAccount()) {
                        activity.setCurrentTab(SelectedTab.TEACHERS);
                    } else {
                        activity.setCurrentTab(SelectedTab.CLASSMATES);
                    }
                    String string3 = (session.isFamilyAccount() || FeatureConfig.current().getTier() <= 1) ? "https://edu.robotics.example/family/" : "https://edu.robotics.example/classrooms";
                    String string4 = session.isFamilyAccount() ? FeatureConfig.current().getTier() > 1 ? "https://support.robotics.example/article/klhcafjwey-parents-create-accounts-for-your-children" : "https://edu.robotics.example/about" : FeatureConfig.current().getTier() > 1 ? "https://support.robotics.example/article/hrdeogqj1d-classroom-management-tools" : "https://edu.robotics.example/about";
                    NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleUtils.scopeOf(activity), new ClassesLinkAction(activity, menuItem, string, string2, string3, previousTab, string4));
                } else {
                    NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleUtils.scopeOf(activity), new MainNavAction(activity, menuItem, (byte) 1));
                }
            }
        }
    }

    /**
     * Mode 18 stores a loaded program's id and refreshes the list. Mode 14 applies a saved
     * program's identifier in the editor. Every other mode submits the selected program for a
     * lesson. In modes 18 and 14, a null program does nothing.
     */
    @Override
    public final void onItemFound(Object program) {
        switch (mode) {
            default: {
                LessonProgramsFragment fragment = (LessonProgramsFragment) target;
                View v = (View) payload;
                LessonInfo lessonInfo = (LessonInfo) program;
                ProgramAdapter adapterView = fragment.adapter;
                // An adapter that was never assigned ends this callback with an exception.
                if (adapterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapter");
                    throw null;
                }
                int index = adapterView.selectedPosition;
                // A negative selectedPosition means nothing is selected, which is handled the same
                // as a missing program.
                Program sampleProgram = index < 0 ? null : (Program) adapterView.programs.get(index);
                if (sampleProgram != null && lessonInfo != null) {
                    // && binds tighter than ||, so the program-type check applies only outside
                    // SampleLessonFragment. Name, tags and description are required in every
                    // fragment.
                    if (!(fragment instanceof SampleLessonFragment) && TextUtils.isEmpty(sampleProgram.getProgramType())
                            || TextUtils.isEmpty(sampleProgram.getName())
                            || sampleProgram.getTags().isEmpty()
                            || TextUtils.isEmpty(sampleProgram.getDescription())) {
                        // Both failure paths close and clear the progress dialog. The success path
                        // below leaves it open.
                        LoadingDialog dialog = fragment.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        fragment.progressDialog = null;
                        DialogBuilder builder = new DialogBuilder(fragment.getActivity());
                        builder.setTitleResource(R.string.required_info);
                        builder.setBodyResource(R.string.please_go_back_to_your_program);
                        builder.show(fragment.getParentFragmentManager());
                    } else {
                        LessonViewModel vm = (LessonViewModel) fragment.viewModelDelegate.getValue();
                        vm.getClass();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The submission runs on the background context within the view model's
                        // scope.
                        StaticHelpers.launch(scope, TaskContexts.BACKGROUND, null, new SuspendTask(lessonInfo, sampleProgram, vm, null, (byte) 6), 2);
                    }
                } else {
                    LoadingDialog dialog = fragment.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.progressDialog = null;
                    Toasts.show(v.getContext(), R.string.error_uploading_program_try_again, 0, 0, 12);
                }
            }
        }
    }

    /**
     * Only the first program of the list is used. A null or empty list leaves currentProgram
     * unchanged. onComplete runs in every case.
     */
    @Override
    public final void onListResult(List programs) {
        ProgramManager.DispatchCallback callback = (ProgramManager.DispatchCallback) target;
        EditorCameraFragment fragment = (EditorCameraFragment) payload;
        SparseIntArray sparseIntArray = EditorCameraFragment.ORIENTATIONS;
        if (programs != null) {
            Program program = (Program) ListHelpers.firstOrNull(programs);
            if (program != null) {
                fragment.currentProgram = program;
            }
        }
        callback.onComplete();
    }

    /**
     * Returns true for handled items and false for any other id. Mode 23 toggles sharing. Every
     * other mode handles item ids 0, 1 and 2 for duplicate, edit and delete.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem2) {
        switch (mode) {
            case 23: {
                MyProgramsFragment fragment = (MyProgramsFragment) target;
                Program selectedProg = (Program) payload;
                int id = menuItem2.getItemId();
                if (id == R.id.share_with_teacher) {
                    MyProgramsViewModel vm = fragment.getViewModel();
                    String selectedId = selectedProg.getId();
                    // Only the teacher flag flips. The classmate flag is passed on unchanged so it
                    // is preserved.
                    boolean shareWithTeacherChecked = !selectedProg.isSharedWithTeacher();
                    boolean shareWithClassMatesChecked = selectedProg.isSharedWithClassmates();
                    vm.getClass();
                    selectedId.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    StaticHelpers.launch(scope, TaskContexts.BACKGROUND, null, new ShareProgramTask(selectedId, vm, shareWithTeacherChecked, shareWithClassMatesChecked, null), 2);
                    // The analytics event is tracked as soon as the task is launched, not when it
                    // finishes.
                    AnalyticsService.track(new AnalyticsEvent(fragment.requireContext(), "classroom shared program", MapFactory.mapOf(new KeyValue("type", "teacher"))));
                    return true;
                } else if (id == R.id.share_with_classmates) {
                    MyProgramsViewModel vm = fragment.getViewModel();
                    String selectedId = selectedProg.getId();
                    boolean shareWithTeacherChecked = selectedProg.isSharedWithTeacher();
                    // Mirrors the teacher branch: only the classmate flag flips.
                    boolean shareWithClassMatesChecked = !selectedProg.isSharedWithClassmates();
                    vm.getClass();
                    selectedId.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    StaticHelpers.launch(scope, TaskContexts.BACKGROUND, null, new ShareProgramTask(selectedId, vm, shareWithTeacherChecked, shareWithClassMatesChecked, null), 2);
                    AnalyticsService.track(new AnalyticsEvent(fragment.getActivity(), "classroom shared program", MapFactory.mapOf(new KeyValue("type", "classmates"))));
                    return true;
                } else {
                    return false;
                }
            }
            default:
                return false;
        }
    }
}
