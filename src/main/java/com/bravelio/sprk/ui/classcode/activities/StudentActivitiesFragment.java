/*
 * Shows challenges in a grid and turns card taps, deep-link intent extras and a lesson-id argument
 * into lesson or program loading on view models. onViewCreated binds the list and swipe-refresh
 * and attaches observers to view-model LiveData on the view lifecycle. It then consumes the host
 * intent's deep-link extras and starts the first challenge fetch. onResume marks the host's
 * selected tab and registers a local broadcast receiver for challenge updates, which onPause
 * unregisters. loadItem and onContentClicked both check for a data connection before loading
 * anything and show a dialog when there is none.
 */
package com.bravelio.sprk.ui.classcode.activities;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import com.bravelio.sprk.databinding.FragmentStudentActivitiesBinding;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;
import unnamed.DialogBuilder;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import unnamed.CharSequenceSearchKt;
import com.bravelio.sprk.ui.main.activities.ChallengeAdapter;
import com.bravelio.sprk.ui.main.activities.ActivitiesWorkbookViewModel;
import com.bravelio.sprk.ui.ContentGridListener;
import android.content.Context;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObserverWrapper;
import unnamed.ResourceHelper;
import unnamed.StudentViewModelFactory;
import unnamed.DispatchReceiver;
import unnamed.TaggedCallback;
import unnamed.LazyValue;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.OperationTask;
import androidx.lifecycle.LifecycleOwner;
import unnamed.StudentActivitiesHandler;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.model.SelectedTab;

public final class StudentActivitiesFragment extends BaseFragment implements ContentGridListener<Challenge> {
   /**
    * Fixed page name returned by getPageName.
    */
   public final String screenTitle;
   /**
    * Set in onCreateView only after every required view is found; each later use checks it for
    * null.
    */
   public FragmentStudentActivitiesBinding binding;
   public final ResourceHelper dispatcher;
   /**
    * Dismissed, allowing state loss, in onDestroyView when set.
    */
   public PleaseWaitDialogFragment pendingController;
   public final LazyValue activitiesViewModel$delegate;
   public final LazyValue lessonViewModel$delegate;
   /**
    * Host activity if it is a ClassCodeActivity, else null; set in onViewCreated and used for
    * reading the deep-link extras.
    */
   public ClassCodeActivity activity;
   public final LazyValue activityViewModel$delegate;
   /**
    * Live only between onResume, which registers it for challenge updates, and onPause, which
    * unregisters it.
    */
   public final DispatchReceiver challengesUpdateReceiver;
   /**
    * Dismissed in onPause when set.
    */
   public PleaseWaitDialogFragment refreshController;

   public StudentActivitiesFragment() {
      this.dispatcher = new ResourceHelper((byte)2);
      // Which view model each delegate yields is known only from the casts at its uses: this one
      // as ActivitiesWorkbookViewModel, the next as ProgramViewModel, and the third as
      // LessonViewModel through getActivityViewModel.
      this.activitiesViewModel$delegate = new LazyValue(new StudentViewModelFactory(this, (byte)0));
      this.lessonViewModel$delegate = new LazyValue(new StudentViewModelFactory(this, (byte)1));
      this.activityViewModel$delegate = new LazyValue(new StudentViewModelFactory(this, (byte)2));
      this.challengesUpdateReceiver = new DispatchReceiver(this, (byte)14);
      this.screenTitle = "classroom my activities";
   }

   public final LessonViewModel getActivityViewModel() {
      return (LessonViewModel)this.activityViewModel$delegate.getValue();
   }

   public final ActivitiesWorkbookViewModel getActivitiesViewModel() {
      return (ActivitiesWorkbookViewModel)this.activitiesViewModel$delegate.getValue();
   }

