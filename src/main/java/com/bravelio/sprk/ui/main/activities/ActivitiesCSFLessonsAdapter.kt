/*
 * Binds a flat list of lessons to ActivityCSFViewHolder rows, each created with the shared click
 * listener and Glide request manager. The list is replaced whole through setItems.
 */
package com.bravelio.sprk.ui.main.activities

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.ui.ActivitiesContentGridListener

class ActivitiesCSFLessonsAdapter (
    private val listener: ActivitiesContentGridListener<LessonEntity>?,
    private val requestManager: RequestManager
) : RecyclerView.Adapter<ActivityCSFViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until setItems is called.
     */
    private var itemList: List<LessonEntity> = arrayListOf()

    override fun onBindViewHolder(holder: ActivityCSFViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityCSFViewHolder {
        return ActivityCSFViewHolder.create(parent, listener, requestManager)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Keeps the caller's list reference and redraws every row, with no per-item change animation.
     */
    fun setItems(items:List<LessonEntity>) {
        this.itemList = items
        notifyDataSetChanged()
    }
}
