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

import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import unnamed.CoroutineLauncher;
import unnamed.DialogFragmentBase;
import unnamed.ExportRunnable;
import unnamed.LazyValue;
import unnamed.MediaPreviewClickListener;
import unnamed.MessageDialogFragment;
import unnamed.ObserverWrapper;
import unnamed.PleaseWaitDialogFragment;
import unnamed.ProgramImportViewModel;
import com.bravelio.sprk.model.ContentManager;
import unnamed.UploadCallback2;
import unnamed.SyncState;
import unnamed.UploadCallback;
import unnamed.UploadClickListener;
import unnamed.UploadResultCallback;
import unnamed.UploadStateObserver;
import unnamed.ViewClickListener;
import unnamed.ViewModelCreator;
import com.bravelio.sprk.util.ContextUtils;

/**
 * Dialog that previews a media file and attaches it to a program, then saves the program for
 * upload.
 */
public final class UploadToProgramDialogFragment extends DialogFragmentBase {
    public final LazyValue viewModelLazy;
    public PleaseWaitDialogFragment pleaseWaitDialog;
    public MessageDialogFragment messageDialog;

    public UploadToProgramDialogFragment() {
        super();
        final ViewModelCreator viewModelCreator = new ViewModelCreator(this, (byte) 6);
        this.viewModelLazy = new LazyValue(viewModelCreator);
    }

    @Override
    public final String getLogTag() {
        return UploadToProgramDialogFragment.class.getName();
    }

    public final ProgramImportViewModel getViewModel() {
        return (ProgramImportViewModel) viewModelLazy.getValue();
    }

    public final void saveProgram(final boolean b, final SampleProgram sampleProgram, final Uri uri) {
        // A null program does nothing.
        if (sampleProgram == null) {
            return;
        }
        // Before saving, the program is made private, stamped with the current time and marked
        // pending upload.
        sampleProgram.setPublic(false);
        sampleProgram.setStatus(Program.Status.PRIVATE);
        sampleProgram.setModifiedDate(new Date());
        sampleProgram.setSyncState(SyncState.PENDING_UPLOAD);
        ContentManager.INSTANCE.saveToDb(sampleProgram, new UploadCallback2(this, b, uri));
    }

    public final void attachMedia(final boolean b, final SampleProgram sampleProgram, final Uri uri) {
        // Does nothing when getContext() returns null.
        if (this.getContext() == null) {
            return;
        }
        // Only the true branch needs the network. When offline it shows the offline dialog instead
        // of uploading. The false branch saves straight away.
        if (b) {
            if (!ContextUtils.isDataAvailable(this.getContext())) {
                CoroutineLauncher.showOfflineDialog(this.getActivity(), this.getParentFragmentManager(), new ExportRunnable(uri, this, sampleProgram, (byte) 14));
                return;
            }
            CoroutineLauncher.uploadMedia(uri, this.getActivity(), this.getParentFragmentManager(), new UploadCallback(this, sampleProgram, (byte) 1));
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
        // Either dialog may never have been created. The null checks let this run in any case.
        final BaseDialogFragment waitDialog = this.pleaseWaitDialog;
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        final BaseDialogFragment dialog = this.messageDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The program id defaults to -1 when the argument is missing.
        final long long1 = this.requireArguments().getLong("key-program-id", -1L);
        final Uri uri = (Uri) this.requireArguments().getParcelable("key-media-uri");
        final boolean boolean1 = this.requireArguments().getBoolean("key-media-is-video");
        final Button button = (Button) view.findViewById(com.bravelio.sprk.R.id.cancel_button);
        final Button button2 = (Button) view.findViewById(com.bravelio.sprk.R.id.upload_media_button);
        final AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(com.bravelio.sprk.R.id.image_preview);
        final ImageView imageView = (ImageView) view.findViewById(com.bravelio.sprk.R.id.video_button);
        Glide.with(this).load(uri).centerCrop().placeholder(2131232988).into(appCompatImageView);
        // For a video, the play button takes the click. Otherwise the image preview itself is
        // clickable.
        if (boolean1) {
            imageView.setVisibility(0);
            imageView.setOnClickListener(new MediaPreviewClickListener(uri, this));
        } else {
            appCompatImageView.setOnClickListener(new MediaPreviewClickListener(this, uri));
        }
        button.setOnClickListener(new ViewClickListener(this, (byte) 28));
        button2.setOnClickListener(new UploadClickListener(this, long1, uri));
        // Loading, error, completion and failure each get their own observer, all tied to getViewLifecycleOwner().
        getViewModel().loadingState.observe(getViewLifecycleOwner(), new ObserverWrapper(new UploadStateObserver(this, (byte) 0), (byte) 29));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ObserverWrapper(new UploadStateObserver(this, (byte) 1), (byte) 29));
        getViewModel().uploadCompleted.observe(getViewLifecycleOwner(), new ObserverWrapper(new UploadResultCallback(this, boolean1, (byte) 0), (byte) 29));
        getViewModel().uploadFailed.observe(getViewLifecycleOwner(), new ObserverWrapper(new UploadResultCallback(this, boolean1, (byte) 1), (byte) 29));
    }
}
