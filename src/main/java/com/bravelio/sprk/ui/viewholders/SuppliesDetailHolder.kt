/*
 * Binds one row that shows a lesson's things-you-need text, inflated from its own layout by the
 * create factory.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R
import com.bravelio.sprk.model.lesson.Lesson

/**
 * Shows the "things you need" text for the given lesson.
 *
 */
class SuppliesDetailHolder(view: View): RecyclerView.ViewHolder(view) {

    private var body: TextView = view.findViewById<View>(R.id.body) as TextView

    companion object {
        fun create(parent: ViewGroup): SuppliesDetailHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.detail_row_supplies, parent, false)
            return SuppliesDetailHolder(view = view)
        }
    }

    fun bindContentViewHolder(latestLesson: Lesson?) {
        // A null lesson or null text clears the body, so a reused row never keeps the previous
        // lesson's text.
        body.text = latestLesson?.thingsYouNeed ?: ""
    }
}
