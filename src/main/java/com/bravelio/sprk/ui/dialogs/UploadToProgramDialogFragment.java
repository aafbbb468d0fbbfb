/*
 * Shows a dialog that previews a media Uri given in the arguments and lets the user cancel or
 * upload it to a program. onViewCreated reads the program id, Uri and video flag, loads the
 * preview with Glide and wires the two buttons. It also observes the edit view model's processing,
 * progress, save-complete and media-upload data. attachMedia sends videos through a connection
 * prompt and a duration check, while other media go straight to saveProgram, which marks the
 * program before writing it to the database. The please-wait dialog lives in a field so that the
 * loading observer and onDestroy can dismiss it.
 */
package com.bravelio.sprk.ui.dialogs;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.SampleProgram;

import java.util.Date;

import unnamed.DialogFragmentBase;
import unnamed.LazyValue;
import unnamed.MessageDialogFragment;
import unnamed.ObserverWrapper;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import com.bravelio.sprk.programs.VideoActivity;
import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;
import com.bravelio.sprk.model.ContentManager;
import unnamed.ProgramSavedCallback;
import com.bravelio.sprk.model.SyncState;
import unnamed.UploadCallback;
import unnamed.UploadClickListener;
import unnamed.UploadResultCallback;
import unnamed.ViewClickListener;
import unnamed.ViewModelCreator;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.UploadUtils;
import com.bravelio.sprk.util.Util;
import kotlin.Unit;

public final class UploadToProgramDialogFragment extends DialogFragmentBase {
    public final LazyValue viewModelLazy;
    /**
     * Set while the processing data reports loading and cleared when loading stops; the progress
     * observer writes to it only while it is added.
     */
    public PleaseWaitDialogFragment pleaseWaitDialog;
    public MessageDialogFragment messageDialog;

    public UploadToProgramDialogFragment() {
        super();
        final ViewModelCreator viewModelCreator = new ViewModelCreator(this, (byte) 6);
        this.viewModelLazy = new LazyValue(viewModelCreator);
    }

    @Override
    public final String getScreenName() {
        return UploadToProgramDialogFragment.class.getName();
    }

    public final EditProgramViewModel getViewModel() {
        return (EditProgramViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns without effect for a null program. Otherwise it sets the program to non-public,
     * PRIVATE and PENDING_UPLOAD with the current time as its modified date, all before saveToDb,
     * so the saved record carries them; the flag and Uri pass to the save callback unchanged.
     */
    public final void saveProgram(final boolean b, final Program sampleProgram, final Uri uri) {
        if (sampleProgram == null) {
            return;
        }
        sampleProgram.setPublic(false);
        sampleProgram.setStatus(Program.Status.PRIVATE);
        sampleProgram.setModifiedDate(new Date());
        sampleProgram.setSyncState(SyncState.PENDING_UPLOAD);
        ContentManager.INSTANCE.saveToDb(sampleProgram, new ProgramSavedCallback(this, b, uri));
    }

    public final void attachMedia(final boolean b, final Program sampleProgram, final Uri uri) {
        // Does nothing when getContext() returns null.
        if (this.getContext() == null) {
            return;
        }
        // Only the true branch (a video) needs the network and a length check. Without data the
        // user confirms the upload first. The false branch saves straight away.
        if (b) {
            if (!ContextUtils.isDataAvailable(this.getContext())) {
                // The lambda runs the same duration check as the path below it; returning
                // Unit.INSTANCE satisfies the Kotlin function type the helper expects.
                UploadUtils.showConfirmUploadWithoutWifiDialog(this.getActivity(), this.getParentFragmentManager(), () -> {
                    UploadUtils.checkVideoDurationThenAttachMedia(uri, this.getActivity(), this.getParentFragmentManager(), new UploadCallback(this, sampleProgram, (byte) 1));
                    return Unit.INSTANCE;
                });
                return;
            }
            UploadUtils.checkVideoDurationThenAttachMedia(uri, this.getActivity(), this.getParentFragmentManager(), new UploadCallback(this, sampleProgram, (byte) 1));
            return;
        }
        this.saveProgram(b, sampleProgram, uri);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(com.bravelio.sprk.R.layout.dialog_upload_to_program, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final PleaseWaitDialogFragment waitDialog = this.pleaseWaitDialog;
        if (waitDialog != null) {
            waitDialog.dismissAllowingStateLoss();
        }
        final MessageDialogFragment dialog = this.messageDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireArguments() throws if the dialog was shown without arguments; a missing program
        // id becomes -1, and a missing video flag reads as false.
        final long long1 = this.requireArguments().getLong("key-program-id", -1L);
        final Uri uri = (Uri) this.requireArguments().getParcelable("key-media-uri");
        final boolean boolean1 = this.requireArguments().getBoolean("key-media-is-video");
        final Button button = (Button) view.findViewById(com.bravelio.sprk.R.id.cancel_button);
        final Button button2 = (Button) view.findViewById(com.bravelio.sprk.R.id.upload_media_button);
        final AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(com.bravelio.sprk.R.id.image_preview);
        final ImageView imageView = (ImageView) view.findViewById(com.bravelio.sprk.R.id.video_button);
        Glide.with(this).load(uri).centerCrop().placeholder(2131232988).into(appCompatImageView);
        // Videos show the play button, and tapping it starts playback; images have no button, and
        // tapping the preview itself opens it full screen.
        if (boolean1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(v -> VideoActivity.start(this.requireActivity(), uri));
        } else {
            appCompatImageView.setOnClickListener(v -> Util.showFullscreenImageDialog(this.getActivity(), uri));
        }
        button.setOnClickListener(new ViewClickListener(this, (byte) 28));
        button2.setOnClickListener(new UploadClickListener(this, long1, uri));
        // Loading, error, completion and failure each get their own observer, all tied to getViewLifecycleOwner().
        // The upload shows a please-wait dialog with its progress while the repository works.
        getViewModel().getProcessingData().observe(getViewLifecycleOwner(), loading -> {
            // Each true value shows a new please-wait dialog in the child fragment manager; false
            // dismisses the stored one and clears the field, so onDestroy and the progress
            // observer skip it.
            if (loading) {
                this.pleaseWaitDialog = ContextUtils.showPleaseWaitDialog(this.getChildFragmentManager(), com.bravelio.sprk.R.string.progress_please_wait, true, true);
            } else if (this.pleaseWaitDialog != null) {
                this.pleaseWaitDialog.dismiss();
                this.pleaseWaitDialog = null;
            }
        });
        getViewModel().getProcessingProgress().observe(getViewLifecycleOwner(), progress -> {
            if (this.pleaseWaitDialog != null && this.pleaseWaitDialog.isAdded()) {
                this.pleaseWaitDialog.setProgress(progress);
            }
        });
        // Both result observers are given the video flag read from the arguments, so they can tell
        // a video upload from an image.
        getViewModel().getSaveProgramComplete().observe(getViewLifecycleOwner(), new ObserverWrapper(new UploadResultCallback(this, boolean1, (byte) 0), (byte) 29));
        getViewModel().getUploadProgramMediaResponse().observe(getViewLifecycleOwner(), new ObserverWrapper(new UploadResultCallback(this, boolean1, (byte) 1), (byte) 29));
    }
}
