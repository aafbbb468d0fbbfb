package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravelio.sprk.model.Content;
import com.bravelio.sprk.model.ContentManager;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.model.SampleProgram;
import com.bravelio.sprk.model.SyncState;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;

/**
 * Second half of LessonDetailsDialogFragment.shareLesson (a copy of a program under a new name): once
 * the copied file is saved, the copy takes the original's content, private and pending upload, with
 * that file, and is saved; the user program list is then told it changed (as DuplicateUserProgram.kt).
 */
public final class ProgressCallback implements ContentManager.ItemSavedCallback<ProgramFile> {
    public final SampleProgram copy;
    public final String name;
    public final SampleProgram original;
    public final Context context;
    public final LessonDetailsDialogFragment fragment;

    public ProgressCallback(SampleProgram copy, String name, SampleProgram original, Context context, LessonDetailsDialogFragment fragment) {
        this.copy = copy;
        this.name = name;
        this.original = original;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final void onItemSaved(ProgramFile file) {
        SampleProgram copy = this.copy;
        SampleProgram original = this.original;
        copy.setProgramRequestType(original.getProgramRequestType());
        copy.setCanvasType(original.getCanvasType());
        copy.setTitle(this.name);
        copy.setStatus(Content.Status.PRIVATE);
        copy.setPublic(false);
        copy.setImages(original.getImages());
        copy.setMediaContentType(original.getMediaContentType());
        copy.setExternalMediaUrl(!TextUtils.isEmpty(original.getExternalMediaUrl()) ? original.getExternalMediaUrl() : original.getMedia());
        copy.setMedia(original.getMedia());
        copy.setSyncState(SyncState.PENDING_UPLOAD);
        copy.setDescription(original.getDescription());
        copy.setRobots(original.getRobots(false));
        copy.setProgramFile(file);
        Context context = this.context;
        ContentManager.INSTANCE.saveToDb(copy, saved -> LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)));
    }
}
