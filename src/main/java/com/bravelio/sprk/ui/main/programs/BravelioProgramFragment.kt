/*
 * Shows the sample programs in a swipe-refreshable grid that can be searched through the
 * data-manipulation bar. BravelioProgramViewModel loads the programs, holds the search state and
 * loads the tutorial, while ProgramViewModel prepares the arguments for the program details
 * dialog. onCreateView builds the layout manager, and onViewCreated wires the adapter, swipe
 * refresh and observers before it starts the first fetch. Swipe, search and Chromebook refreshes
 * all call getSamplePrograms. A tutorial tap needs a connected robot. Any other tap goes through
 * readyProgram, and its result comes back through readyProgramArgs, which opens the details
 * dialog.
 */
package com.bravelio.sprk.ui.main.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.interfaces.VerifyBLEPermissionsCallback
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.Status
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.util.datamanipulation.DataManipulationView

class BravelioProgramFragment : BaseProgramFragment() {

    /**
     * Holds the parent MainActivity, if any.
     */
    private var mainActivity: MainActivity? = null

    /**
     * Contains the data model for the view.
     */
    private val bravelioProgramViewModel: BravelioProgramViewModel by viewModels()

    /**
     * Contains the data model for the view.
     */
    private val programViewModel: ProgramViewModel by viewModels()

    /**
     * Contains the view presentation adapter.
     */
    private lateinit var adapter: BravelioProgramAdapter

    /**
     * Contains the list's layout manager.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * The base fragment reads the search state from here, so the state lives in the
     * fragment-scoped view model instead of in view fields.
     */
    override fun getDataManipulation(): DataManipulation {
        return bravelioProgramViewModel.dataManipulation
    }

