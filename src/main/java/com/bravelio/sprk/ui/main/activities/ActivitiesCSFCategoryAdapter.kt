/*
 * Shows a vertical list of categories, each row a title above its own nested list of lessons.
 * setItems swaps in the category list and redraws everything. For each row, onBindViewHolder
 * builds a fresh vertical layout manager and an ActivitiesCSFSubCategoryAdapter fed that row's
 * subItems, passing on the same listener and Glide request manager. All nested lists share one
 * RecycledViewPool, so lesson views can be reused between rows.
 */
package com.bravelio.sprk.ui.main.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bravelio.sprk.R
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.model.CSFCategory
import com.bravelio.sprk.ui.ActivitiesContentGridListener
import com.bravelio.sprk.util.Util

class ActivitiesCSFCategoryAdapter(
    private val listener: ActivitiesContentGridListener<LessonEntity>?,
    private val requestManager: RequestManager
) : RecyclerView.Adapter<ActivitiesCSFCategoryAdapter.CSFItemViewHolder>() {

    /**
     * Replaced as a whole by setItems; it starts empty, so getItemCount is 0 until then.
     */
    private var itemList: List<CSFCategory> = arrayListOf()
    /**
     * Shared by every row's nested RecyclerView, attached in onBindViewHolder.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(viewHolder: CSFItemViewHolder, position: Int) {
        val csfItem = itemList[position]
        // Only the first row shows the QR scanner button; the else branch hides it again because a
        // recycled holder may have shown it at position 0.
        if (position == 0) {
            viewHolder.qrCodeScanner.visibility = View.VISIBLE
            viewHolder.qrCodeScanner.setOnClickListener {
                listener?.qrCodeClicked(viewHolder.qrCodeScanner)
            }
        } else viewHolder.qrCodeScanner.visibility = View.GONE
        // Visibility is set in both branches on every bind because holders are reused across
        // positions and would otherwise keep the previous row's state.
        if (Util.isChromebook()) {
            viewHolder.reloadPage.visibility = View.VISIBLE
        } else {
            viewHolder.reloadPage.visibility = View.GONE
        }
        viewHolder.reloadPage.setOnClickListener {
            listener?.onReloadPageClicked(viewHolder.qrCodeScanner)
        }
        viewHolder.csfItemTitle.text = csfItem.csfItemTitle

        val layoutManager = LinearLayoutManager(
            viewHolder.recyclerView.context,
            RecyclerView.VERTICAL, false
        )
        // A new sub-adapter is made on each bind, so a row scrolled back into view rebuilds its
        // nested list from csfItem.subItems.
        val subItemAdapter =
            ActivitiesCSFSubCategoryAdapter(listener, requestManager)
        subItemAdapter.setItems(csfItem.subItems)
        viewHolder.recyclerView.layoutManager = layoutManager
        viewHolder.recyclerView.adapter = subItemAdapter

        viewHolder.recyclerView.setRecycledViewPool(viewPool)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CSFItemViewHolder {
        val root =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.category_item, viewGroup, false)
        return CSFItemViewHolder(root)
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setItems(items: List<CSFCategory>) {
        this.itemList = items
        // Rebinds every row, which also rebuilds every nested adapter.
        notifyDataSetChanged()
    }

    inner class CSFItemViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val csfItemTitle: TextView = itemView.findViewById(R.id.category_item_title)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.category_item_recycler_view)
        val qrCodeScanner: ImageButton = itemView.findViewById(R.id.scanner_image)
        val reloadPage: ImageButton = itemView.findViewById(R.id.reload_page)
    }
}
