/*
 * Shows a lesson's details as a one-page list with action buttons, backed by two view models
 * created on first use: a challenge-sync model that loads the lesson and publishes error, loading,
 * answer, score, hint, submit and result states, and a program model that finds, downloads and
 * uploads the lesson's attached programs. onCreateView binds the layout, caches its views and
 * wires the list adapter and buttons. onViewCreated subscribes handler objects to both models'
 * live data. It then starts a challenge sync when the user was signed in at construction, or
 * otherwise an offline lookup plus a lesson load. onResume registers local-broadcast receivers
 * that reload the lesson when programs or challenges change, and onPause removes them; list rows
 * call back through the item-click methods at the end.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.PagingRecyclerView;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.Program;
import androidx.fragment.app.DialogFragment;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.util.StringUtils;
import com.bravelio.sprk.widget.NpaLinearLayoutManager;
import com.bravelio.sprk.widget.SPRKSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitLayout;

import unnamed.BaseActivity;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import unnamed.CharSequenceSearchKt;
import unnamed.ChallengeLoadContinuation;
import unnamed.ChallengeSyncViewModel;
import unnamed.DialogBuilder;
import unnamed.DialogResultListener;
import unnamed.LazyValue;
import com.bravelio.sprk.ui.dialogs.adapters.LessonDetailsListAdapter;
import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.interfaces.ImagesDetailItem;
import com.bravelio.sprk.model.lesson.Standard;
import android.text.TextUtils;
import unnamed.MultiplexedClickListener;
import com.bravelio.sprk.widget.AssignLessonDialogFragment;
import com.bravelio.sprk.databinding.FragmentLessonDetailsBinding;
import unnamed.LessonDetailsCallback;
import unnamed.LessonDetailsHandler;
import unnamed.LoadChallengeDataResponse;
import unnamed.MlModelXml;
import unnamed.ObserverWrapper;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import unnamed.PreviewCallback;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.programs.ProgramType;
import unnamed.ProgressCallback;
import com.bumptech.glide.RequestManager;
import com.bravelio.sprk.widget.CompatibleRobotsDialog;
import unnamed.ScrollableButtonFragment;
import unnamed.StatusInfo;
import unnamed.Collapsible;
import unnamed.TwoInputTaskDispatcher;
import com.bravelio.sprk.databinding.StudentDialogFragmentToolbarBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.util.WidgetUtils;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;
import com.bravelio.sprk.model.ContentManager;

/**
 * Through the implemented listener interfaces, the swipe layout, the learn-more button, dialogs,
 * previews and the list adapter all call back into this fragment directly.
 */
