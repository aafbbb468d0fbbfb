/*
 * Shows a modal listing up to ten robot types that work with a program, each as a label with a
 * tinted icon above it. newInstance turns the robots into ids, skipping any whose type is NONE,
 * and stores them in the arguments. onViewCreated maps the ids back to types, sorts them by
 * display order and fills the labels in that order, hiding unused labels and empty rows. The
 * binding is set in onCreateView and cleared in onDestroyView, so it is only non-null while the
 * view exists.
 */
package com.bravelio.sprk.widget

import android.app.Dialog
import com.bravelio.sprk.util.wrapDrawableWithColor
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bravelio.sprk.R
import com.bravelio.sprk.databinding.DialogCompatibleRobotsBinding
import com.bravelio.sprk.model.ProgramRobot

class CompatibleRobotsDialog : DialogFragment() {

    private var binding: DialogCompatibleRobotsBinding? = null

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    /**
     * Wraps the activity in a theme with no minimum window width, while getTheme supplies the
     * rounded-corner style as the dialog's own theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(ContextThemeWrapper(activity, R.style.Theme_Window_NoMinWidth), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCompatibleRobotsBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        val robotTypeIds = arguments?.getIntegerArrayList(KEY_ROBOTS)

        // Missing arguments give an empty list, so every label and both rows are hidden.
        val robotTypeList = robotTypeIds
            ?.map { id: Int -> ProgramRobot.RobotType.findByRobotId(id) }
            ?.sortedBy(ProgramRobot.RobotType::displaySortOrder)
            ?: ArrayList()
        // Keys are positions in the sorted list: with three types, labels 0 to 2 are filled and
        // labels 3 to 9 are hidden.
        val robotTypeLabels: Map<Int, TextView?> = mapOf(
            0 to binding?.robot1Label,
            1 to binding?.robot2Label,
            2 to binding?.robot3Label,
            3 to binding?.robot4Label,
            4 to binding?.robot5Label,
            5 to binding?.robot6Label,
            6 to binding?.robot7Label,
            7 to binding?.robot8Label,
            8 to binding?.robot9Label,
            9 to binding?.robot10Label
        )

        robotTypeLabels.forEach { (index, view) ->
            if (robotTypeList.size > index) {
                view?.visibility = View.VISIBLE
                val robotType = robotTypeList[index]
                view?.text = robotType.displayName
                // The tinted icon becomes the top compound drawable, so it sits above the name;
                // when the label is null, both steps do nothing.
                robotType.largeIconResId
                    .let { view?.let { it1 -> it1.wrapDrawableWithColor(it, R.color.sprk_text_on_surface) } }
                    .let { view?.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null) }
            } else {
                view?.visibility = View.GONE
            }
        }

        // Posting defers the check until after layout, because lineCount is 0 before the text has
        // been laid out.
        robotTypeLabels[0]?.post {
            updateRobotLabelLines(robotTypeLabels[0]!!, robotTypeLabels)
        }

        binding?.robotRowTop?.visibility = if (robotTypeList.isNotEmpty()) View.VISIBLE else View.GONE
        // The middle row appears only from the fourth type on; with three or fewer types only the
        // top row shows.
        binding?.robotRowMiddle?.visibility = if (robotTypeList.size > 3) View.VISIBLE else View.GONE

        binding?.closeButton?.setOnClickListener(::dismissOnClose)
    }

    private fun dismissOnClose(view: View) = dismiss()

    companion object {
        private const val KEY_ROBOTS = "KEY_ROBOTS"
        private const val DEFAULT_LINES_LABEL = 1

        val TAG: String = CompatibleRobotsDialog::class.java.name

        @JvmStatic
        fun newInstance(
            robots: List<ProgramRobot>
        ) = CompatibleRobotsDialog().apply {
            arguments = Bundle().apply {
                putIntegerArrayList(
                    KEY_ROBOTS,
                    ArrayList(
                        robots
                            .filter { it.robotType != ProgramRobot.RobotType.NONE }
                            .map(ProgramRobot::robotId)
                    )
                )
            }
        }

        // Gives the labels of the first row the same line count as the first label
        private fun updateRobotLabelLines(v: TextView, robotTypeLabels: Map<Int, TextView?>) {
            // Example: if label 0 wraps to two lines, labels 1, 2 and 3 are set to exactly two
            // lines so their text and icons line up; a single-line first label leaves the others
            // untouched.
            if (v.lineCount > DEFAULT_LINES_LABEL) {
                for (i in DEFAULT_LINES_LABEL until 4) {
                    robotTypeLabels[i]?.setLines(v.lineCount)
                }
            }
        }
    }
}
