/*
 * Switches the standards spinner's closed view between two looks, depending on whether
 * LessonsFilterDialog's standards title or a real standard is selected. The check is a name match
 * between the spinner's selected EduTag and eduStandardsTitle. The title leaves the text blue with
 * a blue caret. Anything else gets white text, a blue_solid_button background, 16 dp right padding
 * and a white caret. The dialog must outlive this listener, because every callback reads its
 * spinner, title and context.
 */
package com.bravelio.sprk.util.datamanipulation

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bravelio.sprk.R
import com.bravelio.sprk.model.EduTag
import com.bravelio.sprk.util.dpToPx

class EduStandardsItemSelectedListener(
        private val dialog: LessonsFilterDialog,
        private val standardsFilterArrow: ImageView
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // Styling needs a TextView; any other or null view returns at once.
        if (v == null || v !is TextView) {
            return
        }
        // The spinner is lateinit and may not be set up yet
        val spinner = try {
            // If the dialog has not assigned the standards spinner yet, the catch yields null and
            // the callback ends.
            dialog.eduStandardsSpinner
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (spinner != null) {
            // Uses the spinner's selectedItem as an EduTag rather than the position argument.
            if ((spinner.selectedItem as EduTag).name == dialog.eduStandardsTitle) {
                // Title selected: only the text colour and caret are set.
                v.setTextColor(
                        ContextCompat.getColor(dialog.requireContext(), R.color.sprk_blue)
                )
                this.standardsFilterArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                                dialog.requireContext(),
                                R.drawable.ic_caret_blue
                        )
                )
            } else {
                v.setTextColor(
                        ContextCompat.getColor(dialog.requireContext(), R.color.sprk_white)
                )
                v.background = ContextCompat.getDrawable(
                        dialog.requireContext(),
                        R.drawable.blue_solid_button
                )
                // Set last, because assigning a background drawable with its own padding resets
                // the view's padding. 16 dp is twice the 8 dp used by the grade-level and language
                // listeners.
                v.setPadding(0, 0, dialog.requireContext().dpToPx(16), 0)
                this.standardsFilterArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                                dialog.requireContext(),
                                R.drawable.ic_caret_white
                        )
                )
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