public final class LessonDetailsDialogFragment
    extends ScrollableButtonFragment
    implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, DialogResultListener, PreviewCallback, LessonDetailItemClick, ReplaceProgramDialogListener {
  /**
   * Created in onCreateView with this fragment as its row-click target, then set on mRecyclerView.
   */
  public LessonDetailsListAdapter lessonAdapter;
  /**
   * Set in onCreateView to the hosting activity when it is a BaseActivity, otherwise null.
   */
  public BaseActivity hostCallbacks;
  public Button mViewStepsButton;
  public ImageButton navigationButton;
  public ImageButton mShareButton;
  public Challenge lesson;
  /**
   * Read by onViewReady for the latest lesson's robots; while it or its latestLesson is null, the
   * robots dialog gets an empty list.
   */
  public LoadChallengeDataResponse lessonHolder;
  public boolean isRefreshing;
  public boolean hasPendingLoad;
  /**
   * -1 means no override. getBottomPadding uses the value only when it is positive, so 0 also
   * counts as unset.
   */
  public int bottomPadding;
  public FragmentLessonDetailsBinding lessonDetailsBinding;
  public StudentDialogFragmentToolbarBinding toolbarBinding;
  /**
   * Built on the first getLessonViewModel call and scoped to this fragment through
   * ViewModelProvider(this), so later calls return the same instance.
   */
  public final LazyValue lessonViewModel;
  public final LazyValue stepsViewModel;

  /**
   * Fixed once at construction from a synchronous sign-in check; signing in or out later does not
   * change the mode of this instance.
   */
  public final boolean isChallengeMode;
  /**
   * Cleared to null only by shareLesson's finally block; onPause dismisses it but leaves the field
   * set.
   */
  public PleaseWaitDialogFragment progressDialog;

  /**
   * Each receiver is kept in a field so the same instance registered in onResume can be unregistered in
   * onPause.
   */
  public final BroadcastReceiver challengeDeletedReceiver = new LessonDetailsReceiver();

  public final BroadcastReceiver programsUpdatedReceiver = new LessonDetailsReceiver();

  public final BroadcastReceiver programDeletedReceiver = new LessonDetailsReceiver();

  /**
   * A changed or deleted challenge or user program reloads the lesson, so the attached program
   * row shows the stored state.
   */
  public final class LessonDetailsReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The broadcast can still arrive after the fragment has left its host, so the reload runs
      // only while it is added.
      if (isAdded()) {
        loadOriginalLesson();
      }
    }
  }

  /**
   * These view fields are copied from the binding in onCreateView, so they are null until the view
   * is created; the getters below throw an uninitialized-property exception when reached before
   * then.
   */
  public SPRKSwipeRefreshLayout mSwipeRefresh;
  public LinearLayout buttonSection;
  public Button assignActivityButton;
  public AutofitLayout assignActivityButtonContainer;
  public LinearLayout premiumLearnMoreSection;
  public PagingRecyclerView mRecyclerView;
  public AppCompatTextView titleView;

  public LessonDetailsDialogFragment() {
    super();
    // The lambdas defer ViewModelProvider until first use, since the fragment cannot supply a view
    // model store while it is still being constructed.
    this.lessonViewModel = new LazyValue(() -> new ViewModelProvider(this).get(ChallengeSyncViewModel.class));
    this.stepsViewModel = new LazyValue(() -> new ViewModelProvider(this).get(ProgramViewModel.class));
    AccountManager analytics = AccountManager.INSTANCE;
    SprkApplication application = SprkApplication.instance;
    // Sign-in is queried synchronously here with the application instance as context, because the
    // fragment has no context of its own yet.
    this.isChallengeMode = analytics.isSignedInSync(SprkApplication.getInstance());
    this.bottomPadding = -1;
  }

  @Override
  public final String getScreenName() {
    return "activity details";
  }

  @Override
  public final LinearLayout createButtonContainer() {
    FragmentLessonDetailsBinding binding = this.lessonDetailsBinding;
    // Intrinsics throws on a null binding, so calling any of these create methods before
    // onCreateView fails instead of returning null.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
      throw null;
    }
    return binding.buttonSection;
  }

  @Override
  public final ArrayList createItems() {
    ArrayList items = new ArrayList<>();
    FragmentLessonDetailsBinding binding = this.lessonDetailsBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
      throw null;
    }
    items.add(binding.viewStepsButton);
    FragmentLessonDetailsBinding binding2 = this.lessonDetailsBinding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
      throw null;
    }
    items.add(binding2.assignActivityButton);
    return items;
  }

  @Override
  public final void onError(String message) {
    // getClass() serves as a null check: a null message throws NullPointerException before any
    // dialog is built.
    message.getClass();
    // The same message string is passed as both text arguments of the fullscreen image dialog.
    Util.showFullscreenImageDialog(this.requireContext(), message, message);
  }

  @Override
  public final View createButtonMask() {
    FragmentLessonDetailsBinding binding = this.lessonDetailsBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
      throw null;
    }
    return binding.mask;
  }

  @Override
  public final int getBottomPadding() {
    // A positive override wins, so setBottomPadding(24) makes this return 24; a null, -1 or 0
    // override returns R.dimen.detail_action_bottom_final_padding.
    int padding = this.bottomPadding;
    if (padding > 0) {
      return padding;
    }
    return R.dimen.detail_action_bottom_final_padding;
  }

  @Override
  public final RecyclerView createRecyclerView() {
    FragmentLessonDetailsBinding binding = this.lessonDetailsBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
      throw null;
    }
    return binding.recyclerView;
  }

  @Override
  public final RelativeLayout createRootView() {
    FragmentLessonDetailsBinding binding = this.lessonDetailsBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
      throw null;
    }
    // getClass() again acts as a null check on the binding's root.
    RelativeLayout rootView = binding.getRoot();
    rootView.getClass();
    return rootView;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    inflater.getClass();
    // Inflated with attachToRoot false; the fragment machinery attaches the returned root itself.
    View view = inflater.inflate(R.layout.fragment_lesson_details, container, false);
    // missingId always holds the id being checked next, so a failed lookup falls through to the
    // final throw naming that view. For example, if button_section is absent, the exception names
    // button_section.
    int missingId = R.id.assign_activity_button;
    Button assignButton = (Button) ViewBindings.findChildViewById(view, R.id.assign_activity_button);
    if (assignButton != null) {
      missingId = R.id.assign_activity_button_container;
      AutofitLayout assignContainer = (AutofitLayout) ViewBindings.findChildViewById(view, R.id.assign_activity_button_container);
      if (assignContainer != null) {
        missingId = R.id.button_section;
        LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.button_section);
        if (buttons != null) {
          missingId = R.id.learn_more_button;
          TextView learnMore = (TextView) ViewBindings.findChildViewById(view, R.id.learn_more_button);
          if (learnMore != null) {
            missingId = R.id.mask;
            View mask = ViewBindings.findChildViewById(view, R.id.mask);
            if (mask != null) {
              missingId = R.id.premium_learn_more_section;
              LinearLayout premiumSection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.premium_learn_more_section);
              if (premiumSection != null) {
                missingId = R.id.recycler_view;
                PagingRecyclerView recycler = (PagingRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recycler != null) {
                  missingId = R.id.swipe_refresh;
                  SPRKSwipeRefreshLayout swipe = (SPRKSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                  if (swipe != null) {
                    missingId = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                      // Binding the toolbar here only checks that its children exist; the result
                      // is discarded, and toolbarBinding comes from the full binding built below.
                      StudentDialogFragmentToolbarBinding.bind(toolbar);
                      missingId = R.id.view_steps_button;
                      Button viewSteps = (Button) ViewBindings.findChildViewById(view, R.id.view_steps_button);
                      if (viewSteps != null) {
                        missingId = R.id.view_steps_section;
                        // view_steps_section is only checked for presence; no field keeps it.
                        if ((AutofitLayout) ViewBindings.findChildViewById(view, R.id.view_steps_section) != null) {
                          RelativeLayout root = (RelativeLayout) view;
                          // Every required view has been found at this point, so the generated
                          // binding can be built from the root RelativeLayout.
                          FragmentLessonDetailsBinding newBinding = FragmentLessonDetailsBinding.bind(root);
                          this.lessonDetailsBinding = newBinding;
                          this.toolbarBinding = newBinding.toolbar;
                          FragmentActivity activity = this.getActivity();
                          this.hostCallbacks = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                          FragmentLessonDetailsBinding binding = this.lessonDetailsBinding;
                          if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
                            throw null;
                          }
                          this.buttonSection = binding.buttonSection;
                          this.mViewStepsButton = binding.viewStepsButton;
                          this.assignActivityButton = binding.assignActivityButton;
                          this.assignActivityButtonContainer = binding.assignActivityButtonContainer;
                          this.mSwipeRefresh = binding.swipeRefresh;
                          this.premiumLearnMoreSection = binding.premiumLearnMoreSection;
                          this.mRecyclerView = binding.recyclerView;
                          StudentDialogFragmentToolbarBinding toolbarViews = this.toolbarBinding;
                          if (toolbarViews == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("toolbarBinding");
                            throw null;
                          }
                          this.titleView = toolbarViews.dialogTitle;
                          this.navigationButton = toolbarViews.dialogClose;
                          this.mShareButton = toolbarViews.shareButton;
                          // The binding and cached views are set before the base call, so any
                          // create method it reaches finds lessonDetailsBinding set rather than
                          // throwing.
                          super.onCreateView(inflater, container, savedInstanceState);
                          SwipeRefreshLayout swipeRefresh = this.mSwipeRefresh;
                          if (swipeRefresh == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefresh");
                            throw null;
                          }
                          // Pull-to-refresh calls onRefresh on this fragment.
                          swipeRefresh.setOnRefreshListener(this);
                          ProgramType kind = ProgramType.LESSON;
                          RequestManager requestManager = Glide.with(this);
                          requestManager.getClass();
                          // The adapter is told whether the host is the class-code screen, and is
                          // given a Glide request manager bound to this fragment's lifecycle.
                          boolean isClassCode = this.getActivity() instanceof ClassCodeActivity;
                          LessonDetailsListAdapter adapter = this.lessonAdapter =
                              new LessonDetailsListAdapter(this, kind, false, requestManager, isClassCode);
                          RecyclerView recyclerView = this.mRecyclerView;
                          if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                            throw null;
                          }
                          recyclerView.setAdapter(adapter);
                          RecyclerView recyclerView2 = this.mRecyclerView;
                          if (recyclerView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                            throw null;
                          }
                          FragmentActivity hostActivity = this.getActivity();
                          // The layout manager is built from the host activity, which can be null
                          // if the fragment is detached.
                          recyclerView2.setLayoutManager(new NpaLinearLayoutManager(hostActivity));
                          PagingRecyclerView pagingView = this.mRecyclerView;
                          if (pagingView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                            throw null;
                          }
                          // The details list is one page: it never asks for more.
                          pagingView.setLoadNextPageListener(new Collapsible() {
                            @Override
                            public boolean canCollapse() {
                              return false;
                            }

                            @Override
                            public void collapse() {
                            }
                          });
                          Button viewStepsButton = this.mViewStepsButton;
                          if (viewStepsButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewStepsButton");
                            throw null;
                          }
                          // View-steps taps are routed to LessonDetailsHandler kind 7 through
                          // WidgetUtils.setSafeOnClickListener, called with the argument 3000.
                          WidgetUtils.setSafeOnClickListener(viewStepsButton, 3000, new LessonDetailsHandler(this, (byte) 7));
                          View shareButton = this.mShareButton;
                          if (shareButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mShareButton");
                            throw null;
                          }
                          // The assign button opens the assign dialog for this lesson (original id, else the latest).
                          this.assignActivityButton.setOnClickListener(v -> {
                            // Worked case: an original id of 42 assigns lesson 42. With no
                            // original id (-1), the latest lesson id is used instead, and if that
                            // is missing too, -1 is passed on.
                            long originalId = this.requireArguments().getLong("key-original-lesson-id", -1L);
                            long assignId = originalId != -1L ? originalId : this.requireArguments().getLong("key-latest-lesson-id", -1L);
                            AssignLessonDialogFragment.Companion.newInstance(assignId)
                                .show(this.getChildFragmentManager(), AssignLessonDialogFragment.Companion.getTAG());
                          });
                          // Shares the current lesson's preview link (LessonDetailsCallback's lesson role).
                          shareButton.setOnClickListener(v -> new LessonDetailsCallback(this, (byte) 0).onItemFound(this.getLessonViewModel().currentLesson));
                          FragmentLessonDetailsBinding binding2 = this.lessonDetailsBinding;
                          if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
                            throw null;
                          }
                          // The learn-more button uses this fragment's onClick, which opens the
                          // education page.
                          binding2.learnMoreButton.setOnClickListener(this);
                          FragmentLessonDetailsBinding binding3 = this.lessonDetailsBinding;
                          if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsBinding");
                            throw null;
                          }
                          RelativeLayout rootView = binding3.getRoot();
                          rootView.getClass();
                          return rootView;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup above returned null. The thrown message carries the resource
    // name of missingId, and the return after it is never reached.
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    return null;
  }

  /**
   * Looks up the robot list of the current lesson's default program, or null when there is no
   * lesson or no default program, and hands it to the program view model together with the lesson,
   * program and challenge ids.
   */
  public final void submitAssignment(String lessonId, String programUuid, String challengeUuid, Challenge lesson) {
    ProgramViewModel viewModel = this.getStepsViewModel();
    Lesson currentLesson = this.getLessonViewModel().currentLesson;
    Program program;
    List robots;
    if (currentLesson != null && (program = currentLesson.getDefaultProgram()) != null) {
      robots = program.getRobots();
    } else {
      robots = null;
    }
    // The robots are passed on as an ArrayList, and a null list stays null.
    ArrayList robotList = (ArrayList) robots;
    // The attached program file is fetched and opened as a new program; the answer arrives on
    // loadAttachedProgramFile.
    viewModel.downloadProgramFileAndViewCanvas(lessonId, programUuid, challengeUuid, lesson, robotList);
  }

  /**
   * Builds a fresh SampleProgram only to take a new cwist id from it. It copies the canvas type,
   * name, description and data of the given program into a new ProgramFile under that id, resets
   * its ML model data, and saves it through ContentManager with a ProgressCallback carrying the
   * copy, name, source program, context and this fragment.
   */
  public final void shareLesson(Context context, SampleProgram program, ProgramFile program2, String name) {
    try {
      SampleProgram copy = new SampleProgram();
      copy.setCanvasType(program.getCanvasType());
      ProgramFile copy2 = new ProgramFile();
      program2.getClass();
      copy2.setCanvasType(program2.getCanvasType());
      copy2.setName(name);
      copy2.setIdentifier(copy.getCwistId());
      copy2.setSummary(program.getDescription());
      copy2.setData(program2.getData());
      MlModelXml.reset(copy2);
      ContentManager.INSTANCE.saveToDb(copy2, new ProgressCallback(copy, name, program, context, this));
    }
    finally {
      PleaseWaitDialogFragment dialog = this.progressDialog;
      if (dialog != null) {
        dialog.dismissAllowingStateLoss();
      }

      this.progressDialog = null;
    }
  }

  public final ChallengeSyncViewModel getLessonViewModel() {
    // The first call creates the view model, and later calls return the same instance.
    return (ChallengeSyncViewModel) this.lessonViewModel.getValue();
  }

  public final ProgramViewModel getStepsViewModel() {
    return (ProgramViewModel) this.stepsViewModel.getValue();
  }

  public final void showNetworkError() {
    // Builds a generic error dialog with the no-network message, shown in the child fragment
    // manager.
    DialogBuilder builder = new DialogBuilder(this.requireContext());
    builder.setTitleResource(R.string.error);
    builder.setBodyResource(R.string.error_no_network_try_again);
    builder.show(this.getChildFragmentManager());
  }

  @Override
  public final void onPause() {
    // Dismisses any open progress dialog and drops the three receivers registered in onResume.
    super.onPause();
    PleaseWaitDialogFragment dialog = this.progressDialog;
    if (dialog != null) {
      dialog.dismissAllowingStateLoss();
    }

    // These are the same receiver objects onResume registered, which is what lets
    // LocalBroadcastManager find and remove them.
    LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(this.challengeDeletedReceiver);
    LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(this.programsUpdatedReceiver);
    LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(this.programDeletedReceiver);
  }

  /**
   * Three cases run in order. A deep-link argument launches loadDeepLinkLesson on the default
   * dispatcher; a blank link loads nothing but still returns. Otherwise, a user who was signed out
   * when the screen started but is signed in now gets loadOriginalLesson. In any other case the
   * lesson is loaded by id on the network pool.
   */
  public final void loadLessonFromArgs(long lessonId) {
    if (this.getArgsOrEmpty().getString("key-lesson-deep-link") != null) {
      ChallengeSyncViewModel viewModel = this.getLessonViewModel();
      String deepLink = this.getArgsOrEmpty().getString("key-lesson-deep-link");
      viewModel.getClass();
      if (deepLink != null && !CharSequenceSearchKt.isBlankText(deepLink)) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
          viewModel.loadDeepLinkLesson(deepLink);
          return Unit.INSTANCE;
        });
      }

      return;
    }

    // Example: key-is-signed-in-at-screen-start false with isChallengeMode true means the user
    // signed in after the screen opened, so the original lesson is reloaded.
    if (!this.requireArguments().getBoolean("key-is-signed-in-at-screen-start") && this.isChallengeMode) {
      this.loadOriginalLesson();
      return;
    }

    long latestLessonId = this.requireArguments().getLong("key-latest-lesson-id", -1L);
    // getLong without a default returns 0 when the challenge id is absent.
    long challengeId = this.requireArguments().getLong("key-challenge-cwist-id");
    ChallengeSyncViewModel viewModel = this.getLessonViewModel();
    Long boxedChallengeId = challengeId;
    // The lesson is loaded off the main thread and posted as the view model's loading state, as
    // ChallengeLoadContinuation does for the original lesson.
    ThreadManager.INSTANCE.runInBackground(ThreadPoolType.NETWORK, () -> {
      // postValue is used because this runs on a background thread; setValue would have to run on
      // the main thread.
      viewModel.loadingState.postValue(viewModel.loadLesson(latestLessonId, lessonId, boxedChallengeId));
      return Unit.INSTANCE;
    });
  }

  @Override
  public final void onRefresh() {
    // With no data connection nothing is reloaded, so the spinner is turned off here; otherwise it
    // would keep spinning with nothing to stop it.
    if (ContextUtils.isDataAvailable(this.getContext())) {
      this.loadOriginalLesson();
      return;
    }

    SPRKSwipeRefreshLayout swipeRefresh = this.mSwipeRefresh;
    if (swipeRefresh == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefresh");
      throw null;
    }

    swipeRefresh.setRefreshing(false);
  }

  public final void loadOriginalLesson() {
    // A missing latest id becomes -1 and a missing original or challenge id becomes 0 (the Bundle
    // default), and all three go to ChallengeLoadContinuation.
    long latestLessonId = this.requireArguments().getLong("key-latest-lesson-id", -1L);
    long originalLessonId = this.requireArguments().getLong("key-original-lesson-id");
    long challengeId = this.requireArguments().getLong("key-challenge-cwist-id");
    ChallengeSyncViewModel viewModel = this.getLessonViewModel();
    viewModel.getClass();
    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    // The load runs in the view model's scope on the default dispatcher, so it is cancelled when
    // the view model is cleared, not when the view goes away.
    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ChallengeLoadContinuation(viewModel, originalLessonId, latestLessonId, challengeId, null));
  }

  @Override
  public final void onResume() {
    // Registers for user-program updates, challenge deletion and user-program deletion; onPause
    // unregisters the same receiver objects.
    super.onResume();
    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this.requireActivity());
    IntentFilter updatedFilter = new IntentFilter(ContentManager.INTENT_USER_PROGRAMS_UPDATED);
    broadcasts.registerReceiver(this.programsUpdatedReceiver, updatedFilter);
    LocalBroadcastManager broadcasts2 = LocalBroadcastManager.getInstance(this.requireActivity());
    IntentFilter challengeDeletedFilter = new IntentFilter(ContentManager.INTENT_CHALLENGE_DELETED);
    broadcasts2.registerReceiver(this.challengeDeletedReceiver, challengeDeletedFilter);
    LocalBroadcastManager broadcasts3 = LocalBroadcastManager.getInstance(this.requireActivity());
    IntentFilter programDeletedFilter = new IntentFilter(ContentManager.INTENT_USER_PROGRAM_DELETED);
    broadcasts3.registerReceiver(this.programDeletedReceiver, programDeletedFilter);
    // Sign-in or role may have changed while paused, so the assign button's visibility is checked
    // again on every resume.
    this.updateAssignButton();
  }

  /**
   * The sign-in state (AccountManager.isSignedIn: the first commit's registerCallback) decides the
   * assign button: instructors assign the lesson to their classes through it.
   */
  public final void updateAssignButton() {
    // The callback may run on any thread. Posting to the button moves the visibility change onto
    // its UI thread, and the null check covers a callback arriving before the view exists.
    AccountManager.INSTANCE.isSignedIn((signedIn, isInstructor, tokenExpired) -> {
      Button assignButton = this.assignActivityButton;
      if (assignButton != null) {
        assignButton.post(() -> {
          // For example, a signed-in instructor sees the button and its container, while a
          // signed-in non-instructor or a signed-out user has both set to GONE.
          int visibility = signedIn && isInstructor ? View.VISIBLE : View.GONE;
          assignButton.setVisibility(visibility);
          if (this.assignActivityButtonContainer != null) {
            this.assignActivityButtonContainer.setVisibility(visibility);
          }
        });
      }
      return Unit.INSTANCE;
    });
  }

  public final void setBottomPadding(Integer padding) {
    // A null argument resets the override to -1, after which getBottomPadding falls back to the
    // dimension resource.
    this.bottomPadding = padding != null ? padding.intValue() : -1;
    View recyclerView = this.mRecyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
      throw null;
    }

    // Invalidating the list redraws it with the new padding. The list must already exist,
    // otherwise the uninitialized-property exception above is thrown.
    recyclerView.invalidate();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    view.getClass();
    super.onViewCreated(view, savedInstanceState);
    // All observers are bound to getViewLifecycleOwner(), so they are removed together with it.
    this.getStepsViewModel().getLoadingData().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 8), (byte) 12));
    this.getStepsViewModel().getUploadingStatus().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 12), (byte) 12));
    this.getLessonViewModel().errorStateAlias.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 0), (byte) 12));
    this.getLessonViewModel().loadingStateAlias.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 1), (byte) 12));
    this.getLessonViewModel().answerDataAlias.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 2), (byte) 12));
    this.getLessonViewModel().scoreDataAlias.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 3), (byte) 12));
    this.getStepsViewModel().readyProgramArgs().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 4), (byte) 12));
    this.getStepsViewModel().readyMediaArgs().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 5), (byte) 12));
    this.getStepsViewModel().getLoadAttachedProgramFile().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 6), (byte) 12));
    // The attached program that viewProgram looked up goes to answerData (kind 2): a private one opens, a public or
    // in-review one asks first.
    this.getStepsViewModel().getFindProgramResponse().observe(this.getViewLifecycleOwner(), program -> {
      if (program != null) {
        // A null program found is ignored, so answerData keeps its previous value.
        this.getLessonViewModel().answerData.setValue(new unnamed.ProgramResponse(true, program, null, false, false, false, null));
      }
    });
    if (this.isChallengeMode) {
      // A missing challenge id becomes -1 and is synced as the string "-1".
      long challengeId = this.requireArguments().getLong("key-challenge-cwist-id", -1L);
      this.getLessonViewModel().launchSync(String.valueOf(challengeId));
    }
    else {
      // The view model's lessonId is preferred because it outlives a recreated view. Without it,
      // the original lesson id argument is used (0 when the key is absent), and null when there
      // are no arguments at all.
      Long lessonId = this.getLessonViewModel().lessonId;
      if (lessonId == null) {
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
          lessonId = arguments.getLong("key-original-lesson-id");
        } else {
          lessonId = null;
        }
      }

      LessonDetailsCallback callback = new LessonDetailsCallback(this, (byte) 0);
      // The offline lookup runs on the OFFLINE pool and reports to a LessonDetailsCallback of kind
      // 0, the same kind the share button builds.
      ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, new TwoInputTaskDispatcher(lessonId, callback, (byte) 11));
      // Nothing else loads the lesson outside challenge mode (the sync result does it there): a
      // link's lesson as the sync result loads it, any other the same load as pull-to-refresh.
      if (this.getArgsOrEmpty().getString("key-lesson-deep-link") != null) {
        this.loadLessonFromArgs(-1L);
      } else {
        this.loadOriginalLesson();
      }
    }

    // Registered after the load has started; LiveData hands a new active observer the latest
    // value, so a result posted before this point is still delivered.
    this.getLessonViewModel().hintDataAlias.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 9), (byte) 12));
    this.getLessonViewModel().submitDataAlias.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 10), (byte) 12));
    this.getLessonViewModel().resultDataAlias.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new LessonDetailsHandler(this, (byte) 11), (byte) 12));
  }

  @Override
  public final void onSuccess(String tag, StatusInfo statusInfo) {
    tag.getClass();
    statusInfo.getClass();
    if (StringUtils.isMp4Url(statusInfo.getSubtitle())) {
      if (!ContextUtils.isDataAvailable(this.requireContext())) {
        this.showNetworkError();
        return;
      }

      FragmentActivity activity = this.getActivity();
      BaseActivity host;
      if (activity instanceof BaseActivity) {
        host = (BaseActivity) activity;
      } else {
        host = null;
      }
      if (host != null) {
        // keepBound is set on the host before the video activity starts.
        host.keepBound = true;
      }
      int position = VideoActivity.DEFAULT_VIDEO_POSITION;
      VideoActivity.start(this.requireContext(), statusInfo.getSubtitle());
      return;
    }

    if (statusInfo.getTitle().length() > 0) {
      Context context = this.requireContext();
      FragmentManager manager = this.getChildFragmentManager();
      manager.getClass();
      ContextUtils.openLink(context, manager, statusInfo.getTitle());
      return;
    }

    DialogBuilder builder = new DialogBuilder(this.requireContext());
    builder.setTitleResource(R.string.error);
    String body = this.requireContext()
        .getString(R.string.this_video_cannot_be_played, this.requireContext().getString(
        R.string.app_name));
    body.getClass();
    builder.body = body;
    builder.setPositiveResource(R.string.view_video);
    builder.setNegativeResource(R.string.cancel);
    // The positive action is a TwoInputTaskDispatcher of kind 20 holding this fragment and the
    // StatusInfo; the dialog can be cancelled.
    builder.pendingLayers = new TwoInputTaskDispatcher(this, statusInfo, (byte) 20);
    builder.cancelable = true;
    builder.show(this.getChildFragmentManager());
  }

  @Override  // android.view.View$OnClickListener
  public final void onClick(View view) {
    view.getClass();
    ContextUtils.openLink(this.getContext(), this.getParentFragmentManager(), "https://www.learning-portal.example/education/");
  }

  @Override
  public final void onViewReady(View view) {
    LoadChallengeDataResponse holder = this.lessonHolder;
    Lesson latestLesson;
    List list;
    if (holder != null && (latestLesson = holder.latestLesson) != null) {
      list = latestLesson.getRobots();
    } else {
      list = EmptyList.INSTANCE;
    }

    CompatibleRobotsDialog.newInstance(list).show(this.getChildFragmentManager(), "ld0");
  }

  /**
   * Called once a loaded lesson is bound (LessonDetailsHandler kind 1): the action buttons fade in, as
   * ProgramDetailsDialogFragment does after setContent.
   */
  public final void refreshViews() {
    showButtons();
  }

  // LessonDetailItemClick: what the lesson rows ask for.

  @Override
  public final void onShowMedia(String url) {
    // Media URLs are shown in the same fullscreen image dialog that onError uses.
    this.onError(url);
  }

  @Override
  public final void onPlayMedia(String url, ImagesDetailItem item) {
    // url is the tapped image; the lesson's video is a YouTube id (opened in the player) or an MP4
    // (played in the video screen, which needs a connection), as VideoClickListener does.
    if (!TextUtils.isEmpty(item.getYoutubeId())) {
      ContextUtils.openYoutubeVideo(this.requireActivity(), this.getChildFragmentManager(), item.getYoutubeId());
      return;
    }
    String videoUrl = item.getVideoUrl();
    // With no YouTube id, a null or non-MP4 video URL does nothing.
    if (videoUrl == null || !StringUtils.isMp4Url(videoUrl)) {
      return;
    }
    if (!ContextUtils.isDataAvailable(this.requireContext())) {
      this.showNetworkError();
      return;
    }
    VideoActivity.start(this.requireContext(), videoUrl);
  }

  @Override
  public final void onStandardsJurisdictionClick(Standard standard) {
    // The OrEmpty getters give the dialog empty strings rather than nulls when the standard lacks
    // a notation or description.
    DialogBuilder builder = new DialogBuilder(this.requireContext());
    builder.title = standard.getNotationOrEmpty();
    builder.body = standard.getDescriptionOrEmpty();
    builder.show(this.getChildFragmentManager());
  }

  // The next three and onNotSignedIn are raised by none of the detail rows.
  @Override
  public final void onItemContentReady(Content content, ProgramType programType) {
  }

  @Override
  public final void onItemProgramReady(Program program, ProgramType programType) {
  }

  @Override
  public final void onDownloadProgram(String programFileUrl, String programName, String programCwistId) {
  }

  @Override
  public final void downloadProgramFileAndViewCanvas(String programFileUrl, String newProgramName, String programDescription, Challenge challenge) {
    // As the attached-program row did (LessonViewHolder): the answer arrives on loadAttachedProgramFile.
    this.getStepsViewModel().downloadProgramFileAndViewCanvas(programFileUrl, newProgramName, programDescription, challenge, null);
  }

  @Override
  public final void onResetButton(Challenge challenge, Lesson lesson) {
    // A null challenge does nothing; otherwise the program model detaches the program from the
    // challenge by its cwist id.
    if (challenge != null) {
      this.getStepsViewModel().removeProgramFromChallenge(challenge.getCwistId());
    }
  }

  @Override
  public final void onReplaceButton(Challenge challenge) {
    // The handler is invoked directly with a null view; the challenge and this fragment travel in
    // its fields.
    new MultiplexedClickListener(this, challenge, (byte) 4).onClick(null);
  }

  /** The Replace dialog's program is the challenge's now: the lesson reloads to show it. */
  @Override
  public final void onReplace(DialogFragment dialog, Program program, String challengeId) {
    this.loadOriginalLesson();
  }

  @Override
  public final void onDeleteChallenge(Challenge challenge) {
    // Kind 6 takes its arguments in the order challenge first, fragment second, the reverse of
    // onReplaceButton's kind 4.
    new MultiplexedClickListener(challenge, this, (byte) 6).onClick(null);
  }

  @Override
  public final void onRobotSectionClicked(View view) {
    // The robot section and onViewReady share one path, so both show the same compatible-robots
    // dialog.
    this.onViewReady(view);
  }

  @Override
  public final void onNotSignedIn() {
  }

  @Override
  public final void onDataNotAvailable() {
    // Rows report a missing connection through the same no-network dialog used for video playback.
    this.showNetworkError();
  }

  @Override
  public final void viewProgram(Challenge challenge) {
    // The program found answers on findProgramResponse, which hands it to answerData (onViewCreated).
    this.getStepsViewModel().findProgram(challenge.getAttachedProgramIdentifier());
  }
}
