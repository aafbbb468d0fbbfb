/*
 * Fragment that shows lessons in a RecyclerView grid, driven by a view model fetched through
 * viewModelLazy. onViewCreated wires the adapter, grid layout manager, adapter observer,
 * swipe-to-refresh listener and observers on the model's items and loading. It then asks for a
 * non-forced load. refresh asks for a forced load, and setManipulation stores new manipulation
 * settings on the model before loading with the caller's flag. Every accessor that reads the model
 * goes through getViewModel, so the first such call creates it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.widget.NpaGridLayoutManager;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists Bravelio lessons in a grid. The view model is created on the first getViewModel call, not at
 * construction.
 */
public final class BravelioActivitiesFragment extends BaseFragment2 {
   public static final int ROOT_INDEX = 0;

   /**
    * Null until onViewCreated assigns it.
    */
   public BravelioActivitiesAdapter adapter;

   /**
    * getViewModel casts this value to BravelioActivitiesViewModel on each access.
    */
   public final LazyValue viewModelLazy;

   public BravelioActivitiesFragment() {
      LazyInitializer initializer = new LazyInitializer(this, (byte) 3);
      this.viewModelLazy = new LazyValue(initializer);
   }

   @Override
   public final String getScreenName(Context context) {
      String screenName = this.requireContext().getString(com.bravelio.sprk.R.string.bravelio);
      // Calling getClass() on the result acts as a null check: a null string throws
      // NullPointerException here.
      screenName.getClass();
      return screenName;
   }

   @Override
   public final DataManipulation getManipulation() {
      // Reading this forces the view model to be created if it does not exist yet.
      return this.getViewModel().manipulation;
   }

   @Override
   public final ActivityType getActivityType() {
      // The result is always BRAVELIO_LESSONS. The getClass() call only forces and null-checks the
      // view model.
      this.getViewModel().getClass();

      return ActivityType.BRAVELIO_LESSONS;
   }

   @Override
   public final void refresh() {
      // Passes true, unlike the load(false) at the end of onViewCreated.
      this.getViewModel().load(true);
   }

   @Override
   public final void showDialog() {
      FragmentUtils.showDialog(this.getDialogHost(), new ProgramRepository5((byte) 1));
   }

   @Override
   public final String getPageName() {
      return "bravelio activities";
   }

   @Override
   public final void setManipulation(DataManipulation manipulation, boolean forceReload) {
      // The inherited needsRefresh flag is set before the new manipulation is stored and load is
      // called.
      this.needsRefresh = true;
      BravelioActivitiesViewModel viewModel = this.getViewModel();
      viewModel.getClass();
      // The manipulation is stored on the model before load(forceReload) is called.
      viewModel.manipulation = manipulation;
      this.getViewModel().load(forceReload);
   }

   public final BravelioActivitiesViewModel getViewModel() {
      return (BravelioActivitiesViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      // Glide.with(this) ties image requests to this fragment's lifecycle. requireNonNull throws
      // if the request manager is null.
      BravelioActivitiesAdapter newAdapter = new BravelioActivitiesAdapter(this, Objects.requireNonNull(com.bumptech.glide.Glide.with(this)));
      this.adapter = newAdapter;
      RecyclerView recycler;
      // The inherited recyclerView may be null. In that case neither the adapter nor the layout
      // manager is set, but observers are still registered below.
      if((recycler = this.recyclerView) != null) {
         recycler.setAdapter(newAdapter);
      }

      if((recycler = this.recyclerView) != null) {
         int columnCount = this.getGridColumnCount();
         // The column count comes from getGridColumnCount, which is read once when the view is
         // created.
         NpaGridLayoutManager layoutManager = new NpaGridLayoutManager(this.requireContext(), columnCount);
         recycler.setLayoutManager(layoutManager);
      }

      BravelioActivitiesAdapter currentAdapter = this.adapter;
      if(currentAdapter != null) {
         AdapterObserver observer = new AdapterObserver(this, (byte) 1);
         currentAdapter.dataObservable.registerObserver(observer);
         FragmentCallback2 callback2 = new FragmentCallback2(this, (byte) 0);
         ObserverWrapper wrapper = new ObserverWrapper(callback2, (byte) 0);
         // Observing with the view lifecycle owner detaches the observer when the view is
         // destroyed. A recreated view then registers fresh observers.
         this.getViewModel().items.observe(this.getViewLifecycleOwner(), wrapper);
         SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
         if(refreshLayout != null) {
            // The pull-to-refresh listener is attached only when the inherited layout exists.
            MultiplexListener listener = new MultiplexListener(this, (byte) 2);
            refreshLayout.setOnRefreshListener(listener);
         }

         callback2 = new FragmentCallback2(this,(byte) 1);
         wrapper = new ObserverWrapper(callback2, (byte) 0);
         this.getViewModel().loading.observe(this.getViewLifecycleOwner(), wrapper);
         // The UI is updated before the initial non-forced load is requested.
         this.updateUi();
         this.getViewModel().load(false);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }
   }
}
