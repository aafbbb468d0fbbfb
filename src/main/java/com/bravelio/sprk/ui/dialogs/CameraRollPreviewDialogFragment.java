/*
 * Previews one camera-roll item, either an image or a video, whose URI comes from the fragment
 * arguments, and lets the user save it with a program. onCreateView reads the arguments, loads the
 * preview with Glide, and observes three EditProgramViewModel LiveData values: processing state,
 * progress and save completion. saveMedia either attaches a video after a duration check and an
 * optional Wi-Fi confirmation, or saves the program as private through the view model. pendingTask
 * holds the please-wait dialog that the observers share, and onResume closes the preview when the
 * media can no longer be found.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.UploadUtils;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.CameraRollCallback;
import unnamed.CameraRollClickListener;
import unnamed.DialogFragmentBase;
import unnamed.MediaStoreContract;
import unnamed.ObserverWrapper;
import com.bravelio.sprk.util.PrefsManager;
import unnamed.UploadAndPrefsCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.bravelio.sprk.util.ThreadManager;
import com.bravelio.sprk.util.ThreadPoolType;

public final class CameraRollPreviewDialogFragment extends DialogFragmentBase {
    /**
     * Holds the please-wait dialog while processing runs, otherwise null. It is dismissed and
     * cleared when processing stops, and again in onDestroy.
     */
    public DialogFragment pendingTask;
    public ImageButton closeButton;
    /**
     * Set in onCreateView from the "key-media-uri" argument. Both onCreateView and onResume throw
     * an uninitialized-property exception when it is null.
     */
    public Uri mediaUri;
    /**
     * Created on the first getValue and scoped to this fragment by ViewModelProvider(this), so the
     * three observers and saveMedia all share one view model.
     */
    public final Lazy viewModel$delegate;

    @Override
    public final String getScreenName() {
        return "camera roll";
    }

    /**
     * With poster (a video) set, the video's length is checked before it is attached; off Wi-Fi
     * the user confirms first. Otherwise the program is imported as private.
     */
    public final void saveMedia(boolean poster, Program program, Uri mediaUri) {
        if(poster) {
            if(!ContextUtils.isWifiEnabled(this.getContext())) {
                // The lambda runs only after the user confirms. It then performs the same duration
                // check, with a CameraRollCallback carrying program, poster and tag 1, as the
                // Wi-Fi path.
                UploadUtils.showConfirmUploadWithoutWifiDialog(this.getActivity(), this.getParentFragmentManager(), () -> {
                    UploadUtils.checkVideoDurationThenAttachMedia(mediaUri, this.getActivity(), this.getParentFragmentManager(),
                            new CameraRollCallback(this, program, poster, (byte) 1));
                    return Unit.INSTANCE;
                });
                return;
            }
            UploadUtils.checkVideoDurationThenAttachMedia(mediaUri, this.getActivity(), this.getParentFragmentManager(),
                    new CameraRollCallback(this, program, poster, (byte) 1));
        } else {
            // Before saving, the program is marked non-public and its status is set to PRIVATE.
            program.setPublic(false);
            program.setStatus(Program.Status.PRIVATE);
            ((EditProgramViewModel) this.viewModel$delegate.getValue()).saveProgram(program, mediaUri, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any please-wait dialog still showing, so it does not outlive the fragment.
        DialogFragment dialog = this.pendingTask;
        if(dialog != null) {
            dialog.dismiss();
        }
        this.pendingTask = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing key reads as false, so the item is treated as an image.
        boolean isVideo = this.getArgsOrEmpty().getBoolean("key-is-video");
        View rootView = inflater.inflate(R.layout.fragment_camera_roll_item_preview, container, false);
        ImageView cameraRollPreviewImage = (ImageView) rootView.findViewById(R.id.camera_roll_preview_image);
        ImageView videoButton = (ImageView) rootView.findViewById(R.id.video_button);
        Button uploadButton = (Button) rootView.findViewById(R.id.upload_button);
        // Users flagged as no-data users in preferences don't see the upload button.
        if(PrefsManager.getNoDataUser(this.getContext())) {
            uploadButton.setVisibility(View.GONE);
        }

        this.closeButton = (ImageButton) rootView.findViewById(R.id.dialog_close);
        Uri uri = Uri.parse(this.getArgsOrEmpty().getString("key-media-uri"));
        this.mediaUri = uri;
        if(isVideo) {
            videoButton.setVisibility(View.VISIBLE);
            // The lambda reads mediaUri when clicked, not when the listener is created.
            videoButton.setOnClickListener(v -> VideoActivity.start(this.requireActivity(), this.mediaUri));
        }

        // The upload listener is told whether the item is a video.
        uploadButton.setOnClickListener(new CameraRollClickListener(this, isVideo));
        FragmentActivity activity = this.requireActivity();
        RequestManager requestManager = Glide.with(activity);
        Uri media = this.mediaUri;
        if(media != null) {
            requestManager.load(media).into(cameraRollPreviewImage);
            EditProgramViewModel viewModel = (EditProgramViewModel) this.viewModel$delegate.getValue();
            // All three observers are bound to the view lifecycle, so they are removed when the
            // view is destroyed. The please-wait dialog is the pending task.
            viewModel.getProcessingData().observe(this.getViewLifecycleOwner(), loading -> {
                if (loading) {
                    // Each true value shows a new please-wait dialog in the child fragment manager
                    // and stores it as pendingTask.
                    this.pendingTask = ContextUtils.showPleaseWaitDialog(this.getChildFragmentManager(), R.string.progress_please_wait, true, true);
                } else if (this.pendingTask != null) {
                    this.pendingTask.dismiss();
                    this.pendingTask = null;
                }
            });
            viewModel = (EditProgramViewModel) this.viewModel$delegate.getValue();
            viewModel.getProcessingProgress().observe(this.getViewLifecycleOwner(), progress -> {
                // Progress is forwarded only while pendingTask is a PleaseWaitDialogFragment that
                // is still added. Updates that arrive before the dialog is shown or after it is
                // dismissed are dropped.
                if (this.pendingTask instanceof PleaseWaitDialogFragment && this.pendingTask.isAdded()) {
                    ((PleaseWaitDialogFragment) this.pendingTask).setProgress(progress);
                }
            });
            viewModel = (EditProgramViewModel) this.viewModel$delegate.getValue();
            // Save completion goes to UploadAndPrefsCallback, which receives the video flag,
            // wrapped in an ObserverWrapper with tag 5.
            viewModel.getSaveProgramComplete().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new UploadAndPrefsCallback(this, isVideo, (byte) 0), (byte) 5));
            return rootView;
        }

        // Reached only when mediaUri is null. The helper always throws, so "throw null" is never
        // executed.
        Intrinsics.throwUninitializedPropertyAccessException("mMediaUri");
        throw null;
    }

    /**
     * Every resume checks in the background (OFFLINE pool) that the previewed media still exists.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context context = this.getContext();
        Uri media = this.mediaUri;
        if(media != null) {
            // Only the media projection columns are queried. Whether the item exists is judged by
            // whether the cursor has a first row.
            String[] projection = MediaStoreContract.MEDIA_PROJECTION;
            // The media may have been deleted while the preview was paused: then the preview closes.
            ThreadManager.INSTANCE.runInBackground(ThreadPoolType.OFFLINE, () -> {
                Cursor cursor = context.getContentResolver().query(media, projection, null, null, null);
                // A null cursor leaves the preview open.
                if (cursor != null) {
                    boolean exists = cursor.moveToFirst();
                    cursor.close();
                    if (!exists) {
                        // The query runs on a background thread, so the dismissal is posted to the
                        // main looper. dismissAllowingStateLoss lets it succeed even after the
                        // fragment's state has been saved.
                        new Handler(Looper.getMainLooper()).post(this::dismissAllowingStateLoss);
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mMediaUri");
            throw null;
        }
    }

    public CameraRollPreviewDialogFragment() {
        viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(EditProgramViewModel.class));
    }
}