   /**
    * Starts preparing details for a lesson id, or shows an error dialog and loads nothing when no
    * data connection is available; progress and outcome come back through the
    * getPrepareLessonDetailProgress and getPrepareLessonDetail observers set in onViewCreated.
    */
   public final void loadItem(long id) {
      if (!ContextUtils.isDataAvailable(this.requireActivity())) {
         DialogBuilder dialogBuilder = new DialogBuilder(this.requireActivity());
         dialogBuilder.setTitleResource(R.string.error);
         dialogBuilder.setBodyResource(R.string.error_no_network_try_again);
         dialogBuilder.show(this.getParentFragmentManager());
      } else {
         this.getActivityViewModel().prepareLessonDetails(id);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_student_activities, container, false);
      // Each required child is looked up in turn, with id tracking the current one so that a
      // failure names it; for example, if the list is missing, the exception names R.id.list and
      // the later swipe_refresh check never runs.
      int id = R.id.activities_section_title;
      if ((TextView)ViewBindings.findChildViewById(view, R.id.activities_section_title) != null) {
         id = R.id.emptyList;
         TextView emptyList = (TextView)ViewBindings.findChildViewById(view, R.id.emptyList);
         if (emptyList != null) {
            id = R.id.getting_started_section;
            View gettingStartedSection = ViewBindings.findChildViewById(view, R.id.getting_started_section);
            if (gettingStartedSection != null) {
               id = R.id.home_sections;
               if ((RelativeLayout)ViewBindings.findChildViewById(view, R.id.home_sections) != null) {
                  id = R.id.list;
                  RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(view, R.id.list);
                  if (list != null) {
                     id = R.id.swipe_refresh;
                     SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                     if (swipeRefresh != null) {
                        // Reached only when all six lookups succeed; the binding is stored and the
                        // root returned.
                        ConstraintLayout root = (ConstraintLayout)view;
                        this.binding = FragmentStudentActivitiesBinding.bind(root);
                        return root;
                     }
                  }
               }
            }
         }
      }

      // Intrinsics.throwJavaNpe throws a NullPointerException carrying the missing view's resource
      // name, so the return after it is never reached.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public void onDestroyView() {
      // Marks the lifecycle call as handled, as the base implementation does.
      super.onDestroyView();
      // dismissAllowingStateLoss avoids the exception a plain dismiss can throw once the host's
      // state has been saved.
      PleaseWaitDialogFragment dialogFragment = this.pendingController;
      if (dialogFragment != null) {
         dialogFragment.dismissAllowingStateLoss();
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      // Undoes what onResume set up: the refresh dialog is dismissed and the receiver is
      // unregistered, so no challenge-update broadcast reaches a paused fragment.
      PleaseWaitDialogFragment pleaseWaitDialogFragment = this.refreshController;
      if (pleaseWaitDialogFragment != null) {
         pleaseWaitDialogFragment.dismiss();
      }

      LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.requireContext());
      manager.unregisterReceiver(this.challengesUpdateReceiver);
   }

   @Override
   public void onResume() {
      super.onResume();
      // On every resume, the host's tab is set to ACTIVITIES and its onBluetoothReady is called.
      ClassCodeActivity classCodeActivity = (ClassCodeActivity)this.requireActivity();
      if (classCodeActivity != null) {
         SelectedTab section = SelectedTab.ACTIVITIES;
         classCodeActivity.selectedTab = section;
         classCodeActivity.onBluetoothReady();
      }

      LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this.requireContext());
      // Registration here is paired with the unregister in onPause, so each resume registers the
      // receiver once and each pause removes it.
      IntentFilter filter = new IntentFilter(ContentManager.INTENT_CHALLENGES_UPDATED);
      manager.registerReceiver(this.challengesUpdateReceiver, filter);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FragmentActivity hostActivity = this.requireActivity();
      ClassCodeActivity classCodeActivity;
      // The host is kept only when it is a ClassCodeActivity; otherwise activity stays null and
      // both deep-link blocks below are skipped.
      if (hostActivity instanceof ClassCodeActivity) {
         classCodeActivity = (ClassCodeActivity)hostActivity;
      } else {
         classCodeActivity = null;
      }

