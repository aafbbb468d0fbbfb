/*
 * Shows the title row of a lesson detail list, with a layout inflated by create() and text set
 * through bindContentViewHolder.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R

class TitleDetailHolder(view: View) : RecyclerView.ViewHolder(view) {

    var detailTitle: TextView = view.findViewById(R.id.detail_title)

    /**
     * A null title sets empty text, which clears the title left by an earlier binding when the row
     * is reused.
     */
    fun bindContentViewHolder(title: String?) {
        detailTitle.text = title ?: ""
    }

    companion object {

        fun create(
            parent: ViewGroup
        ): TitleDetailHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.detail_row_title,
                parent,
                false
            )
            return TitleDetailHolder(view)
        }
    }

}
