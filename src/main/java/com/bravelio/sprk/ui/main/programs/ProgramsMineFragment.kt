/*
 * Lists the programs held by ProgramsMineViewModel in a grid RecyclerView and lets the user open,
 * rename, edit, copy, create or delete them, with the popup menu chosen by sign-in state. The
 * fragment acts as its own multi-select toolbar controller. A long press opens the toolbar,
 * toggleItemSelection keeps selectedItems and the adapter's selection in step, and dismissing the
 * toolbar clears both through onMultiSelectToolbarDismissed. Actions go to the view models, and
 * the LiveData observers registered in onViewCreated react by refetching, opening the editor
 * through MainActivity, navigating to detail dialogs or showing a shared progress dialog. The
 * selection is saved in onSaveInstanceState, read into the saved fields in onViewCreated and
 * replayed in onResume, which also registers a local broadcast receiver until onPause.
 */
package com.bravelio.sprk.ui.main.programs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.databinding.FragmentProgramsMineBinding
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.SelectedTab
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.programs.interfaces.MultiSelectActionListener
import com.bravelio.sprk.programs.interfaces.MultiSelectToolbarController
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment
import com.bravelio.sprk.ui.dialogs.CreateProgramDialogFragment
import com.bravelio.sprk.ui.main.MainActivity
import com.bravelio.sprk.ui.main.home.MainHomeViewModel
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.util.datamanipulation.DataManipulationView
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.isNotEmpty
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.setFadeView
import com.bravelio.sprk.util.setSafeOnClickListener
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.util.showToast
import com.bravelio.sprk.widget.AlertModal
import com.bravelio.sprk.widget.TextInputDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProgramsMineFragment : BaseProgramFragment(), AlertDialogResultReceiver.Receiver, MultiSelectActionListener,
    MultiSelectToolbarController {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on first access.
     */
    val programsMineViewModel: ProgramsMineViewModel by lazy { ViewModelProvider(this).get(ProgramsMineViewModel::class.java) }

    /**
     * Like the other view models here, it is scoped to this fragment rather than the activity, so
     * its state belongs to this fragment's view model store.
     */
    private val mainHomeViewModel: MainHomeViewModel by lazy { ViewModelProvider(this).get(MainHomeViewModel::class.java) }
    private val programViewModel: ProgramViewModel by lazy { ViewModelProvider(this).get(
        ProgramViewModel::class.java) }
    val lessonViewModel: LessonViewModel by lazy { ViewModelProvider(this).get(LessonViewModel::class.java) }

    private lateinit var adapter: ProgramsMineAdapter
    private lateinit var binding: FragmentProgramsMineBinding
    /**
     * Cached in onViewCreated. It stays null when the host activity is not a MainActivity, and
     * then every editor-opening call made through it does nothing.
     */
    private var mainActivity: MainActivity? = null
    lateinit var multiSelectToolbarContainer: View
    /**
     * When true, the editor opened after a program is created receives the extra true argument of
     * fireLoadEditorDialog.
     */
    var isProgramGetStarted: Boolean = false

    private var fabCreate: FloatingActionButton? = null

    private lateinit var multiSelectToolbar: Toolbar
    /**
     * Set to this fragment in onAttach and cleared in onDetach, so the ?. calls made through it do
     * nothing while the fragment is detached.
     */
    private var multiSelectController: MultiSelectToolbarController? = null
    /**
     * The listener passed to showMultiSelectToolbar. onMenuItemClicked forwards to it, and
     * dismissToolbar notifies it and then drops it.
     */
    private var multiSelectActionListener: MultiSelectActionListener? = null
    /**
     * True from showMultiSelectToolbar until dismissToolbar. It stops both methods from running
     * twice in a row, and it is the value onSaveInstanceState stores.
     */
    private var multiSelectActive: Boolean = false
    /**
     * One progress dialog shared by three loading observers. Each observer dismisses whatever is
     * showing before it may open its own, so a false from any of them closes a dialog another one
     * opened.
     */
    private var progressDialog: PleaseWaitDialogFragment? = null
    /**
     * Restored multi-select state waiting to be replayed in onResume. It is reset once replayed,
     * or when the toolbar is dismissed.
     */
    private var savedMultiSelectActive: Boolean = false
    /**
     * Local ids mirrored from the adapter's selection by toggleItemSelection. This list, not the
     * adapter, is what onSaveInstanceState saves.
     */
    private val selectedItems: MutableList<Long> = ArrayList()
    /**
     * Ids read back from the saved state in onViewCreated, replayed through toggleItemSelection in
     * onResume and then cleared.
     */
    private val savedSelectedItems: MutableList<Long> = ArrayList()

    /**
     * Registered in onResume and unregistered in onPause, so program-update broadcasts only
     * trigger a reload while the fragment is resumed.
     */
    private val mUserProgramsUpdatedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Skips the reload while a fetch is already LOADING, so a burst of broadcasts does not
            // start overlapping fetches. It passes false, where pull-to-refresh passes true.
            if (programsMineViewModel.networkState.value != NetworkState.LOADING) {
                programsMineViewModel.getPrograms(false)
            }
        }
    }

    override fun getFragmentTag(): String = TAG
    override fun getAnalyticsScreenTitle(): String = "my programs"

    override fun getLayoutResId(): Int
        = R.layout.fragment_programs_mine

    /**
     * While multi-select is on, a tap toggles the item instead of opening anything. A null item
     * maps to id 0, which toggleItemSelection ignores.
     */
    override fun onContentClicked(item: Program?, itemView: View?) {
        if (multiSelectController?.isMultiSelectActive() == true) {
            if (itemView != null) {
                toggleItemSelection(item?.localId ?: 0L)
            }
            return
        }

        // Reached only when multi-select is off or the controller is null, so this call normally
        // does nothing, because dismissToolbar returns unless multiSelectActive is set.
        dismissMultiSelectToolbar()

        if (item == null) {
            // Create new program
            createProgram()
            return
        }

        // Sign-in state picks the menu: signed-in users get edit, copy and delete, others get
        // view, rename and delete. No menu is shown when itemView is null, since the popup needs
        // an anchor view.
        AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
            if (itemView != null) {
                if (isSignedIn) {
                    showMenuForItemSigned(item, itemView)
                } else {
                    showMenuForItem(item, itemView)
                }
            }
        }
    }

    /**
     * Returns false, leaving the long press unconsumed, for a null item or view, or while
     * multi-select is already on.
     */
    override fun onContentLongClicked(item: Program?, itemView: View?, position: Int): Boolean {
        if (item == null || itemView == null || multiSelectController?.isMultiSelectActive() == true) {
            return false
        }
        // The title is built before the first toggle, so it shows the count without this item.
        // toggleItemSelection then replaces it with the updated count.
        multiSelectController?.showMultiSelectToolbar(
            getString(
                R.string.selected_count,
                adapter.getSelectedItemCount(),
            ), this,
        )
        toggleItemSelection(item.localId)
        return true
    }

    /**
     * Context clicks always get the signed-in menu, without checking sign-in state.
     */
    override fun onContextClickListener(item: Program, itemView: View) {
        showMenuForItemSigned(item, itemView)
    }

    /**
     * Share an item.
     * Not currently supported in this fragment.
     *
     * @param item Item to share.
     * @param itemView View that represents the item.
     */
    override fun shareItem(item: Program, itemView: View) {
    }

    /**
     * Returns early when the fragment is not attached, since the string lookup and the dialog
     * below need the activity.
     */
    private fun createProgram() {
        if (!isAdded || activity == null) {
            return
        }

        dismissMultiSelectToolbar()

        // The last used robot type is read on the IO dispatcher with BOLT passed as the fallback,
        // and the dialog is then shown on Main. lifecycleScope cancels the work if the fragment is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            val untitledProgramName = requireActivity().getString(R.string.untitled_program)

            val robotType = PrefsManager.getLastUsedRobotTypeSync(
                context,
                RobotType.BOLT,
            )

            withContext(Dispatchers.Main) {
                showCreateProgramDialog(robotType, untitledProgramName)
            }
        }
    }

    /**
     * Asks for a name with a default, then creates a block-canvas program for BOLT_PLUS and BOLT.
     * Empty input falls back to the default name, and other input has characters up to space,
     * control characters included, trimmed from both ends. The second callback clears the
     * program-get-started preference.
     */
    fun createProgramLetsStarted() {
        TextInputDialog.show(
            requireActivity(),
            parentFragmentManager,
            getString(R.string.name_your_program),
            getString(R.string.my_first_program),
            { programName ->
                val name =
                    if (programName.isNullOrEmpty()) getString(R.string.my_first_program) else programName.trim { it <= ' ' }
                programsMineViewModel.createProgram(
                    name,
                    CanvasType.BLOCK,
                    listOf(
                        ProgramRobot.RobotType.BOLT_PLUS.toProgramRobot(),
                        ProgramRobot.RobotType.BOLT.toProgramRobot(),
                    ),
                    0L,
                    null,
                    ProgramLanguage.None,
                    true,
                )
            },
            {
                PrefsManager.setProgramGetStarted(
                    context, false,
                )
            },
        )
    }

    /**
     * Goes through the controller, so it does nothing after onDetach has cleared it.
     */
    private fun dismissMultiSelectToolbar() {
        multiSelectController?.dismissToolbar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Makes the fragment its own multi-select controller; onDetach undoes this.
        multiSelectController = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment for the view model's dialog results, which onReceiveResult
        // handles by command number.
        programsMineViewModel.alertDialogResultReceiver.receiver = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding wraps the view returned by the base class instead of inflating a second
        // layout.
        binding = FragmentProgramsMineBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any progress dialog still showing so it does not outlive the fragment.
        progressDialog?.dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        multiSelectController = null
    }

    override fun onMenuItemClicked(item: MenuItem): Boolean {
        // Returns false when no toolbar listener is set.
        return multiSelectActionListener?.onMenuItemClicked(item) ?: false
    }

    /**
     * Called from dismissToolbar. It clears both the saved-state mirror and the adapter's
     * selection so the two stay equal.
     */
    override fun onMultiSelectToolbarDismissed() {
        selectedItems.clear()
        adapter.clearSelections()
    }

    override fun onPause() {
        super.onPause()

        // Progress dialogs close when the fragment leaves the foreground. A later true from a
        // loading observer opens a new one.
        progressDialog?.dismiss()

        val activity = activity
        if (activity != null) {
            LocalBroadcastManager.getInstance(activity)
                .unregisterReceiver(mUserProgramsUpdatedReceiver)
        }
    }

    override fun onReceiveResult(
        command: Int,
        resultData: Bundle?,
    ) {
        // SHOW_LESSON_TAB moves to the activities destination, adding START_BRAVELIO only for
        // users who are not signed in, then marks that item selected in MainActivity.
        if (command == SHOW_LESSON_TAB) {
            AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
                navController.navigate(
                    R.id.main_menu_activities, Bundle().apply {
                        if (!isSignedIn) {
                            putBoolean("START_BRAVELIO", true)
                        }
                    }, null,
                )

                val mainActivity = activity as? MainActivity

                mainActivity?.setNavSelectedItemId(R.id.main_menu_activities)
            }
        } else if (command == LOAD_CANVAS) {
            // LOAD_CANVAS uses the program the view model saved earlier. A program without a
            // program file is sent to updateProgramFile instead of being opened in the editor.
            val program = programsMineViewModel.savedProgram
            if (program != null) {
                //Program needs to be generated
                if (program.programFile == null) {
                    programsMineViewModel.updateProgramFile(program)
                } else {
                    mainActivity?.fireLoadEditorDialog(program)
                }
            }
        }
    }

    override fun onRefreshPageOnChromebook() {
        super.onRefreshPageOnChromebook()
        // A Chromebook page refresh closes the toolbar and reloads with true, the same as
        // pull-to-refresh.
        dismissMultiSelectToolbar()

        programsMineViewModel.getPrograms(true)
    }

    override fun onResume() {
        super.onResume()

        val activity = getActivity()
        if (activity != null) {
            LocalBroadcastManager.getInstance(activity).registerReceiver(
                mUserProgramsUpdatedReceiver,
                IntentFilter(ContentManager.INTENT_USER_PROGRAMS_UPDATED),
            )
        }

        val mainActivity = getActivity() as MainActivity?

        mainActivity?.setSelectedTab(SelectedTab.PROGRAMS)

        // Replays a selection saved before recreation. With an empty saved list, the flag is just
        // reset and no toolbar appears.
        if (savedMultiSelectActive) {
            if (isNotEmpty(savedSelectedItems)) {
                for (id in savedSelectedItems) {
                    // Each toggle adds the saved id back to selectedItems and to the adapter.
                    toggleItemSelection(id)
                }
                // Shown after the toggles, so its title already carries the restored count.
                multiSelectController?.showMultiSelectToolbar(
                    getString(
                        R.string.selected_count,
                        adapter.getSelectedItemCount(),
                    ), this,
                )
                savedSelectedItems.clear()
                savedMultiSelectActive = false
            } else {
                savedMultiSelectActive = false
            }
        }

        // Search is hidden for users who are not signed in; nothing in this method shows it again
        // for signed-in users.
        AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
            if (!isSignedIn) {
                hideSearch()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores multiSelectActive and the ids as a LongArray; onViewCreated reads both back into
        // the saved fields.
        outState.putBoolean("multiSelectActive", multiSelectActive)
        outState.putSerializable(
            "selectedItems",
            selectedItems.toLongArray(),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // as? leaves this null when the fragment is hosted by another activity.
        mainActivity = getActivity() as? MainActivity

        savedMultiSelectActive = savedInstanceState?.getBoolean("multiSelectActive", false) ?: false

        // The serialized LongArray becomes a list again. A missing bundle or key adds nothing.
        savedSelectedItems.addAll(
            (savedInstanceState?.getSerializable("selectedItems") as LongArray?)?.toList() ?: emptyList(),
        )

        // initAdapter runs first, so the adapter and the programs observer exist before
        // initSwipeToRefresh may start the first load.
        initAdapter()

        initSwipeToRefresh()

        // The QR button logs an analytics event marked as coming from programs, then opens the
        // scan dialog.
        setOnQrScannerClickedListener(object : DataManipulationView.OnQrScannerClickedListener {
            override fun onClicked(view: View?) {
                AnalyticsService.track(
                    AnalyticsEvent(
                        activity,
                        "qrcode tapped",
                        hashMapOf(
                            "from" to "program",
                        ),
                    ),
                )
                navController.navigate(R.id.QRCodeScanDialogFragment, null, null)
            }
        })

        val createFab = binding.fabCreate
        this.fabCreate = createFab

        createFab?.setSafeOnClickListener { createProgram() }

        // Both are lateinit and must be set before showMultiSelectToolbar, dismissToolbar or
        // setToolbarTitle touch them.
        this.multiSelectToolbarContainer = view.findViewById<View>(R.id.multi_select_toolbar_container)
        this.multiSelectToolbar = view.findViewById<Toolbar>(R.id.multi_select_toolbar)

        // Each change first closes the current progress dialog, then opens a new one only while
        // loading.
        programsMineViewModel.loadingData.observe(viewLifecycleOwner) { isLoading ->
            progressDialog?.dismiss()
            progressDialog = if (isLoading) childFragmentManager.showPleaseWaitDialog() else null
        }

        // After a delete, the toolbar is closed, which clears the selection, and the list is
        // fetched again. The emitted value itself is not read.
        programsMineViewModel.deletedPrograms
            .observe(viewLifecycleOwner) { deletedPrograms ->
                dismissMultiSelectToolbar()
                programsMineViewModel.getPrograms(false)
            }

        // A newly created program refreshes the list and opens straight in the editor, with the
        // extra true flag when isProgramGetStarted is set.
        programsMineViewModel.programCreatedResponse
            .observe(viewLifecycleOwner) { programResponse ->
                programsMineViewModel.getPrograms(false)

                if (isProgramGetStarted) {
                    mainActivity?.fireLoadEditorDialog(programResponse.program, true)
                } else {
                    mainActivity?.fireLoadEditorDialog(programResponse.program)
                }
            }

        // A successful load with no program file is reported as invalid instead of opening the
        // editor. A failed load shows the error's message, or the generic error when that message
        // is null.
        programsMineViewModel.loadingDataComplete
            .observe(viewLifecycleOwner) { programResponse ->
                if (programResponse.success) {
                    if (programResponse.program.programFile == null) {
                        AlertModal.Builder(activity)
                            .setTitle(R.string.error)
                            .setBody(R.string.invalid_program_error_body)
                            .show(parentFragmentManager)
                    } else {
                        programsMineViewModel.getPrograms(false)

                        mainActivity?.fireLoadEditorDialog(programResponse.program)
                    }
                } else {
                    val error = programResponse.errorResponse
                    AlertModal.Builder(activity)
                        .setTitle(R.string.error)
                        .setBody(
                            error?.message
                                ?: getString(R.string.error_generic),
                        )
                        .setPositiveButtonText(R.string.okay)
                        .show(parentFragmentManager)
                }
            }

        // Program arguments and media arguments both open the same program details dialog.
        programsMineViewModel.readyProgramArgs
            .observe(viewLifecycleOwner) { bundle ->
                navController.navigate(R.id.programDetailsDialogFragment, bundle, null)
            }

        programsMineViewModel.readyMediaArgs
            .observe(viewLifecycleOwner) { bundle ->
                navController.navigate(R.id.programDetailsDialogFragment, bundle, null)
            }

        programsMineViewModel.programStatus.observe(viewLifecycleOwner) { }

        // Details arguments from ProgramViewModel open the same dialog as those from
        // ProgramsMineViewModel.
        programViewModel.readyProgramArgs()
            .observe(viewLifecycleOwner) { bundle ->
                navController.navigate(
                    R.id.programDetailsDialogFragment, bundle, null,
                )
            }

        // Shares progressDialog with the other two loading observers.
        lessonViewModel.prepareLessonDetailProgress
            .observe(viewLifecycleOwner) { isLoading ->
                progressDialog?.dismiss()
                progressDialog = if (isLoading) childFragmentManager.showPleaseWaitDialog() else null
            }

        lessonViewModel.prepareLessonDetail
            .observe(viewLifecycleOwner) { prepareLessonResponse ->
                val (networkCode, lessonType, lessonId, programId, errorMessage, errorCode) = prepareLessonResponse ?: return@observe

                // A networkCode of 0 continues to the lesson details with the current sign-in
                // state. Error codes 96 and 97 get a dialog whose destructive remove button calls
                // deleteChallenge, and any other code gets a plain error.
                if (networkCode == 0) {
                    AccountManager.INSTANCE.isSignedIn { isSignedIn, _, _ ->
                        lessonViewModel.readyLessonDetails(isSignedIn, lessonType, lessonId, programId)
                    }
                } else if (errorCode != 96 && errorCode != 97) {
                    AlertModal.Builder(activity)
                        .setTitle(R.string.error)
                        .setBody(errorMessage)
                        .show(parentFragmentManager)
                } else {
                    AlertModal.Builder(activity)
                        .setBody(errorMessage)
                        .setPositiveButtonText(R.string.remove)
                        .setNegativeButtonText(R.string.cancel)
                        .setPositiveActionListener {
                            lessonViewModel.deleteChallenge(
                                programId,
                                lessonId,
                            )
                        }
                        .withDestructivePositiveButton(true)
                        .show(parentFragmentManager)
                }
            }

        lessonViewModel.loadingData
            .observe(viewLifecycleOwner) { isLoading ->
                progressDialog?.dismiss()
                // Same shared-dialog handling as the other loading observers, but the dialog shows
                // the removing text.
                progressDialog = if (isLoading) childFragmentManager.showPleaseWaitDialog(
                    R.string.removing,
                ) else null
            }

        lessonViewModel.uploadingStatus
            .observe(viewLifecycleOwner) { response ->
                if (response.success) {
                    val map = HashMap<String, String>()
                    map["activity id"] = response.id.toString()
                    AnalyticsService.track(
                        AnalyticsEvent(
                            activity,
                            "activity program removed",
                            map,
                        ),
                    )
                } else {
                    AlertModal.Builder(activity)
                        .setTitle(R.string.error)
                        .setBody(
                            response.message ?: getString(R.string.error_generic),
                        )
                        .show(parentFragmentManager)
                }
            }

        lessonViewModel.readyLessonArgs()
            .observe(viewLifecycleOwner) { bundle ->
                BaseDialogFragment.showRight(bundle)
                navController.navigate(
                    R.id.lessonDetailsDialogFragment, bundle, null,
                )
            }

        // Pending lab files are imported each time the view is created. Each imported program
        // shows a copied toast with its canvas icon and then opens in the editor.
        mainHomeViewModel.importPendingLabFiles()
        mainHomeViewModel.importedPrograms
            .observe(viewLifecycleOwner) { program ->
                mainActivity?.showToast(
                    getString(R.string.program_copied),
                    program.canvasTypeIcon,
                    0,
                )
                mainActivity?.fireLoadEditorDialog(program)
            }

        // removeDeepLink runs before the id is checked, so the deep-link request is used up even
        // when key-item-id is blank.
        if (mainActivity?.intent?.extras?.getBoolean("key-display-program-details", false) == true) {
            val programId = mainActivity?.intent?.extras?.getString("key-item-id")
            mainActivity?.removeDeepLink()

            if (!programId.isNullOrBlank()) {
                programViewModel.readyDeepLinkProgram(programId)
            }
        }

        // The same pattern for lesson details, reading the same key-item-id extra.
        if (mainActivity?.intent?.extras?.getBoolean("key-display-lesson-details", false) == true) {
            val lessonId = mainActivity?.intent?.extras?.getString("key-item-id")
            mainActivity?.removeDeepLink()

            if (!lessonId.isNullOrBlank()) {
                lessonViewModel.readyDeepLinkLesson(lessonId)
            }
        }

        // The lesson id extra is parsed to a Long and prepared. The extra is then removed so a
        // recreated view does not handle it again.
        if (mainActivity?.intent?.extras?.containsKey("key-lesson-id") == true) {
            val lessonId = mainActivity?.intent?.extras?.getString("key-lesson-id")
            if (lessonId != null) {
                onPrepareActivitiesCode(lessonId.toLong())
            }

            mainActivity?.intent?.removeExtra("key-lesson-id")
        }
    }

    override fun setToolbarTitle(title: String) {
        // Sets the multi-select toolbar's title; multiSelectToolbar must already be set by
        // onViewCreated.
        multiSelectToolbar.title = title
    }

    override fun showMultiSelectToolbar(
        title: String,
        listener: MultiSelectActionListener,
    ) {
        // Ignored while a toolbar is already showing, so the first listener stays in place.
        if (!multiSelectActive) {
            multiSelectActionListener = listener
            multiSelectToolbar.title = title
            val inflater = requireActivity().menuInflater
            val menu = multiSelectToolbar.menu
            // The menu is cleared before inflating, so repeated shows do not stack duplicate
            // items.
            menu.clear()
            inflater.inflate(R.menu.menu_cab_my_programs, menu)
            // Every menu item leads to the same delete confirmation, whichever item was tapped.
            // When the adapter returns null, the click is consumed and nothing else happens.
            multiSelectToolbar.setOnMenuItemClickListener { item ->
                val selectedList = adapter
                    .getSelectedItems()
                    ?: return@setOnMenuItemClickListener true

                // The selection size is both the plural quantity and the format argument, so 3
                // selected programs pick the quantity-3 form and show the number 3.
                AlertModal.Builder(context)
                    .setTitle(R.string.delete)
                    .setBody(
                        resources.getQuantityString(
                            R.plurals.delete_multiple_programs, selectedList.size,
                            selectedList.size,
                        ),
                    )
                    .setPositiveButtonText(R.string.delete)
                    .setNegativeButtonText(R.string.cancel)
                    .withDestructivePositiveButton(true)
                    .setPositiveActionListener {
                        // The selected programs go as one call: sent to the server when signed in, removed here when not.
                        programsMineViewModel.setProgramsPendingDelete(selectedList)
                        // Dismissing after queuing the delete clears selectedItems and the
                        // adapter's selection.
                        dismissMultiSelectToolbar()
                    }
                    .show(parentFragmentManager)
                true
            }

            multiSelectActive = true

            // The container starts fully transparent and shifted up by its own height, then slides
            // to 0 and fades in over 200 ms. If it has not been laid out yet, its height is 0 and
            // it only fades.
            multiSelectToolbarContainer.clearAnimation()
            multiSelectToolbarContainer.alpha = 0f
            multiSelectToolbarContainer.visibility = View.VISIBLE
            multiSelectToolbarContainer.translationY = -1f * multiSelectToolbarContainer.height
            multiSelectToolbarContainer.animate().alpha(1f)
                .translationY(0f).setDuration(200L)
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {})
                .start()
        }
    }

    override fun dismissToolbar() {
        if (multiSelectActive) {
            // Both flags are cleared, so a later onResume does not replay the selection.
            savedMultiSelectActive = false
            multiSelectActive = false

            // The listener is notified once and then dropped, so a second dismissal cannot call it
            // again.
            if (multiSelectActionListener != null) {
                multiSelectActionListener!!.onMultiSelectToolbarDismissed()
                multiSelectActionListener = null
            }

            multiSelectToolbarContainer.clearAnimation()
            // The reverse of the show animation. GONE is set only in onAnimationEnd, so the
            // slide-out stays visible while it runs.
            multiSelectToolbarContainer.animate().alpha(0f)
                .translationY(-1f * multiSelectToolbarContainer.height)
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        multiSelectToolbarContainer.visibility = View.GONE
                    }
                }).start()
        }
    }

    /** Runs the block only while the fragment is attached to a context. */
    fun checkIfFragmentAttached(block: () -> Unit) {
        if (isAdded && context != null) block()
    }

    /**
     * Both load-more hooks return false, so this list never pages; each call only logs.
     */
    override fun onLoadMore(context: Context?): Boolean {
        Timber.d("ProgramsMineFragment onLoadMore")
        return false
    }

    override fun canLoadMore(context: Context?): Boolean {
        Timber.d("ProgramsMineFragment canLoadMore")
        return false
    }

    override fun isMultiSelectActive(): Boolean {
        return multiSelectActive
    }

    fun onPrepareActivitiesCode(idActivities: Long) {
        // When isDataAvailable reports false, an error is shown and no lesson request is made.
        if (!activity.isDataAvailable()) {
            AlertModal.Builder(activity)
                .setTitle(R.string.error)
                .setBody(R.string.error_no_network_try_again)
                .show(parentFragmentManager)
            return
        }

        lessonViewModel.prepareLessonDetails(idActivities)
    }

    private fun overwriteAndSaveProgram(programFile: ProgramFile) {
        // Runs in a new CoroutineScope on IO rather than in lifecycleScope, so the work is not
        // cancelled with the fragment.
        CoroutineScope(Dispatchers.IO).launch {
            OverwriteAndSaveAction(this@ProgramsMineFragment, programFile).execute()
        }
    }

    private fun initAdapter() {
        // Glide.with(this) ties image loading to this fragment's lifecycle.
        val glide = Glide.with(this)
        adapter = ProgramsMineAdapter(this, glide)

        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = getLayoutManager(gridColumnCount)
        recyclerView?.setHasFixedSize(true)

        val layoutManager = recyclerView?.layoutManager
        val gridLayoutManager: GridLayoutManager? =
            if (layoutManager is GridLayoutManager) layoutManager else null
        // Position 0 always takes one span. Later positions take one span unless the current
        // program list is non-null and empty. Then they try to fill the row: gridColumnCount on
        // tablets, 2 on phones in landscape, gridColumnCount otherwise.
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var columns = 1
                if (position > 0) {
                    val current = programsMineViewModel.programs.value

                    if (current != null && current.size == 0) {
                        columns =
                            if (context.isTablet()) gridColumnCount else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else gridColumnCount
                    }
                }

                val layoutManager = recyclerView?.layoutManager
                val gridLayoutManager: GridLayoutManager? =
                    if (layoutManager is GridLayoutManager) layoutManager else null
                val spanCount = gridLayoutManager?.spanCount ?: 0

                // Ensure size count is always valid
                if (spanCount in 1..<columns) {
                    Timber.w(
                        "ProgramsMineFragment SpanCount is off SpanSize: $columns SpanCount: $spanCount",
                    )
                    columns = spanCount
                }

                return columns
            }
        }

        // Show fabCreate only once the list is scrolled down
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                // GridLayoutManager extends LinearLayoutManager, so this check also succeeds for
                // the grid.
                val llm: LinearLayoutManager? =
                    if (layoutManager is LinearLayoutManager) layoutManager else null
                val firstVisibleItemPos: Int? = llm?.findFirstVisibleItemPosition()

                if (firstVisibleItemPos != null) {
                    val fab = fabCreate
                    // The button shows once the first visible position is 2 or more and hides
                    // below that. The visibility checks make the 600 ms fade run only on a change,
                    // not on every scroll event.
                    if (firstVisibleItemPos >= 2) {
                        if (fab != null && fab.visibility != View.VISIBLE) {
                            fab.visibility = View.VISIBLE
                            fab.setFadeView(600L)
                        }
                    } else if (fab != null && fab.visibility == View.VISIBLE) {
                        fab.visibility = View.GONE
                    }
                }
            }
        })

        // Each new list re-enables the data manipulation bar and requests a layout, so the span
        // lookup, which reads whether the list is empty, is applied again.
        programsMineViewModel.programs.observe(
            viewLifecycleOwner
        ) { data ->
            setDataManipulationBarEnabled(true)
            adapter.submitList(data)
            recyclerView?.layoutManager?.requestLayout()
        }
    }

    private fun initSwipeToRefresh() {
        // The refresh spinner shows exactly while the state is LOADING.
        programsMineViewModel.networkState.observe(
            viewLifecycleOwner
        ) { state ->
            swipeRefresh?.isRefreshing = state == NetworkState.LOADING
        }

        // The first load is skipped if one is already LOADING, for example when the view is
        // recreated while the view model is still fetching.
        if (programsMineViewModel.networkState.value != NetworkState.LOADING) {
            programsMineViewModel.getPrograms(false)
        }

        // Pull-to-refresh closes the toolbar and reloads with true.
        swipeRefresh?.setOnRefreshListener {
            dismissMultiSelectToolbar()

            programsMineViewModel.getPrograms(true)
        }
    }

    /**
     * Menu for users who are not signed in. Each item's id is also its order, so the entries
     * appear as view, rename, delete.
     */
    private fun showMenuForItem(item: Program, itemView: View) {
        val popupMenu = PopupMenu(requireActivity(), itemView, 0)
        val menu = popupMenu.menu

        menu.add(0, MENU_ITEM_VIEW, MENU_ITEM_VIEW, R.string.view_program)
        menu.add(0, MENU_ITEM_RENAME, MENU_ITEM_RENAME, R.string.rename_program)
        menu.add(0, MENU_ITEM_DELETE, MENU_ITEM_DELETE, R.string.delete_program)

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                MENU_ITEM_VIEW -> {
                    // Viewing needs a program file; without one, an invalid-program error is shown
                    // on the child fragment manager.
                    if (item.programFile != null) {
                        val map = HashMap<String, String>()
                        map["program id"] = item.cwistId
                        AnalyticsService.track(
                            AnalyticsEvent(
                                activity,
                                "my program viewed", map,
                            ),
                        )

                        mainActivity?.fireLoadEditorDialog(item)
                    } else {
                        AlertModal.Builder(activity)
                            .setTitle(R.string.error)
                            .setBody(R.string.invalid_program_error_body)
                            .show(childFragmentManager)
                    }
                    return@setOnMenuItemClickListener true
                }

                MENU_ITEM_RENAME -> {
                    TextInputDialog.show(
                        requireActivity(),
                        childFragmentManager,
                        getString(R.string.rename_program),
                        item.title,
                        { name ->
                            if (!name.isNullOrBlank()) {
                                // Blank names are ignored; other names are trimmed before
                                // RenameProgramCallback receives them.
                                RenameProgramCallback(this, item).invoke(name.trim())
                            }
                        })
                    return@setOnMenuItemClickListener true
                }

                MENU_ITEM_DELETE -> {
                    AlertModal.Builder(activity)
                        .setTitle(item.title)
                        .setBody(R.string.are_you_sure_you_want_to_delete_this_program)
                        .setPositiveButtonText(R.string.delete)
                        .setNegativeButtonText(R.string.cancel)
                        .withDestructivePositiveButton(true)
                        .setPositiveActionListener {
                            // A single program goes through the same pending-delete call as a
                            // multi-select delete.
                            programsMineViewModel.setProgramsPendingDelete(listOf(item))
                            dismissMultiSelectToolbar()
                        }
                        .show(childFragmentManager)
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }

        popupMenu.show()
    }

    /**
     * Menu for signed-in users. Its ids 0 and 1 share values with view and rename, but the two
     * menus never hold each other's items, so each when block sees only its own ids.
     */
    private fun showMenuForItemSigned(item: Program, itemView: View) {
        val popupMenu = PopupMenu(requireActivity(), itemView, 0)
        val menu = popupMenu.menu

        menu.add(0, MENU_ITEM_EDIT, MENU_ITEM_EDIT, R.string.edit_program)
        menu.add(0, MENU_ITEM_COPY, MENU_ITEM_COPY, R.string.copy_program)
        menu.add(0, MENU_ITEM_DELETE, MENU_ITEM_DELETE, R.string.delete_program)

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                MENU_ITEM_EDIT -> {
                    // Looks the program up by cwistId and opens the edit dialog with the first
                    // match's localId. No match does nothing.
                    ContentManager.INSTANCE.findProgram({ list ->
                        val program = list?.firstOrNull() as Program?
                        if (program != null) {
                            val bundle = Bundle()
                            bundle.putLong("key-program-id", program.localId)
                            BaseDialogFragment.showRight(bundle)
                            navController.navigate(R.id.editProgramDialogFragment, bundle, null)
                        }
                    }, item.cwistId)
                    return@setOnMenuItemClickListener true
                }

                MENU_ITEM_COPY -> {
                    // The sign-in result is not read: copyProgram runs inside the callback
                    // whatever it reports.
                    AccountManager.INSTANCE.isSignedIn { isSignedIn, hasSignedInPreviously, signInFailure ->
                        programViewModel.copyProgram(item)
                    }
                    return@setOnMenuItemClickListener true
                }

                MENU_ITEM_DELETE -> {
                    // Unlike the other menu, this confirmation is built with context and shown on
                    // parentFragmentManager.
                    AlertModal.Builder(context)
                        .setTitle(item.title)
                        .setBody(R.string.are_you_sure_you_want_to_delete_this_program)
                        .setPositiveButtonText(R.string.delete)
                        .setNegativeButtonText(R.string.cancel)
                        .withDestructivePositiveButton(true)
                        .setPositiveActionListener {
                            programsMineViewModel.setProgramsPendingDelete(listOf(item))
                            dismissMultiSelectToolbar()
                        }
                        .show(parentFragmentManager)
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }

        popupMenu.show()
    }

    /**
     * A file returned by the dialog goes to overwriteAndSaveProgram instead of creating a program.
     * Otherwise a blank title becomes untitledProgramName, and any other title has characters up
     * to space trimmed from both ends.
     */
    fun showCreateProgramDialog(robotType: RobotType, untitledProgramName: String) {
        CreateProgramDialogFragment.show(
            requireContext(),
            parentFragmentManager,
            robotType.programRobotType,
            true,
        ) { title, canvasType, robots, programLanguage, file ->
            if (file != null) {
                overwriteAndSaveProgram(file)
            } else {
                var title = title
                // Create program
                if (title.isNullOrBlank()) {
                    title = untitledProgramName
                } else {
                    title = title.trim { it <= ' ' }
                }

                programsMineViewModel.createProgram(title, canvasType, robots, 0L, null, programLanguage)
            }
        }
    }

    private fun toggleItemSelection(localId: Long) {
        // Ids of 0 or less, such as the 0 used for a null item, are ignored.
        if (localId <= 0) {
            return
        }

        // Toggle selected item
        if (selectedItems.contains(localId)) {
            selectedItems.remove(localId)
        } else {
            selectedItems.add(localId)
        }

        // The adapter keeps its own selection, which matches selectedItems because changes go
        // through here and through onMultiSelectToolbarDismissed.
        adapter.toggleSelection(localId)

        // If we have a toolbar, update the title
        val title = getString(
            R.string.selected_count,
            adapter.getSelectedItemCount(),
        )
        multiSelectController?.setToolbarTitle(title)

        // If multi select actions are still active and we have no selection, deactivate multi select actions
        if (multiSelectController != null && adapter.getSelectedItemCount() == 0) {
            dismissMultiSelectToolbar()
        }
    }

    /**
     * Trigger a data manipulation item change
     *
     * @param dataManipulation Data manipulation item change
     */
    override fun triggerServerRefresh(dataManipulation: DataManipulation, clearExistingData: Boolean) {
        // Stored on the view model before fetching; getDataManipulation reads the same value back.
        programsMineViewModel.dataManipulation = dataManipulation
        programsMineViewModel.getPrograms(clearExistingData)
    }

    /**
     * Used to retrieve data to use for the data manipulation ui.
     *
     * @return Data manipulation data for the data source
     */
    override fun getDataManipulation(): DataManipulation {
        return programsMineViewModel.dataManipulation
    }

    /**
     * Used to retrieve data type to use for data manipulation ui.
     *
     * @return Data manipulation type
     */
    override fun getDataManipulationType() : DataManipulationType {
        return programsMineViewModel.dataManipulationType
    }

    companion object {
        const val TAG: String = "my-programs-tag"

        /**
         * Command numbers handled in onReceiveResult.
         */
        const val LOAD_CANVAS: Int = 1001
        const val SHOW_LESSON_TAB: Int = 1000
        /**
         * Each is used as both id and order of a popup menu entry. EDIT and COPY share values with
         * VIEW and RENAME because they belong to the other menu.
         */
        private const val MENU_ITEM_VIEW = 0
        private const val MENU_ITEM_RENAME = 1
        private const val MENU_ITEM_DELETE = 2
        private const val MENU_ITEM_EDIT = 0
        private const val MENU_ITEM_COPY = 1
    }
}
