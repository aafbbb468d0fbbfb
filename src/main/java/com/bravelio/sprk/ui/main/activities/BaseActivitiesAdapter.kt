/*
 * Gives paged RecyclerView adapters of LessonEntity one shared DiffUtil comparator, and subclasses
 * supply the view holders and binding. When a new PagedList is submitted, the comparator decides
 * which rows are moved, changed or left alone.
 */
package com.bravelio.sprk.ui.main.activities

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.dataaccess.activities.LessonEntity

abstract class BaseActivitiesAdapter :
    PagedListAdapter<LessonEntity, RecyclerView.ViewHolder>(LESSON_COMPARATOR) {

    companion object {
        val LESSON_COMPARATOR: DiffUtil.ItemCallback<LessonEntity> =
            object : DiffUtil.ItemCallback<LessonEntity>() {
                // Rows count as the same lesson when their ids match, whatever else differs.
                override fun areItemsTheSame(oldItem: LessonEntity, newItem: LessonEntity): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: LessonEntity,
                    newItem: LessonEntity
                ): Boolean {
                    // Only these five fields decide whether a row is rebound. A lesson that
                    // differs only in another field, such as paidContent, counts as unchanged.
                    return oldItem.name == newItem.name
                            && oldItem.description == newItem.description
                            && oldItem.modifiedDate == newItem.modifiedDate
                            && oldItem.likeCount == newItem.likeCount
                            && oldItem.image == newItem.image
                }
            }
    }
}
