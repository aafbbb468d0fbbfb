/*
 * Shows one program's details in a scrolling list with a view-program button and a toolbar
 * overflow menu, and carries out the menu's edit, copy, delete, approve and download actions.
 * onCreateView binds the layout, fills the overflow menu according to the program-type argument,
 * creates the list adapter and attaches observers to the shared ProgramViewModel's LiveData
 * streams. onResume then loads the program by a route chosen from that same argument: a sample
 * lookup, the explore cache, a remix, the fast class or the cwist id. A loaded program flows
 * through setProgram, showFoundProgram or the explore branch of onResume into the adapter, the
 * title and the buttons, and in these paths a missing one triggers a click on the overflow button
 * instead. Menu choices, the view button and alert dialog answers all meet in onReceiveResult,
 * which dispatches on a request code. onCreateView must run before onResume, since the loading
 * paths use the listAdapter, titleText and overflowButton that it sets.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bravelio.sprk.widget.AlertModalWithReceiver;
import com.bravelio.sprk.widget.CompatibleRobotsDialog;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.widget.NpaLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import androidx.activity.result.ActivityResultLauncher;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.model.Assignment;
import unnamed.BaseActivity;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.databinding.FragmentProgramDetailsBinding;
import com.bravelio.sprk.databinding.StudentDialogFragmentToolbarBinding;
import unnamed.DialogBuilder;
import unnamed.DialogResultListener;
import unnamed.DispatchReceiver;
import android.view.Menu;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.LazyFragmentTask;
import unnamed.LazyValue;
import unnamed.Learner;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ObserverWrapper;
import unnamed.OperationTask;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import androidx.appcompat.widget.PopupMenu;
import unnamed.PreviewCallback;
import unnamed.ProgramDetailsClickListener;
import unnamed.ProgramDetailsResultHandler;
import unnamed.ProgramDetailsSyncCoroutine;
import com.bravelio.sprk.programs.ProgramType;
import com.bravelio.sprk.model.AssignmentClass;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.repositories.program.ExploreProgramRepository;
import com.bravelio.sprk.model.interfaces.ImagesDetailItem;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.model.lesson.Standard;
import com.bravelio.sprk.model.interfaces.ShowLoginListener;
import com.bravelio.sprk.repositories.assignments.AssignmentsRepository;
import com.bravelio.sprk.ui.dialogs.adapters.ProgramDetailsListAdapter;
import com.bumptech.glide.Glide;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.util.Util;
import androidx.lifecycle.LiveData;
import unnamed.ProgramTypeSwitchMap;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ScrollableButtonFragment;
import unnamed.ServiceFactory;
import unnamed.StatusInfo;
import unnamed.SuspendBlock;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.widget.TextInputDialog;
import unnamed.WeakDrawableImageSpan;
import kotlin.Unit;
import com.bravelio.sprk.util.DateUtils;
import android.net.Uri;
import timber.log.Timber;
import androidx.core.content.FileProvider;
import com.bravelio.sprk.model.ProgramFile;
import android.os.Looper;
import android.os.Handler;
import com.bravelio.sprk.util.ThreadPoolType;
import com.bravelio.sprk.util.ThreadManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.EmptyList;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.account.AccountManager;
import unnamed.CommonHelpers;

/**
 * Implements every callback interface itself, so preview clicks, alert results, popup menu clicks,
 * detail row clicks and login requests all reach this one instance and act on its shared program,
 * programType and view fields.
 */
public class ProgramDetailsDialogFragment extends ScrollableButtonFragment implements PreviewCallback, DialogResultListener, AlertDialogResultReceiver.Receiver, PopupMenu.OnMenuItemClickListener, LessonDetailItemClick, ShowLoginListener {
    /**
     * Argument keys read through getArgsOrEmpty. The value under KEY_PROGRAM_TYPE must be a
     * ProgramType: createAdapter and onCreateView throw NullPointerException when it is absent and
     * ClassCastException when it has another type.
     */
    private static final String KEY_PROGRAM_CWIST_ID = "key-program-cwist-id";
    private static final String KEY_PROGRAM_DEEP_LINK = "key-program-deep-link";
    private static final String KEY_PROGRAM_TYPE = "key-program_type";
    /**
     * Read as a long in loadProgramById, with 0 when absent; only a value above zero selects the
     * fast-class lookup.
     */
    private static final String KEY_FAST_CLASS = "key-fast-class";

    /**
     * Fragment result keys; onCreateView listens for both on the parent fragment manager with the
     * view lifecycle owner, so both listeners are removed when the view is destroyed.
     */
    private static final String REQUEST_PROGRAM_DETAILS_FOLDER_EXPORT_WITHOUT_SENSOR_ML_MODEL = "program-details-folder-export-without-sensor-ml-model";
    private static final String REQUEST_PROGRAM_DETAILS_SHARE_WITHOUT_SENSOR_ML_MODEL = "program-details-share-without-sensor-ml-model";

    /**
     * The host activity when it is a BaseActivity, else null; set in onCreateView. Request code 20
     * opens a program that already has a file only through it, so with a null host that case does
     * nothing.
     */
    public BaseActivity programHost;
    /**
     * Assigned in onCreateView; every create* override that reads it throws
     * UninitializedPropertyAccessException before then.
     */
    public FragmentProgramDetailsBinding binding;

    /**
     * Dismissed when non-null, allowing state loss in onPause and with a plain dismiss in
     * onDestroy.
     */
    public PleaseWaitDialogFragment bottomSheet;
    public ProgramDetailsListAdapter listAdapter;
    public Button viewProgramButton;
    public ImageButton overflowButton;
    public ImageButton infoButton;
    public AppCompatTextView titleText;
    /**
     * Built in onCreateView; its item ids 0 to 4 are the ones onMenuItemClick dispatches on.
     */
    public PopupMenu overflowMenu;
    /**
     * The program on screen, null until a lookup succeeds. Export, delete, download, edit and the
     * robot list check it for null, while updateInfoButton expects it to be set.
     */
    public Program program;
    /**
     * Read from the arguments in onCreateView. Where it is still null, onResume, exportProgram and
     * request code 20 fall back to EXPLORE_PROGRAM.
     */
    public ProgramType programType;

