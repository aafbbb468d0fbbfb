/*
 * Shows premium lessons grouped into categories and subcategories, offers a camera-gated QR code
 * scanner, and supports swipe and reload refreshes. onViewCreated wires everything: initAdapter
 * sets up the list and observes the view model's config response and lesson list, and
 * initSwipeToRefresh observes its network state. Each config emission triggers a lesson fetch.
 * Each lesson emission is grouped by the categories in the current config and handed to the
 * category adapter, while network state drives the refresh spinner and the no-content view. The
 * adapter must be created before the observers are registered, because the lesson handler writes
 * to it.
 */
package com.bravelio.sprk.ui.main.activities

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.model.CSFCategory
import com.bravelio.sprk.model.CSFSubCategory
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.config.ConfigResponse
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.Status
import com.bravelio.sprk.ui.BaseActivity
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.widget.AlertModal
import unnamed.ClickHandler

private const val PERMISSION_CALLBACK_CONSTANT = 102

class ActivitiesCSFFragment : BaseActivitiesFragment() {

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment
     * itself.
     */
    private val activitiesCSFViewModel: ActivitiesCSFViewModel by viewModels()

    private lateinit var adapter: ActivitiesCSFCategoryAdapter

    /**
     * Null when the host activity is not a MainActivity.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Reached from qrCodeClicked when the camera is already allowed, and from the permission
     * callback when it has just been granted; it records the tap and then opens the scanner
     * dialog.
     */
    private fun continueToQRCodeScanner() {
        AnalyticsService.track(
            AnalyticsEvent(
                activity, "qrcode tapped", hashMapOf<String, String>(
                    "from" to "activity"
                )
            )
        )
        getNavController().navigate(AppResources.id.QRCodeScanDialogFragment, null, null)
    }

    override fun getAnalyticsScreenTitle(): String = "premium activities"

    override fun getDataManipulation() = activitiesCSFViewModel.dataManipulation

    override fun getDataManipulationType() = activitiesCSFViewModel.dataManipulationType

    override fun getFragmentTag(): String = TAG

    override fun getLayoutResId(): Int = AppResources.layout.fragment_activities_csf

    fun getNotUpdatedIntentFilter(): IntentFilter =
        IntentFilter(ContentManager.INTENT_BRAVELIO_LESSONS_NOT_UPDATED)

    override fun getScreenTitle(context: Context?): String = requireContext().getString(AppResources.string.csf)

    fun getUpdatedIntentFilter(): IntentFilter =
        IntentFilter(ContentManager.INTENT_BRAVELIO_LESSONS_UPDATED)

    /**
     * Passes true to getLessons, the same argument triggerServerRefresh forwards as
     * clearExistingData.
     */
    override fun onRefreshPageOnChromebook() {
        super.onRefreshPageOnChromebook()
        activitiesCSFViewModel.getLessons(true)
    }

