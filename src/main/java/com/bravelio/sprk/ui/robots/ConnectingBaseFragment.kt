package com.bravelio.sprk.ui.robots

import android.os.Build
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.bravelio.sprk.R
import com.bravelio.sprk.base.RobotViewModel
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.BaseFragment
import com.bravelio.sprk.util.PrefsManager

abstract class ConnectingBaseFragment : BaseFragment() {

    val robotViewModel: RobotViewModel by viewModels()

    /**
     * Throws on first access if the arguments lack a RobotType under "key-robot-type", since the
     * cast is to a non-null type.
     */
    val robotType: RobotType by lazy { arguments?.getSerializable("key-robot-type") as RobotType }

    /**
     * Closes the dialog by showing the robot type chooser again.
     */
    fun closeDialog() {
        parentFragmentManager.commit {
            // Passes this fragment's own arguments on to the chooser.
            replace(
                R.id.fragment_container,
                ChooseRobotTypeFragment::class.java,
                args,
                "choose-robot-fragment-tag"
            )
        }
    }

    /**
     * Our standard toolbar
     */
    fun setupToolbar(view: View) {
        view.findViewById<RelativeLayout>(R.id.toolbar)?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Kept from before any insets arrive, so each inset pass adds the cutout to the
                // original padding. With 8 start padding and a 24 cutout, every pass gives 32
                // rather than growing to 56.
                val toolbarStartPaddingTop = paddingTop
                /**
                 * This applies the top inset to the top of our toolbar, this allows us to appear correctly
                 * when we hit devices that have cut outs.  The API used here was implemented in Android P
                 */
                setOnApplyWindowInsetsListener { toolbar, insets ->
                    val topPadding = toolbarStartPaddingTop + (insets.displayCutout?.safeInsetTop ?: 0)
                    toolbar.setPadding(
                        toolbar.paddingLeft,
                        topPadding,
                        toolbar.paddingRight,
                        toolbar.paddingBottom
                    )
                    insets
                }
            }
            // Only the Student theme gets the student colour; every other stored theme gets the
            // main one.
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (PrefsManager.getAppTheme(requireContext()) == R.style.AppTheme_Student) {
                        R.color.studentDialogToolbarBackground
                    } else {
                        R.color.mainDialogToolbarBackground
                    }
                )
            )
        }
    }

}
