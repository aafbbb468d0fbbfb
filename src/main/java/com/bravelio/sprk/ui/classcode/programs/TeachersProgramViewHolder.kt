/*
 * Binds one teacher-program card in a RecyclerView grid, showing its image, canvas-type icon,
 * title and selection state. Each bind creates new click and long-click listener objects for the
 * current program and position. The companion dispatch methods forward those clicks to the shared
 * ContentGridListener, and create inflates the card layout.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.util.SparseBooleanArray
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
import com.bravelio.sprk.ui.classcode.activities.ActivityItemClickListener
import com.bravelio.sprk.widget.SquareImageView

import androidx.core.content.ContextCompat

class TeachersProgramViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val programImage: SquareImageView = view.findViewById(R.id.program_image)
    private val canvasTypeIcon: ImageView = view.findViewById(R.id.canvas_type_icon)
    private val name: TextView = view.findViewById(R.id.program_name)
    private val selectionHighlight: View = view.findViewById(R.id.selection_highlight)
    private val innerLayout: View = view.findViewById(R.id.card_inner_layout)

    /**
     * Read by adapter position; a position with no entry counts as not selected.
     */
    private val mSelectedItems = SparseBooleanArray()

    fun bindContentViewHolder(program: Program?, position: Int, contentGridListener: ContentGridListener<Program>?) {
        // A null program clears the image, title and listeners left by the previous bind, then returns.
        if (program == null) {
            Glide.with(programImage.context).clear(programImage)
            programImage.setImageResource(R.drawable.program_placeholder)
            name.text = null
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
            return
        }
        // Glide shows the placeholder while loading and on a load error, and the grey fallback
        // when prioritizedImageUrl is null. RESOURCE disk caching stores the decoded,
        // center-cropped result rather than the source bytes.
        Glide
                .with(programImage.context)
                .load(program.prioritizedImageUrl)
                .fallback(R.color.sprk_modal_grey)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.program_placeholder)
                .error(R.drawable.program_placeholder)
                .centerCrop()
                .into(programImage)

        val canvasType = program.canvasType
        // Only these three canvas types set an icon here.
        when (canvasType) {
            CanvasType.DRAW -> canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_draw)
            CanvasType.TEXT -> canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_text)
            CanvasType.BLOCK -> canvasTypeIcon.setImageResource(R.drawable.canvas_type_card_icon_block)
        }

        name.text = program.title

        // Listeners are replaced on every bind, because a recycled holder would otherwise report
        // the program and position from its previous bind.
        itemView.setOnClickListener(ActivityItemClickListener(contentGridListener, 3, program, this))
        itemView.setOnLongClickListener(ContentLongClickHandler(contentGridListener, program, this, position, 2))
        // Both branches are needed because a recycled card may still carry the border and
        // highlight from a selected position.
        if (mSelectedItems.get(position, false)) {
            innerLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.blue_border_button)
            selectionHighlight.visibility = View.VISIBLE
        } else {
            innerLayout.background = null
            selectionHighlight.visibility = View.GONE
        }
    }

    companion object {
        // Called by the click listener objects set up in bindContentViewHolder.
        @JvmStatic
        fun dispatchContentClick(listener: ContentGridListener<Program>?, program: Program, holder: TeachersProgramViewHolder, view: View) {
            listener?.onContentClicked(program, holder.itemView)
        }

        @JvmStatic
        fun dispatchContentLongClick(listener: ContentGridListener<Program>?, program: Program, holder: TeachersProgramViewHolder, position: Int, view: View): Boolean {
            return listener?.onContentLongClicked(program, holder.itemView, position) ?: false
        }

        fun create(parent: ViewGroup): TeachersProgramViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_item_teachers_program, parent, false)
            return TeachersProgramViewHolder(view)
        }
    }
}
