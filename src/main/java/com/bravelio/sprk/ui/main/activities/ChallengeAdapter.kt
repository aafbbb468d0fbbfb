/*
 * Pages Challenge items into ChallengeViewHolder cards and passes the listener given at
 * construction to every bind. DiffUtil matches challenges by id and rebinds one when equals
 * reports a difference.
 */
package com.bravelio.sprk.ui.main.activities

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.ui.ContentGridListener

class ChallengeAdapter(private val listener: ContentGridListener<Challenge>) :
    PagedListAdapter<Challenge, ChallengeViewHolder>(challengeCompare) {
    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded yet, and the holder is
        // then left without binding.
        getItem(position)?.let { holder.bindContentViewHolder(it, listener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        // There is only one view type, so viewType is ignored.
        return ChallengeViewHolder.create(parent)
    }

    companion object {
        private val challengeCompare =
            object : DiffUtil.ItemCallback<Challenge>() {
                override fun areItemsTheSame(oldItem: Challenge, newItem: Challenge): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Challenge, newItem: Challenge): Boolean {
                    // Contents are compared through Challenge's own equals, so which fields count
                    // depends on that class.
                    return oldItem == newItem
                }
            }
    }
}
