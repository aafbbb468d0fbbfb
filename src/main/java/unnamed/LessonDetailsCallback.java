package unnamed;

import com.bravelio.sprk.ui.dialogs.adapters.LessonDetailsListAdapter;

import com.bravelio.sprk.model.ContentManager;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.Challenge;
import com.bravelio.sprk.model.lesson.Lesson;
import com.bravelio.sprk.ui.dialogs.LessonDetailsDialogFragment;

import java.util.Collection;
import java.util.List;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.util.Util;

public final class LessonDetailsCallback implements ContentManager.FindListCallback, ContentManager.FindCallback {

    public final byte mode;

    public final LessonDetailsDialogFragment fragment;

    public LessonDetailsCallback(LessonDetailsDialogFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onItemFound(Object value) {
        String lessonName = "";
        Lesson lesson = (Lesson) value;
        if (lesson != null)
            lessonName = lesson.getName();
        Fragment dialog = this.fragment;
        long originalId = dialog.requireArguments().getLong("key-original-lesson-id");
        if(originalId == -1) {
            originalId = dialog.requireArguments().getLong("key-latest-lesson-id", -1);
        }
        Object[] args = new Object[2];
        args[0] = lessonName;
        String baseUrl = SprkApplication.getBaseUrl();
        String previewUrl = new StringBuilder(baseUrl).append("/cwists/preview/").append(originalId).toString();
        args[1] = previewUrl;
        String subject = dialog.getString(R.string.an_activity_was_shared_with_you, dialog.getString(R.string.app_name));
        String body = dialog.getString(R.string.the_activity_was_shared_with_you_link, args);
        Uri uri = Uri.parse(previewUrl);
        Context context = dialog.requireContext();
        boolean plainText = Util.isRunningOnKindleDevice();
        ContextUtils.sendShareIntent(context, uri, subject, body, plainText ? "text/plain" : "text/html", 524288);
    }

    @Override
    public final void onItemsFound(List list) {
        final LessonDetailsDialogFragment fragment = this.fragment;
        Challenge program;
        LessonDetailsListAdapter adapter;
        if (this.mode != '\u0000') {
            Challenge challenge;
            if (list != null) {
                challenge = (Challenge) CollectionsKt.firstOrNull(list);
            } else {
                challenge = null;
            }
            fragment.lesson = challenge;
            adapter = fragment.lessonAdapter;
            if (adapter != null) {
                adapter.setChallenge(challenge);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsListAdapter");
                throw null;
            }
        }
        if ((list != null) && !((Collection) list).isEmpty()) {
            program = (Challenge) list.get(0);
            fragment.lesson = program;
            fragment.isRefreshing = true;
            adapter = fragment.lessonAdapter;
            if (adapter != null) {
                adapter.setChallenge(program);
                TextView textView = fragment.mViewStepsButton;
                if (textView != null) {
                    textView.setText(R.string.continue_activity);
                    Object programId = program != null ? program.getAttachedProgramIdentifier() : null;
                    if (programId == null) {
                        return;
                    }
                    fragment.setBottomPadding(R.dimen.detail_action_bottom_final_padding);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewStepsButton");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("lessonDetailsListAdapter");
            throw null;
        }
        TextView textView = fragment.mViewStepsButton;
        if (textView != null) {
            textView.setText(R.string.view_steps);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewStepsButton");
        throw null;
    }

}
