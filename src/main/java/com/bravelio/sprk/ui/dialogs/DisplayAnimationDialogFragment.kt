/*
 * Shows a non-cancelable dialog listing display categories and reports the chosen one, or a null
 * pair on close, to a listener. onCreate assembles the list: one Lottie category built from every
 * drive animation that has a Lottie path, followed by the robot's static image categories.
 * handleGridDisplay gives the first page to a RecyclerView inside a NestedScrollView. Scrolling to
 * the bottom triggers loadMore, which appends the next page after a 200 ms delay. currentSize,
 * nextLimit, isLoading and canLoadMore are shared by these steps and track how much of the list
 * has been paged in.
 */
package com.bravelio.sprk.ui.dialogs

import android.graphics.Color
import com.bravelio.sprk.util.isChromebookTabletMode
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravelio.sprk.R
import com.bravelio.sprk.databinding.DialogDisplayAnimationBinding
import com.bravelio.sprk.model.DisplayAssetName
import com.bravelio.sprk.model.DisplayCategoryManifest
import com.bravelio.sprk.model.DisplayManifest
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.ui.dialogs.adapters.DisplayAnimationListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * show assigns the listener and current item directly on a new instance before showing it, while
 * arguments stays an empty Bundle.
 */
class DisplayAnimationDialogFragment : DialogFragment() {
    /**
     * Receives the chosen category and its adapter position, or null for both when the close
     * button is pressed.
     */
    private var animationListener: ((item: DisplayCategoryManifest?, position: Int?) -> Unit)? = null
    private var binding: DialogDisplayAnimationBinding? = null
    /**
     * Scratch values, read from the layout manager on each bottom-of-scroll event.
     */
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * Becomes false once loadMore hands over the final, possibly short, slice, and no load starts
     * after that.
     */
    private var canLoadMore = true
    /**
     * Set when a load is scheduled and cleared at its end, so scroll events during the 200 ms
     * delay don't queue more loads.
     */
    private var isLoading = false
    /**
     * A load starts when the last visible row is within this many rows of the item count.
     */
    private val visibleThreshold = 5
    /**
     * Index in listImageAssets where the next page begins; it advances by nextLimit for each full
     * page.
     */
    var currentSize = 0
    /**
     * Page size: a fifth of the category count, but at least one.
     */
    var nextLimit = 0
    private var listAnimationAssets = ArrayList<DisplayManifest>()
    /**
     * Full category list, with the Lottie drive-animation category at index 0 and the static image
     * categories after it.
     */
    private var listImageAssets = ArrayList<DisplayCategoryManifest>()
    /**
     * The list given to the adapter when it is created, so it holds only the first page.
     */
    private var rowsArrayList = ArrayList<DisplayCategoryManifest>()
    /**
     * Passed to the adapter along with the rows.
     */
    private var itemCurrent: DisplayCategoryManifest? = null
    private var positionCurrent: Int? = null
    /**
     * Scroll offset saved when a load starts and restored after the inserted rows are laid out.
     */
    var scrollYCurrent: Int = 0
    /**
     * Runs the delayed loads on the main thread; its pending posts are removed in onDestroyView.
     */
    private val loadHandler = Handler(Looper.getMainLooper())
    private var loadJob: Job? = null

    companion object {
        @JvmField
        val TAG: String = DisplayAnimationDialogFragment::class.java.name

        @JvmStatic
        fun show(
            fm: FragmentManager,
            itemCurrent: DisplayCategoryManifest?,
            position: Int?,
            listener: ((item: DisplayCategoryManifest?, position: Int?) -> Unit),
        ): DisplayAnimationDialogFragment {
            return DisplayAnimationDialogFragment()
                .apply {
                    arguments = Bundle()
                    this.positionCurrent = position
                    this.itemCurrent = itemCurrent
                    animationListener = listener
                    this.show(
                        fm,
                        TAG
                    )
                }
        }
    }

