/*
 * On each resume, syncs the help toggle and the no-data-mode image with a hosting
 * MainLandingActivity, and on back presses signs out of Google SSO before navigating. The image is
 * shown first, then hidden when the nav host's current fragment is one of six sign-up or
 * verification screens.
 */
package com.bravelio.sprk.ui.landing

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.bravelio.sprk.R
import com.bravelio.sprk.base.GoogleSSOActivity
import com.bravelio.sprk.ui.BaseFragment

/**
 * Base for landing screen fragments: handles back navigation and the no-data-mode indicator.
 *
 */
open class BaseLandingFragment : BaseFragment() {

    override fun getFragmentTag(): String = ""

    /**
     * Passed to enableHelp on every resume, so only subclasses that override this turn help on.
     */
    open val helpEnabled = false

    /** True for the screens that start the landing flow (MainLandingFragment, StudentLandingFragment). */
    open fun isLandingScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this ties the callback to the fragment's lifecycle, so it stops intercepting
        // back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (activity is GoogleSSOActivity) {
                (activity as GoogleSSOActivity).signOutGoogleSSO()
            }
            // Finishes the activity when navController.navigateUp() returns false.
            if (!navController.navigateUp()) {
                activity?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainLandingActivity)?.enableHelp(helpEnabled)
        (activity as? MainLandingActivity)?.binding?.imgNoDataMode?.visibility =
            View.VISIBLE
        val currentFragment =
            (activity as? MainLandingActivity)?.getCurrentBaseFragment(
                R.id.nav_host_fragment
            )

        // Checks the fragment currently shown in the nav host rather than this instance.
        if (currentFragment is SignUpFragment ||
            currentFragment is SelectAccountTypeFragment ||
            currentFragment is VerifyAccountFragment ||
            currentFragment is VerifyLearnerAgeFragment ||
            currentFragment is StudentClassCodeFragment ||
            currentFragment is SubscribeToNewsletterFragment)
            (activity as? MainLandingActivity)?.binding?.imgNoDataMode?.visibility =
                View.GONE
    }

    override fun getAnalyticsScreenTitle(): String = ""
}
