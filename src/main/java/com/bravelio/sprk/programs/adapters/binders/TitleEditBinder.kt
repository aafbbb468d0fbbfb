/*
 * Binds a program's title into an editable row and later reads the edited value back.
 * bindViewHolder keeps the row's EditText in mTitle. title and hasUnsavedChanges read that text,
 * trimmed of spaces and control characters. Until a row has been bound, they fall back to the
 * program's stored title or to false.
 */
package com.bravelio.sprk.programs.adapters.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R
import com.bravelio.sprk.base.detailrows.SingleItemDataBinder
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.adapters.DataBindAdapter

class TitleEditBinder(adapter: DataBindAdapter?) : SingleItemDataBinder<Program, TitleEditBinder.ViewHolder>(adapter) {
    private var mTitle: EditText? = null

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.edit_row_title, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ViewHolder
        mTitle = itemHolder.title

        val item = getItem()
        if (item != null && mTitle != null) {
            mTitle!!.setText(item.title)
        }
    }

    val title: String
        get() = if (mTitle == null) {
            getItem().title
        } else mTitle!!.text.toString().trim { it <= ' ' }

    /**
     * Only the edited text is trimmed before the comparison, so leading or trailing spaces typed
     * by the user do not count as a change.
     */
    fun hasUnsavedChanges(): Boolean {
        return if (mTitle != null) {
            !mTitle!!.text.toString().trim { it <= ' ' }
                    .equals(
                            getItem().title)
        } else {
            false
        }
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: EditText

        init {
            title = v.findViewById(R.id.title)
        }
    }
}
