/*
 * Lists the user's programs in a RecyclerView below a fixed header card at position 0. The program
 * list is held by a ProgramListDiffer, which computes changes on a shared background pool. Adapter
 * positions run one ahead of the differ: position p shows item p - 1, so three programs give four
 * rows. When the differ is empty, the adapter shows two rows, the header and a no-content row, and
 * that row's container is visible only while isLoading is true. checkedItems keys selection by
 * adapter position, not by item index.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.bravelio.sprk.account.AccountManager;

public final class ProgramListAdapter extends BaseRecyclerAdapter {
    public final FabHolder navigator;
    public final ImageRequestManager programActions;
    public final SparseBooleanArray checkedItems;
    
    public final ErrorReporter2 itemListener;
    public final ProgramListDiffer diffHelper;
    
    public boolean isLoading;

    public ProgramListAdapter(final FabHolder navigator, final ImageRequestManager programActions) {
        this.navigator = navigator;
        this.programActions = programActions;
        this.checkedItems = new SparseBooleanArray();
        this.itemListener = new ErrorReporter2(this, (byte) 4);
        ItemDiffCallback diffCallback = new ItemDiffCallback((byte) 3);
        ExecutorService executor;
        // Lazily creates the shared two-thread pool used for background diffing
        synchronized (NetworkUtils.executorLock) {
            executor = NetworkUtils.diffExecutor;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                NetworkUtils.diffExecutor = executor;
            }
        }
        DifferConfig config = new DifferConfig(executor, diffCallback, (byte) 17);
        // The differ reports its updates back to this adapter through the ViewCallbackAdapter
        // wrapper.
        this.diffHelper = new ProgramListDiffer(new ViewCallbackAdapter(this, (byte) 8), config);
    }

    @Override
    public final void onBindViewHolder(final RecyclerViewHolderBase holder, final int position) {
        if (position == 0) {
            final CardViewDelegate cardViewHolder = (CardViewDelegate)holder;
            // A new click listener, built from the navigator and the holder, is set on the header
            // each time it is bound.
            cardViewHolder.cardView.setOnClickListener(new MultiplexedClickListener(this.navigator, cardViewHolder, (byte)3));
        } else {
            SampleProgram model = null;
            if (position != 0) {
                ProgramListDiffer differ = this.diffHelper;
                // An empty differ leaves model null, which selects the no-content branch below.
                if (differ.getSize() != 0) {
                    model = (SampleProgram)differ.getItem2(position - 1);
                }
            }

            if (model != null) {
                ProgramCardHolder programViewHolder = (ProgramCardHolder)holder;
                boolean checked = this.checkedItems.get(position, false);
                // A local media path is used when present and non-empty; otherwise the remote
                // image URL is loaded, with a grey placeholder, center crop and no animation.
                String url = model.hasLocalMedia() && model.getMediaPath().length() > 0 ? model.getMediaPath() : model.getImageUrl();
                ((ImageRequest)((ImageRequest)((ImageRequest)((ImageRequest)((ImageRequest)programViewHolder.requestManager.load(url).placeholder(R.color.sprk_modal_grey)).cacheStrategy(ConnectionTypeFilter.ONLY_2)).applyCenterCrop()).applyNoAnimation()).applyDefaultOptions()).into(programViewHolder.imageView);
                // Binding finishes in the callback after the signed-in check, which carries the
                // checked state and the adapter position.
                AccountManager.INSTANCE.isSignedIn(new ProgramCardBinder(programViewHolder, model, checked, this.navigator, position));
            } else {
                NoContentViewHolder noContentHolder = (NoContentViewHolder)holder;
                boolean isLoading = this.isLoading;
                // 8 and 0 are View.GONE and View.VISIBLE, so the no-content container shows only
                // while loading, and only then is the signed-in check made.
                noContentHolder.containerView.setVisibility(!isLoading ? 8 : 0);
                if (isLoading) {
                    AccountManager.INSTANCE.isSignedIn(new ActionHandler(noContentHolder, (byte)9));
                }

            }
        }
    }

    @Override
    public final RecyclerViewHolderBase onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch(viewType) {
        case 0:
            // Type 0 is the header, 1 a program card and 2 the empty state, and any other type
            // also gets the empty-state view.
            return MediaTypeParser.create(parent);
        case 1: {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_program_mine, parent, false);
            return new ProgramCardHolder(Objects.requireNonNull(view), this.programActions);
        }
        case 2:
        default: {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_programs_content, parent, false);
            return new NoContentViewHolder(Objects.requireNonNull(view));
        }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return this.diffHelper.getSize() == 0 ? 2 : 1;
        }
    }

    @Override
    public final int getItemCount() {
        ProgramListDiffer differ = this.diffHelper;
        // For example, an empty differ gives 2 rows (header and no-content), and five programs
        // give 6 rows.
        return differ.getSize() == 0 ? 2 : differ.getSize() + 1;
    }

    @Override
    public final long getItemId(int position) {
        if (position == 0) {
            return -1L;
        } else {
            // The header and the program rows both return -1, and the no-content row returns -2.
            return this.diffHelper.getSize() == 0 ? -2L : -1L;
        }
    }
}