    /**
     * The reload button takes the same path as the Chromebook refresh, so both force a full
     * refetch.
     */
    override fun onReloadPageClicked(itemView: View?) {
        onRefreshPageOnChromebook()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for the camera request made in qrCodeClicked are handled; other request
        // codes fall through.
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            // grantResults is empty if the request was interrupted, and only one permission is
            // ever requested, so index 0 is the camera.
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                continueToQRCodeScanner()
            } else if (permissions.isNotEmpty() && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    permissions[0]
                )
            ) {
                // Reached after a denial when the system will no longer show a rationale, so it will
                // not ask again either: OK opens the app's settings, where the camera can be granted.
                AlertModal.Builder(requireContext())
                    .setTitle(AppResources.string.permission_required)
                    .setBody(AppResources.string.camera_permission_denied)
                    .setPositiveButtonText(AppResources.string.okay)
                    .setPositiveActionListener { ClickHandler(requireActivity(), 6).invoke() }
                    .setNegativeButtonText(AppResources.string.cancel)
                    .setNegativeActionListener {}
                    .show(parentFragmentManager)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A safe cast, so any other host leaves the field null instead of throwing.
        this.mainActivity = activity as? MainActivity
        setDataManipulationBarVisible(false)
        showRefreshPageOnChromebook()
        initAdapter()
        initSwipeToRefresh()
    }

    /**
     * Three cases: already granted goes straight to the scanner; denied with a rationale due shows
     * an explanation whose OK then requests; denied without a rationale (first ask, or never ask
     * again) requests at once. The result arrives in onRequestPermissionsResult.
     */
    override fun qrCodeClicked(itemView: View?) {
        val permission = Manifest.permission.CAMERA
        val permissionStatus = ContextCompat.checkSelfPermission(requireContext(), permission)

        if (permissionStatus == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    permission
                )
            ) {
                AlertModal.Builder(requireContext())
                    .setTitle(AppResources.string.permission_required)
                    .setBody(AppResources.string.camera_and_storage_permission_explanation)
                    .setPositiveButtonText(AppResources.string.okay)
                    .setPositiveActionListener {
                        (activity as? BaseActivity)?.setSuspendService(true)
                        requestPermissions(arrayOf(permission), PERMISSION_CALLBACK_CONSTANT)
                    }
                    .setNegativeButtonText(AppResources.string.cancel)
                    .setNegativeActionListener {}
                    .show(parentFragmentManager)
            } else {
                (activity as? BaseActivity)?.setSuspendService(true)
                requestPermissions(arrayOf(permission), PERMISSION_CALLBACK_CONSTANT)
            }
        } else {
            continueToQRCodeScanner()
        }
    }

    /**
     * The new data manipulation is stored on the view model, where getDataManipulation reads it
     * back, before lessons are refetched.
     */
    override fun triggerServerRefresh(
        dataManipulation: DataManipulation,
        clearExistingData: Boolean
    ) {
        activitiesCSFViewModel.dataManipulation = dataManipulation
        activitiesCSFViewModel.getLessons(clearExistingData)
    }

    private fun initAdapter() {
        // Glide bound to this fragment, so image loads follow its lifecycle.
        adapter = ActivitiesCSFCategoryAdapter(this, Glide.with(this))

        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.setHasFixedSize(true)

        // Only insertions at the very start scroll back to the top, so new leading rows are
        // visible; insertions further down leave the scroll position alone.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    recyclerView?.scrollToPosition(0)
                }
            }
        })

        // Registered with viewLifecycleOwner so updates stop when the view is destroyed, and only
        // after adapter is set, since handleLessonsUpdate writes to it.
        activitiesCSFViewModel.activities.observe(viewLifecycleOwner, Observer {
            handleLessonsUpdate(it)
        })

        activitiesCSFViewModel.configurationResponse.observe(viewLifecycleOwner, Observer {
            handleConfigResponse(it)
        })
    }

    /**
     * Example: a config category whose slug matches a lesson's csfTag, with subcategory titles A
     * and B; a lesson tagged A goes under A, and one tagged both goes under both. Lessons matching
     * no category are left out, and with no config yet the list is empty.
     */
    private fun handleLessonsUpdate(lessons: PagedList<LessonEntity>) {
        setDataManipulationBarEnabled(true)

        val items = mutableListOf<CSFCategory>()

        activitiesCSFViewModel.configurationResponse.value?.run {
            csFoundations?.forEach { category ->
                val subCategories = mutableListOf<CSFSubCategory>()

                category.subCategories.forEach { subCategory ->
                    val title = subCategory.title

                    // Lessons with null tags fail the == true check and are excluded.
                    val lessonsOfCategory = lessons.filter {
                        it.csfTag == category.slug && it.tags?.any { tag -> tag.name == subCategory.title } == true
                    }

                    subCategories.add(CSFSubCategory(title, lessonsOfCategory))
                }

                // Categories and subcategories with no matching lessons are still added, with
                // empty lists.
                items.add(CSFCategory(category.title, subCategories))
            }
        }

        adapter.setItems(items)

        // swipe refresh
        if (this@ActivitiesCSFFragment.swipeRefresh?.isRefreshing == false &&
            activitiesCSFViewModel.networkState.value != NetworkState.LOADING
        ) {
            // The empty state depends on the total lesson count, not on how many matched, and is
            // skipped while a refresh or load is in progress, so it does not flash mid-load.
            showNoContent(lessons.size == 0)
        }
    }

    private fun handleConfigResponse(configResponse: ConfigResponse?) {
        // Each config emission refetches with getLessons' default argument, because the grouping
        // depends on the config.
        activitiesCSFViewModel.getLessons()
    }

    // Swipe to Refresh callbacks are split in to two methods. One to trigger the call to refresh
    // and another to observe the network state returned by the call and set the refresh indicator appropriately.
    private fun initSwipeToRefresh() {
        this.swipeRefresh?.setOnRefreshListener {
            handleSwipeRefresh()
        }

        activitiesCSFViewModel.networkState.observe(viewLifecycleOwner, Observer {
            handleNetworkState(it)
        })
    }

    private fun handleSwipeRefresh() {
        activitiesCSFViewModel.getLessons(true)
    }

    private fun handleNetworkState(networkState: NetworkState) {
        // The spinner is on exactly while the state is LOADING.
        this@ActivitiesCSFFragment.swipeRefresh?.isRefreshing = networkState == NetworkState.LOADING

        // swipe refresh
        if (this@ActivitiesCSFFragment.swipeRefresh?.isRefreshing == false) {
            // Leaving the loading state hides the empty view; the next lesson update decides
            // whether to show it again.
            showNoContent(false)
        }

        if (networkState.status == Status.FAILED) {
            // Failures are only logged; the UI is not told beyond the spinner stopping.
            timber.log.Timber.e("NetworkState Error: ${networkState.message}")
        }
    }

    companion object {
        /**
         * Fully qualified class name, returned by getFragmentTag.
         */
        val TAG: String = ActivitiesCSFFragment::class.java.name

    }
}