      this.activity = classCodeActivity;
      // Every observer below is bound to the view lifecycle owner, so it is removed when the view
      // is destroyed and a fresh set is attached the next time the view is created.
      LiveData loading = this.getActivityViewModel().getPrepareLessonDetailProgress();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      loading.observe(owner, new ObserverWrapper(new StudentActivitiesHandler(this, (byte)2), (byte)25));
      LiveData event = this.getActivityViewModel().getPrepareLessonDetail();
      owner = this.getViewLifecycleOwner();
      event.observe(owner, new ObserverWrapper(new StudentActivitiesHandler(this, (byte)3), (byte)25));
      LiveData liveData = this.getActivityViewModel().getLoadingData();
      owner = this.getViewLifecycleOwner();
      liveData.observe(owner, new ObserverWrapper(new StudentActivitiesHandler(this, (byte)4), (byte)25));
      liveData = this.getActivityViewModel().getUploadingStatus();
      owner = this.getViewLifecycleOwner();
      liveData.observe(owner, new ObserverWrapper(new StudentActivitiesHandler(this, (byte)5), (byte)25));
      event = this.getActivityViewModel().readyLessonArgs();
      owner = this.getViewLifecycleOwner();
      event.observe(owner, new ObserverWrapper(new StudentActivitiesHandler(this, (byte)6), (byte)25));
      event = ((ProgramViewModel)this.lessonViewModel$delegate.getValue()).readyProgramArgs();
      owner = this.getViewLifecycleOwner();
      event.observe(owner, new ObserverWrapper(new StudentActivitiesHandler(this, (byte)7), (byte)25));
      // The grid layout manager is installed before the adapter, with its column count taken from
      // getGridColumnCount.
      FragmentStudentActivitiesBinding listBinding = this.binding;
      if (listBinding != null) {
         RecyclerView list = listBinding.list;
         list.setLayoutManager(new GridLayoutManager(this.requireContext(), this.getGridColumnCount()));
      }

      ChallengeAdapter adapter = new ChallengeAdapter(this);
      listBinding = this.binding;
      if (listBinding != null) {
         RecyclerView list = listBinding.list;
         list.setAdapter(adapter);
      }

      liveData = this.getActivitiesViewModel().getChallenges();
      owner = this.getViewLifecycleOwner();
      // Challenge list results go to an OperationTask that holds both the adapter and this
      // fragment.
      liveData.observe(owner, new ObserverWrapper(new OperationTask(adapter, this, (byte)17), (byte)25));
      liveData = this.getActivitiesViewModel().getNetworkState();
      owner = this.getViewLifecycleOwner();
      liveData.observe(owner, new ObserverWrapper(new StudentActivitiesHandler(this, (byte)1), (byte)25));
      Activity activity = this.activity;
      if (activity != null) {
         Intent intent = activity.getIntent();
         if (intent != null) {
            Bundle extras = intent.getExtras();
            String itemId;
            // Program deep link, taken only when the host's extras set key-display-program-details
            // to true: the key-item-id extra is read, the host's extras are cleared, and only a
            // non-null, non-blank id is passed to readyDeepLinkProgram.
            if (extras != null && extras.getBoolean("key-display-program-details", false)) {
               itemId = null;
               Activity itemActivity = this.activity;
               if (itemActivity != null) {
                  Intent itemIntent = itemActivity.getIntent();
                  if (itemIntent != null) {
                     extras = itemIntent.getExtras();
                     if (extras != null) {
                        itemId = extras.getString("key-item-id");
                     }
                  }
               }

               BaseActivity baseActivity = this.activity;
               if (baseActivity != null) {
                  baseActivity.clearIntentExtras();
               }

               if (itemId != null && !CharSequenceSearchKt.isBlankText((CharSequence)itemId)) {
                  ((ProgramViewModel)this.lessonViewModel$delegate.getValue()).readyDeepLinkProgram(itemId);
               }
            }
         }
      }

