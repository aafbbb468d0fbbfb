/*
 * Shows a list of messages in a RecyclerView, binding each row's data-bound layout to its message
 * and to the two shared click handlers. New lists arrive through setMessages, which diffs them
 * against the current list and then sends only the resulting inserts, removes, moves and changes
 * to the adapter.
 */
package com.bravelio.sprk.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.messaging.models.Message

class ProfileAdapter(val messageCallback: MessageClick,
                     val shareCallback: MessageClick
): RecyclerView.Adapter<ProfileViewHolder>() {

    /**
     * The adapter's own copy of the shown rows; it is replaced only inside setMessages, so it
     * stays in step with the diff that gets dispatched.
     */
    private val messages: MutableList<Message> = mutableListOf()

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                ProfileViewHolder.LAYOUT,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.viewDataBinding.message = messages[position]
        holder.viewDataBinding.messageClick = messageCallback
        holder.viewDataBinding.shareClick = shareCallback
    }

    fun setMessages(newMessages: List<Message>) {
        val diffCallback = object: DiffUtil.Callback() {
            override fun getOldListSize() = this@ProfileAdapter.messages.size
            override fun getNewListSize() = newMessages.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                newMessages[newItemPosition].id == this@ProfileAdapter.messages[oldItemPosition].id
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                newMessages[newItemPosition] == this@ProfileAdapter.messages[oldItemPosition]
        }

        // The diff is calculated while messages still holds the old list, because the callback
        // reads it; clearing first would make every old size zero. Rows with the same id but
        // unequal messages are reported as changed.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.messages.clear()
        this.messages.addAll(newMessages)

        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
}
