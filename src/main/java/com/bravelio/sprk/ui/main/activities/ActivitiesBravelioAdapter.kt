/*
 * Shows lessons in a grid: the inherited getItem supplies each LessonEntity, and every cell is an
 * ActivityViewHolder built with the shared click listener and Glide request manager.
 */
package com.bravelio.sprk.ui.main.activities

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.ui.ActivitiesContentGridListener

class ActivitiesBravelioAdapter(
    private val listener: ActivitiesContentGridListener<LessonEntity>?,
    private val requestManager: RequestManager
) : BaseActivitiesAdapter() {
    /**
     * A null item leaves the holder unbound; the cast holds because onCreateViewHolder only
     * creates ActivityViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = getItem(position)?.let { (holder as ActivityViewHolder).bind(it) } ?: Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ActivityViewHolder.create(parent, listener, requestManager)
    }
}