      if (this.activity != null) {
         Intent intent = this.activity.getIntent();
         if (intent != null) {
            Bundle extras = intent.getExtras();
            String itemId;
            // Lesson deep link with the same steps, flagged by key-display-lesson-details and
            // reading the same key-item-id extra; it runs after the program block and passes the
            // id as a string to readyDeepLinkLesson.
            if (extras != null && extras.getBoolean("key-display-lesson-details", false)) {
               itemId = null;
               Activity itemActivity = this.activity;
               if (itemActivity != null) {
                  Intent itemIntent = itemActivity.getIntent();
                  if (itemIntent != null) {
                     extras = itemIntent.getExtras();
                     if (extras != null) {
                        itemId = extras.getString("key-item-id");
                     }
                  }
               }

               BaseActivity baseActivity = this.activity;
               if (baseActivity != null) {
                  baseActivity.clearIntentExtras();
               }

               if (itemId != null && !CharSequenceSearchKt.isBlankText((CharSequence)itemId)) {
                  this.getActivityViewModel().readyDeepLinkLesson(itemId);
               }
            }
         }
      }

      LiveData errorMessage = this.getActivitiesViewModel().getNetworkState();
      owner = this.getViewLifecycleOwner();
      errorMessage.observe(owner, new ObserverWrapper(new StudentActivitiesHandler(this, (byte)0), (byte)25));
      FragmentStudentActivitiesBinding refreshBinding = this.binding;
      if (refreshBinding != null) {
         SwipeRefreshLayout swipeRefresh = refreshBinding.swipeRefresh;
         // Pull-to-refresh calls go to a TaggedCallback that holds this fragment.
         swipeRefresh.setOnRefreshListener(new TaggedCallback(this, (byte)27));
      }

      // A lesson id in the fragment arguments is parsed as a long and loaded; for example, "42"
      // loads lesson 42. A non-numeric string makes Long.parseLong throw NumberFormatException,
      // and requireArguments throws if the fragment was created without arguments.
      if (this.requireArguments().containsKey("key-lesson-id")) {
         String lessonId = this.requireArguments().getString("key-lesson-id");
         if (lessonId != null) {
            this.loadItem(Long.parseLong(lessonId));
         }
      }

      // The first challenge fetch starts only after all observers and the adapter are attached, so
      // its results have somewhere to land.
      this.getActivitiesViewModel().getChallenges(false);
   }

   @Override
   public void onContentClicked(Challenge item, View view) {
      Challenge program = item;
      // With no data connection, a dialog with a got-it button is shown and nothing is prepared;
      // otherwise a non-null challenge goes to prepareLessonChallengeObject on the lesson view
      // model.
      if (!ContextUtils.isDataAvailable(this.requireActivity())) {
         DialogBuilder dialogBuilder = new DialogBuilder(this.requireActivity());
         dialogBuilder.setTitleResource(R.string.no_internet_connection);
         dialogBuilder.setBodyResource(R.string.no_internet_connection_message);
         dialogBuilder.setPositiveResource(R.string.got_it);
         dialogBuilder.show(this.getParentFragmentManager());
      } else {
         if (program != null) {
            this.getActivityViewModel().prepareLessonChallengeObject(program);
         }
      }
   }

   // The activity cards have no long-click, context, share or load-more behaviour (the list pages itself).
   @Override
   public boolean onContentLongClicked(Challenge item, View itemView, int position) {
      return false;
   }

   @Override
   public void onContextClickListener(Challenge item, View itemView) {
   }

   @Override
   public void shareItem(Challenge item, View itemView) {
   }

   @Override
   public boolean onLoadMore(Context context) {
      return false;
   }

   @Override
   public boolean canLoadMore(Context context) {
      return false;
   }

   @Override
   public String getPageName() {
      return this.screenTitle;
   }
}
