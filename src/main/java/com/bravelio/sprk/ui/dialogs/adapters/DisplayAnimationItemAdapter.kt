/*
 * Binds each asset path of one DisplayCategoryManifest to a card cell. When the manifest is
 * flagged as Lottie, the path plays in the LottieAnimationView; otherwise it is loaded as a
 * drawable into the ImageView. Every cell gets an 8 dp black stroke. The cell matching itemSelect
 * by both manifest id and stored position gets its stroke colour from PrefsManager for the current
 * robot type. A tap writes the tapped index into the manifest's position field, then passes the
 * manifest and index to the optional listener.
 */
package com.bravelio.sprk.ui.dialogs.adapters

import android.content.Context
import com.bravelio.sprk.util.getDrawableImage
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.bravelio.sprk.R
import com.bravelio.sprk.model.DisplayCategoryManifest
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.util.NumberUtils
import com.bravelio.sprk.util.PrefsManager

class DisplayAnimationItemAdapter(
    private val context: Context,
    private val itemListener: DisplayDriveClick?,
    private var listAnimations: DisplayCategoryManifest,
    private var itemSelect: DisplayCategoryManifest? = null
) : RecyclerView.Adapter<DisplayAnimationItemAdapter.DisplayDriveItemViewHolder>() {


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DisplayDriveItemViewHolder {
        val v: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.list_item_display_animation, viewGroup, false)
        return DisplayDriveItemViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: DisplayDriveItemViewHolder, position: Int) {
        // The same path is used either as a Lottie asset name or as a drawable lookup key,
        // depending on the manifest's Lottie flag.
        val assetPath = listAnimations.all?.get(position)
        if (listAnimations.isAnimationLottie) {
            viewHolder.imgDisplay.visibility = View.GONE
            viewHolder.lottieView.visibility = View.VISIBLE
            viewHolder.cardImage.strokeWidth = NumberUtils.dpToPx(context, 8)
            viewHolder.cardImage.strokeColor = Color.BLACK
            viewHolder.lottieView.apply {
                setAnimation(assetPath)
                playAnimation()
            }
        } else {
            // A recycled holder may still be running a Lottie animation from an earlier bind, so
            // the animation is stopped before the view is hidden.
            viewHolder.lottieView.cancelAnimation()
            viewHolder.lottieView.visibility = View.GONE
            viewHolder.imgDisplay.visibility = View.VISIBLE
            val drawable =
                context.getDrawableImage(assetPath)
            if (drawable != null) {
                viewHolder.imgDisplay.setImageDrawable(drawable)
            }
            viewHolder.cardImage.strokeWidth = NumberUtils.dpToPx(context, 8)
            viewHolder.cardImage.strokeColor = Color.BLACK
        }

        val defaultColorBorder = context.getColor(android.R.color.black)
        viewHolder.cardImage.setCardBackgroundColor(defaultColorBorder)

        // Both checks are needed for the highlight: the manifest id must equal the selected one,
        // and the selected position must equal this cell. For example, selected id 3 at position 2
        // recolours only cell 2 in the grid for manifest 3. A null itemSelect or null position
        // highlights nothing.
        if (listAnimations.id == itemSelect?.id) {
            itemSelect?.position?.let {
                if (position == it) {
                    PrefsManager.getColour(RobotManager.robotType, false) { red, green, blue ->
                        viewHolder.cardImage.strokeColor = Color.rgb(red, green, blue)
                    }
                    viewHolder.cardImage.strokeWidth = NumberUtils.dpToPx(context, 8)
                }

            }
        }

        // The click handler keeps the position from bind time. It writes that index into
        // listAnimations, which is the same manifest object the list adapter passes in, so the
        // chosen index travels with the manifest.
        viewHolder.itemView.setOnClickListener {
            listAnimations.position = position
            itemListener?.onClickItemDisplayDrive(listAnimations, position)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of the asset path, so equal paths give equal ids. A non-null path is
        // expected at every position.
        return listAnimations.all?.get(position)?.hashCode()?.toLong()!!
    }

    /**
     * Get size of items
     * @return : return size of array items
     */
    override fun getItemCount(): Int {
        // The asset list must be non-null, and its size is the cell count.
        return listAnimations.all?.size!!
    }

    interface DisplayDriveClick {
        fun onClickItemDisplayDrive(item: DisplayCategoryManifest, position: Int)
    }

    /**
     * Display item views holder
     */
    inner class DisplayDriveItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lottieView: LottieAnimationView = view.findViewById(R.id.lottieView)
        val imgDisplay: ImageView = view.findViewById(R.id.imgDisplay)
        val cardImage: MaterialCardView = view.findViewById(R.id.cardImage)

    }
}
