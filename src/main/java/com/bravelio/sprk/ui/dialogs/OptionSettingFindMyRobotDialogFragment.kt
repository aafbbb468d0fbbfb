/*
 * Shows one switch per robot model for whether "find my robot" runs on connection, combining the
 * user's saved choices with a policy string read from the hosting BaseActivity. onStart loads the
 * saved list, falling back to defaults when it is empty, and onResume then pushes the effective
 * values into the switches. Click listeners wired in onViewCreated either save the user's change
 * and log an analytics event, or undo the change and show the managed-feature popup. The reset
 * button restores the defaults and is hidden when the policy forces a value. Several methods cast
 * the activity to BaseActivity without checking, so the host must be one.
 */
package com.bravelio.sprk.ui.dialogs

import android.graphics.Color
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.databinding.DialogOptionSettingFindMyRobotBinding
import com.bravelio.sprk.model.findmyrobot.FindMyRobotData
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.util.NumberUtils
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService

class OptionSettingFindMyRobotDialogFragment : DialogFragment() {

    companion object {
        @JvmField
        val TAG: String = OptionSettingFindMyRobotDialogFragment::class.java.name

        @JvmStatic
        fun show(fm: FragmentManager): OptionSettingFindMyRobotDialogFragment {
            val dialog = OptionSettingFindMyRobotDialogFragment()
            // Arguments are set to an empty bundle; nothing in this class reads them.
            dialog.arguments = Bundle()
            dialog.show(fm, TAG)
            return dialog
        }
    }

    /**
     * Created in onCreateView and cleared in onDestroyView; every access uses safe calls, so calls
     * made while there is no view do nothing.
     */
    private var binding: DialogOptionSettingFindMyRobotBinding? = null

    // Set while toggles are refreshed from code so clicks do not trigger the managed-feature popup.
    private var isUpdateValueToggle = false

