/*
 * Holds the bound message_item layout, so the adapter can set the message and click handlers on
 * each bind.
 */
package com.bravelio.sprk.ui.profile

import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.databinding.MessageItemBinding

class ProfileViewHolder(val viewDataBinding: MessageItemBinding): RecyclerView.ViewHolder(viewDataBinding.root) {
    companion object {
        val LAYOUT = R.layout.message_item
    }
}
