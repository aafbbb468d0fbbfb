/*
 * Drives a RecyclerView in one of four layouts chosen by a type byte: a list of activity
 * categories; the rows inside each category, each with a horizontal list of activity cards and two
 * scroll arrows; a list of selectable class buttons; and a list of display animations. The four
 * untyped fields change meaning with the type, so every method casts them according to viewType.
 * Binding a category row builds a type-1 adapter for its nested list and hands it this adapter's
 * view pool, so all nested lists recycle views from one pool. For the class list,
 * collectSelectedIds reports which listed classes are selected.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.NumberUtils;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.RequestManager;
import com.bravelio.sprk.model.DisplayCategoryManifest;

public final class MultiTypeAdapter extends BaseRecyclerAdapter {
    /**
     * Fixed at construction, and every method switches on it. 0 is the category list, 1 its nested
     * rows and 2 the class list; other values are treated as the animation list, though getItemId
     * checks for exactly 3.
     */
    public final byte viewType;
    /**
     * Meaning follows viewType. For 0 and 1 the fields hold the host fragment, the image request
     * manager, a view pool shared with nested lists and the row list. For 2 they hold a
     * FragmentActivity, a list of ClassroomItem and a list of selected ids. For 3 they hold a
     * Context, an input holder, the manifest being listed and the selected manifest.
     */
    public Object host;
    public Object items;
    public Object sharedState;
    public Object selectedIds;

    // Constructor for type 3: animation list with host context and animation data
    public MultiTypeAdapter(Context context, InputContentHolder items, DisplayCategoryManifest animationManager, DisplayCategoryManifest selectedData) {
        super();
        viewType = 3;
        this.host = context;
        this.items = items;
        this.sharedState = animationManager;
        this.selectedIds = selectedData;
    }

    // Constructor for type 2: class list
    public MultiTypeAdapter() {
        // Leaves all four fields null, so host, items and selectedIds must be set before the
        // adapter is attached.
        super();
        viewType = 2;
    }

    /**
     * Used for types 0 and 1. Each gets a fresh view pool and an empty row list, which the caller
     * replaces, as the type-0 bind does for each nested adapter.
     */
    public MultiTypeAdapter(CsfActivitiesFragment fragment, RequestManager requestManager, byte type) {
        super();
        this.viewType = type;

        switch (type) {
            case 1:
                this.host = fragment;
                this.items = requestManager;
                this.sharedState = new ViewHolderPool();
                this.selectedIds = new ArrayList();
                break;

            default:
                this.host = fragment;
                this.items = requestManager;
                this.sharedState = new ViewHolderPool();
                this.selectedIds = new ArrayList();
                break;
        }
    }

    // Shows each arrow only while the list can still scroll that way
    public static void updateScrollIndicators(CategoryViewHolder holder) {
        RecyclerView rv = holder.recyclerView;
        View rightArrow = holder.rightArrow;
        View leftArrow = holder.leftArrow;
        RecyclerLayoutManager layoutManager = rv.getLayoutManager();
        // A list without a layout manager throws NullPointerException here, and the cast requires
        // a LinearLayoutManager.
        layoutManager.getClass();
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        BaseRecyclerAdapter adapter = rv.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        // Both the scroll check and the position check must pass. For example, with 5 items and
        // positions 0 to 2 visible, the left arrow is hidden and the right one is shown, since 2
        // is not 4.
        if (rv.canScrollHorizontally(-1) && first != 0) {
            leftArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.GONE);
        }
        if (rv.canScrollHorizontally(1) && last != count - 1) {
            rightArrow.setVisibility(View.VISIBLE);
            return;
        }
        rightArrow.setVisibility(View.GONE);
    }

    // Type-specific data set query
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:  // category list
                return ((List)(ArrayList)this.selectedIds).size();
            case 1:  // activity list
                return ((List)this.selectedIds).size();
            case 2:  // class list (simple buttons)
                return ((List)this.items).size();
            default:  // animation list
                DisplayCategoryManifest manifest = (DisplayCategoryManifest)this.sharedState;
                ArrayList all = manifest.getAll();
                Integer count = all != null ? all.size() : null;
                // A manifest whose list is null throws NullPointerException here instead of
                // reporting zero items.
                count.getClass();
                return count;
        }
    }

    // Stable item ID from the animation asset name
    @Override
    public final long getItemId(int pos) {
        switch (this.viewType) {
            case 3:
                DisplayCategoryManifest manifest = (DisplayCategoryManifest)this.sharedState;
                ArrayList urls = manifest.getAll();
                // A null list or null entry ends in NullPointerException at the getClass call
                // below.
                String url = urls != null ? (String)urls.get(pos) : null;
                if (url != null) {
                    return (long)url.hashCode();
                }
                url.getClass();
                return 0L;
            default:
                return super.getItemId(pos);
        }
    }

    // Bind view holder data
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderbase, int position) {
        switch (this.viewType) {
            case 0:  // category group header
                ScannerCategoryViewHolder cvh = (ScannerCategoryViewHolder)holderbase;
                View reloadBtn = cvh.reloadButton;
                RecyclerView rv = cvh.recyclerView;
                ActivityCategory item = (ActivityCategory)((ArrayList)this.selectedIds).get(position);

                View scanBtn = cvh.scannerButton;
                // Only the first category shows the scanner button. The reload button appears only
                // when debugging is enabled, though its listener is attached either way.
                if (position == 0) {
                    scanBtn.setVisibility(View.VISIBLE);
                    scanBtn.setOnClickListener(new CategoryClickListener(this, cvh, (byte)0));
                } else {
                    scanBtn.setVisibility(View.GONE);
                }
                boolean dev = CoroutineLauncher.isDebugEnabled();
                if (dev) {
                    reloadBtn.setVisibility(View.VISIBLE);
                } else {
                    reloadBtn.setVisibility(View.GONE);
                }
                reloadBtn.setOnClickListener(new CategoryClickListener(this, cvh, (byte)1));

                cvh.titleView.setText(item.getTitle());
                // A new vertical nested adapter is built on every bind and shares this adapter's
                // host, request manager and view pool. A null activities list throws
                // NullPointerException.
                LinearLayoutManager llm = new LinearLayoutManager(rv.getContext(), 1, false);
                MultiTypeAdapter nested = new MultiTypeAdapter(
                        (CsfActivitiesFragment)this.host,
                        (RequestManager)this.items,
                        (byte)1
                );
                List actions = item.getActivities();
                actions.getClass();
                nested.selectedIds = actions;
                nested.notifyDataSetChanged();
                rv.setLayoutManager(llm);
                rv.setAdapter(nested);
                rv.setRecycledViewPool((ViewHolderPool)this.sharedState);
                break;
            case 1:  // activity item with action cards
                CategoryViewHolder icvh = (CategoryViewHolder)holderbase;
                View leftArrow = icvh.leftArrow;
                View rightArrow = icvh.rightArrow;
                RecyclerView irv = icvh.recyclerView;
                ILatestApp app = (ILatestApp)((List)this.selectedIds).get(position);

                // Rows alternate colours: even positions get the purple background and odd ones
                // pink, applied to both arrows.
                int colorRes = position % 2 == 0
                        ? R.drawable.button_bg_rounded_corners_purple
                        : R.drawable.button_bg_rounded_corners_pink;

                icvh.title.setText(app.getTitle());
                // Orientation 0 makes the card list horizontal; it recycles views through the same
                // shared pool as the outer lists.
                LinearLayoutManager illm = new LinearLayoutManager(irv.getContext(), 0, false);
                ActivityCardAdapter child = new ActivityCardAdapter(
                        (CsfActivitiesFragment)this.host,
                        (RequestManager)this.items
                );
                List acts = app.getActivities();
                acts.getClass();
                child.activities = acts;
                child.notifyDataSetChanged();
                irv.setLayoutManager(illm);
                irv.setAdapter(child);
                irv.setRecycledViewPool((ViewHolderPool)this.sharedState);
                rightArrow.setBackground(rightArrow.getContext().getDrawable(colorRes));
                leftArrow.setBackground(leftArrow.getContext().getDrawable(colorRes));
                leftArrow.setOnClickListener(new ScrollToEdgeClickListener(icvh, (byte)0));
                rightArrow.setOnClickListener(new ScrollToEdgeClickListener(icvh, (byte)1));
                // The tag keeps the scroll and layout listeners added at the last bind, so a
                // recycled holder drops them before adding new ones; without this, every rebind
                // would add another pair.
                if (irv.getTag() instanceof Object[]) {
                    Object[] old = (Object[])irv.getTag();
                    irv.removeOnScrollListener((RecyclerView.OnScrollListener)old[0]);
                    irv.removeOnLayoutChangeListener((View.OnLayoutChangeListener)old[1]);
                }
                ScrollTask scrollTask = new ScrollTask(this, icvh);
                LayoutChangeListener layoutListener = new LayoutChangeListener(this, icvh);
                irv.addOnScrollListener(scrollTask);
                irv.addOnLayoutChangeListener(layoutListener);
                irv.setTag(new Object[] {scrollTask, layoutListener});
                break;
            case 2:  // simple button item
                ButtonViewHolder bvh = (ButtonViewHolder)holderbase;
                ClassroomItem value = (ClassroomItem)((List)this.items).get(position);
                // An empty or null name shows the "none" string.
                if (TextUtils.isEmpty(value.getName())) {
                    bvh.button.setText(R.string.none);
                } else {
                    bvh.button.setText(value.getName());
                }
                Button btn = bvh.button;
                // Selection is recomputed from selectedIds on every bind, so a change to that list
                // shows only after a rebind.
                btn.setSelected(((ArrayList)this.selectedIds).contains(value.getId()));
                btn.setOnClickListener(new ErrorRetryClickListener(this, bvh, value, (byte)2));
                break;
            default:  // animation thumbnail
                AnimationViewHolder ab = (AnimationViewHolder)holderbase;
                DisplayCategoryManifest manifest = (DisplayCategoryManifest)this.selectedIds;
                Context ctx = (Context)this.host;
                ImageView thumb = ab.imageView;
                MaterialCardView card = ab.cardView;
                LottieAnimationView loti = ab.animationView;
                DisplayCategoryManifest animMgr = (DisplayCategoryManifest)this.sharedState;
                ArrayList all = animMgr.getAll();
                String asset = all != null ? (String)all.get(position) : null;
                // Lottie assets play in the animation view. Other assets stop the animation view,
                // appear as a drawable in the image view and get an 8 dp stroke in opaque black,
                // written as the ARGB int -16777216.
                if (animMgr.isAnimationLottie()) {
                    thumb.setVisibility(View.GONE);
                    loti.setVisibility(View.VISIBLE);
                    loti.setAnimation(asset);
                    loti.playAnimation();
                } else {
                    loti.cancelAnimation();
                    loti.setVisibility(View.GONE);
                    thumb.setVisibility(View.VISIBLE);
                    AssetDrawable drawable = NetworkUtils.loadDrawable(ctx, asset);
                    if (drawable != null) {
                        thumb.setImageDrawable(drawable);
                    }
                    card.setStrokeWidth(NumberUtils.dpToPx(ctx, 8));
                    card.setStrokeColor(-16777216);
                }
                card.setCardBackgroundColor(ctx.getColor(android.R.color.black));

                // The highlight applies only when the selected manifest has the same id as the
                // listed one and its stored position equals this row; for example, a stored
                // position of 2 marks only row 2. areEqual also counts two null ids as equal.
                boolean isCustom = Intrinsics.areEqual(animMgr.getId(), manifest != null ? manifest.getId() : null);
                if (isCustom && manifest != null) {
                    Integer tagPos = manifest.getPosition();
                    if (tagPos != null && position == tagPos.intValue()) {
                        RobotManager robotManager = RobotManager.INSTANCE;
                        ActionHandler handler = new ActionHandler(ab, (byte)4);
                        PrefsManager.applyRobotColours(RobotManager.INSTANCE.getRobotType(), false, handler);
                        card.setStrokeWidth(NumberUtils.dpToPx(ctx, 8));
                    }
                }
                ab.clickTarget.setOnClickListener(
                        new AnimationClickListener(this, position, (byte)1)
                );
                break;
        }
    }

    /**
     * Walks items in order and keeps each id that also appears in selectedIds, so the result
     * follows list order and drops selected ids that are not shown. For example, item ids 5 and 7
     * with selected [7, 9] give [7]. A selected id listed twice appears twice.
     */
    public final long[] collectSelectedIds() {
        List selected = new ArrayList();

        for (Object entry : (List)this.items) {
            ClassroomItem value = (ClassroomItem)entry;
            ArrayList ids = (ArrayList)this.selectedIds;
            for (Object id : ids) {
                long idVal = ((Long)id).longValue();
                if (value.getId() == idVal) {
                    selected.add(Long.valueOf(idVal));
                }
            }
        }

        long[] array = new long[selected.size()];

        for (int i = 0; i < selected.size(); i++) {
            array[i] = ((Long)selected.get(i)).longValue();
        }

        return array;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is ignored: the holder comes from this adapter's own type, since
        // each instance shows only one kind of row.
        switch (this.viewType) {
            case 0: {
                View catView = ViewsAndCloseables.inflateView(viewGroup, R.layout.category_item, viewGroup, false);
                return new ScannerCategoryViewHolder(catView);
            }

            case 1: {
                View catWithScroll = ViewsAndCloseables.inflateView(viewGroup, R.layout.category_item_with_indicators, viewGroup, false);
                return new CategoryViewHolder(catWithScroll);
            }

            case 2: {
                // Type 2 inflates through host, which must be a FragmentActivity.
                FragmentActivity activity = (FragmentActivity)this.host;
                View itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.list_item_class, viewGroup, false);
                ButtonViewHolder holder = new ButtonViewHolder(itemView);
                holder.button = (Button)itemView.findViewById(R.id.class_button);
                return holder;
            }

            default: {
                View animView = ViewsAndCloseables.inflateView(viewGroup, R.layout.list_item_display_animation, viewGroup, false);
                return new AnimationViewHolder(animView);
            }
        }
    }
}
