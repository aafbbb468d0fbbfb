/*
 * Base activity that hosts a navigation graph and passes back presses, key events and robot-state
 * changes to the fragment currently shown. onCreate must finish before getNavController is called,
 * because it inflates the layout and only then looks up the controller from the host fragment.
 * Back presses, key events and menu refreshes each check getCurrentNavFragment and act only for
 * EditorFragment or LessonStepsFragment. Otherwise they fall through to the default activity
 * behaviour.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationActivity extends BaseActivity {
   public NavController navController;

   /**
    * Subclasses may override this to use another layout, but it must still contain a
    * NavHostFragment with id nav_host_fragment or onCreate fails.
    */
   public int getLayoutResId() {
      return com.bravelio.sprk.R.layout.activity_editor;
   }

   @Override
   public final NavController getNavController() {
      NavController navController = this.navController;
      // Reading the controller before onCreate has set it throws instead of returning null.
      if(navController == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navController");
         throw null;
      }
      return navController;
   }

   @Override
   public final void onBackPressed() {
      InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService("input_method");
      View currentFocus = this.getCurrentFocus();
      Fragment sensorMlLabFragment = null;
      // Hides the soft keyboard before anything else. With no focused view a null token is passed.
      inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
      BaseFragment currentFragment = this.getCurrentNavFragment();
      if(currentFragment instanceof EditorFragment) {
         Fragment editorFragment = (EditorFragment)currentFragment;
         if(editorFragment.isAdded()) {
            // Only a lab fragment added under this exact tag in the editor's child manager is
            // found. Other child fragments are ignored.
            Fragment taggedFragment = editorFragment.getChildFragmentManager().findFragmentByTag("SensorMlLabFragment");
            if(taggedFragment instanceof SensorMlLabFragment) {
               sensorMlLabFragment = (SensorMlLabFragment)taggedFragment;
            }
         }

         if(sensorMlLabFragment != null) {
            View labView = sensorMlLabFragment.getView();
            // While the lab view is on screen, back goes straight to the default handling and the
            // lesson-steps flags below are left untouched.
            if(labView != null && labView.isShown()) {
               super.onBackPressed();
               return;
            }
         }
      }

      if(currentFragment instanceof LessonStepsFragment) {
         LessonStepsFragment lessonStepsFragment = (LessonStepsFragment)currentFragment;
         // isDisplayAimDrive absorbs exactly one back press: it is cleared instead of backPress
         // being set. Either flag changes before super.onBackPressed runs.
         if(!lessonStepsFragment.isDisplayAimDrive) {
            lessonStepsFragment.backPress = true;
         } else {
            lessonStepsFragment.isDisplayAimDrive = false;
         }
      }

      super.onBackPressed();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme is applied before setContentView so the inflated layout picks it up.
      this.setTheme(com.bravelio.sprk.util.PrefsManager.INSTANCE.getAppTheme(this));
      this.setContentView(this.getLayoutResId());
      // The host fragment only exists once the layout is inflated, so this lookup has to follow
      // setContentView.
      this.navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(com.bravelio.sprk.R.id.nav_host_fragment)).getNavController();
      // The start destination (editor, lesson steps) reads what the activity was started with as its arguments.
      if (savedInstanceState == null && getIntent().getExtras() != null) {
         int start = this.navController.getGraph().getStartDestinationId();
         // Popping the start destination inclusively replaces the argument-less copy, so the back
         // stack holds a single start destination carrying the extras. The saved-state check keeps
         // a recreated activity from navigating a second time.
         this.navController.navigate(start, getIntent().getExtras(), new NavOptions.Builder().setPopUpTo(start, true).build());
      }
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      BaseFragment currentFragment = this.getCurrentNavFragment();
      // The editor fragment sees the key event first. A true result consumes it and skips the
      // activity's default handling.
      if(currentFragment instanceof EditorFragment ? ((EditorFragment)currentFragment).handleKeyboard(event) : false) {
         return true;
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      BaseFragment currentFragment = this.getCurrentNavFragment();
      // Key-up takes the same route as key-down, so the editor sees both halves of a key press.
      if(currentFragment instanceof EditorFragment ? ((EditorFragment)currentFragment).handleKeyboard(event) : false) {
         return true;
      }

      return super.onKeyUp(keyCode, event);
   }

   /** The Kotlin base's name for a change of the robot's state (battery, from the robot's thread; disconnect). */
   @Override
   public final void onUpdateMenuEditProgram() {
      // The toolbar is only touched on the UI thread, whichever thread reports the change.
      runOnUiThread(this::onRobotStateUpdated);
   }

   @Override
   public final void onRobotStateUpdated() {
      BaseFragment currentFragment = this.getCurrentNavFragment();
      if(currentFragment instanceof EditorFragment) {
         EditorFragment editorFragment = (EditorFragment)currentFragment;
         // Clearing first keeps setupToolbarMenu from adding its items on top of the old ones.
         editorFragment.getToolbar().getMenu().clear();
         editorFragment.setupToolbarMenu(editorFragment.getToolbar());
      }

   }
}
