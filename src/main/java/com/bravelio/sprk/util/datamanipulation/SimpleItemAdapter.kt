/*
 * An array-backed adapter for spinners that puts each item's label into the spinner_text view of
 * list_item_spinner, in both the closed spinner and its drop-down. The label comes from
 * itemToString, so a subclass can change the text without touching view code. getView reuses
 * convertView through a ViewHolder stored in the view's tag. getDropDownView builds a new view on
 * every call. A position outside the array gives an empty label.
 */
package com.bravelio.sprk.util.datamanipulation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.bravelio.sprk.R as AppResources

open class SimpleItemAdapter<T>(private val mContext: Context, mList: Array<T>) : ArrayAdapter<T>(mContext, android.R.layout.simple_list_item_1, mList) {

    private val mList: Array<T> = mList

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored here, so each drop-down row is freshly inflated and given the
        // surface background.
        val viewHolder = ViewHolder()
        val view = LayoutInflater.from(mContext).inflate(AppResources.layout.list_item_spinner, parent, false)
        view.setBackgroundResource(AppResources.color.sprk_surface)
        viewHolder.mTextView = view.findViewById<View>(AppResources.id.spinner_text) as TextView
        view.tag = viewHolder

        if (viewHolder.mTextView != null) {
            viewHolder.mTextView!!.text = if (position >= 0 && position < mList.size) itemToString(mList[position]) else ""
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder

        if (convertView == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(mContext).inflate(AppResources.layout.list_item_spinner, parent, false)
            holder.mTextView = convertView!!.findViewById<View>(AppResources.id.spinner_text) as TextView
            convertView.tag = holder
        } else {
            // A recycled view always comes from the branch above, so its tag is a ViewHolder.
            holder = convertView.tag as ViewHolder
        }

        holder.mTextView!!.text = if (position >= 0 && position < mList.size) itemToString(mList[position]) else ""
        return convertView
    }

    /**
     * Override point for the label text; the default uses the item's own toString.
     */
    open fun itemToString(item: T) : String {
        return item.toString()
    }

    class ViewHolder {
        var mTextView: TextView? = null
    }
}
