package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;


import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseDialogFragment2;
import unnamed.CameraRollCallback;
import unnamed.CameraRollClickListener;
import unnamed.CompletionHandler;
import unnamed.DeviceUtils;
import unnamed.DialogBase;
import unnamed.DialogCloseListener;
import unnamed.DialogFragmentBase;
import unnamed.DialogHelpers;
import unnamed.ExportRunnable;
import unnamed.MediaStoreContract;
import unnamed.ObserverAdapter;
import unnamed.PreviewObserver;
import unnamed.ProgramImportViewModel;
import com.bravelio.sprk.util.PrefsManager;
import unnamed.RefreshListener;
import unnamed.RevealEvent;
import unnamed.SessionCleaner;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;

/**
 * Previews one camera roll image or video and offers to save or upload it.
 */
public final class CameraRollPreviewDialogFragment extends DialogFragmentBase {
    /**
     * Dismissed and cleared in onDestroy.
     */
    public DialogBase pendingTask;
    public ImageButton closeButton;
    public Uri mediaUri;
    public final Lazy viewModel$delegate;

    @Override
    public final String getScreenName() {
        return "camera roll";
    }

    /**
     * With poster set, saving needs storage permission. Without it, the permission flow is
     * launched with the same media, program and flag. Otherwise the program is imported as
     * private.
     */
    public final void saveMedia(boolean poster, SampleProgram program, Uri mediaUri) {
        if(poster) {
            if(!DeviceUtils.hasStoragePermission(this.getContext())) {
                DialogHelpers.launch(this.getActivity(), this.getParentFragmentManager(),
                        new SessionCleaner(mediaUri, this, program, poster, (byte) 2));
                return;
            }
            DialogHelpers.launchSave(mediaUri, this.getActivity(), this.getParentFragmentManager(),
                    new CameraRollCallback(this, program, poster, (byte) 1));
        } else {
            program.setPublic(false);
            program.setStatus(Program.Status.PRIVATE);
            ((ProgramImportViewModel) this.viewModel$delegate.getValue()).importProgram(false, program, mediaUri);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BaseDialogFragment2 dialog = this.pendingTask;
        if(dialog != null) {
            dialog.dismiss();
        }
        this.pendingTask = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An absent argument reads as false, so the media is treated as an image.
        boolean isVideo = this.getArgsOrEmpty().getBoolean("key-is-video");
        View rootView = inflater.inflate(R.layout.fragment_camera_roll_item_preview, container, false);
        ImageView cameraRollPreviewImage = (ImageView) rootView.findViewById(R.id.camera_roll_preview_image);
        ImageView videoButton = (ImageView) rootView.findViewById(R.id.video_button);
        Button uploadButton = (Button) rootView.findViewById(R.id.upload_button);
        // Upload is hidden in no-data user mode.
        if(PrefsManager.INSTANCE.getNoDataUser(this.getContext())) {
            uploadButton.setVisibility(View.GONE);
        }

        this.closeButton = (ImageButton) rootView.findViewById(R.id.dialog_close);
        // The media URI argument must be supplied; Uri.parse does not accept null.
        Uri uri = Uri.parse(this.getArgsOrEmpty().getString("key-media-uri"));
        this.mediaUri = uri;
        if(isVideo) {
            videoButton.setVisibility(View.VISIBLE);
            videoButton.setOnClickListener(new DialogCloseListener(this, (byte) 1));
        }

        uploadButton.setOnClickListener(new CameraRollClickListener(this, isVideo));
        FragmentActivity activity = this.requireActivity();
        RequestManager requestManager = Glide.with(activity);
        Uri media = this.mediaUri;
        if(media != null) {
            requestManager.load(media).into(cameraRollPreviewImage);
            ProgramImportViewModel viewModel = (ProgramImportViewModel) this.viewModel$delegate.getValue();
            // All three observers are bound to the view lifecycle, so they are removed when the
            // view is destroyed.
            viewModel.loadingState.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new PreviewObserver(this, (byte) 0), (byte) 5));
            viewModel = (ProgramImportViewModel) this.viewModel$delegate.getValue();
            viewModel.resultState.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new PreviewObserver(this, (byte) 1), (byte) 5));
            viewModel = (ProgramImportViewModel) this.viewModel$delegate.getValue();
            viewModel.errorState.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new RevealEvent(this, isVideo, (byte) 0), (byte) 5));
            return rootView;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mMediaUri");
        throw null;
    }

    /**
     * Every resume queues a background export for the current media under the OFFLINE data source.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context context = this.getContext();
        Uri media = this.mediaUri;
        if(media != null) {
            RefreshListener refreshListener = new RefreshListener(this, (byte) 9);
            String[] projection = MediaStoreContract.MEDIA_PROJECTION;
            ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, new ExportRunnable(media, context, refreshListener, (byte) 4));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMediaUri");
            throw null;
        }
    }

    /**
     * The view model is built on the first getValue call and reused after that.
     */
    public CameraRollPreviewDialogFragment() {
        CompletionHandler initializer = new CompletionHandler(this, (byte) 9);
        viewModel$delegate = LazyKt.lazy(initializer);
    }
}
