package com.bravelio.sprk.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.SampleProgram;


import unnamed.CameraRollCallback;
import unnamed.DialogFragmentBase;
import unnamed.MediaStoreContract;
import com.bravelio.sprk.ui.profile.ProfileAdapter;
import unnamed.ProgramRepository4;
import unnamed.RecentMediaQuery;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;

/**
 * Dialog that lists media in a grid for the program named by the "key-program-cwist-id" argument.
 */
public final class CameraRollDialogFragment extends DialogFragmentBase {


    public ProfileAdapter mediaAdapter;
    public ImageView closeButton;
    public SampleProgram program;

    @Override
    public final String getScreenName() {
        return "camera roll";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CameraRollCallback callback = new CameraRollCallback(this);
        ProgramRepository4 repository = ProgramRepository4.INSTANCE;
        Bundle bundle1 = getArgsOrEmpty();
        Object string = bundle1.getString("key-program-cwist-id");
        repository.getClass();
        // Queues an offline lookup of the program before the view exists. Its result goes to a
        // CameraRollCallback bound to this fragment.
        ProgramRepository4.enqueueOfflineRequest(callback, (String) string);
        View view = layoutInflater.inflate(R.layout.fragment_camera_roll, viewGroup, false);
        View title = view.findViewById(R.id.dialog_title);
        ((TextView) title).setText(R.string.media);
        View miFlowImageRaw = view.findViewById(R.id.dialog_close);
        this.closeButton = (ImageView) miFlowImageRaw;

        View recyclerViewRaw = view.findViewById(R.id.camera_roll_recyclerview);
        RecyclerView programImageRaw = (RecyclerView) recyclerViewRaw;
        // The column count comes from a resource so it can vary by configuration.
        programImageRaw.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.media_grid_column_count)));
        ProfileAdapter adapter = new ProfileAdapter(requireContext(), this);
        this.mediaAdapter = adapter;
        programImageRaw.setAdapter(adapter);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = getArgsOrEmpty();
        // A missing timestamp reads as 0.
        long timestamp = bundle.getLong("key-canvas-session-timestamp");
        String[] projection = MediaStoreContract.PROJECTION;
        RecentMediaQuery task = new RecentMediaQuery(timestamp, this.getActivity(), new CameraRollCallback(this));
        // The media query runs on every resume, so the grid refreshes after returning to the
        // dialog. It is handed to the offline pool rather than run here.
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, task);
    }
}
