/*
 * Fills one metadata row of a lesson detail list with the lesson's grade or grade range, its
 * duration name and a comma-separated list of its tags. The adapter gets a holder from create(),
 * which inflates the row layout, and then calls bindContentViewHolder for each lesson it shows.
 * Grade names are looked up in the grade levels held by EduPlatformTags.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.model.Tag
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.util.EduPlatformTags
import org.apache.commons.lang3.text.WordUtils

class TagsDetailHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var grade: TextView = view.findViewById(R.id.grade_text)
    private var duration: TextView = view.findViewById(R.id.duration_text)
    private var tagContainer: View = view.findViewById(R.id.tag_container)
    private var tag: TextView = view.findViewById(R.id.tags_text)

    fun bindContentViewHolder(lesson: Lesson?) {
        grade.text = getGradeAsString(lesson)
        duration.text = lesson?.duration?.name ?: ""
        // An empty tag string hides the whole tag container, so a recycled row never shows an
        // empty tag label or the text of an earlier lesson.
        tagsAsString(lesson).also {
            if (it.isEmpty()) {
                tagContainer.visibility = View.GONE
            } else {
                tagContainer.visibility = View.VISIBLE
                tag.text = it
            }
        }
    }

    /**
     * Any grade of 15 or above uses the level with id 15, and an id with no match, or a null
     * lesson, gives "0". For example, minimum 3 and maximum 18 formats the names of ids 3 and 15
     * into grade_range, while equal bounds return a single name.
     */
    private fun getGradeAsString(item: Lesson?): String {
        val grade = if ((item?.minimumGrade ?: 0) >= 15) {
            EduPlatformTags.eduGradeLevels?.find {
                it.id == 15
            }?.name
        } else {
            EduPlatformTags.eduGradeLevels?.find {
                it.id == item?.minimumGrade
            }?.name
        } ?: "0"
        return if (item?.minimumGrade != item?.maximumGrade) {
            val high = if ((item?.maximumGrade ?: 0) >= 15) {
                EduPlatformTags.eduGradeLevels?.find {
                    it.id == 15
                }?.name
            } else {
                EduPlatformTags.eduGradeLevels?.find {
                    it.id == item?.maximumGrade
                }?.name
            } ?: "0"
            itemView.context.getString(R.string.grade_range, grade, high)
        } else {
            grade
        }
    }

    /**
     * Tags are joined as theme, then subject, then class tags. Two tags give "a, b " with a space
     * after the last one. capitalizeFully then lowercases every word and capitalizes its first
     * letter, and no tags give an empty string.
     */
    private fun tagsAsString(item: Lesson?): String {
        val sb = StringBuilder()
        arrayListOf<Tag>().apply {
            addAll(item?.themeTags ?: emptyList())
            addAll(item?.subjectTags ?: emptyList())
            addAll(item?.classTags ?: emptyList())
            if (isNotEmpty()) {
                for (i in 0 until size) {
                    sb.append(get(i).title)
                    if (i < size - 1) {
                        sb.append(COMMA)
                    }
                    sb.append(SPACE)
                }
            }
        }
        return WordUtils.capitalizeFully(sb.toString())
    }

    companion object {

        private const val COMMA = ","
        private const val SPACE = " "

        /**
         * The view is not attached to the parent here because RecyclerView adds the row itself.
         */
        fun create(parent: ViewGroup): TagsDetailHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.detail_row_metadata,
                parent,
                false
            )
            return TagsDetailHolder(view)
        }
    }

}
