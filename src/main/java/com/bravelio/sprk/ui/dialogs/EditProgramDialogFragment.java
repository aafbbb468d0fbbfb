/*
 * Lets the user edit a stored program's title, description, robot types and attached photo or
 * video, then save it through EditProgramViewModel. onCreateView builds an EditProgramViewHolder
 * over the layout, subscribes to the view model's processing, progress, save-complete and
 * current-program data, and loads the program whose id is in the arguments. Edits stay in the
 * holder's views until onSaveInstanceState copies them into the view model's program and the
 * bundle, which onCreate and onResume read back after recreation. The back key goes through
 * onBackPressed, which asks hasUnsavedChanges before dismissing, and saving goes through
 * onSaveClicked and then saveProgram.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravelio.sprk.model.Program;

import java.util.ArrayList;
import java.util.Date;

import unnamed.ViewClickListener;
import unnamed.DialogBuilder;
import kotlin.text.StringsKt;
import unnamed.DialogFragmentBase;
import unnamed.EditProgramAction;
import unnamed.EditProgramPhotoCallback;
import unnamed.EditProgramCallback;
import unnamed.EditProgramViewHolder;
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment;
import unnamed.TwoInputTaskDispatcher;
import unnamed.EditMediaHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.CommonHelpers;
import unnamed.ObserverWrapper;
import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;
import com.bravelio.sprk.programs.interfaces.MediaChoiceListener;
import com.bravelio.sprk.programs.interfaces.MediaChooser;
import unnamed.LazyValue;
import unnamed.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.util.UploadUtils;

/**
 * UI for showing an edit program dialog.
 */
public final class EditProgramDialogFragment extends DialogFragmentBase implements MediaChooser {
    /**
     * Both launchers use the PickVisualMedia contract. showMediaChooser decides which one is
     * launched and with which media type, and EditProgramPhotoCallback receives each result.
     */
    public final ActivityResultLauncher photoLauncher;
    public final ActivityResultLauncher videoLauncher;
    /**
     * saveProgram sets this to true when no media is sent with the save. It is saved and restored
     * under key-dialog-indeterminate.
     */
    public boolean indeterminate;
    /**
     * Sticky change flag: once onSaveInstanceState finds an edit it stays true, and
     * hasUnsavedChanges then returns true without comparing any fields.
     */
    public boolean hasChanges;
    public PleaseWaitDialogFragment progressIndicator;
    /**
     * Created in onCreateView. Any method that reads it before then throws the
     * uninitialized-property exception.
     */
    public EditProgramViewHolder editProgramHandler;
    public TextView titleView;
    /**
     * Media picked before recreation. onCreate reads it from the saved state, and onResume pushes
     * it back into the view holder once a program is loaded.
     */
    public String mediaUri;
    public boolean mediaIsVideo;
    /**
     * Stored by showMediaChooser, together with resultCallback, so they are available when the
     * picker returns.
     */
    public MediaChoiceListener resultHandler;
    public UploadUtils.MediaVerifiedListener resultCallback;
    /**
     * When true, onResume calls navigate right after the media restore.
     */
    public boolean finishOnResume;

    public final LazyValue viewModelDelegate = new LazyValue(new EditProgramAction(this, (byte) 2));

