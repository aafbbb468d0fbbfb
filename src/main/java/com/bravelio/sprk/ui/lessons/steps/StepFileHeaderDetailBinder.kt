/*
 * Contributes at most one row, the files header. Its row count depends only on whether the URL
 * list is empty; the URLs themselves are never displayed. setItems replaces the list and
 * refreshes, so the header appears or disappears as the list changes.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.ui.adapters.DataBinder

/**
 * Shows a single header row above a lesson step's files when there are any
 */
class StepFileHeaderDetailBinder(adapter: DataBindAdapter) : DataBinder<StepFileHeaderDetailBinder.ViewHolder>(adapter) {

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    private var urls: List<String> = emptyList()

    override fun newViewHolder(parent: ViewGroup): StepFileHeaderDetailBinder.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.step_row_files_header, parent, false)
        return ViewHolder(view)
    }

    /**
     * The header layout has nothing to fill in, so binding does nothing.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return if (urls.isEmpty()) 0 else 1
    }

    fun setItems(urls: List<String>) {
        this.urls = urls
        notifyBinderDataSetChanged()
    }
}