    /**
     * Working copy of the per-type show flags, null until onStart; setValuesUser edits entries in
     * place and saves the whole list.
     */
    private var listFindMyRobotData: ArrayList<FindMyRobotData>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Despite its name, the helper sets the window width from this fraction; the height stays
        // wrap content.
        setHeightPercent(this, .5f)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding =
                DialogOptionSettingFindMyRobotBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        super.onDestroyView()
        // The binding is released only after the superclass has torn down the view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only during this refresh; the click listener in setToggleButton reads
        // it to skip the revert and popup.
        isUpdateValueToggle = true
        initValuesRestrictionsToggle()
        isUpdateValueToggle = false
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so the list is loaded before the switches are refreshed; a
        // null or empty saved list becomes the default list.
        listFindMyRobotData =
                PrefsManager.getShowFindMyRobot().let { if (it.isNullOrEmpty()) PrefsManager.defaultValueListFMR() else it }
    }

    private fun initValuesRestrictionsToggle() {
        // The refresh runs only for a BaseActivity host, because setValuesRestrictionsToggle casts
        // the activity without checking.
        if (activity != null && activity is BaseActivity) {
            setValuesRestrictionsToggle(binding?.boltPlusToggle, RobotType.BOLT_PLUS)
            setValuesRestrictionsToggle(binding?.boltToggle, RobotType.BOLT)
            setValuesRestrictionsToggle(binding?.rvrToggle, RobotType.RVR)
            setValuesRestrictionsToggle(binding?.miniToggle, RobotType.MINI)
            setValuesRestrictionsToggle(binding?.sprkPlusToggle, RobotType.SPRK2)
            setValuesRestrictionsToggle(binding?.sprkToggle, RobotType.BRAVELIO)
            setValuesRestrictionsToggle(binding?.ollieToggle, RobotType.OLLIE)
        }
    }

    /**
     * These labels are sent to analytics; any type not listed, such as BRAVELIO, is reported as
     * "bravelio".
     */
    private fun getAnalyticsRobotTypeString(type: RobotType): String {
        return when (type) {
            RobotType.OLLIE -> "ollie"
            RobotType.BB8 -> "bb-8"
            RobotType.SPRK2 -> "bravelio sprk+"
            RobotType.R2D2 -> "r2-d2"
            RobotType.R2Q5 -> "r2-q5"
            RobotType.BB9E -> "bb-9e"
            RobotType.MINI -> "bravelio mini"
            RobotType.BOLT -> "bravelio bolt"
            RobotType.RVR -> "bravelio rvr/bravelio rvr+"
            RobotType.BOLT_PLUS -> "bravelio bolt plus"
            else -> "bravelio"
        }
    }

    private fun setValuesUser(type: RobotType, isShow: Boolean) {
        listFindMyRobotData?.let {
            // Only the first entry of a matching type is updated; if none matches, the list is
            // unchanged but is still saved.
            val index = it.indexOfFirst { findMyRobotData ->
                findMyRobotData.type == type
            }
            if (index != -1)
                it[index].isShow = isShow
            PrefsManager.setShowFindMyRobot(it)
        }
        // For example, turning BOLT off sends robot type "bravelio bolt" with toggle setting
        // "off".
        val params = hashMapOf(
                Pair("robot type", getAnalyticsRobotTypeString(type)),
                Pair("toggle setting", if (isShow) "on" else "off"),
        )
        AnalyticsService.track(
                AnalyticsEvent(
                        SprkApplication.instance,
                        "find my robot on connection",
                        params
                )
        )
    }

    private fun getValuesUser(type: RobotType): Boolean {
        val findMyRobotData = listFindMyRobotData?.firstOrNull {
            it.type == type
        }
        // A null list or a missing type both read as off.
        return findMyRobotData?.isShow ?: false
    }

    private fun setValuesRestrictionsToggle(toggleButton: SwitchCompat?, type: RobotType) {
        val user = getValuesUser(type)
        val policy = (activity as BaseActivity).vlFindMyRobotToggle
        // The shown state is the policy's result, not necessarily the user's saved flag.
        toggleButton?.isChecked = getValuesRestrictionsToggle(policy, user)
    }

    private fun getValuesRestrictionsToggle(policy: String?, user: Boolean): Boolean {
        // The policy is compared with string resources: force_on always checks the switch and
        // force_off always clears it. Any other value, null included, uses the user's flag, so
        // policy null with user true gives checked.
        return when (policy) {
            getString(R.string.force_on) -> true
            getString(R.string.force_off) -> false
            else -> user
        }
    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)
        binding?.dialogClose?.setOnClickListener {
            dismiss()
        }
        binding?.optionalOk?.setOnClickListener {
            // Reset replaces the list, refreshes the switches, then saves the defaults. While a
            // forced policy applies, the switches still show the forced value.
            listFindMyRobotData = PrefsManager.defaultValueListFMR()
            initValuesRestrictionsToggle()
            PrefsManager.setShowFindMyRobot(listFindMyRobotData!!)
            AnalyticsService.track(
                    AnalyticsEvent(
                            SprkApplication.instance,
                            "find my robot on connection reset",
                            null
                    )
            )
        }
        // The reset button is hidden first, then click listeners are attached and the
        // checked-change listeners are cleared.
        hiddenResetDefault()
        setOnClickButtonToggle()
        setOnChangeButtonToggle()

        dialog?.apply {
            setCancelable(false)
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@OptionSettingFindMyRobotDialogFragment.dismiss()
                    true
                } else {
                    false
                }
            }
            setCanceledOnTouchOutside(false)
            // A transparent window background lets the layout's own background and shape show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun hiddenResetDefault() {
        val policy = (activity as BaseActivity).vlFindMyRobotToggle
        // The reset button is hidden only when the policy forces on or off; user_control and any
        // other value leave it visible.
        if (policy == getString(R.string.force_on) || policy == getString(R.string.force_off)) {
            binding?.optionalOk?.visibility = View.GONE
        }
    }

    private fun setHeightPercent(fragment: DialogFragment, percentage: Float) {
        // In landscape the width is the given fraction (0.5 here), so a 2000 px screen gives 1000
        // px. In portrait, tablets and Chromebook tablet mode get 75%, and other devices get the
        // full width minus 32 dp.
        val width = if (fragment.context.isLandscapeMode()) {
            (fragment.resources.displayMetrics.widthPixels * percentage).toInt()
        } else {
            if (fragment.context.isTablet() || fragment.context.isChromebookTabletMode()) {
                (fragment.resources.displayMetrics.widthPixels * .75f).toInt()
            } else {
                fragment.resources.displayMetrics.widthPixels - NumberUtils.dpToPx(
                        fragment.requireContext(), 32
                )
            }
        }
        fragment.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setOnClickButtonToggle() {
        setToggleButton(binding?.boltPlusToggle, RobotType.BOLT_PLUS)
        setToggleButton(binding?.boltToggle, RobotType.BOLT)
        setToggleButton(binding?.rvrToggle, RobotType.RVR)
        setToggleButton(binding?.miniToggle, RobotType.MINI)
        setToggleButton(binding?.sprkPlusToggle, RobotType.SPRK2)
        setToggleButton(binding?.sprkToggle, RobotType.BRAVELIO)
        setToggleButton(binding?.ollieToggle, RobotType.OLLIE)
    }

    private fun setOnChangeButtonToggle() {
        // With the checked-change listeners cleared on all seven switches, user changes are
        // handled only through click listeners.
        binding?.boltPlusToggle?.setOnCheckedChangeListener(null)
        binding?.boltToggle?.setOnCheckedChangeListener(null)
        binding?.rvrToggle?.setOnCheckedChangeListener(null)
        binding?.miniToggle?.setOnCheckedChangeListener(null)
        binding?.sprkPlusToggle?.setOnCheckedChangeListener(null)
        binding?.sprkToggle?.setOnCheckedChangeListener(null)
        binding?.ollieToggle?.setOnCheckedChangeListener(null)
    }

    private fun setToggleButton(toggleButton: SwitchCompat?, type: RobotType) {
        toggleButton?.setOnClickListener {
            // Under user_control, the state the click already toggled is saved. Under any other
            // policy the switch is flipped back to undo the click and the managed-feature popup is
            // shown, unless a refresh is in progress.
            if ((activity as BaseActivity).vlFindMyRobotToggle == getString(R.string.user_control)) {
                setValuesUser(type, toggleButton.isChecked)
            } else if (!isUpdateValueToggle) {
                toggleButton.isChecked = !toggleButton.isChecked
                (activity as? BaseActivity)?.showPopupFeatureManaged()
            }
        }
    }
}
