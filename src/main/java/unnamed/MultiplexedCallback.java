/*
 * Routes drawer and bottom-bar menu selections, popup-menu clicks and content lookup results to
 * several screens, choosing behavior by the mode byte fixed at construction. What target and
 * payload hold depends on mode: modes 0 and 1 pair a class-code activity with a drawer or bottom
 * bar, mode 21 pairs a bottom bar with the main activity, and any other navigation mode pairs the
 * main activity with a drawer. Navigation branches first update the screen's tab state, then pass
 * the view, item, lifecycle scope and a mode-specific action to NavigationHelper.handleSelection.
 * The list-lookup result path ignores mode and treats target and payload as a completion callback
 * and a camera editor fragment.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.MenuItem;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.List;

import com.bravelio.sprk.model.SelectedTab;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.google.android.material.navigation.NavigationBarView;
import androidx.appcompat.widget.PopupMenu;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.model.ContentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.config.ConfigManager;
public final class MultiplexedCallback implements
        NavigationView.OnNavigationItemSelectedListener,
        NavigationBarView.OnItemSelectedListener,
        ContentManager.FindListCallback,
        PopupMenu.OnMenuItemClickListener,
        ContentManager.FindCallback {
    /**
     * Holds a different type in each mode; the casts in onMenuItemSelected, onItemsFound and
     * onMenuItemClick show which type each mode expects.
     */
    public final Object target;
    public final Object payload;
    /**
     * Picks the branch in the menu callbacks; onItemsFound does not read it.
     */
    public final byte mode;

    public MultiplexedCallback(Object target, Object payload, byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for mode 1. The bottom bar becomes payload and the activity becomes target, which
     * is the order mode 1 casts them in.
     */
    public MultiplexedCallback(BottomNavigationView view, ClassCodeActivity activity) {
        this.mode = 1;
        this.payload = view;
        this.target = activity;
    }

    /**
     * Serves both the drawer and the bottom-bar listener interfaces, which share this signature.
     * It returns true for every item, so the item is shown as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        onMenuItemSelected(menuItem);
        return true;
    }

    public final void onMenuItemSelected(MenuItem menuItem) {
        // Mode decides both the casts and the action. Any mode other than 0, 1 or 21 falls to the
        // main-activity drawer branch, so its target and payload must be the main activity and a
        // drawer.
        switch (mode) {
            case 0: {
                ClassCodeActivity activity = (ClassCodeActivity) target;
                NavigationView navDrawer = (NavigationView) payload;
                int i = ClassCodeActivity.INITIAL_TAB_INDEX;
                // Calling getClass() on the item throws NullPointerException for a null item
                // before any tab state changes.
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                // The tab is stored on the activity before handleSelection runs. Any id other than
                // the three listed, including an unknown one, selects PROGRAMS.
                if (itemId == R.id.fast_class_menu_activities) {
                    activity.selectedTab = SelectedTab.ACTIVITIES;
                } else if (itemId == R.id.fast_class_menu_teachers) {
                    activity.selectedTab = SelectedTab.TEACHERS;
                } else if (itemId == R.id.fast_class_menu_students) {
                    activity.selectedTab = SelectedTab.CLASSMATES;
                } else {
                    activity.selectedTab = SelectedTab.PROGRAMS;
                }
                NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleOwnerKt.getLifecycleScope(activity), new ClassCodeNavAction(activity, menuItem, (byte) 1));
                return;
            }
            case 1: {
                BottomNavigationView view = (BottomNavigationView) payload;
                ClassCodeActivity activity = (ClassCodeActivity) target;
                int i = ClassCodeActivity.INITIAL_TAB_INDEX;
                menuItem.getClass();
                // The drive item opens ClassCodeAction with code 3 instead of switching tabs.
                // Other items use ClassCodeNavAction with code 0, while the drawer branch in mode
                // 0 uses code 1.
                if (menuItem.getItemId() == R.id.driveDialogFragment) {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleOwnerKt.getLifecycleScope(activity), new ClassCodeAction(activity, (byte) 3));
                } else {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleOwnerKt.getLifecycleScope(activity), new ClassCodeNavAction(activity, menuItem, (byte) 0));
                }
                return;
            }
            case 21: {
                // Mode 21 stores the pair the other way round from mode 1: the bar is the target
                // and the activity is the payload.
                BottomNavigationView view = (BottomNavigationView) target;
                MainActivity activity = (MainActivity) payload;
                int i = MainActivity.INITIAL_TAB_INDEX;
                menuItem.getClass();
                int itemId = menuItem.getItemId();
                if (itemId == R.id.driveDialogFragment) {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleOwnerKt.getLifecycleScope(activity), new MainAction(activity, (byte) 3));
                } else if (itemId == R.id.main_menu_classes) {
                    AccountManager session = AccountManager.INSTANCE;
                    // Parent profiles get the children title and popup text; other accounts get
                    // the classes wording.
                    String string = session.isParentProfile() ? activity.getString(R.string.children_title) : activity.getString(R.string.classes_and_students);
                    string.getClass();
                    String string2 = session.isParentProfile() ? activity.getString(R.string.children_account_popup) : activity.getString(R.string.are_you_sure_you_want_to_manage_your_classes);
                    string2.getClass();
                    // The page link depends on profile and API major version. A parent profile, or
                    // any major of 1 or lower, gets the family page; otherwise the classrooms
                    // page. The help link is a support article only when major exceeds 1, else the
                    // about page. For example, a teacher on major 2 gets the classrooms page and
                    // the classroom-management article, and on major 1 the family page and the
                    // about page.
                    String string3 = (session.isParentProfile() || ConfigManager.INSTANCE.getApiVersion().getMajor() <= 1) ? "https://edu.robotics.example/family/" : "https://edu.robotics.example/classrooms";
                    String string4 = session.isParentProfile() ? ConfigManager.INSTANCE.getApiVersion().getMajor() > 1 ? "https://support.robotics.example/article/klhcafjwey-parents-create-accounts-for-your-children" : "https://edu.robotics.example/about" : ConfigManager.INSTANCE.getApiVersion().getMajor() > 1 ? "https://support.robotics.example/article/hrdeogqj1d-classroom-management-tools" : "https://edu.robotics.example/about";
                    // Code 2 gives the dialog action the title, message, page link and help link
                    // instead of navigating to a tab.
                    NavigationHelper.handleSelection(view, menuItem, LifecycleOwnerKt.getLifecycleScope(activity), new LinkDialogAction(activity, string, string2, string3, string4, (byte) 2));
                } else {
                    NavigationHelper.handleSelection(view, menuItem, LifecycleOwnerKt.getLifecycleScope(activity), new MainNavAction(activity, menuItem, (byte) 0));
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
                    // tab that was showing when the item was picked.
                    SelectedTab previousTab = activity.currentTab;
                    AccountManager session = AccountManager.INSTANCE;
                    String string = session.isParentProfile() ? activity.getString(R.string.children_title) : activity.getString(R.string.classes_and_students);
                    string.getClass();
                    String string2 = session.isParentProfile() ? activity.getString(R.string.children_account_popup) : activity.getString(R.string.are_you_sure_you_want_to_manage_your_classes);
                    string2.getClass();
                    // Unlike mode 21, the drawer path switches the tab immediately: TEACHERS for
                    // parent profiles, CLASSMATES otherwise.
                    if (session.isParentProfile()) {
                        activity.setCurrentTab(SelectedTab.TEACHERS);
                    } else {
                        activity.setCurrentTab(SelectedTab.CLASSMATES);
                    }
                    String string3 = (session.isParentProfile() || ConfigManager.INSTANCE.getApiVersion().getMajor() <= 1) ? "https://edu.robotics.example/family/" : "https://edu.robotics.example/classrooms";
                    String string4 = session.isParentProfile() ? ConfigManager.INSTANCE.getApiVersion().getMajor() > 1 ? "https://support.robotics.example/article/klhcafjwey-parents-create-accounts-for-your-children" : "https://edu.robotics.example/about" : ConfigManager.INSTANCE.getApiVersion().getMajor() > 1 ? "https://support.robotics.example/article/hrdeogqj1d-classroom-management-tools" : "https://edu.robotics.example/about";
                    NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleOwnerKt.getLifecycleScope(activity), new ClassesLinkAction(activity, menuItem, string, string2, string3, previousTab, string4));
                } else {
                    // Other drawer items navigate through MainNavAction with code 1; the bottom
                    // bar in mode 21 uses code 0.
                    NavigationHelper.handleSelection(navDrawer, menuItem, LifecycleOwnerKt.getLifecycleScope(activity), new MainNavAction(activity, menuItem, (byte) 1));
                }
            }
        }
    }

    /**
     * No mode that the app builds is a lookup callback any more (modes 14, 18 and the lesson
     * upload's 27 belonged to screens whose twins are built instead).
     */
    @Override
    public final void onItemFound(Object program) {
    }

    /**
     * Keeps the first program of the list as the fragment's sample program. A null list, an empty
     * list or a null first element leaves the previous sample unchanged. onComplete runs in each
     * of these cases as well.
     */
    @Override
    public final void onItemsFound(List programs) {
        ContentManager.OperationCompleteCallback callback = (ContentManager.OperationCompleteCallback) target;
        EditorCameraFragment fragment = (EditorCameraFragment) payload;
        SparseIntArray sparseIntArray = EditorCameraFragment.orientationsSensor90;
        if (programs != null) {
            Program program = (Program) CollectionsKt.firstOrNull(programs);
            if (program != null) {
                fragment.sampleProgram = program;
            }
        }
        callback.onComplete();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem2) {
        // Only mode 23 handles popup clicks; every other mode returns false, leaving the click
        // unconsumed.
        switch (mode) {
            case 23: {
                MyProgramsFragment fragment = (MyProgramsFragment) target;
                Program selectedProg = (Program) payload;
                int id = menuItem2.getItemId();
                // Each share item flips one flag and resends the other unchanged. For example,
                // with sharedWithTeacher false and sharedWithClassmates true, choosing
                // share_with_teacher calls shareProgram(id, true, true).
                if (id == R.id.share_with_teacher) {
                    ProgramViewModel vm = fragment.getProgramsViewModel();
                    String selectedId = selectedProg.getCwistId();
                    boolean shareWithTeacherChecked = !selectedProg.getSharedWithTeacher();
                    boolean shareWithClassMatesChecked = selectedProg.getSharedWithClassmates();
                    vm.getClass();
                    // Throws for a program whose id is null, before sharing or analytics run.
                    selectedId.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    vm.shareProgram(selectedId, shareWithTeacherChecked, shareWithClassMatesChecked);
                    // The event's type property records which audience was toggled: teacher here,
                    // classmates in the branch below.
                    AnalyticsService.track(new AnalyticsEvent(fragment.requireContext(), "classroom shared program", MapsKt.hashMapOf(new kotlin.Pair("type", "teacher"))));
                    return true;
                } else if (id == R.id.share_with_classmates) {
                    ProgramViewModel vm = fragment.getProgramsViewModel();
                    String selectedId = selectedProg.getCwistId();
                    boolean shareWithTeacherChecked = selectedProg.getSharedWithTeacher();
                    boolean shareWithClassMatesChecked = !selectedProg.getSharedWithClassmates();
                    vm.getClass();
                    selectedId.getClass();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    vm.shareProgram(selectedId, shareWithTeacherChecked, shareWithClassMatesChecked);
                    AnalyticsService.track(new AnalyticsEvent(fragment.getActivity(), "classroom shared program", MapsKt.hashMapOf(new kotlin.Pair("type", "classmates"))));
                    return true;
                } else {
                    // Items other than the two share entries return false, so the click is not
                    // consumed.
                    return false;
                }
            }
            default:
                return false;
        }
    }
}
