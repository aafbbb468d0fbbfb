/*
 * Shows a full-screen, non-swipeable pager of sensor charts for one program session and opens it
 * on the data type passed in its arguments. onCreateView reads the arguments, builds a
 * FullscreenChartPagerAdapter on the child fragment manager, and wires the previous, next, share
 * and close buttons. onStart jumps to the requested page. onPageSelected refreshes the title and
 * arrow states and writes the shown type back into the arguments. On phones, onResume saves the
 * activity's requested orientation and forces landscape, and onPause restores the saved value.
 */
package com.bravelio.sprk.robot.sensor

import com.bravelio.sprk.util.isTablet
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SPRKFragment
import com.bravelio.sprk.widget.NoSwipeViewPager

class FullscreenRobotSensorChartFragment : SPRKFragment(), ViewPager.OnPageChangeListener {
    private lateinit var mScreenTitle: TextView
    private lateinit var mAdapter: FullscreenChartPagerAdapter
    private lateinit var mViewPager: NoSwipeViewPager
    private lateinit var mPreviousChartButton: ImageButton
    private lateinit var mNextChartButton: ImageButton
    /**
     * Set only when the host context implements FullScreenChartListener, and cleared in onDetach.
     * While it is null, the close button does nothing.
     */
    private var mChartListener: FullScreenChartListener? = null
    /**
     * Orientation the activity requested before this fragment forced landscape. onResume records
     * it and onPause restores it.
     */
    private var currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun getAnalyticsScreenTitle(): String {
        return ""
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FullScreenChartListener) {
            mChartListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_fullscreen_robot_sensor_chart, container, false)
        val closeButton = v.findViewById<ImageView>(R.id.dialog_close)
        mViewPager = v.findViewById(R.id.pager)
        mScreenTitle = v.findViewById(R.id.dialog_title)
        mPreviousChartButton = v.findViewById(R.id.previous_chart)
        mNextChartButton = v.findViewById(R.id.next_chart)
        val shareButton = v.findViewById<ImageButton>(R.id.share_button)
        // The child fragment manager makes the chart pages belong to this fragment instead of the
        // activity.
        val fragmentManager = childFragmentManager
        // A missing program id becomes an empty string, and a missing session id reads as 0.
        val programId = requireArguments().getString(KEY_PROGRAM_ID, "")
        val sessionId = requireArguments().getLong(KEY_SESSION_ID)
        // Both flags default to false, so the color and ambient pages stay hidden unless
        // newInstance set the flags.
        val isDataColor = requireArguments().getBoolean(KEY_DATA_TYPE_COLOR, false)
        val isDataAmbient = requireArguments().getBoolean(KEY_DATA_TYPE_AMBIENT, false)
        mAdapter = FullscreenChartPagerAdapter(context, fragmentManager, programId, sessionId, isDataColor, isDataAmbient)
        mViewPager.adapter = mAdapter
        mViewPager.addOnPageChangeListener(this)

