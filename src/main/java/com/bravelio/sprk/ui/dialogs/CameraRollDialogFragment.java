/*
 * Shows a grid of recent media for a program in a dialog and opens a preview of the chosen item.
 * onCreateView starts a program lookup by the "key-program-cwist-id" argument, inflates the
 * layout, and wires a CameraRollAdapter into a grid RecyclerView. onResume runs a RecentMediaQuery
 * keyed by the "key-canvas-session-timestamp" argument and passes its results to the adapter. The
 * adapter reports taps back through onItemSelected, which copies the arguments into a new preview
 * dialog.
 */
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

import java.util.List;
import com.bravelio.sprk.camera.CameraRollAdapter;
import com.bravelio.sprk.camera.MediaObject;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.Program;


import unnamed.DialogFragmentBase;
import unnamed.MediaStoreContract;
import kotlin.Unit;
import unnamed.RecentMediaQuery;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;

public final class CameraRollDialogFragment extends DialogFragmentBase implements CameraRollAdapter.CameraRollItemSelectionListener {


    /**
     * Created in onCreateView and refilled by each onResume query, so it must exist before the
     * query callback runs.
     */
    public CameraRollAdapter mediaAdapter;
    public ImageView closeButton;
    /**
     * Set by the findProgram callback to the first match, or to null when none is found.
     */
    public Program program;

    @Override
    public final String getScreenName() {
        return "camera roll";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle bundle1 = getArgsOrEmpty();
        Object string = bundle1.getString("key-program-cwist-id");
        // Queues an offline lookup of the program before the view exists. The first program found
        // is kept.
        ContentManager.INSTANCE.findProgram(programs -> this.program = programs == null || programs.isEmpty() ? null : programs.get(0), (String) string);
        View view = layoutInflater.inflate(R.layout.fragment_camera_roll, viewGroup, false);
        View title = view.findViewById(R.id.dialog_title);
        ((TextView) title).setText(R.string.media);
        View miFlowImageRaw = view.findViewById(R.id.dialog_close);
        this.closeButton = (ImageView) miFlowImageRaw;

        View recyclerViewRaw = view.findViewById(R.id.camera_roll_recyclerview);
        RecyclerView programImageRaw = (RecyclerView) recyclerViewRaw;
        // The column count comes from an integer resource, so it can vary by configuration.
        programImageRaw.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.media_grid_column_count)));
        // This fragment is passed as the adapter's selection listener, so taps arrive at
        // onItemSelected.
        CameraRollAdapter adapter = new CameraRollAdapter(requireContext(), this);
        this.mediaAdapter = adapter;
        programImageRaw.setAdapter(adapter);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = getArgsOrEmpty();
        // Bundle.getLong yields 0 when the key is absent.
        long timestamp = bundle.getLong("key-canvas-session-timestamp");
        String[] projection = MediaStoreContract.MEDIA_PROJECTION;
        RecentMediaQuery task = new RecentMediaQuery(timestamp, this.getActivity(), items -> {
            this.mediaAdapter.setItems((List<MediaObject>) items);
            return Unit.INSTANCE;
        });
        // The media query runs on every resume, so the grid refreshes after returning to the
        // dialog. It is handed to the offline pool rather than run here.
        ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, task);
    }

    /**
     * A picked item opens its preview with this dialog's program arguments, the media uri and
     * whether it is a video.
     */
    @Override
    public final void onItemSelected(MediaObject mediaObject, boolean isVideo) {
        // Works on a copy, so adding the media keys leaves this dialog's own arguments unchanged.
        Bundle args = new Bundle(getArgsOrEmpty());
        args.putString("key-media-uri", mediaObject.getMediaUri().toString());
        args.putBoolean("key-is-video", isVideo);
        CameraRollPreviewDialogFragment preview = new CameraRollPreviewDialogFragment();
        preview.setArguments(args);
        // Shown from the parent fragment manager, the one holding this dialog, under the tag
        // "camera-roll-preview".
        preview.show(getParentFragmentManager(), "camera-roll-preview");
    }
}
