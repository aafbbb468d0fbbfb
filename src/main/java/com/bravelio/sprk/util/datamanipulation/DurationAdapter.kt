/*
 * Adapts an array of Duration values to a spinner, showing each entry's string resource in the
 * list_item_filter_spinner row for both the closed view and the dropdown. Rows are inflated once
 * and then reused through a ViewHolder kept in the view's tag, so recycled rows skip the
 * spinner_text lookup.
 */
package com.bravelio.sprk.util.datamanipulation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bravelio.sprk.R as AppResources

class DurationAdapter(private val mContext: Context, private val mList: Array<Duration>) :
    ArrayAdapter<Any>(mContext, android.R.layout.simple_list_item_1, mList) {

    /**
     * Class used to group views for each row in the dropdown. This class helps to save extra findViewById
     * calls while scrolling through the list
     */
    class ViewHolder {
        var mTextView: TextView? = null
    }

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        // A null convertView means there is no row to recycle, so one is inflated and its text
        // view cached in the tag. Otherwise the tag is taken to hold a ViewHolder from an earlier
        // call.
        if (convertView == null) {
            holder = ViewHolder()

            convertView = LayoutInflater.from(mContext).inflate(
                AppResources.layout.list_item_filter_spinner,
                parent,
                false
            )
            holder.mTextView = convertView.findViewById<View>(AppResources.id.spinner_text) as TextView
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // resourceId is a string resource id, so setText resolves it from resources rather than
        // showing the number.
        holder.mTextView?.setText(mList[pos].resourceId)

        return convertView
    }

    /**
     * Follows the same inflate-or-reuse path as getView, giving dropdown rows the same layout and
     * text.
     */
    override fun getDropDownView(pos: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertView = LayoutInflater.from(mContext).inflate(
                AppResources.layout.list_item_filter_spinner,
                parent,
                false
            )
            holder.mTextView = convertView.findViewById<View>(AppResources.id.spinner_text) as TextView
            convertView!!.tag = holder
        } else
            holder = convertView.tag as ViewHolder
        holder.mTextView?.setText(mList[pos].resourceId)

        return convertView
    }
}
