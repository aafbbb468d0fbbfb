/*
 * Binds one program card in a grid. The card's child views are looked up once, when the holder is
 * built. Each bind loads the program image with Glide, picks the canvas-type icon and sets the
 * title. It then sets click handling, selection styling and sharing badges from the Program and
 * the selection flag the adapter passes in. Click handlers, selection style and badge visibility
 * are written in both branches because a holder is reused for different programs.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.widget.SquareImageView

/**
 * When anySyncState is true, cards are clickable whatever the program's sync state; both this
 * constructor and create() default it to false.
 */
class MyProgramViewHolder(view: View, private val anySyncState: Boolean = false) : RecyclerView.ViewHolder(view) {
    var programImage: SquareImageView = view.findViewById(AppResources.id.program_image)
    var canvasTypeIcon: ImageView = view.findViewById(AppResources.id.canvas_type_icon)
    var name: TextView = view.findViewById(AppResources.id.program_name)
    var selectionHighlight: View = view.findViewById<View>(AppResources.id.selection_highlight)
    var innerLayout: View = view.findViewById<View>(AppResources.id.card_inner_layout)
    var programShare: View = view.findViewById<View>(AppResources.id.program_share_image)
    var sharingIsCaringRibbon: View = view.findViewById<View>(AppResources.id.sharing_is_caring_ribbon)
    var sharedWithClassmates: View = view.findViewById<View>(AppResources.id.shared_with_classmates_image)
    var sharedWithTeacher: View = view.findViewById<View>(AppResources.id.shared_with_teacher_image)

    companion object {
        fun create(parent: ViewGroup, anySyncState: Boolean = false): MyProgramViewHolder = MyProgramViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(AppResources.layout.fast_class_my_program_item, parent, false), anySyncState
        )
    }

    fun bindContentViewHolder(
        program: Program?,
        position: Int,
        selected: Boolean,
        listener: ContentGridListener<Program>?
    ) {
        // A null program leaves the holder as it was last bound, including its listeners.
        program ?: return

        // Glide shows program_placeholder while loading and on failure, and the grey colour when
        // prioritizedImageUrl is null. It caches the decoded, cropped image on disk (RESOURCE)
        // rather than the source bytes.
        Glide.with(programImage.context)
                .load(program.prioritizedImageUrl)
                .fallback(AppResources.color.sprk_modal_grey)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(AppResources.drawable.program_placeholder)
                .error(AppResources.drawable.program_placeholder)
                .centerCrop()
                .into(programImage)

        // The share view is disabled for anything not SYNCED. Its click listener below is still
        // set, but Android does not deliver clicks to a disabled view.
        programShare.isEnabled = program.syncState == SyncState.SYNCED
        when (program.canvasType) {
            CanvasType.DRAW -> {
                canvasTypeIcon.setImageResource(AppResources.drawable.canvas_type_card_icon_draw)
            }
            CanvasType.TEXT -> {
                canvasTypeIcon.setImageResource(AppResources.drawable.canvas_type_card_icon_text)
            }
            CanvasType.BLOCK -> {
                canvasTypeIcon.setImageResource(AppResources.drawable.canvas_type_card_icon_block)
            }
            else -> {
            }
        }
        name.text = program.title

        // Click and long-click handlers are attached only for synced programs, unless the holder takes every
        // program (My programs, whose menus work on programs not yet uploaded).
        if (anySyncState || program.syncState == SyncState.SYNCED) {
            itemView.setOnClickListener {
                listener?.onContentClicked(program, itemView)
            }
            itemView.setOnLongClickListener {
                // With no listener the long click returns false, so the event is not consumed.
                listener?.onContentLongClicked(program, itemView, position) ?: false
            }
        } else {
            // Clearing both handlers keeps a recycled holder from firing the previous program's
            // listeners.
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
        }

        // selected comes from the adapter's selection array for this adapter position.
        if (selected) {
            innerLayout.background = ContextCompat.getDrawable(itemView.context, AppResources.drawable.blue_border_button_rectangle)
            selectionHighlight.visibility = View.VISIBLE
        } else {
            innerLayout.background = null
            selectionHighlight.visibility = View.GONE
        }

        programShare.setOnClickListener { view ->
            listener?.shareItem(program, view)
        }

        // The ribbon shows if either sharing flag is set. For example, a program shared only with
        // the teacher shows the ribbon and the teacher badge, and hides the classmates badge.
        sharingIsCaringRibbon.visibility = if (program.sharedWithClassmates || program.sharedWithTeacher) {
            View.VISIBLE
        } else {
            View.GONE
        }
        sharedWithClassmates.visibility = if (program.sharedWithClassmates) {
            View.VISIBLE
        } else {
            View.GONE
        }
        sharedWithTeacher.visibility = if (program.sharedWithTeacher) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
