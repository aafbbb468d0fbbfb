/*
 * Binds an array of SortByType values to a spinner and shows each entry through its resourceId
 * string. The closed spinner formats the chosen label into R.string.sort_by. The drop-down list
 * shows the bare labels on a card_gutter background. Both views inflate list_item_spinner and keep
 * a ViewHolder in the view's tag.
 */
package com.bravelio.sprk.util.datamanipulation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.bravelio.sprk.R

class FilterAdapter(
    private val mContext: Context,
    private val mList: Array<SortByType?>
) : ArrayAdapter<Any?>(mContext, android.R.layout.simple_list_item_1, mList) {

    /**
     * The convertView argument is shadowed and ignored, so every drop-down row is inflated afresh.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val convertView: View
        holder = ViewHolder()
        convertView = LayoutInflater.from(mContext).inflate(
            R.layout.list_item_spinner, parent, false
        )
        convertView.setBackgroundResource(R.color.card_gutter)
        holder.mTextView = convertView.findViewById<TextView>(R.id.spinner_text)
        convertView.tag = holder
        // An out-of-range position yields an empty label instead of an index error.
        val textViewTitle = if (position in mList.indices) {
            holder.mTextView!!.context.getString(mList[position]?.resourceId ?: 0)
        } else {
            ""
        }

        holder.mTextView?.text = textViewTitle
        return convertView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View
        val holder: ViewHolder
            // A recycled view is reused with the holder stored in its tag, and only a missing view
            // is inflated.
            if (convertView == null) {
                holder = ViewHolder()
                view = LayoutInflater.from(mContext).inflate(
                    R.layout.list_item_spinner,
                    parent,
                    false
                )
                holder.mTextView = view.findViewById<TextView>(R.id.spinner_text)

                view.tag = holder
            } else {
                view = convertView
                // This cast relies on every recycled view having been created and tagged by this
                // adapter.
                holder = convertView.tag as ViewHolder
            }

        val textViewTitle = if (position in mList.indices) {
            holder.mTextView!!.context.getString(mList[position]?.resourceId ?: 0)
        } else "";
        // Wraps the label in the sort_by format string. For an out-of-range position the argument
        // is "".
        holder.mTextView!!.text = holder.mTextView!!.context.getString(
            R.string.sort_by, textViewTitle
        )
        return view
    }

    /**
     * Caches the spinner_text lookup so recycled views skip findViewById.
     */
    class ViewHolder {
        var mTextView: TextView? = null
    }

}