    /**
     * Registered in the constructor because an activity result launcher has to be registered
     * before the fragment is created; launching it later is allowed.
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * Read only through getViewModel.
     */
    public final LazyValue viewModelDelegate;

    /**
     * Created once per fragment, so onResume registers and onPause unregisters the very same
     * object; a fresh instance in either place would leave the earlier registration in place.
     */
    public final DispatchReceiver broadcastReceiver;

    public final String className;

    /**
     * Sets up the lazy view model holder, the broadcast receiver and the result launcher at
     * construction time, before any lifecycle callback runs.
     */
    public ProgramDetailsDialogFragment() {
        // Kind 1 supplies the value that getViewModel casts to ProgramViewModel.
        LazyFragmentTask viewModelFactory = new LazyFragmentTask(this, (byte) 1);
        viewModelDelegate = new LazyValue(viewModelFactory);
        broadcastReceiver = new DispatchReceiver(this, (byte) 11);
        // LazyFragmentTask 0 launches the storage volume's own OPEN_DOCUMENT_TREE intent (with its initial folder).
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // The picked folder receives the program's exported file.
        resultLauncher = registerForActivityResult(contract, result -> {
            // Only the returned intent's data is read, not the result code: a picker that returns
            // no intent or no uri gives null and nothing is exported. Nothing is exported either
            // when no program is loaded.
            Uri uri = result.getData() != null ? result.getData().getData() : null;
            if (uri != null && this.program != null) {
                getViewModel().exportProgramFileToFolder(this.program, uri);
            }
        });
        className = "com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment";
    }

    @Override
    public String getScreenName() {
        return className;
    }

    /**
     * Builds the list adapter for the program's detail rows. This fragment is passed twice, once
     * for each callback interface the adapter takes, and Glide.with(this) ties image loading to
     * this fragment's lifecycle.
     */
    public ProgramDetailsListAdapter createAdapter(RecyclerView recyclerView) {
        // The program type argument is required here as well. inClassCode is true only when getActivity()
        // is a ClassCodeActivity.
        Serializable serializable = getArgsOrEmpty().getSerializable(KEY_PROGRAM_TYPE);
        // The getClass call acts as a null check, so a missing argument throws
        // NullPointerException before the cast below is reached.
        serializable.getClass();
        ProgramType kind = (ProgramType) serializable;
        RequestManager requestManager = Glide.with(this);
        requestManager.getClass();
        boolean inClassCode = getActivity() instanceof ClassCodeActivity;
        return new ProgramDetailsListAdapter(this, this, kind, false, requestManager, inClassCode);
    }

