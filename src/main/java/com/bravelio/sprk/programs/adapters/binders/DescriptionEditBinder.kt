/*
 * Binds one Program's description into an editable text row and reads the edited text back.
 * bindViewHolder keeps the row's EditText and fills it from the item. Once that reference exists,
 * description returns the field's text with characters at or below space stripped from both ends.
 * Before that, it returns the item's own description, or "" when that is null. hasUnsavedChanges
 * compares the trimmed text with the item, so the item must be set before either is used.
 */
package com.bravelio.sprk.programs.adapters.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.detailrows.SingleItemDataBinder
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.adapters.DataBindAdapter

class DescriptionEditBinder(adapter: DataBindAdapter?) : SingleItemDataBinder<Program, DescriptionEditBinder.ViewHolder>(adapter) {

    /**
     * Scans inward from both ends while characters are at or below space. For "  hi\n", startPos
     * moves 0→2 and endPos moves 4→3, giving substring(2, 4) = "hi". An all-whitespace or empty
     * text ends with startPos past endPos and yields "".
     */
    val description: String
        get() {
            val mDescriptionBody = mDescriptionBody
            if (mDescriptionBody != null) {
                var finalDescription = mDescriptionBody.text.toString()

                // Strip leading and trailing whitespace and control characters
                var startPos = 0
                var endPos = finalDescription.length - 1
                var startPosFound = false
                while (startPos <= endPos) {
                    val character = finalDescription.get(if (!startPosFound) startPos else endPos)
                    val trimChar = character.code <= ' '.code

                    if (!startPosFound) {
                        if (!trimChar) {
                            startPosFound = true
                        } else {
                            startPos++
                        }
                    } else {
                        if (!trimChar) {
                            break
                        }

                        endPos--
                    }
                }

                finalDescription = finalDescription.substring(startPos, endPos + 1)

                return finalDescription
            } else {
                return item!!.description ?: ""
            }
        }
    /**
     * The EditText of the last bound holder, which stays null until the first bind; reads of
     * description come from it.
     */
    private var mDescriptionBody: EditText? = null

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.edit_row_description, parent, false)

        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        mDescriptionBody = viewHolder.description

        if (item != null) {
            mDescriptionBody!!.setText(item!!.description)
        }
    }

    /**
     * Returns false before any bind. After one, it needs a non-null item.
     */
    fun hasUnsavedChanges(): Boolean {
        // This compares the trimmed text, as saved, so whitespace-only edits are no change.
        if (mDescriptionBody != null && description != item!!.description) {
            return true
        }

        return false
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var description: EditText

        init {
            description = v.findViewById(AppResources.id.description)
        }
    }
}
