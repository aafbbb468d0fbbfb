/*
 * Dialog that lists the user's programs in a paging grid so one can be picked for upload.
 * onCreateView binds the views, starts the upload button disabled and passes it, together with the
 * private-program warning, to the item binder. While the dialog is resumed, four local broadcast
 * receivers stay registered, and onPause unregisters the same four. onResume also queues a
 * callback task on the offline queue. queryUploadablePrograms queues a SQL query whose result goes
 * to a ProgramQueryCallback. The non-final hooks for the upload listener, lesson id and button
 * text can be overridden by subclasses.
 */
package unnamed;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.PagingRecyclerView;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.widget.NpaGridLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import androidx.fragment.app.FragmentActivity;

public class SelectProgramUploadDialog extends ThemedDialogFragment {

    /**
     * Both view models are created lazily on the first getValue. Supplier code 0 gives the shared
     * model that onCreate observes.
     */
    public final LazyValue sharedViewModel$delegate = new LazyValue(new ViewModelSupplier(this, (byte) 0));
    public ProgramAdapter programAdapter;
    public ProgressBar progressBar;
    public PleaseWaitDialogFragment uploadState;
    public final LazyValue programsViewModel$delegate = new LazyValue(new ViewModelSupplier(this, (byte) 1));
    /**
     * The receivers are created once per fragment and reused on each resume. The two
     * AdapterRefreshReceiver instances differ only by their code.
     */
    public final AdapterRefreshReceiver programsUpdatedReceiver = new AdapterRefreshReceiver(this, (byte) 1);
    public final AdapterRefreshReceiver programsNotUpdatedReceiver = new AdapterRefreshReceiver(this, (byte) 0);
    public final ConnectionRestoredReceiver connectionRestoredReceiver = new ConnectionRestoredReceiver(this);
    public final ProgramDeletedReceiver programDeletedReceiver = new ProgramDeletedReceiver(this);

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_upload_select_program;
    }

    @Override
    public final String getTitle() {
        return "select-program-to-upload-tag";
    }

    /**
     * Overridable hook. The default upload listener uses code 1, while the cancel button uses code
     * 0.
     */
    public View.OnClickListener createUploadClickListener() {
        return new FragmentClickListener(this, (byte) 1);
    }

    public String getLessonId() {
        // requireArguments throws when the fragment has no arguments. getString returns null when
        // the key is absent.
        return requireArguments().getString("key-lesson-id");
    }

    public String getUploadButtonText(FragmentActivity hostActivity) {
        return hostActivity.getString(R.string.upload);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // All five views must exist in the inflated layout, because the calls below use them
        // without null checks.
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        PagingRecyclerView recyclerView = (PagingRecyclerView) view.findViewById(R.id.select_program_recyclerview);
        Button cancelButton = (Button) view.findViewById(R.id.cancel_button);
        Button uploadButton = (Button) view.findViewById(R.id.upload_button);
        TextView privateWarning = (TextView) view.findViewById(R.id.private_program_warning);

        NpaGridLayoutManager layoutManager = new NpaGridLayoutManager(getActivity());
        uploadButton.setText(getUploadButtonText(getActivity()));
        uploadButton.setEnabled(false);

        ProgramAdapter adapter = new ProgramAdapter(getActivity(), recyclerView, layoutManager,
                new ProgramItemBinder(this, privateWarning, uploadButton));
        // -1 marks that no program is selected yet.
        adapter.selectedPosition = -1;
        this.programAdapter = adapter;

        recyclerView.setAdapter(adapter);
        cancelButton.setOnClickListener(new FragmentClickListener(this, (byte) 0));
        uploadButton.setOnClickListener(createUploadClickListener());

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = fragmentDialog;
        if (dialog != null && dialog.getWindow() != null) {
            Window window = fragmentDialog.getWindow();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the full width and
            // its height fits the content.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so broadcasts reach this dialog only
        // while it is resumed.
        BroadcastManager.getInstance(requireActivity()).registerReceiver(programsUpdatedReceiver,
                new IntentFilter(ProgramRepository.INTENT_USER_PROGRAMS_UPDATED));

        BroadcastManager.getInstance(requireActivity()).registerReceiver(programsNotUpdatedReceiver,
                new IntentFilter(ProgramRepository.INTENT_USER_PROGRAMS_NOT_UPDATED));

        BroadcastManager.getInstance(requireActivity()).registerReceiver(connectionRestoredReceiver,
                new IntentFilter("INTENT_CONNECTION_RESTORED"));

        BroadcastManager.getInstance(requireActivity()).registerReceiver(programDeletedReceiver,
                new IntentFilter(ProgramRepository.INTENT_USER_PROGRAM_DELETED));

        ProgramRepository repository = ProgramRepository.INSTANCE;
        ProgramQueryCallback callback = new ProgramQueryCallback(this, (byte) 0);
        LinkedBlockingQueue queue = TaskQueue.pending;
        // Queues a callback task with code 11 on the offline queue, carrying a
        // ProgramQueryCallback with code 0.
        TaskQueue.enqueue(QueueType.OFFLINE, new CallbackTask(callback, (byte) 11));
    }

    @Override
    public final void onPause() {
        // Sets the called flag directly instead of invoking super.onPause, then unregisters the
        // four receivers registered in onResume.
        this.called = true;
        BroadcastManager.getInstance(requireActivity()).unregisterReceiver(programsUpdatedReceiver);
        BroadcastManager.getInstance(requireActivity()).unregisterReceiver(programsNotUpdatedReceiver);
        BroadcastManager.getInstance(requireActivity()).unregisterReceiver(connectionRestoredReceiver);
        BroadcastManager.getInstance(requireActivity()).unregisterReceiver(programDeletedReceiver);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // After base creation, the shared view model's state is observed with this fragment as
        // lifecycle owner, so delivery follows the fragment's lifecycle.
        super.onCreate(savedInstanceState);
        ((ClassViewModel) sharedViewModel$delegate.getValue()).state.observe(this,
                new WrappedReference(new ActionLambda(this, (byte) 2), (byte) 6));
    }

    /**
     * Selects programs that are not pending deletion, not rejected, of request type 0 and not
     * samples, newest modified first. The query result goes to a ProgramQueryCallback with code 1.
     */
    public final void queryUploadablePrograms() {
        ArrayList<String> statuses = new ArrayList<>(2);
        statuses.add(SyncState.PENDING_DELETE.toString());
        statuses.add(Program.ReviewStatus.REJECTED.toString());

        // The two bind values fill the two placeholders in order: PENDING_DELETE for SYNC_STATE
        // and REJECTED for STATUS.
        SqlQuery query = new SqlQuery((byte) 20,
                "SELECT * FROM PROGRAM WHERE SYNC_STATE != ? AND STATUS != ? AND PROGRAM_REQUEST_TYPE = 0 AND IS_SAMPLE_PROGRAM = 0 ORDER BY MODIFIED_DATE DESC",
                statuses.toArray(new Object[0]), false);

        ProgramRepository repository = ProgramRepository.INSTANCE;
        ProgramQueryCallback callback = new ProgramQueryCallback(this, (byte) 1);
        LinkedBlockingQueue queue = TaskQueue.pending;
        TaskQueue.enqueue(QueueType.OFFLINE, new QueryTask(query, callback, (byte) 8));
    }

    @Override
    public final int getThemeResId() {
        return R.style.RoundedCornersDialog;
    }
}
