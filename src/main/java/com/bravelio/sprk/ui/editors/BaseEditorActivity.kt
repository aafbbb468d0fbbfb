/*
 * Base activity for editor screens, which host their fragments in `nav_host_fragment`. `onCreate`
 * applies the saved theme, inflates the subclass layout and then looks up the NavController; that
 * order matters because the host fragment exists only after inflation. Back presses and key events
 * are offered to the current fragment first. Tab and navigation-selection callbacks do nothing
 * here.
 */
package com.bravelio.sprk.ui.editors

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.bravelio.sprk.R
import com.bravelio.sprk.model.SelectedTab
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment
import com.bravelio.sprk.util.PrefsManager

abstract class BaseEditorActivity : BaseActivity() {

  lateinit var navController: NavController

  @LayoutRes
  abstract fun getViewResourceId(): Int

  override fun setSelectedTab(selectedTab: SelectedTab) {
  }

  override fun setNavSelectedItemId(selectedItemId: Int) {
  }

  override fun setNavLastSelectedItem() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The theme is set before `setContentView` so that the inflated views pick it up.
    setTheme(PrefsManager.getAppTheme(this))
    setContentView(getViewResourceId())
    navController = findNavController(R.id.nav_host_fragment)
  }

  override fun onBackPressed() {
    // Hide the keyboard when navigating back to previous screen.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus the token is null.
    val windowToken = currentFocus?.windowToken
    imm.hideSoftInputFromWindow(windowToken, 0)

    val currentFragment = getCurrentBaseFragment(R.id.nav_host_fragment)
    if (currentFragment is LessonStepsFragment) {
      // Either marks the lesson-steps fragment as leaving through back, or only closes its
      // aim-drive display. In both cases the activity's own back handling still runs afterwards.
      if (!currentFragment.isDisplayAimDrive) {
        currentFragment.backPress = true
      } else {
        currentFragment.isDisplayAimDrive = false
      }
    }
    super.onBackPressed()
  }

  override fun showLogin() {
    // Finishing after navigating removes this editor from the task, so back from login does not
    // return to it.
    navController.navigate(R.id.mainLandingActivity, null, null)
    finish()
  }

  /**
   * Returns true as soon as an EditorFragment consumes the event. Otherwise it forwards by action
   * to the superclass handlers, which are called directly because calling this class's overrides
   * would loop back here.
   */
  private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
    // Let the current editor fragment handle the key event first.
    val currentFragment = getCurrentBaseFragment(R.id.nav_host_fragment)
    if (currentFragment is EditorFragment) {
      if (currentFragment.handleKeyboard(event)) {
        return true
      }
    }
    return if (event.action == KeyEvent.ACTION_UP) {
      super.onKeyUp(keyCode, event)
    } else {
      super.onKeyDown(keyCode, event)
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    return handleKeyEvent(keyCode, event)
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
    return handleKeyEvent(keyCode, event)
  }

  /**
   * After the base menu update, the current editor fragment is asked to refresh its toolbar.
   */
  override fun onUpdateMenuEditProgram() {
    super.onUpdateMenuEditProgram()
    val currentFragment = getCurrentBaseFragment(R.id.nav_host_fragment)
    if (currentFragment is EditorFragment) {
      currentFragment.onUpdateToolbar()
    }
  }

  override val navigationController: NavController get() {
    return navController
  }
}
