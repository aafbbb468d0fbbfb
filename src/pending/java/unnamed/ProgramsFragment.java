/*
 * Program list screen that fills a grid from a lazily created list view model and opens programs
 * through an activity-level launch view model. onCreateView builds the grid layout manager first.
 * onViewCreated then attaches the adapter and layout manager, wires observers for items,
 * refreshing, launch events and navigation, and ends by clearing refreshing. Clicking a tutorial
 * program starts a coroutine if a robot is connected, or otherwise waits for Bluetooth. Clicking
 * any other program logs an analytics event and opens the program.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.widget.NpaGridLayoutManager;

import java.util.HashMap;
import java.util.Objects;

import com.bravelio.sprk.model.DataManipulationType;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import kotlinx.coroutines.CoroutineDispatcher;
public final class ProgramsFragment extends BaseProgramListFragment {
   public final LazyValue activityViewModelDelegate;
   public final LazyValue programsViewModelDelegate;
   public BravelioActivitiesAdapter programAdapter;
   public NpaGridLayoutManager gridLayoutManager;
   public MainActivity mainActivity;

   public ProgramsFragment() {
      super();
      // Both delegates use ViewModelInitializer, told apart by byte 0 for the list view model and
      // byte 1 for the activity view model.
      ViewModelInitializer programsInitializer = new ViewModelInitializer(this, (byte) 0);
      this.programsViewModelDelegate = new LazyValue(programsInitializer);
      ViewModelInitializer activityInitializer = new ViewModelInitializer(this, (byte) 1);
      this.activityViewModelDelegate = new LazyValue(activityInitializer);
   }

   /**
    * Casts whatever the list delegate supplies. Every use in this class goes through here rather
    * than caching the result in a field.
    */
   public final ManipulationViewModel getViewModel3() {
      return (ManipulationViewModel) this.programsViewModelDelegate.getValue();
   }

   @Override
   public final DataManipulation getDataManipulation() {
      return this.getViewModel3().manipulation;
   }

   @Override
   public final DataManipulationType getSortOptions() {
      // The call only forces the lazy view model into existence. The sort option is always
      // BRAVELIO_PROGRAMS.
      this.getViewModel3();
      return DataManipulationType.BRAVELIO_PROGRAMS;
   }

   @Override
   public final String getPageName() {
      return "bravelio programs";
   }

   @Override
   public final void onBeforeShow() {
      // Marks the list as refreshing before the page is shown. onViewCreated ends by setting it
      // back to false.
      this.getViewModel3().setRefreshing(true);
   }

   @Override
   public final void onItemClick(View view, Object item) {
      SampleProgram program = (SampleProgram) item;
      // A null item is ignored, so a click on a row without a program does nothing.
      if (program != null) {
         if (program.isTutorial()) {
            AnalyticsService.track(new AnalyticsEvent(this.getActivity(), "tutorial program shown", null));
            MainActivity activity = this.mainActivity;
            // mainActivity is null when the host is not a MainActivity. In that case a tutorial
            // click only sends the analytics event.
            if (activity != null) {
               if (activity.isRobotConnected()) {
                  ManipulationViewModel viewModel = this.getViewModel3();
                  CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                  CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                  // The coroutine runs on the default dispatcher in the view model's scope, so it
                  // is cancelled with the view model, not with this fragment.
                  BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new UserLoadContinuation(viewModel, null));
               } else {
                  // With no robot connected, the work is handed to the activity to run once
                  // Bluetooth is ready.
                  activity.runWhenBluetoothReady(new FragmentAction(activity, (byte) 2));
               }
            }
         } else {
            HashMap map = new HashMap<>();
            // Only non-tutorial programs report their uuid. The program is then opened as a
            // SAMPLE_PROGRAM with the flag false.
            map.put("program id", program.getUuid());
            AnalyticsService.track(new AnalyticsEvent(this.getActivity(), "bravelio program viewed", map));
            ((ProgramLaunchViewModel) this.activityViewModelDelegate.getValue()).openProgram(program, ProgramKind.SAMPLE_PROGRAM, false);
         }
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      Activity activity = this.getActivity();
      // A host of another type leaves mainActivity null, which onItemClick checks for.
      this.mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;

      // Glide.with(this) ties the adapter's image loads to this fragment's lifecycle.
      BravelioActivitiesAdapter adapter = this.programAdapter = new BravelioActivitiesAdapter(this, Objects.requireNonNull(Glide.with(this)));
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView != null) {
         recyclerView.setAdapter(adapter);
      }

      recyclerView = this.recyclerView;
      if (recyclerView != null) {
         // This depends on onCreateView, which runs before onViewCreated, having already built
         // gridLayoutManager.
         recyclerView.setLayoutManager(this.gridLayoutManager);
      }

      // Observers are registered with the view lifecycle owner, not the fragment, so they are tied
      // to this view's lifetime.
      this.getViewModel3().items.observe(this.getViewLifecycleOwner(), new ListStateObserver(this, (byte) 1));
      SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
      if (swipeRefresh != null) {
         swipeRefresh.setOnRefreshListener(new TaggedCallback(this, (byte) 25));
      }

      this.getViewModel3().refreshing.observe(this.getViewLifecycleOwner(), new ListStateObserver(this, (byte) 0));
      this.registerListener(new TaggedAdapter(this, (byte) 16));
      EventChannel2 launchEvent = ((ProgramLaunchViewModel) this.activityViewModelDelegate.getValue()).launchEvent;
      LifecycleSource owner = this.getViewLifecycleOwner();
      FragmentCallback launchCallback = new FragmentCallback(this, (byte) 0);
      launchEvent.observe(owner, new ObserverWrapper(launchCallback, (byte) 23));
      LiveValue navigation = this.getViewModel3().navigation;
      owner = this.getViewLifecycleOwner();
      FragmentCallback navigationCallback = new FragmentCallback(this, (byte) 1);
      navigation.observe(owner, new ObserverWrapper(navigationCallback, (byte) 23));
      // Refreshing is cleared only after every observer and listener is in place.
      this.getViewModel3().setRefreshing(false);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      View view = super.onCreateView(inflater, container, bundle);
      // The column count comes from getGridColumnCount, and the manager must exist before
      // onViewCreated attaches it.
      this.gridLayoutManager = new NpaGridLayoutManager(this.getContext(), this.getGridColumnCount());
      return view;
   }

   @Override
   public final void applyManipulation(DataManipulation manipulation, boolean refresh) {
      // getDataManipulation later reads back the manipulation stored here. The refresh flag goes
      // straight to setRefreshing.
      ManipulationViewModel viewModel = this.getViewModel3();
      viewModel.manipulation = manipulation;
      this.getViewModel3().setRefreshing(refresh);
   }
}
