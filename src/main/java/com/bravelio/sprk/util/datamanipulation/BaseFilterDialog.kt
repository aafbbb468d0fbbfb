/*
 * A base dialog fragment for filter screens. Subclasses supply the layout and onApply, while this
 * class wires the cancel, apply and show-more controls and a RobotGridLayout whose selection it
 * tracks in selectedRobotType. The first selection comes from a DataManipulation passed under
 * KEY_FILTER_OBJECT, and saved state then overrides it along with the height settings. onResume
 * picks a height fraction by orientation and device and resizes the window only when
 * isUpdateHeight is set, then expands the grid if the selected type is outside a fixed set. The
 * selection, the height flag and the fraction are kept across recreation through
 * onSaveInstanceState.
 */
package com.bravelio.sprk.util.datamanipulation

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.ProgramRobot.RobotType as Type
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.setFadeView
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.OnSingleClickListener
import com.bravelio.sprk.widget.RobotGridLayout
import androidx.core.os.BundleCompat

abstract class BaseFilterDialog : DialogFragment(), RobotGridLayout.RobotTypeSelectedListener {

    private var showMore: TextView? = null

    private fun onDismissClicked(view: View): Unit = dismiss()
    /**
     * Calls the grid's updateShowMore and setFadeView, then refreshes the toggle's icon and label
     * so they match the grid's showMore flag.
     */
    private fun onShowMoreClicked(view: View) {
        robotGridLayout?.updateShowMore()
        robotGridLayout?.let { it.setFadeView(800L) }
        getMoreViewRobot()
    }

    abstract fun getLayoutResId(): Int
    /**
     * Current single selection, or null for none; it is protected so subclasses can read it, and
     * it is saved by robotId across recreation.
     */
    @JvmField protected var selectedRobotType: ProgramRobot.RobotType? = null
    /**
     * Fraction of screen height used by setHeightPercent; it is set in onResume from the
     * orientation and restored from saved state.
     */
    private var percentageHeight = 0f
    /**
     * Gates all window resizing: while false, neither onActivityCreated nor onResume changes the
     * window size.
     */
    private var isUpdateHeight = false
    @JvmField protected var filterCallback: FilterCallback? = null
    @JvmField protected var robotGridLayout: RobotGridLayout? = null
    abstract fun onApply()