    public EditProgramDialogFragment() {
        super();
        // Result launchers must be registered before the fragment is created, so both are set up
        // in the constructor and not when the chooser opens.
        this.photoLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new EditProgramPhotoCallback(this, (byte) 0));
        this.videoLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new EditProgramPhotoCallback(this, (byte) 1));
    }

    @Override
    public String getScreenName() {
        return "edit program";
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restored media is applied only after the view model holds a program. A null or blank
        // string leaves the holder untouched.
        if (getViewModel().program != null) {
            String mediaUriString = this.mediaUri;
            if (mediaUriString != null && !StringsKt.isBlank(mediaUriString)) {
                EditProgramViewHolder viewHolder = this.editProgramHandler;
                if (viewHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
                    throw null;
                }
                String mediaUri1 = this.mediaUri;
                boolean isVideo = this.mediaIsVideo;
                EditMediaHolder holder = viewHolder.mediaHolder;
                Uri parsedUri = null;
                if (mediaUri1 != null) {
                    holder.getClass();
                    parsedUri = Uri.parse(mediaUri1);
                }
                // Replaces whatever media the holder showed with the restored URI and its video
                // flag.
                holder.mediaUri = parsedUri;
                holder.mediaIsVideo = isVideo;
            }
        }

        if (finishOnResume) {
            navigate(-1, null, true);
        }
    }

    /**
     * The dialog hands the back key to onBackPressed, which asks before discarding edits.
     */
    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.Dialog dialog = new android.app.Dialog(requireActivity(), getTheme());
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Only the key-up of back is handled, so one press calls onBackPressed once. Other
            // keys return false and keep their default handling.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
                this.onBackPressed();
                return true;
            }
            return false;
        });
        return dialog;
    }

    public void onBackPressed() {

        // Without an activity the prompt cannot be built, so the dialog is dismissed outright even
        // when edits are pending.
        if (hasUnsavedChanges() && getActivity() != null) {
            DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
            dialogBuilder.setTitleResource(com.bravelio.sprk.R.string.discard_changes);
            dialogBuilder.setBodyResource(com.bravelio.sprk.R.string.are_you_sure_want_to_discard_your_changes);
            dialogBuilder.setPositiveResource(com.bravelio.sprk.R.string.discard_changes);
            dialogBuilder.setNegativeResource(com.bravelio.sprk.R.string.cancel);
            dialogBuilder.pendingLayers = new EditProgramAction(this, (byte) 0);
            dialogBuilder.cancelable = true;
            dialogBuilder.show(getParentFragmentManager());
        } else {
            dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Copies on-screen edits into the view model's program before the state is saved. A
        // recreated dialog then keeps them, and hasChanges records that edits happened.
        EditProgramViewHolder titleHolder = this.editProgramHandler;
        if (titleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
            throw null;
        }
        String newTitle = titleHolder.titleField.getText().toString();
        Program program = getViewModel().program;
        if (program != null && !Intrinsics.areEqual(program.getTitle(), newTitle)) {
            this.hasChanges = true;
            // A changed but empty title still marks the dialog as changed, yet the program keeps
            // its old title.
            if (newTitle.length() > 0) {
                getViewModel().program.setTitle(newTitle);
            }
        }

        EditProgramViewHolder descriptionHolder = this.editProgramHandler;
        if (descriptionHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
            throw null;
        }
        String newDescription = descriptionHolder.descriptionField.getText().toString();
        Program otherProgram = getViewModel().program;
        // The description is compared only when the program already has one. Otherwise the field's
        // text is not copied here.
        if (otherProgram != null && otherProgram.getDescription() != null && !Intrinsics.areEqual(otherProgram.getDescription(), newDescription)) {
            this.hasChanges = true;
            getViewModel().program.setDescription(newDescription);
        }

        EditProgramViewHolder robotsHolder = this.editProgramHandler;
        if (robotsHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
            throw null;
        }
        ArrayList selectedRobotTypes = robotsHolder.getSelectedRobotTypes();
        Program thirdProgram = getViewModel().program;
        // Any difference between the program's robot list and the checked types replaces the list
        // and marks a change.
        if (thirdProgram != null && !thirdProgram.getRobots().equals(selectedRobotTypes)) {
            this.hasChanges = true;
            getViewModel().program.setRobots(selectedRobotTypes);
        }

        EditProgramViewHolder mediaViewHolder = this.editProgramHandler;
        if (mediaViewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
            throw null;
        }
        EditMediaHolder mediaHolder = mediaViewHolder.mediaHolder;
        Uri mediaUri = mediaHolder.mediaUri;
        // Only picked media is written. With none, the mediaUri key is absent and onCreate reads
        // null.
        if (mediaUri != null) {
            boolean mediaIsVideo = mediaHolder.mediaIsVideo;
            outState.putString("mediaUri", mediaUri.toString());
            outState.putBoolean("mediaIsVideo", mediaIsVideo);
        }

        outState.putBoolean("key-dialog-indeterminate", this.indeterminate);
        outState.putBoolean("key-dialog-program-has-changes", this.hasChanges);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh dialog keeps the field defaults: both flags false and no media.
        if (savedInstanceState != null) {
            this.indeterminate = savedInstanceState.getBoolean("key-dialog-indeterminate", false);
            this.hasChanges = savedInstanceState.getBoolean("key-dialog-program-has-changes", false);
            this.mediaUri = savedInstanceState.getString("mediaUri");
            this.mediaIsVideo = savedInstanceState.getBoolean("mediaIsVideo", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(com.bravelio.sprk.R.layout.fragment_edit_program, container, false);

        View doneButton = view.findViewById(com.bravelio.sprk.R.id.dialog_action);
        this.titleView = (TextView) view.findViewById(com.bravelio.sprk.R.id.dialog_title);

        Resources resources = this.requireActivity().getResources();
        int orientation = resources.getConfiguration().orientation;
        // The scroll spacer is shown only on a Chromebook tablet held in landscape.
        if (Util.isChromebook()) {
            FragmentActivity host = this.getActivity();
            if (host != null && ContextUtils.isTablet(host) && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                view.findViewById(com.bravelio.sprk.R.id.scroll_spacer).setVisibility(View.VISIBLE);
            }
        }

        // The holder is built before the observers and setProgram, so every later method finds
        // editProgramHandler set.
        EditProgramViewHolder newFragment = new EditProgramViewHolder(view, this, this.getParentFragmentManager(), requireActivity());
        this.editProgramHandler = newFragment;

        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(new ViewClickListener(this, (byte) 9));
        // Observers use the view lifecycle owner, so they stop with the view and are added again
        // if the view is recreated.
        getViewModel().getProcessingData().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new EditProgramCallback(this, (byte) 0), (byte) 9));
        getViewModel().getProcessingProgress().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new EditProgramCallback(this, (byte) 1), (byte) 9));
        getViewModel().getSaveProgramComplete().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new EditProgramCallback(this, (byte) 2), (byte) 9));
        getViewModel().getCurrentProgram().observe(this.getViewLifecycleOwner(), new ObserverWrapper(new EditProgramCallback(this, (byte) 3), (byte) 9));
        EditProgramViewModel viewModel = getViewModel();
        // If the id is missing from the bundle, Bundle.getLong yields 0 and that id is passed to
        // setProgram.
        long programId = this.getArgsOrEmpty().getLong("key-program-id");
        viewModel.setProgram(programId);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        PleaseWaitDialogFragment indicator = this.progressIndicator;
        if (indicator != null) {
            // dismissAllowingStateLoss is used because onDestroy can run after the state is saved,
            // when a plain dismiss would throw.
            indicator.dismissAllowingStateLoss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the runtime to collect garbage once the view hierarchy has been torn down.
        System.gc();
    }

    /**
     * Checks run before saving. Attached media needs a data connection, and a video on a
     * connection without Wi-Fi first needs confirmation through UploadUtils, whose dispatcher
     * carries the URI. With no media, or once the checks pass, saveProgram runs directly.
     */
    public void onSaveClicked() {
        EditProgramViewHolder viewHolder = this.editProgramHandler;
        if (viewHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
            throw null;
        }
        EditMediaHolder mediaHolder = viewHolder.mediaHolder;
        Uri mediaUri = mediaHolder.mediaUri;
        boolean mediaIsVideo = mediaHolder.mediaIsVideo;

        if (mediaUri != null) {
            // Offline with media: only an information dialog is shown, and nothing is saved.
            if (!ContextUtils.isDataAvailable(this.getActivity())) {
                DialogBuilder dialogBuilder = new DialogBuilder(this.getActivity());
                dialogBuilder.setTitleResource(com.bravelio.sprk.R.string.no_internet_connection);
                dialogBuilder.setBodyResource(com.bravelio.sprk.R.string.cannot_add_media_while_offline);
                dialogBuilder.setPositiveResource(com.bravelio.sprk.R.string.got_it);
                dialogBuilder.show(this.getParentFragmentManager());
                return;
            }

            if (mediaIsVideo && !ContextUtils.isWifiEnabled(this.requireContext())) {
                UploadUtils.showConfirmUploadWithoutWifiDialog(this.requireContext(), this.getParentFragmentManager(), new TwoInputTaskDispatcher(this, mediaUri, (byte) 17));
                return;
            }
        }

        this.saveProgram(mediaUri, mediaIsVideo);
    }

    @Override
    public void showMediaChooser(Intent data, MediaChoiceListener handler, UploadUtils.MediaVerifiedListener resultCallback) {
        resultCallback.getClass();
        this.resultHandler = handler;
        this.resultCallback = resultCallback;
        int requestCode = data.getIntExtra("request_code", 0);
        FragmentActivity host = this.getActivity();
        BaseActivity activity = null;
        if (host instanceof BaseActivity) {
            activity = (BaseActivity) host;
        }

        if (activity != null) {
            activity.keepBound = true;
        }

        // A request_code extra of 42 opens a video-only picker through photoLauncher. Any other
        // value, including a missing extra read as 0, opens an image-only picker through
        // videoLauncher.
        if (requestCode == 42) {
            PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE);
            this.photoLauncher.launch(request);
        } else {
            PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
            this.videoLauncher.launch(request);
        }
    }

    /**
     * Returns true as soon as one difference is found, and false only when media, robot types,
     * title and description all match. Example: with hasChanges false, no picked media, matching
     * robots and title, and a description edited from "a" to "ab", the last check fails and true
     * is returned.
     */
    public boolean hasUnsavedChanges() {
        if (!this.hasChanges) {
            EditProgramViewHolder viewHolder = this.editProgramHandler;
            if (viewHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
                throw null;
            }
            EditMediaHolder mediaHolder = viewHolder.mediaHolder;
            Program program = mediaHolder.program;
            // For a program with local media, a picked URI counts as a change only when its text
            // differs from the stored media path. For any other program, any picked URI counts as
            // a change.
            if (program != null && program.isMediaLocal()) {
                Uri newUri = mediaHolder.mediaUri;
                if (newUri != null) {
                    String existingValue = newUri.toString();
                    Program otherProgram = mediaHolder.program;
                    String string = otherProgram != null ? otherProgram.getMediaPath() : null;
                    if (!existingValue.equals(string)) {
                        return true;
                    }
                }
            } else if (mediaHolder.mediaUri != null) {
                return true;
            }

            // These nested checks fall through to the final return true whenever one comparison
            // fails.
            if (Intrinsics.areEqual(viewHolder.checkedRobotTypes, viewHolder.getSelectableRobotTypes())) {
                String title = viewHolder.titleField.getText().toString();
                Program otherProgram = viewHolder.program;
                String otherString = otherProgram != null ? otherProgram.getTitle() : null;

                if (Intrinsics.areEqual(title, otherString)) {
                    String description = viewHolder.descriptionField.getText().toString();
                    Program otherProgram1 = viewHolder.program;
                    String otherString1 = otherProgram1 != null ? otherProgram1.getDescription() : null;

                    if (Intrinsics.areEqual(description, otherString1)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Writes the form into the view model's program and asks the view model to save it with the
     * optional media. Does nothing when no program is loaded.
     */
    public void saveProgram(Uri mediaUri, boolean isVideo) {
        Program program = getViewModel().program;
        if (program == null) {
            return;
        }

        EditProgramViewHolder titleHolder = this.editProgramHandler;
        if (titleHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
            throw null;
        }
        String rawTitle = titleHolder.titleField.getText().toString();
        // Strips leading and trailing characters up to ' ' from the title.
        int end = rawTitle.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            // Any char with code 32 or lower counts as whitespace. Example: for "  ab " start
            // stops at 2 and end at 3, keeping indices 2 to 3, "ab". An all-blank title leaves
            // start past end, so the range is empty and the untitled default below applies.
            boolean isWhitespace = Intrinsics.compare(rawTitle.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isWhitespace) {
                break;
            }
            end--;
        }
        String title = CommonHelpers.substring(end, 1, start, rawTitle);

        EditProgramViewHolder descriptionHolder = this.editProgramHandler;
        if (descriptionHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
            throw null;
        }
        String description = descriptionHolder.descriptionField.getText().toString();
        if (TextUtils.isEmpty(title)) {
            String defaultTitle = getString(com.bravelio.sprk.R.string.untitled_program);
            defaultTitle.getClass();
            title = defaultTitle;
        }

        program.setTitle(title);
        program.setDescription(description);
        // The modified date is set to now on every save, even when no field changed.
        Date date = new Date();

        program.setModifiedDate(date);
        // Without a new URI, the program's existing media is left as it is.
        if (mediaUri != null) {
            String uriString = mediaUri.toString();
            uriString.getClass();
            program.setMedia(uriString);
        }

        EditProgramViewHolder robotsHolder = this.editProgramHandler;
        if (robotsHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProgramHandler");
            throw null;
        }
        ArrayList selectedRobotTypes = robotsHolder.getSelectedRobotTypes();
        program.setRobots(selectedRobotTypes);
        // indeterminate is true when the save sends no media, and false when an upload goes with
        // it.
        this.indeterminate = mediaUri == null;
        getViewModel().saveProgram(program, mediaUri, isVideo);

    }

    public EditProgramViewModel getViewModel() {
        return (EditProgramViewModel) this.viewModelDelegate.getValue();
    }

}
