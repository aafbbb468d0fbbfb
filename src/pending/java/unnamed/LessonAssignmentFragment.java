/*
 * Builds a dialog that shows a list from an adapter and wires cancel, create and assign buttons to
 * one click listener class keyed by a byte. onCreateView inflates the layout and checks each
 * required child view in turn. It then builds the binding and adapter, subscribes to the view
 * model's loading and error data, and launches a background task on that view model. A missing
 * child view ends the method with an error naming that view's resource.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.widget.NpaLinearLayoutManager;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LessonAssignmentFragment extends ThemedDialogFragment {
    /**
     * Set once in the static block by appending "/family/" to the application's base URL.
     */
    public static final String FAMILY_BASE_URL;

    public AssignLessonListener listener;

    /**
     * Holds the views bound in onCreateView; if it is null at the end of that method, an error is
     * raised instead of a root being returned.
     */
    public KeyboardAimBinding _binding;

    /**
     * Built in the constructor; onCreateView asks it for the view model through getValue each time
     * it needs one.
     */
    public final LazyValue viewModel$delegate;

    public MultiTypeAdapter adapter;
    public ProgressBar progressBar;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_assign_lesson_to_class;
    }

    @Override
    public final int getThemeResId() {
        return R.style.RoundedCornersDialog;
    }

    @Override
    public final String getTitle() {
        return "com.bravelio.sprk.widget.AssignLessonDialogFragment";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String message;
        View view = inflater.inflate(R.layout.dialog_assign_lesson_to_class, container, false);
        // missingId is set before each lookup, so the error at the end names the first child that
        // was not found.
        int missingId = R.id.assign_button;
        Button assignButton = (Button) ViewBindings.findChildViewById(view, R.id.assign_button);
        if(assignButton != null) {
            missingId = R.id.cancel_button;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.cancel_button);
            if(cancelButton != null) {
                missingId = R.id.class_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.class_recycler_view);
                if(recyclerView != null) {
                    missingId = R.id.create_class_button;
                    Button createClassButton = (Button) ViewBindings.findChildViewById(view, R.id.create_class_button);
                    if(createClassButton != null) {
                        missingId = R.id.divider;
                        // The divider and title must exist but are not kept in the binding.
                        if(ViewBindings.findChildViewById(view, R.id.divider) != null) {
                            missingId = R.id.progress_bar;
                            ProgressBar bar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progress_bar);
                            if(bar != null) {
                                missingId = R.id.title;
                                if(((TextView)ViewBindings.findChildViewById(view, R.id.title)) != null) {
                                    this._binding = new KeyboardAimBinding(((LinearLayout)view), assignButton, cancelButton, recyclerView, createClassButton, bar);
                                    this.progressBar = bar;
                                    LiveEvent activity = this.getActivity();
                                    // The adapter starts with empty item and selection lists, and
                                    // its shared state is given the assign button together with a
                                    // byte tag.
                                    MultiTypeAdapter newAdapter = new MultiTypeAdapter();
                                    newAdapter.items = new ArrayList<>();
                                    newAdapter.selectedIds = new ArrayList<>();
                                    newAdapter.host = activity;
                                    newAdapter.sharedState = new OnConfigChangedListener0(assignButton, (byte) 4);
                                    this.adapter = newAdapter;
                                    recyclerView.setLayoutManager(new NpaLinearLayoutManager(this.getActivity()));
                                    recyclerView.setAdapter(this.adapter);
                                    // The same listener class serves all three buttons; the byte
                                    // 0, 1 or 2 chooses which button's action runs.
                                    cancelButton.setOnClickListener(new FragmentClickListener3(this, (byte) 0));
                                    createClassButton.setOnClickListener(new FragmentClickListener3(this, (byte) 1));
                                    MultiTypeAdapter currentAdapter = this.adapter;
                                    // The assign button starts enabled only when the adapter is
                                    // non-null and collectSelectedIds returns a non-empty array.
                                    boolean hasSelection = currentAdapter == null || ((int)currentAdapter.collectSelectedIds().length) == 0 ? false : true;
                                    assignButton.setEnabled(hasSelection);
                                    assignButton.setOnClickListener(new FragmentClickListener3(this, (byte) 2));
                                    AppViewModel viewModel = (AppViewModel) this.viewModel$delegate.getValue();
                                    // Observers are tied to the view lifecycle owner, so they are
                                    // removed when the dialog's view is destroyed and added again
                                    // on the next onCreateView.
                                    viewModel.loading.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new AssignCallback(this, (byte) 0), (byte) 2));
                                    viewModel = (AppViewModel) this.viewModel$delegate.getValue();
                                    viewModel.error.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new AssignCallback(this, (byte) 1), (byte) 2));
                                    viewModel = (AppViewModel) this.viewModel$delegate.getValue();
                                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                    // Runs the view model's task in a new coroutine scope
                                    BuildersKt.launch(ScopeFactory.scopeOf(CoroutineContexts.backgroundContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(viewModel, null, (byte) 3));
                                    // The binding was just assigned, so the normal path returns
                                    // its root LinearLayout.
                                    if(this._binding == null) {}
                                    else {
                                        LinearLayout root = this._binding.root;
                                        return root;
                                    }

                                    // Passes the field name to throwUninitialized; the throw null
                                    // after it keeps the method from falling through.
                                    StringBuilder fieldName = new StringBuilder("_binding");
                                    TraversalUtil.throwUninitialized(fieldName.toString());
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Builds the message from the full resource name of missingId; for example, a missing
        // cancel button reports the name of the cancel_button id.
        StringBuilder error = new StringBuilder("Missing required view with ID: ");
        error.append(view.getResources().getResourceName(missingId));
        message = error.toString();
        TypedFactory.throwNullPointer(message);

        // Reached only if throwNullPointer returns without throwing.
        return null;
    }

    static {
        SprkApplication application = SprkApplication.instance;
        // Runs once when the class loads, so the URL stays fixed for the life of the process.
        FAMILY_BASE_URL = SprkApplication.getBaseUrl().concat("/family/");
    }

    public LessonAssignmentFragment() {
        super();
        // The factory receives this fragment with tag 0, so the view model is resolved against
        // this fragment when it is first requested.
        this.viewModel$delegate = new LazyValue(new ViewModelProviderFactory2(this, (byte) 0));
    }
}