    /**
     * The height is the screen height in pixels times the fraction, truncated, so a 2000 px screen
     * at 0.65 gives 1300 px while the width wraps content. Nothing happens if the dialog has no
     * window.
     */
    private fun setHeightPercent(dialog: DialogFragment, percentage: Float) {
        val percentHeight: Int =
            (dialog.resources.displayMetrics.heightPixels * percentage).toInt()
        dialog.dialog?.window
            ?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, percentHeight)
    }


    /**
     * Reapplies the height fraction restored in onCreateView when resizing is enabled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(isUpdateHeight){
            setHeightPercent(this, percentageHeight)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialogView.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialogView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutResId(), container, false) ?: return null
        val cancelButton = view.findViewById<View>(AppResources.id.cancel_button) as? Button
        val applyButton = view.findViewById<View>(AppResources.id.apply_button) as? Button
        showMore = view.findViewById<View>(AppResources.id.showMore) as TextView?

        val currentFilter: DataManipulation? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let {
                it.takeIf {
                    it.containsKey(KEY_FILTER_OBJECT)
                }?.let { bundle -> BundleCompat.getParcelable(bundle, KEY_FILTER_OBJECT, DataManipulation::class.java) }
            }
        } else {
            arguments?.let {
                it.takeIf {
                    it.containsKey(KEY_FILTER_OBJECT)
                }?.get(KEY_FILTER_OBJECT) as? DataManipulation
            }
        }

        selectedRobotType = currentFilter?.robotType

        // Saved state is read after the argument, so on recreation it overrides the filter's robot
        // type. If no type was saved, getInt returns 0 and findByRobotId receives that.
        savedInstanceState?.let {
            selectedRobotType =
                Type.findByRobotId(savedInstanceState.getInt(KEY_SELECTED_ROBOT_TYPE))
        }

        savedInstanceState?.let {
            isUpdateHeight =
                savedInstanceState.getBoolean(KEY_UPDATE_HEIGHT)
        }

        savedInstanceState?.let {
            percentageHeight =
                savedInstanceState.getFloat(KEY_PERCENT_HEIGHT)
        }

        // The grid takes a set, holding one element when a type is selected and otherwise empty.
        val filterSet: MutableSet<Type> = selectedRobotType?.run {
            HashSet<Type>().apply { this.add(this@run) }
        } ?: HashSet()

        robotGridLayout = view.findViewById<View>(AppResources.id.robots_grid_layout) as? RobotGridLayout
        // Registers this dialog for selection changes before applying the first selection and
        // calling updateShowMore; getMoreViewRobot then brings the toggle label in line with the
        // resulting state.
        robotGridLayout?.apply {
            setOnItemSelectedListener(this@BaseFilterDialog)
            updateSelections(filterSet)
            updateShowMore()
        }
        getMoreViewRobot()


        view.findViewById<View>(AppResources.id.showMore).let {
            (it as? TextView)?.setOnClickListener {
                onShowMoreClicked(it)
            }
        }

        // onApply runs only when the context reports data available. Otherwise an error modal is
        // shown on the parent fragment manager and the dialog stays open.
        applyButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (v.context.isDataAvailable()) {
                    onApply()
                } else {
                    AlertModal.Builder(v.context)
                        .setTitle(AppResources.string.error)
                        .setBody(AppResources.string.error_no_network_try_again)
                        .show(parentFragmentManager)
                }
            }
        })


        cancelButton?.setOnClickListener {
            onDismissClicked(it)
        }

        return view
    }

    /**
     * Landscape always uses 0.90, and portrait uses 0.65 on tablets or Chromebooks and 0.90
     * elsewhere; any other orientation value keeps the previous fraction. The fraction is stored
     * even when isUpdateHeight is false, but the window is resized only when it is true.
     */
    override fun onResume() {
        val currentOrientation = resources.configuration.orientation
        when (currentOrientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                percentageHeight = .90f
                dialog.apply {
                    if (isUpdateHeight) {
                        setHeightPercent(this@BaseFilterDialog, percentageHeight)
                    }
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                percentageHeight = if (context.isTablet() || Util.isChromebook()) .65f else .90f

                dialog.apply {

                    if (isUpdateHeight) {
                        setHeightPercent(this@BaseFilterDialog, percentageHeight)
                    }
                }
            }
        }

        super.onResume()
        // Runs after super.onResume, so a selection outside the fixed set of five types puts the
        // grid into its showMore state.
        viewMoreRobot()
    }


    /**
     * Uses the plus icon and show text by default, switching to the minus icon and hide text only
     * when the grid exists and its showMore flag is set. A null context leaves the text null.
     */
    private fun getMoreViewRobot() {
        var itemIcon = AppResources.drawable.ic_plus
        var itemText = AppResources.string.show_more_robots

        robotGridLayout?.let {
            if (it.showMore) {
                itemIcon = AppResources.drawable.ic_minus
                itemText = AppResources.string.hide_legacy_robots
            }
        }
        showMore?.apply {
            setCompoundDrawablesWithIntrinsicBounds(itemIcon, 0, 0, 0)
            text = this@BaseFilterDialog.context?.getString(itemText)

        }
    }

    /**
     * True only when a type is selected and it is none of BOLT_PLUS, BOLT, RVR, MINI or BRAVELIO.
     */
    private fun getTypeRobotSelected(): Boolean {
        return selectedRobotType != null &&
                (selectedRobotType == Type.BOLT_PLUS
                        || selectedRobotType == Type.BOLT
                        || selectedRobotType == Type.RVR
                        || selectedRobotType == Type.MINI
                        || selectedRobotType == Type.BRAVELIO).not()
    }

    /**
     * Calls updateShowMore only while showMore is off, so an already expanded grid is left as it
     * is.
     */
    private fun viewMoreRobot() {
        robotGridLayout?.run {
            if (showMore.not() && getTypeRobotSelected()) {
                updateShowMore()
                getMoreViewRobot()
            }
        }
    }

    /**
     * Deselecting any item clears the selection entirely, so at most one type is tracked.
     */
    override fun onRobotTypeSelected(type: Type, selected: Boolean) {
        selectedRobotType = if (selected) type else null
    }

    fun getSelectedRobotType() = selectedRobotType
    fun isUpdateHeight() = isUpdateHeight
    fun getPercentageHeight() = percentageHeight
    fun getRobotGridLayout() = robotGridLayout
    fun setRobotGridLayout(robotGridLayout: RobotGridLayout?) {
        this.robotGridLayout = robotGridLayout
    }
    fun setUpdateHeight(isUpdateHeight: Boolean) {
        this.isUpdateHeight = isUpdateHeight
    }
    fun setPercentageHeight(percentageHeight: Float) {
        this.percentageHeight = percentageHeight
    }

    fun getFilterCallback() = filterCallback
    fun setFilterCallback(filterCallback: FilterCallback?) {
        this.filterCallback = filterCallback
    }

    /**
     * The robot type is written only when non-null, while the height flag and fraction are always
     * written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedRobotType?.run { outState.putInt(KEY_SELECTED_ROBOT_TYPE, robotId) }
        outState.putBoolean(KEY_UPDATE_HEIGHT, isUpdateHeight)
        outState.putFloat(KEY_PERCENT_HEIGHT, percentageHeight)
    }

    companion object {
        const val KEY_FILTER_OBJECT = "key-filter-object"
        const val KEY_SELECTED_ROBOT_TYPE = "key-selected-robot-type"
        const val KEY_PERCENT_HEIGHT = "key-percent-height"
        const val KEY_UPDATE_HEIGHT = "key-update-height"
    }

    interface FilterCallback {
        fun onFilterSelected(dataManipulation: DataManipulation)
    }
}
