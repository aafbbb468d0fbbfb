/*
 * Keeps the language filter spinner's closed view and caret in step with the current choice in
 * LessonsFilterDialog. Each selection compares the chosen EduTag's name with the dialog's
 * languages title. The title keeps blue text and a blue caret. A real language switches the view
 * to white text on the blue_solid_button background and shows a white caret. The listener depends
 * on the dialog's eduLanguageSpinner, eduLanguagesTitle and context, plus the arrow ImageView it
 * is given.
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

class EduLanguageItemSelectedListener(
        private val dialog: LessonsFilterDialog,
        private val languageFilterArrow: ImageView
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // A missing view or one that is not a TextView ends the callback with nothing restyled.
        if (view == null || view !is TextView) {
            return
        }
        // The spinner is lateinit and may not be set up yet
        val spinner = try {
            // A callback that arrives before the property is assigned turns into null and does
            // nothing.
            dialog.eduLanguageSpinner
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (spinner != null) {
            // Reads the selected item from the spinner itself and casts it to EduTag before
            // comparing names.
            if ((spinner.selectedItem as EduTag).name == dialog.eduLanguagesTitle) {
                // Only the colour and caret change in this branch, with no background or padding
                // reset.
                view.setTextColor(
                        ContextCompat.getColor(dialog.requireContext(), R.color.sprk_blue)
                )
                this.languageFilterArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                                dialog.requireContext(),
                                R.drawable.ic_caret_blue
                        )
                )
            } else {
                view.setTextColor(
                        ContextCompat.getColor(dialog.requireContext(), R.color.sprk_white)
                )
                view.background = ContextCompat.getDrawable(
                        dialog.requireContext(),
                        R.drawable.blue_solid_button
                )
                // Applied after the background, since setting a drawable background with its own
                // padding overwrites view padding. The right padding is 8 dp in pixels.
                view.setPadding(0, 0, dialog.requireContext().dpToPx(8), 0)
                this.languageFilterArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                                dialog.requireContext(),
                                R.drawable.ic_caret_white
                        )
                )
            }
        }
    }
}
