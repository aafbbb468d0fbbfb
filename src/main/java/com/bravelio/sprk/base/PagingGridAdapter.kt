/*
 * Base RecyclerView adapter that shows a list of content items plus one trailing progress cell
 * while loading, with subclasses creating and binding the content holders. Construction wires it
 * into the PagingRecyclerView. It installs itself as the adapter and registers a next-page
 * callback that defers to the listener. It sets span sizes so the progress cell fills a row, then
 * attaches the layout manager and records its span count. setItems replaces the list and forces a
 * relayout, while setLoading toggles the trailing cell. Bound cards get a top margin based on
 * their row and a slide-in animation the first time each new position appears.
 */
package com.bravelio.sprk.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bravelio.sprk.R
import com.bravelio.sprk.programs.adapters.AddProgramHolder
import com.bravelio.sprk.ui.ContentGridListener
import timber.log.Timber
import unnamed.Collapsible

abstract class PagingGridAdapter<P, VH : AnimatedViewHolder>(val context: Context, private val recyclerView: PagingRecyclerView, layoutManager: RecyclerView.LayoutManager, val listener: ContentGridListener<P>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * When true, getItemCount adds the extra progress position after the content.
	 */
	internal var mLoading = false
	/**
	 * Highest position animated so far; starting at -1 lets position 0 animate.
	 */
	private var mLastPosition = -1

	private var mIsHorizontal = false
	private var content: List<P> = ArrayList()

	/**
	 * Stays 0 for layout managers that are neither grid kind; setAnimation coerces it to at least
	 * 1.
	 */
	private var mSpanCount = 0

	init {

		mIsHorizontal = if (layoutManager is GridLayoutManager) {
			layoutManager.orientation == LinearLayoutManager.HORIZONTAL
		} else {
			layoutManager.canScrollHorizontally()
		}

		recyclerView.adapter = this
		// collapse asks for the next page only when no load is in flight and the view is not
		// mid-layout, because RecyclerView forbids adapter changes during layout computation.
		recyclerView.setLoadNextPageListener(object : Collapsible {
			override fun canCollapse(): Boolean {
				return listener.canLoadMore(context)
			}

			override fun collapse() {
				if (!mLoading && !recyclerView.isComputingLayout) {
					setLoading(listener.onLoadMore(context))
					if (mLoading) {
						// Posting moves the notify out of the current callback, and the refresh
						// then adds the progress cell.
						Handler(Looper.getMainLooper()).post { notifyAdapterChanged(this@PagingGridAdapter) }
					}
				}
			}

			private fun notifyAdapterChanged(adapter: PagingGridAdapter<*, *>) {
				adapter.notifyDataSetChanged()
			}
		})

		// The lookup is installed before the layout manager is attached, so the first layout
		// already uses it.
		if (layoutManager is GridLayoutManager) {
			layoutManager.spanSizeLookup = getSpanSizeLookup(layoutManager)
		}

		recyclerView.layoutManager = layoutManager

		if (layoutManager is GridLayoutManager) {
			mSpanCount = layoutManager.spanCount
		} else if (layoutManager is StaggeredGridLayoutManager) {
			mSpanCount = layoutManager.spanCount
		}

		recyclerView.setHasFixedSize(true)
	}

	private fun getSpanSizeLookup(layoutManager: GridLayoutManager): GridLayoutManager.SpanSizeLookup {
		return object : GridLayoutManager.SpanSizeLookup() {
			override fun getSpanSize(position: Int): Int {
				var i = -1
				when (getItemViewType(position)) {
					ITEM_PROGRESS -> i = layoutManager.spanCount
					ITEM_CONTENT, ADD_ITEM -> i = 1
				}

				// Clamps a span larger than the recorded count. For example, if the manager now
				// reports 4 spans but 3 were recorded, the progress cell's span of 4 becomes 3.
				if (!(1 <= mSpanCount && mSpanCount < i))
					Timber.d("PagingGridAdapter SpanSize: $i")
				else {
					Timber.w("PagingGridAdapter SpanCount is off SpanSize: $i SpanCount: $mSpanCount")
					i = mSpanCount
				}

				return i
			}
		}
	}

	abstract fun bindContentViewHolder(holder: VH, item: P, position: Int, context: Context, listener: ContentGridListener<P>)

	fun clearAll() {
		setItems(ArrayList())
	}

	abstract fun createAddItemViewHolder(parent: ViewGroup, inflater: LayoutInflater): VH

	abstract fun createContentViewHolder(parent: ViewGroup, inflater: LayoutInflater): VH

	fun getContent(): List<P> {
		return content
	}

	override fun getItemCount(): Int {
		return if (mLoading) content.size + 1 else content.size
	}

	override fun getItemViewType(position: Int): Int {
		// This never returns ADD_ITEM; that type appears only where a subclass overrides this
		// method.
		return if (position >= content.size) {
			ITEM_PROGRESS
		} else ITEM_CONTENT
	}

	val isLoading: Boolean
		get() = mLoading

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// ProgressViewHolder is not an AnimatedViewHolder, so progress cells return here unbound.
		if (holder !is AnimatedViewHolder) return
		if (getItemViewType(position) == ITEM_CONTENT || getItemViewType(position) == ADD_ITEM) {
			bindContentViewHolder(holder as VH, content[position], position, context, listener)
			if (holder.card != null) {
				if (holder is AddProgramHolder) {
					/* Fix margins for static card in grid */
					val marginLayoutParams = holder.card!!.layoutParams
					if (marginLayoutParams is ViewGroup.MarginLayoutParams) {
						val layoutParams = marginLayoutParams as ViewGroup.MarginLayoutParams
						layoutParams.topMargin = 0 // Reset all
						// Positions below the span count sit in the first row. With 3 spans,
						// positions 0 to 2 get no top margin and position 3 gets
						// card_padding_off_edge.
						if (position < mSpanCount) {
							layoutParams.topMargin = 0 // IF in the first line - top margin sould be 0
						} else {
							layoutParams.topMargin = holder.card!!.resources.getDimensionPixelSize(R.dimen.card_padding_off_edge) // IF not in the first line - top margin sould be default
						}
					} else if (marginLayoutParams is RelativeLayout.LayoutParams) {
						val layoutParams = marginLayoutParams as RelativeLayout.LayoutParams
						layoutParams.topMargin = 0 // Reset all
						if (position < mSpanCount) {
							layoutParams.topMargin = 0 // IF in the first line - top margin sould be 0
						} else {
							layoutParams.topMargin = holder.card!!.resources.getDimensionPixelSize(R.dimen.card_padding_off_edge) // IF not in the first line - top margin sould be default
						}
					}
					// Reassigning the params makes the view lay out again with the new margin.
					holder.card!!.layoutParams = marginLayoutParams
				} else {
					/* Fix margins for static card in grid */
					val layoutParams = holder.card!!.layoutParams as RelativeLayout.LayoutParams
					if (position < mSpanCount) {
						layoutParams.topMargin = 0 // IF in the first line - top margin sould be 0
					} else {
						layoutParams.topMargin = holder.card!!.resources.getDimensionPixelSize(R.dimen.card_padding_off_edge) // IF not in the first line - top margin sould be default
					}
					holder.card!!.layoutParams = layoutParams
				}
			}

			setAnimation(holder.container, position)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		var viewHolder: RecyclerView.ViewHolder
		if (viewType != ITEM_PROGRESS) {
			viewHolder = if (viewType == ADD_ITEM) {
				createAddItemViewHolder(parent, LayoutInflater.from(context))
			} else {
				createContentViewHolder(parent, LayoutInflater.from(context))
			}
		} else {
			val itemView = LayoutInflater.from(context).inflate(if (mIsHorizontal)
				R.layout.progress_horizontal_grid_item
			else
				R.layout.progress_grid_item, parent, false)
			viewHolder = ProgressViewHolder(itemView)
		}

		return viewHolder
	}

	/**
	 * Clearing the animation stops a detached view from carrying a running slide-in into its next
	 * binding.
	 */
	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		if (holder is AnimatedViewHolder) {
			val animatedViewHolder = holder as? AnimatedViewHolder
			animatedViewHolder?.container?.clearAnimation()
		}
		super.onViewDetachedFromWindow(holder)
	}

	/**
	 * Animates only positions beyond the highest one seen, so scrolling back does not replay the
	 * effect. The offset staggers by column: with 3 spans, position 5 gives 5 % 3 * 20 = 40 ms.
	 */
	fun setAnimation(viewToAnimate: View, position: Int) {
		if (position > mLastPosition) {
			val animation = AnimationUtils.loadAnimation(context, R.anim.card_slide_in)
			animation.startOffset = (position % mSpanCount.coerceAtLeast(1) * 20).toLong()
			viewToAnimate.startAnimation(animation)
			mLastPosition = position
		}
	}

	val items: List<P> get() = content

	/**
	 * When the list shrinks, for example from 10 items to 4, mLastPosition becomes 4 so that items
	 * later added beyond position 4 animate again.
	 */
	fun setItems(items: List<P>) {
		val prev = content.size
		val current = items.size

		content = items

		if (prev > current) {
			mLastPosition = current
		}

		notifyDataSetChanged()
		val layoutManager = recyclerView.layoutManager
		// The layout manager is assumed to be present, since init sets it.
		layoutManager!!.requestLayout()
	}

	/**
	 * This only changes the flag; callers other than the page callback must notify the adapter
	 * themselves for the progress cell to appear or vanish.
	 */
	fun setLoading(loading: Boolean) {
		if (loading != mLoading) {
			mLoading = loading
		}
	}

	inner class ProgressViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		var progressBar: ProgressBar

		init {
			progressBar = v.findViewById<View>(R.id.progress_bar) as ProgressBar
		}
	}

	/**
	 * View-type codes; only ITEM_CONTENT and ADD_ITEM are visible to subclasses.
	 */
	companion object {
		const val ITEM_CONTENT = 1
		const val ADD_ITEM = 2
		private const val ITEM_PROGRESS = 0
	}
}
