/*
 * Shows one program card with its image loaded through Glide, a canvas type icon, the title, the
 * author text, a relative modified date and a selection border and highlight. The adapter builds
 * each holder through create, which inflates the card layout. The init block then looks up the
 * child views once, so each bind only reassigns them. Each bind sets or clears every view and both
 * click listeners, because a holder is reused for different positions.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.util.SparseBooleanArray
import androidx.core.content.ContextCompat
import com.bravelio.sprk.util.getLocalizedRelativeDateString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide
import com.bravelio.sprk.R
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.widget.SquareImageView


class StudentsProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var programImage: SquareImageView
    var canvasTypeIcon: ImageView
    var name: TextView
    var programDate: TextView
    var programUser: TextView
    var selectionHighlight: View
    var innerLayout: View
    private val mSelectedItems: SparseBooleanArray = SparseBooleanArray()

    fun bindContentViewHolder(
        program: Program?,
        position: Int,
        listener: ContentGridListener<Program>?
    ) {
        // A null item clears the program views and listeners left from an earlier bind.
        if (program == null) {
            // Clearing the Glide request stops a load started for the earlier item from finishing
            // into this reused view.
            Glide.with(programImage.context).clear(programImage)
            programImage.setImageResource(R.drawable.program_placeholder)
            canvasTypeIcon.setImageDrawable(null)
            name.text = null
            programUser.text = null
            programDate.text = null
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
            return
        }
        val imageUrl = program.prioritizedImageUrl
        // Glide shows the placeholder while loading and on error, and the grey fallback when the
        // URL is null; DiskCacheStrategy.RESOURCE caches the decoded, transformed image instead of
        // the source data.
        Glide.with(programImage.context)
            .load(imageUrl)
            .fallback(R.color.sprk_modal_grey)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.program_placeholder)
            .error(R.drawable.program_placeholder)
            .centerCrop()
            .into(programImage)
        val canvasType = program.canvasType
        when (canvasType) {
            CanvasType.BLOCK -> {
                canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_block)
            }
            CanvasType.TEXT -> {
                canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_text)
            }
            CanvasType.DRAW -> {
                canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_draw)
            }
        }
        name.text = program.title
        // The lambdas capture the program and position of this bind, and the next bind replaces
        // both listeners.
        itemView.setOnClickListener {
            listener?.onContentClicked(program, itemView)
        }
        itemView.setOnLongClickListener {
            // A long-click handler must return a Boolean, so with no listener it returns false and
            // the long press is not consumed.
            listener?.onContentLongClicked(program, itemView, position) ?: false
        }
        programUser.text = program.kidOrParent
        // A null modifiedDate sets the date text to null, so the earlier item's date is not kept.
        programDate.text =
            program.modifiedDate?.let { it.getLocalizedRelativeDateString(programDate.context) }
        // Both branches set the background and the visibility, so a reused holder does not keep
        // another position's selection look.
        if (mSelectedItems.get(position, false)) {
            innerLayout.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.blue_border_button)
            selectionHighlight.visibility = View.VISIBLE
        } else {
            innerLayout.background = null
            selectionHighlight.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): StudentsProgramViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.card_item_students_program, parent, false)
            return StudentsProgramViewHolder(view)
        }
    }

    init {
        programImage = view.findViewById(R.id.program_image)
        canvasTypeIcon = view.findViewById(R.id.canvas_type_icon)
        name = view.findViewById(R.id.program_name)
        programDate = view.findViewById(R.id.program_date)
        programUser = view.findViewById(R.id.program_user)
        selectionHighlight = view.findViewById(R.id.selection_highlight)
        innerLayout = view.findViewById(R.id.card_inner_layout)
    }
}