    override fun getDataManipulationType(): DataManipulationType {
        return bravelioProgramViewModel.dataManipulationType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (super.onCreateView(inflater, container, savedInstanceState) as View).also {
            // Built here because initAdapter, which runs later in onViewCreated, attaches this
            // layout manager to the RecyclerView.
            layoutManager = getLayoutManager(gridColumnCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Is null when the host is not a MainActivity, and a tutorial tap then does nothing.
        mainActivity = activity as? MainActivity
        // The adapter and the observers are registered before getSamplePrograms runs at the end of
        // this method, so the first results have somewhere to go.
        initAdapter()
        initSwipeToRefresh()

        // Setup 'QR' callback.
        setOnQrScannerClickedListener(object : DataManipulationView.OnQrScannerClickedListener {
            override fun onClicked(view: View) {
                val paramMap = hashMapOf(
                    "from" to "program"
                )
                AnalyticsService.track(AnalyticsEvent(activity, "qrcode tapped", paramMap))
                // Opens the QR scanner dialog with no arguments.
                navController.navigate(R.id.QRCodeScanDialogFragment, null, null)
            }

        })

        // listen for sample program details
        programViewModel.readyProgramArgs().observe(viewLifecycleOwner,
            { programArgs -> navController.navigate(R.id.programDetailsDialogFragment, programArgs, null) })

        // Open the loaded tutorial program and mark the sensor data onboarding as not yet shown
        bravelioProgramViewModel.tutorialProgramLoaded.observe(viewLifecycleOwner) { response ->
            if (response.success) {
                // Only a successful response opens the canvas, and a failed one is ignored without
                // any message.
                Util.loadCanvas(context, response.program, true)
                PrefsManager.setSensorDataOnboardingShown(SprkApplication.instance, false)
            }
        }

        // fetch sample programs
        bravelioProgramViewModel.getSamplePrograms()
    }

    /**
     * Refreshes the list with the given data manipulation classifiers.
     *
     * @param dataManipulation The data manipulation classifiers.
     */
    override fun triggerServerRefresh(dataManipulation: DataManipulation, clearExistingData: Boolean) {
        // The new search state is stored before the fetch so that the request uses it.
        bravelioProgramViewModel.dataManipulation = dataManipulation
        bravelioProgramViewModel.getSamplePrograms(clearExistingData)
    }

    /**
     * Refreshes the list on a Chromebook.
     */
    override fun onRefreshPageOnChromebook() {
        super.onRefreshPageOnChromebook()
        // Passes true, so the data already in the list is dropped and then reloaded.
        bravelioProgramViewModel.getSamplePrograms(true)
    }

    private fun initAdapter() {
        val glide = Glide.with(this)
        adapter = BravelioProgramAdapter(this, glide)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager

        // Each update turns the search bar back on and replaces the list contents.
        bravelioProgramViewModel.programs.observe(viewLifecycleOwner) { programs ->
            // enable the data manipulation bar (search)
            setDataManipulationBarEnabled(true)

            // Update the list with the loaded programs
            adapter.submitList(programs)

            //show/hide empty state view for no content
            if(swipeRefresh?.isRefreshing == false && (bravelioProgramViewModel.networkState.value != NetworkState.LOADING)){
                // The empty view is only changed once nothing is loading. For example, an empty
                // list that arrives while the state is LOADING leaves the view hidden, so it does
                // not flash during a refresh.
                showNoContent(programs.isEmpty())
            }
        }
    }

    private fun initSwipeToRefresh() {
        // Pull-to-refresh also drops the existing data before reloading.
        swipeRefresh?.setOnRefreshListener { bravelioProgramViewModel.getSamplePrograms(true) }

        // Toggle the refresh spinner from the network state and hide the empty view while refreshing
        bravelioProgramViewModel.networkState.observe(viewLifecycleOwner) { networkState ->
            swipeRefresh?.isRefreshing = networkState == NetworkState.LOADING

            // Reads the flag that was just set, so the empty view stays hidden for as long as a
            // load is running.
            if(swipeRefresh?.isRefreshing == true){
                showNoContent(false)
            }

            // Log network failures
            if (networkState.status == Status.FAILED) {
                // Failures are only logged, and no error is shown to the user here.
                timber.log.Timber.e("NetworkState Error: " + networkState.message)
            }
        }
    }

    override fun onContentClicked(item: Program?, itemView: View?) {
        // The == true comparison makes a null item skip this branch.
        if (item?.isTutorial == true) {
            AnalyticsService.track(AnalyticsEvent(activity, "tutorial program shown", null))
                mainActivity?.run {
                    if (isRobotConnected()) {
                        // The result comes back through the tutorialProgramLoaded observer set up
                        // in onViewCreated.
                        bravelioProgramViewModel.loadTutorial()
                    } else {
                        // This path only asks for BLE permissions and then offers to connect the
                        // robot. It does not load the tutorial.
                        verifyBLEPermissions(object : VerifyBLEPermissionsCallback() {
                            override fun onSuccess() {
                                this@run.showConnectRobot(false, true)
                            }
                        })
                    }
                }
        } else if (item != null) {
            val paramMap = hashMapOf(
                "program id" to item.cwistId
            )
            AnalyticsService.track(AnalyticsEvent(activity, "bravelio program viewed", paramMap))
            // The details dialog opens later, when readyProgramArgs emits the arguments for it.
            programViewModel.readyProgram(item, ProgramType.SAMPLE_PROGRAM, false)
        }
    }

    override fun getFragmentTag(): String {
        // Returns the companion constant, so every instance reports the same tag.
        return TAG
    }

    /**
     * Left empty on purpose, so long-pressing or context-clicking an item does nothing.
     */
    override fun onContextClickListener(item: Program, itemView: View) {
        // Bravelio programs don't currently support more options
    }

    /**
     * Used as the analytics screen name for this list.
     */
    override fun getAnalyticsScreenTitle(): String {
        return "bravelio programs"
    }

    companion object {
        const val TAG = "bravelio-programs-tag"
    }

}
