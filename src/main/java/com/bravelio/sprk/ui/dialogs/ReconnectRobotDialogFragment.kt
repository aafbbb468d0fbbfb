/*
 * Shows a confirmation dialog that asks whether to reconnect to a robot and reports the answer to
 * a Boolean callback: false for Cancel and true for OK. The device name comes from show(), and the
 * last used robot type is read from preferences on an IO coroutine, which then fills in the text
 * and the image on the main thread. On recreation the name comes back from saved instance state.
 * The callback does not survive, so onViewCreated falls back to the host activity. The binding
 * lives from onCreateView to onDestroyView, and every later UI write goes through a null check on
 * it.
 */
package com.bravelio.sprk.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.databinding.DialogReconnectRobotBinding
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.dpToPx
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.setFadeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityCallback

class ReconnectRobotDialogFragment : DialogFragment() {

    companion object {
        @JvmField
        val TAG: String = ReconnectRobotDialogFragment::class.java.name

        @JvmStatic
        fun show(
            fm: FragmentManager,
            nameDevice: String,
            listener: ((Boolean) -> Unit),
        ): ReconnectRobotDialogFragment {
            val dialog = ReconnectRobotDialogFragment()
            // The arguments bundle stays empty, so a recreated instance gets nameDevice only
            // through onSaveInstanceState.
            val args = Bundle()
            // Callback and name are set as plain fields before the dialog is shown, so they exist
            // only in this instance.
            dialog.listener = listener
            dialog.nameDevice = nameDevice
            dialog.arguments = args
            dialog.show(fm, TAG)
            return dialog
        }
    }

    /**
     * Gets true from OK and false from Cancel. After recreation it is null until onViewCreated may
     * fill it in.
     */
    private var listener: ((Boolean) -> Unit)? = null
    private var nameDevice: String? = null

    var binding: DialogReconnectRobotBinding? = null

    /**
     * Sets the window width and leaves the height as wrap content. Landscape uses the given
     * fraction of the screen width, tablets and Chromebook tablet mode use 75%, and other devices
     * use the full width minus a 32dp margin. For example, a 1080px portrait phone where
     * dpToPx(32) gives 84 gets 996px.
     */
    private fun DialogFragment.setHeightPercent(percentage: Float) {
        val percentWith: Int
        if (context.isLandscapeMode()) {
            percentWith = (resources.displayMetrics.widthPixels * percentage).toInt()
        } else if (context.isTablet() || context.isChromebookTabletMode()) {
            percentWith = (resources.displayMetrics.widthPixels * 0.75f).toInt()
        } else {
            percentWith = resources.displayMetrics.widthPixels - requireContext().dpToPx(32)
        }
        // If there is no dialog or window, nothing is resized.
        dialog?.window?.setLayout(percentWith, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getTheme() = AppResources.style.RoundedCornersDialog

    /**
     * The 0.5f fraction is used only in landscape. Here the dialog already exists, so its window
     * can be sized.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHeightPercent(0.5f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogReconnectRobotBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
        // Cleared after super. Later coroutine writes through binding?. then do nothing.
        binding = null
    }

    /**
     * Registers this dialog with the host only when the host is a BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.setDialogFromActivity(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the name is stored; the listener is a lambda and is rebuilt in onViewCreated
        // instead.
        outState.putString("nameDevice", nameDevice)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)

        // A name passed to show() takes priority. Without saved state the name becomes null and is
        // shown as an empty string.
        if (nameDevice.isNullOrEmpty()) {
            nameDevice = savedInstanceState?.getString("nameDevice", "")
        }
        // A recreated one has no listener from show(), so the host activity's reconnect answer
        // takes the choice.
        val host = activity as? unnamed.BaseActivity
        // The listener is only filled in when none exists, so a callback from show() is kept. With
        // no matching host, both buttons just dismiss.
        if (listener == null && host != null) {
            listener = { value -> ActivityCallback(host, 0).invoke(value) }
        }

        // Cancel reports false before dismissing, while OK asks the dialog to close first and then
        // reports true.
        binding?.optionalCancel?.setOnClickListener {
            listener?.invoke(false)
            dismiss()
        }

        binding?.optionalOk?.setOnClickListener {
            dismiss()
            listener?.invoke(true)
        }
        setRobotData()

        // Back presses and outside touches are blocked, so the listener is reached only through
        // the buttons. The transparent window background lets the rounded layout show.
        dialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun setRobotData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Falls back to RobotType.NONE when no type is stored.
            val currentRobotType = PrefsManager.getLastUsedRobotTypeSync(context, RobotType.NONE)
            withContext(Dispatchers.Main) {

                binding?.tvReconnectRobot?.text =
                    getString(
                        AppResources.string.title_reconnect_robot_des,
                        currentRobotType.chooseRobotDisplayName
                    )
                // A null name is shown as an empty string.
                binding?.robotNameTextView?.text = nameDevice ?: ""
                setRobotImage(currentRobotType)
                // Only BOLT_PLUS replaces the retry text; other types keep the layout's text.
                if (currentRobotType == RobotType.BOLT_PLUS) {
                    binding?.tvReconnectRobotRetry?.text =
                        getString(
                            AppResources.string.reconnect_question_bolt_plus,
                            currentRobotType.chooseRobotDisplayName
                        )
                }

                // Fades in after the image and name have been set.
                binding?.robotImage?.setFadeView()
                binding?.robotNameTextView?.setFadeView()
            }
        }
    }

    fun setRobotImage(robotType: RobotType) {
        // Any type not listed, NONE included, gets the fallback drawable, which differs from the
        // BRAVELIO one.
        val robotImageResource = when (robotType) {
            RobotType.BRAVELIO -> AppResources.drawable.ic_robots_dark_sprk
            RobotType.BB8 -> AppResources.drawable.ic_robots_dark_bb_8
            RobotType.BB9E -> AppResources.drawable.ic_robots_dark_bb_9_e
            RobotType.R2D2 -> AppResources.drawable.ic_robots_dark_r_2_d_2
            RobotType.OLLIE -> AppResources.drawable.ic_robots_dark_ollie
            RobotType.MINI -> AppResources.drawable.ic_robots_dark_mini
            RobotType.R2Q5 -> AppResources.drawable.ic_robots_dark_r_2_q_5
            RobotType.BOLT -> AppResources.drawable.ic_robots_dark_bravelio_bolt
            RobotType.BOLT_PLUS -> AppResources.drawable.ic_robots_dark_bravelio_bolt_plus
            RobotType.RVR -> AppResources.drawable.ic_robots_dark_rvr
            else -> AppResources.drawable.ic_robots_dark_bravelio_sprk
        }
        binding?.robotImage?.setImageResource(robotImageResource)
    }
}
