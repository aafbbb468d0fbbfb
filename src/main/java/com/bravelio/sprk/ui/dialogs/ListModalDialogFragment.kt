package com.bravelio.sprk.ui.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.util.convertBetweenRanges

/**
 * The abstract views are read once in onCreateView, so subclasses must return built views by then.
 */
abstract class ListModalDialogFragment : BaseDialogFragment() {

    private lateinit var mActionButtons: List<View>
    private lateinit var mButtonMask: View
    private lateinit var mButtonContainer: View

    private var mActionButtonsTranslation =
        0f //This handles the motion of the ActionButtons when the user scrolls
    private var mActionButtonsBottomOffset =
        0f //This handles the positioning of the button when the content is smaller then the screen size

    private lateinit var mRecyclerView: RecyclerView

    open val finalPaddingResource: Int
        get() = AppResources.dimen.detail_action_bottom_final_padding

    abstract val recyclerView: RecyclerView

    abstract val rootView: View

    abstract val actionButtonContainer: View

    abstract val buttonMask: View

    abstract val actionButtons: List<View>


    /**
     * The Recycler view has a measurable height so we use it
     * to compare with the screen height, we need to know for
     * known how much do we need to raise the Action buttons
     * so they dont go off screen.
     * Notice we can not raise the buttons on the layout
     * because then if the content is big enough to scroll
     * then we will have a ugly floating content.
     */
    internal fun adjustButtonOffset() {
        if (activity == null) return
        // Returns until the RecyclerView has a layout manager.
        mRecyclerView.layoutManager ?: return //not loaded yet

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        val layoutManager = mRecyclerView.layoutManager!!
        var lastChildrenHeight = 0
        // Sums only the children currently laid out, not the full list.
        for (childNumber in 0 until layoutManager.childCount) {
            lastChildrenHeight += mRecyclerView.layoutManager!!.getChildAt(childNumber)!!.measuredHeight
        }
        // Space below the RecyclerView. Example: screen 2000, bottom 1800, so mask is 200.
        // Children totalling 1000 (< 1800) give an offset of 2000 - 1000 - 200 = 800, raising the
        // buttons 800 px to sit under the content.
        val mask = screenHeight - mRecyclerView.bottom

        if (lastChildrenHeight < screenHeight - mask) {
            mActionButtonsBottomOffset = screenHeight.toFloat() - lastChildrenHeight - mask
        } else {
            mActionButtonsBottomOffset = 0f
        }

        repositionActionButtons()

    }

    /**
     * Take the translation and offset to position the buttons
     * this happens when we scroll the recycler or when the bottom
     *  of that recycler is lower than the screen. For that reason
     *  to subtract the newTranslation to the bottomOffset.
     *
     */
    private fun repositionActionButtons() {
        // The scroll translation is ≤ 0. Subtracting the offset raises the buttons further.
        mButtonContainer.translationY = mActionButtonsTranslation - mActionButtonsBottomOffset
    }


    fun forceActionButtonPositionUpdate() {
        // A 1 px scroll triggers onScrolled to recompute the translation, at the cost of shifting
        // scrollable content by one pixel.
        mRecyclerView.scrollBy(0, 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        mButtonContainer = actionButtonContainer
        mButtonMask = buttonMask
        mActionButtons = actionButtons
        with(recyclerView) {
            mRecyclerView = this
            addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)


                    val verticalScrollExtent: Int = recyclerView.computeVerticalScrollExtent()
                    val verticalScrollOffset: Int = recyclerView.computeVerticalScrollOffset()
                    val verticalScrollRange: Int = recyclerView.computeVerticalScrollRange()
                    // Pixels left to scroll. Example: range 3000, extent 1800, offset 1100 gives
                    // 100.
                    var actionButtonTranslation =
                        verticalScrollRange - (verticalScrollExtent + verticalScrollOffset)

                    // Resources below need an attached fragment.
                    if (!isAdded || isDetached || isRemoving) return

                    val finalPadding =
                        this@ListModalDialogFragment.resources.getDimensionPixelOffset(finalPaddingResource)
                    // Clamps overscroll, which can make the remainder negative.
                    if (actionButtonTranslation < 0) {
                        actionButtonTranslation = 0
                    }
                    // Within finalPadding of the end, buttons slide up by the remainder mapped
                    // onto 0..finalPadding.
                    if (actionButtonTranslation <= finalPadding) {
                        mActionButtonsTranslation =
                            -1f * actionButtonTranslation.convertBetweenRanges(
                                fromMinValue = 0,
                                fromMaxValue = finalPadding,
                                toMinValue = 0,
                                toMaxValue = finalPadding
                            )
                        repositionActionButtons()

                        // Toggles only between VISIBLE and INVISIBLE; a GONE mask stays GONE.
                        if (mButtonMask.visibility == View.VISIBLE) {
                            mButtonMask.visibility = View.INVISIBLE
                        }
                        // Elevation is the full button elevation at the very end and falls to 0 at
                        // finalPadding away. Beyond that, the else branch restores full elevation.
                        val elevation = actionButtonTranslation.convertBetweenRanges(
                            fromMinValue = 0,
                            fromMaxValue = finalPadding,
                            toMinValue = this@ListModalDialogFragment.resources.getDimensionPixelOffset(
                                AppResources.dimen.detail_action_button_elevation
                            ),
                            toMaxValue = 0
                        )
                        mActionButtons.forEach { it.z = elevation.toFloat() }
                    } else {
                        mActionButtonsTranslation = 0f
                        repositionActionButtons()

                        if (mButtonMask.visibility == View.INVISIBLE) {
                            mButtonMask.visibility = View.VISIBLE
                        }
                        mActionButtons.forEach {
                            it.z = this@ListModalDialogFragment.resources.getDimensionPixelOffset(
                                AppResources.dimen.detail_action_button_elevation
                            ).toFloat()
                        }
                    }
                }
            })
            addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    // Deferred so the new child is measured before heights are summed. Each attach
                    // or detach posts its own recomputation.
                    Handler(Looper.getMainLooper()).postDelayed({ adjustButtonOffset() }, 50)
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    Handler(Looper.getMainLooper()).postDelayed({ adjustButtonOffset() }, 5)
                }
            })
        }

        return rootView
    }

    fun showActionButtons() {
        // Fades the buttons and mask to fully opaque over 500 ms.
        mButtonContainer.animate().alpha(1f).setDuration(500).start()
        mButtonMask.animate().alpha(1f).setDuration(500).start()
    }
}
