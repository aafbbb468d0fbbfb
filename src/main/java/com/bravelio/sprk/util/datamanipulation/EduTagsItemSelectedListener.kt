/*
 * Restyles the theme-tags spinner and its caret whenever LessonsFilterDialog reports a selection
 * there. The selected EduTag's name is compared with eduThemeTagsTitle. When the title is chosen,
 * the text and caret are blue. When a tag is chosen, the text is white, the view gets the
 * blue_solid_button background and 16 dp right padding, and the caret turns white. All lookups of
 * the spinner, title and context go through the dialog passed in, together with the arrow
 * ImageView.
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

class EduTagsItemSelectedListener(
        private val dialog: LessonsFilterDialog,
        private val tagsFilterArrow: ImageView
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // A null or non-TextView row cannot take the colour changes, so the callback returns.
        if (v == null || v !is TextView) {
            return
        }
        // The spinner is lateinit and may not be set up yet
        val spinner = try {
            // The catch lets a selection that fires before the dialog assigns the spinner pass
            // without effect.
            dialog.eduThemeTagsSpinner
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (spinner != null) {
            // The selection is taken from the spinner's selectedItem and cast to EduTag.
            if ((spinner.selectedItem as EduTag).name == dialog.eduThemeTagsTitle) {
                // On the title entry only the text colour and caret change, and background and
                // padding are not touched.
                v.setTextColor(
                        ContextCompat.getColor(dialog.requireContext(), R.color.sprk_blue)
                )
                this.tagsFilterArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                                dialog.requireContext(),
                                R.drawable.ic_caret_blue
                        )
                )
            } else {
                v.setTextColor(
                        ContextCompat.getColor(dialog.requireContext(), R.color.sprk_white)
                )
                // Unlike the other three listeners, padding is applied before the background here.
                // The value is 16 dp converted with the dialog context.
                v.setPadding(0, 0, dialog.requireContext().dpToPx(16), 0)
                v.background = ContextCompat.getDrawable(
                        dialog.requireContext(),
                        R.drawable.blue_solid_button
                )
                this.tagsFilterArrow.setImageDrawable(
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
