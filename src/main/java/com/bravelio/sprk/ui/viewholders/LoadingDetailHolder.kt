/*
 * Loading row: create inflates detail_row_loading into the parent without attaching it, and
 * binding does nothing, so the row shows only that layout.
 */
package com.bravelio.sprk.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R

class LoadingDetailHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindContentViewHolder() {}

    companion object {
        fun create(parent: ViewGroup): LoadingDetailHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.detail_row_loading, parent, false)
            return LoadingDetailHolder(view)
        }
    }
}