    @Override
    public final boolean isLessonDetails() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root;
        inflater.getClass();
        View rootView = inflater.inflate(R.layout.fragment_program_details, container, false);
        // id always names the view about to be checked; when a lookup returns null, the nesting
        // falls through to the throw at the end, which reports that id's resource name.
        int id = R.id.button_section;
        LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button_section);
        if (layout1 != null) {
            id = R.id.mask;
            View view = ViewBindings.findChildViewById(rootView, R.id.mask);
            if (view != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbarView != null) {
                        // This bind only validates the toolbar's children; its result is dropped,
                        // and the fields below come from this.binding.toolbar instead.
                        StudentDialogFragmentToolbarBinding.bind(toolbarView);
                        id = R.id.view_button;
                        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.view_button);
                        if (button != null) {
                            root = (RelativeLayout) rootView;
                            this.binding = FragmentProgramDetailsBinding.bind(root);
                            StudentDialogFragmentToolbarBinding binding1 = this.binding.toolbar;
                            FragmentProgramDetailsBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("programsDetailsBinding");
                                throw null;
                            }
                            Button button2 = currentBinding.viewButton;
                            RecyclerView recyclerView2 = currentBinding.recyclerView;
                            this.viewProgramButton = button2;
                            this.overflowButton = binding1.overflowButton;
                            // The toolbar's share button is stored as infoButton: its click
                            // listener (kind 1) and updateInfoButton both work on it.
                            this.infoButton = binding1.shareButton;
                            this.titleText = binding1.dialogTitle;
                            View overflow = binding1.overflowButton;
                            // Runs after binding and viewProgramButton are set, because the
                            // create* overrides that hand views to the base class read them; the
                            // base class's own return value is not used.
                            super.onCreateView(inflater, container, savedInstanceState);
                            FragmentActivity host = getActivity();
                            // A host that is not a BaseActivity leaves programHost null.
                            this.programHost = host instanceof BaseActivity ? (BaseActivity) host : null;
                            AlertDialogResultReceiver receiver = getViewModel().getAlertDialogResultReceiver();
                            receiver.getClass();
                            // The receiver object belongs to the view model, so each new view
                            // points it at the current fragment; alert dialogs built with it then
                            // answer through onReceiveResult.
                            receiver.receiver = this;
                            Serializable serializable = getArgsOrEmpty().getSerializable(KEY_PROGRAM_TYPE);
                            serializable.getClass();
                            this.programType = (ProgramType) serializable;
                            // Gravity.END aligns the popup to the end edge of the overflow anchor.
                            this.overflowMenu = new PopupMenu(requireContext(), overflow, Gravity.END);
                            overflow.setOnClickListener(new ProgramDetailsClickListener(this, (byte) 0));
                            PopupMenu chartDataSource = this.overflowMenu;
                            if (chartDataSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                                throw null;
                            }
                            chartDataSource.setOnMenuItemClickListener(this);
                            // Items are added as (group, id, order, title). For USER_PROGRAM the
                            // menu ends up Edit (id 0, order 0), Copy (1, 1), Download (4, 2),
                            // Delete (2, 3), since the non-assignment branch below also adds Copy
                            // and Download; other non-assignment types get only Copy and Download.
                            if (this.programType == ProgramType.USER_PROGRAM) {
                                chartDataSource.getMenu().add(0, 0, 0, R.string.edit_program);
                                PopupMenu menuSource = this.overflowMenu;
                                if (menuSource == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                                    throw null;
                                }
                                menuSource.getMenu().add(0, 2, 3, R.string.delete_program);
                            }
                            if (this.programType == ProgramType.ASSIGNMENT_PROGRAM) {
                                // Approve needs a progress above 99.9 and no prior approval. An
                                // absent progress reads as -1.0 and adds nothing; 100.0 with
                                // key-already-approved absent adds Approve (id 3); exactly 99.9
                                // does not.
                                if (getArgsOrEmpty().getFloat("key-assignment-progress", -1.0F) > 99.9F
                                        && !getArgsOrEmpty().getBoolean("key-already-approved", false)) {
                                    PopupMenu menuSource = this.overflowMenu;
                                    if (menuSource == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                                        throw null;
                                    }
                                    menuSource.getMenu().add(0, 3, 1, R.string.approve);
                                }
                            } else {
                                PopupMenu menuSource = this.overflowMenu;
                                if (menuSource == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                                    throw null;
                                }
                                menuSource.getMenu().add(0, 1, 1, R.string.copy_program);
                                PopupMenu menuSource2 = this.overflowMenu;
                                if (menuSource2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                                    throw null;
                                }
                                menuSource2.getMenu().add(0, 4, 2, R.string.download_program);
                            }
                            PopupMenu chartDataSource2 = this.overflowMenu;
                            if (chartDataSource2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mOverflowMenu");
                                throw null;
                            }
                            Menu frameData = chartDataSource2.getMenu();
                            frameData.getClass();
                            // The anchor is hidden when no item was added, which happens only for
                            // an assignment program whose progress or approval state rules out
                            // Approve.
                            overflow.setVisibility(frameData.size() > 0 ? View.VISIBLE : View.GONE);
                            // The adapter is created before any observer below is attached.
                            // setProgram and onResume throw if listAdapter is still unset.
                            recyclerView2.setAdapter(this.listAdapter = createAdapter(recyclerView2));
                            recyclerView2.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
                            // The view button opens the shown program (request code 20's path).
                            button2.setOnClickListener(v -> {
                                getViewModel().setSavedProgram(this.program);
                                onReceiveResult(20, null);
                            });
                            View view4 = this.infoButton;
                            if (view4 != null)
                                view4.setOnClickListener(new ProgramDetailsClickListener(this, (byte) 1));
                            // Every observer and result listener below is bound to this one
                            // lifecycle owner. (The view model has no open-event or export-sync
                            // stream, so handler kinds 11 and 1 are not observed.)
                            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                            LiveData eventChannel = getViewModel().getDeletedPrograms();
                            // Each stream gets its own ProgramDetailsResultHandler kind, wrapped
                            // in an ObserverWrapper of kind 18; changing a kind number changes
                            // which reaction runs for that stream.
                            ProgramDetailsResultHandler resultHandler = new ProgramDetailsResultHandler(this, (byte)
                                    0);
                            eventChannel.observe(lifecycleOwner, new ObserverWrapper(resultHandler, (byte) 18));
                            LiveData observer = getViewModel().getLoadingData();
                            ProgramDetailsResultHandler resultHandler2 = new ProgramDetailsResultHandler(this, (byte)
                                    5);
                            observer.observe(lifecycleOwner, new ObserverWrapper(resultHandler2, (byte) 18));
                            LiveData eventChannel2 = getViewModel().getSaveProgramComplete();
                            ProgramDetailsResultHandler resultHandler3 = new ProgramDetailsResultHandler(this, (byte)
                                    6);
                            eventChannel2.observe(lifecycleOwner, new ObserverWrapper(resultHandler3, (byte) 18));
                            LiveData eventChannel3 = getViewModel().getLoadingDataComplete();
                            ProgramDetailsResultHandler resultHandler4 = new ProgramDetailsResultHandler(this, (byte)
                                    7);
                            eventChannel3.observe(lifecycleOwner, new ObserverWrapper(resultHandler4, (byte) 18));
                            LiveData eventChannel4 = getViewModel().getApproveChallengeResponse();
                            ProgramDetailsResultHandler resultHandler5 = new ProgramDetailsResultHandler(this, (byte)
                                    8);
                            eventChannel4.observe(lifecycleOwner, new ObserverWrapper(resultHandler5, (byte) 18));
                            LiveData eventChannel5 = getViewModel().getLoadAttachedProgramFile();
                            ProgramDetailsResultHandler resultHandler6 = new ProgramDetailsResultHandler(this, (byte)
                                    9);
                            eventChannel5.observe(lifecycleOwner, new ObserverWrapper(resultHandler6, (byte) 18));
                            LiveData eventChannel6 = getViewModel().getFindProgramResponse();
                            ProgramDetailsResultHandler resultHandler7 = new ProgramDetailsResultHandler(this, (byte)
                                    10);
                            eventChannel6.observe(lifecycleOwner, new ObserverWrapper(resultHandler7, (byte) 18));
                            // Confirmed "without the sensor ML model": the share goes ahead, and the
                            // folder export writes to the directory the confirmation carries.
                            getParentFragmentManager().setFragmentResultListener(REQUEST_PROGRAM_DETAILS_SHARE_WITHOUT_SENSOR_ML_MODEL, lifecycleOwner,
                                    (requestKey, result) -> exportProgram());
                            getParentFragmentManager().setFragmentResultListener(REQUEST_PROGRAM_DETAILS_FOLDER_EXPORT_WITHOUT_SENSOR_ML_MODEL, lifecycleOwner,
                                    (requestKey, result) -> {
                                        // A missing directory string or no loaded program ends the
                                        // export silently; otherwise the string is parsed back
                                        // into a Uri for the view model.
                                        String directory = result.getString("key-export-directory-uri");
                                        if (directory != null && this.program != null) {
                                            getViewModel().exportProgramFileToFolder(this.program, Uri.parse(directory));
                                        }
                                    });
                            LiveData eventChannel8 = getViewModel().getExportToFolderResponse();
                            ProgramDetailsResultHandler resultHandler10 = new ProgramDetailsResultHandler(this, (byte)
                                    2);
                            eventChannel8.observe(lifecycleOwner, new ObserverWrapper(resultHandler10, (byte) 18));
                            LiveData eventChannel9 = getViewModel().getDeepLinkProgramResponse();
                            ProgramDetailsResultHandler resultHandler11 = new ProgramDetailsResultHandler(this, (byte)
                                    3);
                            eventChannel9.observe(lifecycleOwner, new ObserverWrapper(resultHandler11, (byte) 18));
                            LiveData observer3 = getViewModel().getUploadingStatus();
                            ProgramDetailsResultHandler resultHandler12 = new ProgramDetailsResultHandler(this, (byte)
                                    4);
                            observer3.observe(lifecycleOwner, new ObserverWrapper(resultHandler12, (byte) 18));
                            // Returns the root that this.binding wraps, which is the same view
                            // inflated above.
                            FragmentProgramDetailsBinding binding = this.binding;
                            if (binding != null) {
                                RelativeLayout layout = binding.getRoot();
                                layout.getClass();
                                return layout;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("programsDetailsBinding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; throwJavaNpe throws, so the
        // return below is never executed. The message ends with the resource name of the first
        // missing view.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final RecyclerView createRecyclerView() {
        FragmentProgramDetailsBinding binding = this.binding;
        if (binding != null) {
            return binding.recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("programsDetailsBinding");
        throw null;
    }

    @Override
    public final LinearLayout createButtonContainer() {
        FragmentProgramDetailsBinding binding = this.binding;
        if (binding != null) {
            return binding.buttonSection;
        }
        Intrinsics.throwUninitializedPropertyAccessException("programsDetailsBinding");
        throw null;
    }

    @Override
    public final View createButtonMask() {
        FragmentProgramDetailsBinding binding = this.binding;
        if (binding != null) {
            return binding.mask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("programsDetailsBinding");
        throw null;
    }

    @Override
    public ArrayList createItems() {
        ArrayList items = new ArrayList();
        Button button = this.viewProgramButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewProgramButton");
            throw null;
        }
        items.add(button);
        return items;
    }

    @Override
    public RelativeLayout createRootView() {
        FragmentProgramDetailsBinding binding = this.binding;
        if (binding != null) {
            RelativeLayout layout = binding.getRoot();
            layout.getClass();
            return layout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("programsDetailsBinding");
        throw null;
    }

    /**
     * The detail rows of ProgramDetailsListAdapter report here: an image shows full screen
     * (onError), a video plays (onSuccess) and the robot row opens the robots list (onViewReady).
     * The lesson-only rows (standards, attached program, delete) never appear in program details.
     */
    @Override
    public void onShowMedia(String url) {
        onError(url);
    }

    @Override
    public void onPlayMedia(String url, ImagesDetailItem item) {
        // A null video url becomes an empty subtitle. Traced through onSuccess: the title here is
        // always empty, so the link branch never runs, and a subtitle that StringUtils.isMp4Url
        // rejects ends at the cannot-be-played dialog.
        String videoUrl = item.getVideoUrl();
        onSuccess(url, new StatusInfo() {
            @Override
            public String getTitle() {
                return "";
            }

            @Override
            public String getSubtitle() {
                return videoUrl != null ? videoUrl : "";
            }

            @Override
            public List getItems() {
                // onSuccess reads only the title and subtitle, so these last two answers do not
                // change what it does.
                return item.getImageUrls();
            }

            @Override
            public boolean isEnabled() {
                return item.mediaIsVideo();
            }
        });
    }

    @Override
    public void onRobotSectionClicked(View view) {
        // The clicked view is passed on, but onViewReady builds the robot dialog from this.program
        // alone.
        onViewReady(view);
    }

    @Override
    public void showLogin() {
        // Forwards only when the host activity itself implements ShowLoginListener; otherwise the
        // request is dropped, so the signed-out copy action shows nothing.
        if (getActivity() instanceof ShowLoginListener) {
            ((ShowLoginListener) getActivity()).showLogin();
        }
    }

    /**
     * This and the following callbacks of the detail-row interface have empty bodies; a call to
     * any of them changes nothing on this screen.
     */
    @Override
    public void onStandardsJurisdictionClick(Standard standard) {
    }

    @Override
    public void onItemContentReady(Content content, ProgramType programType) {
    }

    @Override
    public void onItemProgramReady(Program program, ProgramType programType) {
    }

    @Override
    public void onDownloadProgram(String programFileUrl, String programName, String programCwistId) {
    }

    @Override
    public void downloadProgramFileAndViewCanvas(String programFileUrl, String newProgramName, String programDescription, Challenge challenge) {
    }

    @Override
    public void onResetButton(Challenge challenge, Lesson lesson) {
    }

    @Override
    public void onReplaceButton(Challenge challenge) {
    }

    @Override
    public void onDeleteChallenge(Challenge challenge) {
    }

    @Override
    public void onNotSignedIn() {
    }

    @Override
    public void onDataNotAvailable() {
    }

    @Override
    public void viewProgram(Challenge challenge) {
    }

    /**
     * Shows the clicked image full screen; the url is also its fallback.
     */
    @Override
    public final void onError(String url) {
        // Throws NullPointerException on a null url before any dialog is built.
        url.getClass();
        Util.showFullscreenImageDialog(requireContext(), url, url);
    }

    @Override
    public void onReceiveResult(int requestCode, Bundle bundle) {
        // Dispatches on the request code. 1 syncs the assignment and 2 prompts for a copy name. 6
        // comes from the delete confirmation and marks the program for deletion. 15 goes to the main
        // landing screen, 20 opens the sample program and 27 clicks the overflow button. Code 4
        // and any other code do nothing.
        if (requestCode != 1) {
            if (requestCode != 2) {
                if (requestCode != 4) {
                    if (requestCode != 6) {
                        if (requestCode == 15) {
                            navigate(R.id.mainLandingActivity, null, true);
                            return;
                        }
                        if (requestCode != 20) {
                            if (requestCode == 27) {
                                // Throws NullPointerException if onCreateView has not yet set the
                                // overflow button.
                                View view = this.overflowButton;
                                view.getClass();
                                view.performClick();
                                return;
                            }
                        } else {
                            // Code 20 uses the program stored in the view model, not this.program;
                            // a null there does nothing.
                            Program sampleProgram = getViewModel().getSavedProgram();
                            if (sampleProgram != null) {
                                // A program without a file must be fetched, which needs a network
                                // connection; with none, an error dialog is shown on the parent
                                // fragment manager. A program that has a file opens straight away
                                // through programHost.
                                if (sampleProgram.getProgramFile() == null) {
                                    if (ContextUtils.isDataAvailable(getContext())) {
                                        // The file is fetched and the program opened; the answer
                                        // arrives on loadingDataComplete.
                                        getViewModel().readyProgram(sampleProgram, this.programType != null ? this.programType : ProgramType.EXPLORE_PROGRAM, false);
                                        return;
                                    }
                                    DialogBuilder dialogBuilder2 = new DialogBuilder(getContext());
                                    dialogBuilder2.setTitleResource(R.string.error);
                                    dialogBuilder2.setBodyResource(R.string.error_no_network_try_again);
                                    dialogBuilder2.show(getParentFragmentManager());
                                    return;
                                }
                                BaseActivity host = this.programHost;
                                if (host != null) {
                                    host.openProgram(sampleProgram);
                                    return;
                                }
                            }
                        }
                    } else {
                        Program program2 = this.program;
                        if (program2 != null) {
                            // Request code 6 is the delete confirmation: the program is marked
                            // for deletion and synced; the answer arrives on deletedPrograms.
                            getViewModel().setProgramPendingDelete(program2);
                            return;
                        }
                    }
                }
            } else {
                // Code 2 also reads the saved program, so the copy menu item stores this.program
                // there first; nothing happens when it is null.
                Program program = getViewModel().getSavedProgram();
                if (program != null) {
                    String title = program.getTitle();
                    // Trims characters up to and including the space character from both ends
                    int end = title.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        boolean isSpace = Intrinsics.compare(title.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isSpace) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!isSpace) {
                            break;
                        }
                        end--;
                    }
                    // The trimmed title fills the copy_of_program string to give the suggested
                    // name.
                    String copyTitle = getString(R.string.copy_of_program, CommonHelpers.substring(end, 1, start, title));
                    copyTitle.getClass();
                    // The suggested name is prefilled in a text input dialog; OperationTask, built
                    // with this fragment and the saved program, is the callback the dialog
                    // receives.
                    TextInputDialog.show(requireActivity(), getParentFragmentManager(), getString(R.string.name_your_program), copyTitle,
                            new OperationTask(this, program, (byte) 2));
                    return;
                }
            }
            return;
        }
        // Code 1 gathers the ids from the arguments: assignment, student and class default to -1
        // when absent, while the challenge id, read without a default, comes back as 0.
        long assignmentId = getArgsOrEmpty().getLong("key-assignment-id", -1L);
        long challengeId = getArgsOrEmpty().getLong("key-challenge-id");
        long studentId = getArgsOrEmpty().getLong("key-student-id", -1L);
        long classId = getArgsOrEmpty().getLong("key-class-id", -1L);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // This uses a new scope on Dispatchers.getIO(), not the view model scope that the
        // other launches in this class use.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramDetailsSyncCoroutine(this, assignmentId, classId, studentId, challengeId, null));
    }

    /**
     * Needs all three keys key-assignment-id, key-class-id and key-student-id, else returns null.
     * It finds the assignment, then the first class with the given id, then the first student
     * there with the given id. Returns null when the assignment, its class list, the matching
     * class or its student list is missing, or when no student matches; only the first class with
     * a matching id is searched.
     */
    public final Learner findAssignmentStudent() {
        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.containsKey("key-assignment-id") && bundle.containsKey("key-class-id") && bundle.containsKey("key-student-id")) {
            long assignmentId = bundle.getLong("key-assignment-id");
            long classId = bundle.getLong("key-class-id");
            long studentId = bundle.getLong("key-student-id");
            Assignment assignment = AssignmentsRepository.INSTANCE.getAssignmentById(assignmentId);
            if (assignment != null) {
                List classes = assignment.getClasses();
                if (classes != null) {
                    Iterator it = classes.iterator();
                    AssignmentClass assignmentClass;
                    do {
                        // Running out of classes before a match returns null at once.
                        if (!it.hasNext()) {
                            return null;
                        }
                        assignmentClass = (AssignmentClass) it.next();
                    } while (assignmentClass.getId() != classId);
                    List students = assignmentClass.getStudents();
                    if (students != null) {
                        for (Learner learner : (List<Learner>) students) {
                            if (learner.getId() == studentId) {
                                return learner;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Every view model use in this class goes through here; a delegate value of another type would
     * throw ClassCastException on the cast.
     */
    public final ProgramViewModel getViewModel() {
        return (ProgramViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Shares the program's file as "<title>-<date>.lab" (the share button). A program without a
     * stored file has it fetched first; nothing is shared when that fails. Does nothing when no
     * program is loaded.
     */
    public void exportProgram() {
        Program program = this.program;
        if (program != null) {
            // The view model, activity and type are captured on the calling thread before the work
            // moves to the network pool, so the background task never calls requireActivity, which
            // throws once the fragment is detached.
            ProgramViewModel viewModel = getViewModel();
            viewModel.getClass();
            FragmentActivity activity = requireActivity();
            ProgramType type = this.programType != null ? this.programType : ProgramType.EXPLORE_PROGRAM;
            ThreadManager.INSTANCE.runInBackground(ThreadPoolType.NETWORK, () -> {
                ProgramFile file = program.getProgramFile();
                if (file == null) {
                    try {
                        // runBlocking holds the background thread until fetchProgramFile returns;
                        // an interrupt ends the task without sharing, as does a null file below.
                        file = BuildersKt.<ProgramFile>runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, continuation) -> viewModel.fetchProgramFile(program, type, continuation));
                    } catch (InterruptedException e) {
                        return Unit.INSTANCE;
                    }
                }
                if (file == null) {
                    return Unit.INSTANCE;
                }
                // The path separator in the title is replaced so the name stays one file in the
                // cache directory: a title "Maze/Run" becomes "Maze_Run-" plus the share date and
                // ".lab". A later share of the same title with the same formatted date overwrites
                // the file.
                java.io.File shared = new java.io.File(activity.getCacheDir(), program.getTitle().replace(java.io.File.separatorChar, '_') + "-" + DateUtils.getShareDateFormat(new java.util.Date()) + ".lab");
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(shared)) {
                    // The file's content is the program file serialized to JSON with the app's
                    // Gson setup, encoded as UTF-8.
                    out.write(Util.buildGson().toJson(file).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    Timber.e(e, "Program share error");
                    return Unit.INSTANCE;
                }
                // The authority must match a FileProvider declared for the package name plus
                // ".fileprovider"; getUriForFile throws IllegalArgumentException when no declared
                // path covers the cache file.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", shared);
                // The share sheet is started from the main thread, where the activity is used.
                new Handler(Looper.getMainLooper()).post(() -> ContextUtils.sendShareIntent(activity, uri, program.getTitle(), "", "application/octet-stream", null));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Picks one of three lookups: an explicit id goes to ContentManager.findProgramById, else a
     * KEY_FAST_CLASS above zero reads the fast-class program, else the cwist id argument goes to
     * the view model. For example, with a null id and KEY_FAST_CLASS absent (read as 0),
     * findProgram runs even if the cwist id is null.
     */
    public final void loadProgramById(Long l) {
        if (l != null) {
            ContentManager.INSTANCE.findProgramById(l, this::showFoundProgram);
            return;
        }
        long classId = getArgsOrEmpty().getLong(KEY_FAST_CLASS, 0L);
        if (classId > 0L) {
            // The fast-class program is read off the main thread and shown on it.
            ProgramViewModel fastClassViewModel = getViewModel();
            ThreadManager.INSTANCE.runInBackground(ThreadPoolType.NETWORK, () -> {
                Program found;
                try {
                    found = BuildersKt.<Program>runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> fastClassViewModel.getFastClassProgram(classId, continuation));
                } catch (InterruptedException e) {
                    // An interrupted lookup shows nothing.
                    return Unit.INSTANCE;
                }
                // The isAdded check keeps a lookup that finishes after the fragment is detached
                // from touching its views.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isAdded()) {
                        showFoundProgram(found);
                    }
                });
                return Unit.INSTANCE;
            });
            return;
        }
        ProgramViewModel viewModel = getViewModel();
        String cwistId = getArgsOrEmpty().getString(KEY_PROGRAM_CWIST_ID);
        // The answer comes back on findProgramResponse.
        viewModel.findProgram(cwistId);
    }

    @Override
    public final void onSuccess(String url, StatusInfo statusInfo) {
        url.getClass();
        statusInfo.getClass();
        if (StringUtils.isMp4Url(statusInfo.getSubtitle())) {
            // Without a network the video is not started; an error dialog is shown instead.
            if (!ContextUtils.isDataAvailable(requireContext())) {
                DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
                dialogBuilder.setTitleResource(R.string.error);
                dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
                dialogBuilder.show(getChildFragmentManager());
                return;
            }
            FragmentActivity host = getActivity();
            BaseActivity baseActivity;
            if (host instanceof BaseActivity) {
                baseActivity = (BaseActivity) host;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                baseActivity.keepBound = true;
            }
            int launchCode = VideoActivity.DEFAULT_VIDEO_POSITION;
            VideoActivity.start(requireContext(), statusInfo.getSubtitle());
            return;
        }
        if (statusInfo.getTitle().length() > 0) {
            Context context = requireContext();
            FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.getClass();
            ContextUtils.openLink(context, fragmentManager, statusInfo.getTitle());
            return;
        }
        DialogBuilder dialogBuilder2 = new DialogBuilder(requireContext());
        dialogBuilder2.setTitleResource(R.string.error);
        // The message is formatted with the app's name taken from resources.
        String string = requireContext().getString(R.string.this_video_cannot_be_played, requireContext().getString(R.string.app_name));
        string.getClass();
        dialogBuilder2.body = string;
        dialogBuilder2.setPositiveResource(R.string.view_video);
        dialogBuilder2.setNegativeResource(R.string.cancel);
        // "View video" opens the video's address outside the app.
        dialogBuilder2.pendingLayers = (kotlin.jvm.functions.Function0) () -> {
            ContextUtils.openLink(requireContext(), getChildFragmentManager(), statusInfo.getSubtitle());
            return Unit.INSTANCE;
        };
        dialogBuilder2.cancelable = true;
        dialogBuilder2.show(getChildFragmentManager());
    }

    /**
     * A found program is shown; none found opens the overflow menu instead (as for the
     * view model's findProgramResponse).
     */
    public final void showFoundProgram(Program found) {
        if (found != null) {
            setProgram(found);
        } else {
            View overflowButton = this.overflowButton;
            overflowButton.getClass();
            overflowButton.performClick();
        }
    }

    public final void setProgram(Program sampleProgram) {
        // The field is assigned before the checks, so a program pending deletion is stored though
        // never displayed. Callers must pass a non-null program, since getCanvasIconRes is called
        // on it right away; showFoundProgram guards this.
        this.program = sampleProgram;
        setViewProgramLabel(sampleProgram.getCanvasIconRes());
        // A program in PENDING_DELETE is not displayed; the overflow button is clicked instead, as
        // when nothing was found.
        if (this.program != null && sampleProgram.getSyncState() != SyncState.PENDING_DELETE) {
            ProgramDetailsListAdapter adapter = this.listAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("programDetailsListAdapter");
                throw null;
            }
            // The student is cleared here, whereas onResume fills it from findAssignmentStudent; the
            // adapter looks up the signed-in user's name itself.
            adapter.setContent(this.program);
            TextView textView = this.titleText;
            textView.getClass();
            textView.setText(sampleProgram.getTitle());
            showButtons();
            // updateInfoButton reads this.program, so it must follow the assignment above.
            updateInfoButton(this.infoButton);
            return;
        }
        View view = this.overflowButton;
        view.getClass();
        view.performClick();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        menuItem.getClass();
        int itemId = menuItem.getItemId();
        if (itemId != 0) {
            if (itemId == 1) {
                // A signed-in user names the copy (request code 2); anyone else is sent to sign in.
                AccountManager.INSTANCE.isSignedIn((signedIn, isInstructor, tokenExpired) -> {
                    if (signedIn) {
                        // The shown program is the one copied, as the view button hands it on for request code 20.
                        getViewModel().setSavedProgram(this.program);
                        onReceiveResult(2, null);
                    } else {
                        showLogin();
                    }
                    return Unit.INSTANCE;
                });
                return true;
            }
            if (itemId != 2) {
                if (itemId == 3) {
                    Context context = getContext();
                    AlertModalWithReceiver.Builder builder = new AlertModalWithReceiver.Builder(context);
                    builder.setTitle(R.string.approve);
                    builder.setBody(R.string.are_you_sure_you_want_to_approve_this_activity);
                    builder.setPositiveButtonText(R.string.approve);
                    builder.setNegativeButtonText(R.string.cancel);
                    // Approve keeps the default positive code (1), unlike delete, which sets 6.
                    AlertDialogResultReceiver receiver = getViewModel().getAlertDialogResultReceiver();
                    receiver.getClass();
                    builder.setResultReceiver(receiver);
                    builder.show(getParentFragmentManager());
                    return true;
                }
                if (itemId != 4) {
                    return false;
                }
                SprkApplication application = SprkApplication.instance;
                SprkApplication application1 = SprkApplication.getInstance();
                // The download event is tracked before the program check, so it is recorded even
                // when no dialog follows.
                AnalyticsService.track(new AnalyticsEvent(application1, "download program", null));
                if (this.program != null) {
                    FragmentActivity host = getActivity();
                    DialogBuilder dialogBuilder = new DialogBuilder(host);
                    dialogBuilder.setTitleResource(R.string.title_save_program_to_device);
                    String body = getString(R.string.program_export_des);
                    body.getClass();
                    dialogBuilder.body = body;
                    dialogBuilder.setPositiveResource(R.string.okay);
                    dialogBuilder.setNegativeResource(R.string.cancel);
                    dialogBuilder.pendingLayers = new LazyFragmentTask(this, (byte) 0);
                    dialogBuilder.onNeutral = new ServiceFactory((byte) 22);
                    dialogBuilder.show(getParentFragmentManager());
                    return true;
                }
            } else if (this.program != null) {
                FragmentActivity host = getActivity();
                AlertModalWithReceiver.Builder builder = new AlertModalWithReceiver.Builder(host);
                Program program2 = this.program;
                program2.getClass();
                String title = program2.getTitle();
                title.getClass();
                builder.setTitle(title);
                builder.setBody(R.string.are_you_sure_you_want_to_delete_this_program);
                builder.setPositiveButtonText(R.string.delete);
                builder.setNegativeButtonText(R.string.cancel);
                builder.withDestructivePositiveButton(true);
                AlertDialogResultReceiver receiver = getViewModel().getAlertDialogResultReceiver();
                receiver.getClass();
                builder.setResultReceiver(receiver);
                // onResult handles request code 6 by marking for deletion this
                // program.
                builder.setPositiveAction(6);
                builder.show(getParentFragmentManager());
                return true;
            }
        } else {
            Program program5 = this.program;
            if (program5 != null) {
                // The user's stored copy is looked up by cwist id and edited by its local id, as
                // the my-programs list does; with no match nothing opens.
                String uuid = program5.getCwistId();
                // The lookup is asynchronous; the edit screen opens from its callback, passing the
                // stored copy's local id under key-program-id.
                ContentManager.INSTANCE.findProgram(programs -> {
                    Program found = programs == null || programs.isEmpty() ? null : programs.get(0);
                    if (found != null) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("key-program-id", found.getLocalId());
                        BaseDialogFragment.Companion.showRight(bundle, null);
                        navigate(R.id.editProgramDialogFragment, bundle, false);
                    }
                }, uuid);
            }
        }
        return true;
    }

    @Override
    public final void onViewReady(View view) {
        List list;
        Program selectedProgram = this.program;
        if (selectedProgram != null) {
            List robotList = selectedProgram.getRobots();
            ArrayList filtered = new ArrayList<>();
            list = filtered;
            ArrayList robots = (ArrayList) robotList;
            int size = robots.size();
            int i = 0;
            while (i < size) {
                Object next = robots.get(i);
                i++;
                if (((ProgramRobot) next).getRobotType().getShowInDisplay()) {
                    filtered.add(next);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        // The dialog is shown on the child fragment manager under the tag "ld0".
        CompatibleRobotsDialog.newInstance(list).show(getChildFragmentManager(), "ld0");
    }

    /**
     * Removes the receiver registered in onResume and dismisses any open bottom sheet. The two methods
     * must stay paired.
     */
    @Override
    public final void onPause() {
        // dismissAllowingStateLoss does not throw when the fragment manager has already saved its
        // state.
        super.onPause();
        PleaseWaitDialogFragment baseDialogFragment = this.bottomSheet;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismissAllowingStateLoss();
        }
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(this.broadcastReceiver);
    }

    /**
     * A SampleProgram always shows the button; any other program shows it only when getProgram()
     * returns non-empty text, else it is hidden. this.program must be non-null: a null field is
     * not a SampleProgram and throws at the getClass check.
     */
    public void updateInfoButton(ImageButton button) {
        Program program = this.program;
        if (!(program instanceof SampleProgram)) {
            program.getClass();
            if (TextUtils.isEmpty(program.getProgram())) {
                button.getClass();
                button.setVisibility(View.GONE);
                return;
            }
        }
        button.getClass();
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Only acts when the fragment is added. The four leading spaces leave room for the icon. The span
     * covers index 0 only, so three spaces separate icon and label. 33 is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public final void setViewProgramLabel(int i) {
        if (isAdded()) {
            Spannable spannableString = new SpannableString(
                    String.format("    %1$s", Arrays.copyOf(new Object[]{getString(R.string.view_program)}, 1))
            );
            // i is the drawable resource id that callers take from getCanvasIconRes.
            spannableString.setSpan(new WeakDrawableImageSpan(requireContext(), i), 0, 1, 33);
            Button button = this.viewProgramButton;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewProgramButton");
                throw null;
            }
            button.setText(spannableString);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PleaseWaitDialogFragment baseDialogFragment = this.bottomSheet;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
        }
    }

    /**
     * Registers for INTENT_USER_PROGRAMS_UPDATED; onPause unregisters the same receiver.
     */
    @Override
    public final void onResume() {
        // Loading happens here, so it reruns each time the fragment resumes, always after
        // onCreateView has set the adapter and views. A deep link argument takes priority and ends
        // the call; otherwise the program type picks the route.
        super.onResume();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(requireActivity());
        IntentFilter filter = new IntentFilter(ContentManager.INTENT_USER_PROGRAMS_UPDATED);
        broadcasts.registerReceiver(this.broadcastReceiver, filter);
        String string = getArgsOrEmpty().getString(KEY_PROGRAM_DEEP_LINK);
        int i = 0;
        if (string != null) {
            ProgramViewModel viewModel = getViewModel();
            viewModel.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The deep link lookup runs in the view model's scope on the default dispatcher, so it
            // outlives this fragment's view and ends only with the view model; SuspendBlock kind 0
            // receives the view model and the link string.
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuspendBlock(viewModel, string, null, (byte) 0));
            return;
        }
        ProgramType programKind = this.programType;
        // A null programType is treated as EXPLORE_PROGRAM, so the -1 arm of the switch is never
        // taken.
        if (programKind == null) {
            programKind = ProgramType.EXPLORE_PROGRAM;
        }
        // Case numbers are the values ProgramTypeSwitchMap assigns, not the ordinals of
        // ProgramType.
        switch (programKind == null ? -1 : ProgramTypeSwitchMap.$SwitchMap$unnamed$ProgramType[programKind.ordinal()]) {
            case 1: {
                String cwistId = getArgsOrEmpty().getString(KEY_PROGRAM_CWIST_ID);
                // The sample program is looked up offline; the first match is shown.
                ContentManager.INSTANCE.findSampleProgram(programs -> showFoundProgram(programs == null || programs.isEmpty() ? null : programs.get(0)), cwistId);
                return;
            }
            case 2:
            case 3: {
                String string2 = getArgsOrEmpty().getString(KEY_PROGRAM_CWIST_ID);
                Program found;
                search: {
                    notFound: {
                        // An empty or null cwist id and a cache miss both reach found = null
                        // through the notFound block; a hit skips it through break search. A
                        // cached Content that is not a Program is wrapped in a new Program.
                        if (string2 != null && string2.length() != 0) {
                            Content cached = ExploreProgramRepository.INSTANCE.getExploreProgram(string2);
                            if (cached == null) {
                                break notFound;
                            }
                            found = cached instanceof Program ? (Program) cached : new Program(cached);
                            break search;
                        }
                    }
                    found = null;
                }
                // Unlike setProgram, this route gives the adapter the assignment student from
                // findAssignmentStudent and does not check for PENDING_DELETE.
                this.program = found;
                if (found == null) {
                    View view = this.overflowButton;
                    view.getClass();
                    view.performClick();
                    return;
                }
                setViewProgramLabel(found.getCanvasIconRes());
                ProgramDetailsListAdapter mediaDetailsPresenter = this.listAdapter;
                if (mediaDetailsPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("programDetailsListAdapter");
                    throw null;
                }
                Program program4 = this.program;
                Learner student = findAssignmentStudent();
                mediaDetailsPresenter.setContent(program4, student);
                TextView textView = this.titleText;
                textView.getClass();
                Program current = this.program;
                current.getClass();
                textView.setText(current.getTitle());
                showButtons();
                updateInfoButton(this.infoButton);
                return;
            }
            case 4:
            case 5: {
                String string3 = getArgsOrEmpty().getString(KEY_PROGRAM_CWIST_ID);
                if (string3 != null) {
                    // The cwist id must be a decimal number here: "123" becomes 123L, while a
                    // non-numeric id throws NumberFormatException.
                    long parseLong = Long.parseLong(string3);
                    // Posting to the main looper keeps the view updates in showFoundProgram on the
                    // main thread whichever thread getRemix calls back on; a null content shows as
                    // not found.
                    ContentManager.INSTANCE.getRemix(getActivity(), parseLong, false, content -> new Handler(Looper.getMainLooper()).post(() ->
                            showFoundProgram(content == null ? null : content instanceof Program ? (Program) content : new Program(content))));
                }
                // With no cwist id, nothing is loaded for these types.
                break;
            }
            case 6:
            case 7:
            case 8:
                // Passing null skips the by-id lookup, so only the fast-class or cwist-id route of
                // loadProgramById can run.
                loadProgramById(null);
                return;
            // Any other mapped value loads nothing.
            default:
                break;
        }
    }
}