        // There is no bounds check here. onPageSelected disables this button on the first page and
        // the next button on the last page.
        mPreviousChartButton.setOnClickListener { view: View ->
            mViewPager.currentItem = mViewPager.currentItem - 1
        }
        mNextChartButton.setOnClickListener { view: View ->
            mViewPager.currentItem = mViewPager.currentItem + 1
        }
        // Shares from the page registered at the current position. The cast assumes the registered
        // fragment is a FullscreenChartPage.
        shareButton.setOnClickListener { view: View ->
            val fragment = mAdapter.getRegisteredFragment(mViewPager.currentItem)
            (fragment as FullscreenChartPage).shareContent()
        }
        // Dismissal is left to the host through the listener.
        closeButton.setOnClickListener { view: View ->
            mChartListener?.dismissFullScreenChart()
        }
        return v
    }

    override fun onDestroyView() {
        // Unregisters the listener before the view goes away, so the pager stops calling
        // onPageSelected on this fragment's views.
        mViewPager.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        mChartListener = null
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        mScreenTitle.text = mAdapter.getTitle(position, requireContext())
        // Example with 5 pages: position 0 dims and disables previous, position 4 dims and
        // disables next, and positions 1 to 3 enable both. With a single page, position 0 takes
        // the first branch, so next stays enabled.
        if (position == 0) {
            mPreviousChartButton.isEnabled = false
            mPreviousChartButton.alpha = 0.5f
            mNextChartButton.isEnabled = true
            mNextChartButton.alpha = 1.0f
        } else if (position == mAdapter.count - 1) {
            mPreviousChartButton.isEnabled = true
            mPreviousChartButton.alpha = 1.0f
            mNextChartButton.isEnabled = false
            mNextChartButton.alpha = 0.5f
        } else {
            mPreviousChartButton.isEnabled = true
            mPreviousChartButton.alpha = 1.0f
            mNextChartButton.isEnabled = true
            mNextChartButton.alpha = 1.0f
        }
        val arguments = requireArguments()
        // Storing the shown type in the arguments makes a later onStart reopen on the last chart
        // viewed rather than the one originally requested.
        arguments.putSerializable(KEY_DATA_TYPE, mAdapter.getDataType(position))
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPause() {
        super.onPause()
        // Puts back the orientation recorded in onResume, but only if it differs from the current
        // request.
        if (activity != null && requireActivity().requestedOrientation != currentOrientation) {
            requireActivity().requestedOrientation = currentOrientation
        }
    }

    override fun onResume() {
        super.onResume()
        // Remembers the activity's current request before overriding it, and falls back to
        // portrait when there is no activity.
        currentOrientation = if (activity != null) {
            requireActivity().requestedOrientation
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Tablets keep their orientation; only other devices are forced to landscape.
        if (!context.isTablet()) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onStart() {
        super.onStart()
        // Expects a non-null RobotSensorDataType under KEY_DATA_TYPE; a null value makes this cast
        // throw.
        val dataType = requireArguments().getSerializable(KEY_DATA_TYPE) as RobotSensorDataType
        val position = mAdapter.getPosition(dataType)
        // A type with no page, such as AMBIENT when isDataAmbient is false, gives -1. In that case
        // the pager is not moved and onPageSelected is not called from here.
        if (position >= 0) {
            mViewPager.setCurrentItem(position, false)
            // Calling onPageSelected directly sets the title and arrows even if the pager is
            // already on this position and reports no change.
            onPageSelected(position)
        }
    }

    override fun shouldSelfReportAnalytics(): Boolean {
        return false
    }

    companion object {
        val TAG: String = FullscreenRobotSensorChartFragment::class.java.name
        const val KEY_DATA_TYPE = "key-data-type"
        const val KEY_DATA_TYPE_COLOR = "key-data-type-color"
        const val KEY_DATA_TYPE_AMBIENT = "key-data-type-ambient"
        const val KEY_PROGRAM_ID = "key-program-id"
        const val KEY_SESSION_ID = "key-session-id"
        /**
         * Packs every value into the arguments under the keys that onCreateView and onStart read
         * back.
         */
        fun newInstance(dataType: RobotSensorDataType?, programId: String?, programSessionId: Long, isDataColor: Boolean, isDataAmbient: Boolean): FullscreenRobotSensorChartFragment {
            val fragment = FullscreenRobotSensorChartFragment()
            val args = Bundle()
            args.putSerializable(KEY_DATA_TYPE, dataType)
            args.putString(KEY_PROGRAM_ID, programId)
            args.putLong(KEY_SESSION_ID, programSessionId)
            args.putBoolean(KEY_DATA_TYPE_COLOR, isDataColor)
            args.putBoolean(KEY_DATA_TYPE_AMBIENT, isDataAmbient)
            fragment.arguments = args
            return fragment
        }
    }
}
