/*
 * Binds a list of EduTag items to a spinner, showing each tag's name in the
 * list_item_filter_spinner row. Both the selected view and the dropdown rows reuse recycled views
 * through a ViewHolder in the tag. Dropdown rows also get the color_bg_filter background.
 */
package com.bravelio.sprk.util.datamanipulation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.model.EduTag

class EduFilterAdapter(private val mContext: Context, private val mList: List<EduTag>) :
    ArrayAdapter<EduTag>(mContext, android.R.layout.simple_list_item_1, mList) {
    /**
     * Holds the row's text view so a recycled row needs no further lookup.
     */
    class ViewHolder {
        var mTextView: TextView? = null
    }

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewLocal: View? = convertView
        val holder: ViewHolder
        // When nothing is recycled, a new row is inflated and its holder is stored in its tag.
        // Otherwise the passed view is returned with only its text updated.
        if (convertView == null) {
            holder = ViewHolder()
            convertViewLocal = LayoutInflater.from(mContext)
                .inflate(AppResources.layout.list_item_filter_spinner, parent, false);
            holder.mTextView = convertViewLocal.findViewById<View>(AppResources.id.spinner_text) as TextView
            convertViewLocal!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        holder.mTextView?.text = mList[pos].name

        return convertViewLocal!!
    }

    override fun getDropDownView(pos: Int, convertView: View?, parent: ViewGroup): View{
        var convertViewLocal: View? = convertView
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            convertViewLocal = LayoutInflater.from(mContext)
                .inflate(AppResources.layout.list_item_filter_spinner, parent, false)
            holder.mTextView = convertViewLocal.findViewById<View>(AppResources.id.spinner_text) as TextView
            convertViewLocal!!.tag = holder
        } else
            holder = convertViewLocal!!.tag as ViewHolder
        // The background is set on every call, recycled rows included, so each dropdown row
        // carries the filter color.
        convertViewLocal!!.setBackgroundResource(AppResources.color.color_bg_filter)
        holder.mTextView?.text = mList[pos].name

        return convertViewLocal!!
    }
}
