/*
 * Fragment that lists community activities in a grid, backed by a view model created lazily on
 * first getViewModel call. onViewCreated builds the adapter and attaches it and a grid layout
 * manager. It then registers observers for adapter changes, item data, state data and
 * swipe-to-refresh, and finally starts a non-forced load. Changing the data manipulation stores it
 * on the view model and reloads with the caller's force flag, while reload always forces.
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

import com.bravelio.sprk.model.DataManipulationType;
import kotlin.jvm.internal.Intrinsics;
public final class CommunityActivitiesFragment extends BaseFragment2
{
    public CommunityActivitiesFragment()
    {
        // The initializer in mode 1 must yield a ProgramsRefreshTask, because getViewModel casts
        // the lazy value to that type.
        LazyInitializer initializer = new LazyInitializer(this, (byte) 1);
        this.viewModelLazy = new LazyValue(initializer);
    }

    @Override
    public final DataManipulation getDataManipulation()
    {
        return this.getViewModel().manipulation;
    }

    @Override
    public final DataManipulationType getLessonType()
    {
        // getClass throws on a null view model; the returned type does not depend on it.
        this.getViewModel().getClass();
        return DataManipulationType.COMMUNITY_LESSONS;
    }

    @Override
    public final void applyDataManipulation(DataManipulation dataManipulation, boolean forceReload)
    {
        manipulationApplied = true;
        ManipulationViewModel viewModel = this.getViewModel();
        viewModel.getClass();
        // The new manipulation is stored before load runs, so it is in place when loading starts.
        viewModel.manipulation = dataManipulation;
        this.getViewModel().load(forceReload);
    }

    @Override
    public final String getAnalyticsName()
    {
        return "community activities";
    }

    @Override
    public final String getTitle(Context context)
    {
        // The passed context is ignored; requireContext throws if the fragment is not attached.
        String string = this.requireContext().getString(com.bravelio.sprk.R.string.community);

        string.getClass();
        return string;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        view.getClass();
        super.onViewCreated(view, bundle);
        // requireNonNull makes construction fail at once if the image loader call returns null.
        this.adapter = new BravelioActivitiesAdapter(
                this,
                Objects.requireNonNull(com.bumptech.glide.a.e(this)));
        // The recyclerView field may be null, in which case the adapter is not attached here.
        RecyclerView list = recyclerView;
        if (list != null)
        {
            list.setAdapter(this.adapter);
        }

        View view2 = this.rootView;
        if (view2 != null)
        {
            // The layout manager goes on the view found under rootView, not on the recyclerView
            // field, so both lookups must point at the same list.
            RecyclerView recyclerView = (RecyclerView) view2.findViewById(com.bravelio.sprk.R.id.recycler_view);
            if (recyclerView != null)
            {
                recyclerView.setLayoutManager(
                        new NpaGridLayoutManager(this.requireContext(),
                                this.getSpanCount()));
            }
        }

        BaseRecyclerAdapter currentAdapter = this.adapter;
        if (currentAdapter != null)
        {
            // All observers and the refresh listener are registered before load, so the first
            // results and state changes reach the UI.
            currentAdapter.observable.registerObserver(new AdapterObserver(this, (byte) 1));
            this.getViewModel().itemsData.observe(this.getViewLifecycleOwner(),
                    new ViewModelObserver(this, (byte) 1));
            SwipeRefreshLayout refreshLayout = swipeRefreshLayout;
            if (refreshLayout != null)
            {
                refreshLayout
                        .setOnRefreshListener(new MultiplexListener(this, (byte) 1));
            }

            this.getViewModel().stateData.observe(
                    this.getViewLifecycleOwner(),
                    new ViewModelObserver(this, (byte) 0));
            // The UI reflects the current state before the first non-forced load begins.
            this.updateState();
            this.getViewModel().load(false);
        }
        else
        {
            // This Kotlin helper throws, so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
    
    @Override
    public final void performAction()
    {
        // The task in mode 0 is handed to FragmentUtils to run against the host activity.
        ProgramRepository5 runnable = new ProgramRepository5((byte) 0);
        FragmentUtils.runOnActivity(this.getActivity(), runnable);
    }
    
    @Override
    public final void reload()
    {
        this.getViewModel().load(true);
    }

    public final ProgramsRefreshTask getViewModel()
    {
        return (ProgramsRefreshTask) this.viewModelLazy.getValue();
    }

    public final LazyValue viewModelLazy;
    public BravelioActivitiesAdapter adapter;

    public static final int REQUEST_CODE = 0;
}