    /**
     * Applies the rounded-corner dialog style.
     */
    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists at this point, so its size can be set here.
        this.setHeightPercent(this)
    }


    /**
     * Width -1 and height -2 are the MATCH_PARENT and WRAP_CONTENT layout constants. A landscape
     * tablet 2000 px wide gets width 1000, a landscape phone 75 %, a portrait tablet 60 %, and a
     * portrait phone keeps full width. Height is 85 % of the screen, except in landscape outside
     * Chromebook tablet mode, where it wraps its content.
     */
    private fun setHeightPercent(fragment: DialogFragment) {
        var width = -1
        if (fragment.context.isLandscapeMode()) {
            if (fragment.context.isTablet() || fragment.context.isChromebookTabletMode()) {
                width = (fragment.resources.displayMetrics.widthPixels * 0.5f).toInt()
            } else {
                width = (fragment.resources.displayMetrics.widthPixels * 0.75f).toInt()
            }
        } else {
            if (fragment.context.isTablet() || fragment.context.isChromebookTabletMode()) {
                width = (fragment.resources.displayMetrics.widthPixels * 0.6f).toInt()
            }
        }

        val height = if (fragment.context.isLandscapeMode()) {
            if (fragment.context.isChromebookTabletMode()) {
                (fragment.resources.displayMetrics.heightPixels * 0.85f).toInt()
            } else {
                -2
            }
        } else {
            (fragment.resources.displayMetrics.heightPixels * 0.85f).toInt()
        }
        fragment.dialog?.window?.setLayout(width, height)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These animations become the single category placed at index 0 of listImageAssets.
        listAnimationAssets = RobotManager.driveAnimationManifest
        val nameDriveAnimation =
            DisplayAssetName(en = getString(R.string.drive_animation))
        val driveAnimation = DisplayCategoryManifest(
            "animation",
            name = nameDriveAnimation,
            all = arrayListOf(),
            isAnimationLottie = true,
        )
        // Assets without a Lottie path are skipped, so the category can hold fewer entries than
        // the manifest.
        for (animationAsset in listAnimationAssets) {
            animationAsset.paths?.lottie?.let { driveAnimation.all?.add(it) }
        }
        listImageAssets.add(driveAnimation)

        val listStaticAssets = RobotManager.driveImageCategoryManifest
        listImageAssets.addAll(listStaticAssets)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only between onCreateView and onDestroyView, and all other code
        // reaches it through safe calls.
        binding = DialogDisplayAnimationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with onResume, which registers this dialog with the hosting BaseActivity.
        if (activity != null && activity is BaseActivity) {
            (activity as? BaseActivity)?.clearDialogFromActivity()
        }
    }

    override fun onDestroyView() {
        dialog?.setDismissMessage(null)
        // Removing pending posts and cancelling the job keeps a scheduled load from starting or
        // continuing once the view is gone.
        loadHandler.removeCallbacksAndMessages(null)
        loadJob?.cancel()
        super.onDestroyView()
        binding = null
    }


    override fun onResume() {
        super.onResume()
        // Registers this dialog with the hosting BaseActivity on every resume, which onDestroy
        // undoes, and dismisses the activity's progress dialog.
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).setDialogFromActivity(this)
        }
        (activity as? BaseActivity)?.dismissProgressDialog()
    }

    override fun onViewCreated(viewGroup: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewGroup, savedInstanceState)
        binding?.dialogClose?.setOnClickListener {
            // Close always dismisses, and reports to the listener when one is set.
            if (this.animationListener != null) {
                animationListener?.invoke(
                    null,
                    null
                )
            }
            dismiss()
        }

        // The list is set up even when there is no dialog; only the dialog settings below are
        // skipped.
        handleGridDisplay()
        if (dialog == null) {
            return
        }
        // Back presses and outside touches don't close the dialog, which leaves the close button
        // and an item click as the ways out.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Clears the default window background, so only the inflated layout is drawn.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun handleGridDisplay() {
        binding?.rcyImage?.layoutManager = LinearLayoutManager(context)
        // The first page holds a fifth of the categories, and nextLimit stays the page size for
        // every later load. With 23 categories nextLimit is 4, the first page is indices 0 until 4
        // and currentSize becomes 4. With fewer than 5 categories nextLimit is 1.
        nextLimit = (listImageAssets.size / 5).coerceAtLeast(1)
        rowsArrayList.addAll(listImageAssets.subList(currentSize, nextLimit))
        nextLimit = (listImageAssets.size / 5).coerceAtLeast(1)
        // currentSize now points at the first category that is not yet shown.
        currentSize += nextLimit
        binding?.rcyImage?.let {
            context?.let { it1 ->
                DisplayAnimationListAdapter(
                    it1,
                    object :
                        DisplayAnimationListAdapter.DisplayDriveListClick {
                        override fun onClickItemDisplayDrive(
                            item: DisplayCategoryManifest,
                            position: Int
                        ) {
                            // Without a listener, a click does nothing and the dialog stays open.
                            if (this@DisplayAnimationDialogFragment.animationListener != null) {
                                animationListener?.invoke(
                                    item,
                                    position
                                )
                                dismiss()
                            }
                        }
                    },
                    rowsArrayList, itemCurrent
                )
            }.also { adapter -> it.adapter = adapter }
        }
        // The listener goes on the outer NestedScrollView, because the list scrolls inside it.
        initScrollListener()
    }


    private fun initScrollListener() {
        // Acts only when scrollY reaches the bottom, which is content height minus viewport
        // height. With content of 3000 px and a viewport of 1000 px, that is from scrollY 2000.
        binding?.scrollAnimation?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY >= scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight) {
                    val linearLayoutManager = binding?.rcyImage?.layoutManager as LinearLayoutManager?
                    linearLayoutManager?.apply {
                        totalItemCount = itemCount
                        lastVisibleItem = findLastVisibleItemPosition()

                        if (!isLoading && canLoadMore) {
                            // With 8 items and the last visible row at position 3, 8 <= 3 + 5
                            // holds and a load begins.
                            if (totalItemCount <= lastVisibleItem + visibleThreshold) {
                                binding?.loading?.visibility = View.VISIBLE
                                isLoading = true
                                scrollYCurrent = scrollY
                                loadMore()
                            }
                        }
                    }
                }
            })
    }


    private fun loadMore() {

        // Loading waits 200 ms while the spinner is visible, then picks the next slice on the main
        // dispatcher. View changes happen only inside withContext(Dispatchers.Main).
        loadHandler.postDelayed({
            val scope = CoroutineScope(Dispatchers.Main)
            loadJob = scope.launch {
                // When what remains fits in one page, the whole tail is handed over and loading
                // stops; otherwise exactly one page goes over and currentSize advances. With 23
                // categories and a page size of 4, currentSize moves through 4, 8, 12, 16 and 20.
                // At 20 the last 3 categories go out and canLoadMore becomes false.
                if (listImageAssets.size - currentSize <= nextLimit) {
                    canLoadMore = false
                    (binding?.rcyImage?.adapter as? DisplayAnimationListAdapter)?.setItems(
                        listImageAssets.subList(
                            currentSize,
                            listImageAssets.size
                        )
                    )
                } else {
                    (binding?.rcyImage?.adapter as? DisplayAnimationListAdapter)?.setItems(
                        listImageAssets.subList(
                            currentSize,
                            currentSize + nextLimit
                        )
                    )
                    // The final-slice branch leaves currentSize unchanged, and the insert range
                    // below relies on that.
                    currentSize += nextLimit
                }
                withContext(Dispatchers.Main) {
                    binding?.loading?.visibility = View.GONE
                    // Whether loading has stopped chooses the inserted range. With 23 categories
                    // and currentSize 16, it reports 4 items inserted from position 16.
                    if (!canLoadMore) {
                        // On this path currentSize was not advanced, so the range starts there and
                        // covers the rest, which is 20 and 3 in the example above.
                        binding?.rcyImage?.adapter?.notifyItemRangeInserted(
                            currentSize,
                            listImageAssets.size - currentSize
                        )
                    } else {
                        binding?.rcyImage?.adapter?.notifyItemRangeInserted(
                            currentSize - nextLimit,
                            nextLimit
                        )
                    }
                    // Posted so the saved offset is restored after the inserted rows change the
                    // layout.
                    binding?.scrollAnimation?.post {
                        binding?.scrollAnimation?.scrollY = scrollYCurrent
                    }
                    // Cleared last, so a new load can start only after this one has updated the
                    // list.
                    isLoading = false
                }
            }

        }, 200)

    }
}
