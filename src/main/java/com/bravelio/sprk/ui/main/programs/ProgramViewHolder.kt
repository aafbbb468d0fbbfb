/*
 * Binds one program card in a grid: the image through Glide, the title, the canvas-type icon, and
 * a click that reports the program to the listener. create inflates the card layout and passes the
 * card view to AnimatedViewHolder. bind is then called for each position, and each call overwrites
 * the image, name and listener from the given program.
 */
package com.bravelio.sprk.ui.main.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.RequestManager
import com.bravelio.sprk.R
import com.bravelio.sprk.base.AnimatedViewHolder
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.widget.SquareImageView

internal class ProgramViewHolder(
    view: View,
    private val listener: ContentGridListener<Program>?,
    private val requestManager: RequestManager)
    : AnimatedViewHolder(view, view.findViewById<View>(R.id.card) as CardView) {

    var programImage: SquareImageView = view.findViewById<View>(R.id.program_image) as SquareImageView
    var canvasTypeIcon: ImageView = view.findViewById<View>(R.id.canvas_type_icon) as ImageView
    var name: TextView = view.findViewById<View>(R.id.program_name) as TextView

    companion object {

        fun create(parent: ViewGroup,
                   listener: ContentGridListener<Program>?,
                   requestManager: RequestManager): ProgramViewHolder {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_item_program_mine, parent, false)
            return ProgramViewHolder(view, listener, requestManager)
        }
    }

    fun bind(content: Program?) {
        // A null program returns at once, so the views keep whatever an earlier bind set.
        if (content == null) return

        itemViewType
        val isTutorial = content.isTutorial
        if (isTutorial) {
            // Tutorials show a drawable resource instead of an image loaded from the program's
            // URL.
            requestManager
                .load(R.drawable.tutorial_art)
                .fallback(R.color.sprk_modal_grey)
                .centerCrop()
                .into(programImage)
            // The when below still runs, so a tutorial whose canvas type is DRAW ends with the
            // draw icon; this block icon stays only for other types.
            canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_block)
        } else {
            // Fallback covers a null URL, the placeholder shows while loading, and error replaces
            // a failed load.
            requestManager
                .load(content.prioritizedImageUrl)
                .fallback(R.color.sprk_modal_grey)
                .placeholder(R.drawable.program_placeholder)
                .error(R.drawable.program_placeholder)
                .centerCrop()
                .into(programImage)
        }

        name.text = if (isTutorial) {
            itemView.context.getString(R.string.tutorial_program_title)
        } else {
            content.title
        }

        // This is set on every bind so a recycled card reports its current program; with a null
        // listener, clicks do nothing.
        itemView.setOnClickListener { listener?.onContentClicked(content, itemView) }

        // Any other canvas type leaves the icon as last set, which on a recycled card may belong
        // to an earlier program.
        when (content.canvasType) {
            CanvasType.DRAW -> canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_draw)
            CanvasType.TEXT -> canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_text)
            CanvasType.BLOCK -> canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_block)
            else -> { /* do nothing */ }
        }
    }
}
