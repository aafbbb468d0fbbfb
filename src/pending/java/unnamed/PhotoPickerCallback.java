package unnamed;

import android.net.Uri;

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

/**
 * Hands a photo-picker result to the lessons fragment. Kind 0 forwards the picked URI with request
 * code 42 and any other kind with 43. A null result means nothing was picked and is only logged.
 */
public final class PhotoPickerCallback implements ActivityResultListener {
    // Selects the request code the picked media is handed on with.
    public final byte kind;
    public final LessonStepsFragment fragment;

    public PhotoPickerCallback(LessonStepsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                Uri uri = (Uri) result;
                int i = LessonStepsFragment.STABLE;
                if (uri != null) {
                    AppLog.tree.log("PhotoPicker Selected URI: " + uri);
                    // The request code is the only difference between the two branches.
                    this.fragment.handlePickedMedia(uri, 42);
                } else {
                    AppLog.tree.log("PhotoPicker No media selected");
                }
                return;
            default:
                Uri uri2 = (Uri) result;
                int i2 = LessonStepsFragment.STABLE;
                if (uri2 != null) {
                    AppLog.tree.log("PhotoPicker Selected URI: " + uri2);
                    this.fragment.handlePickedMedia(uri2, 43);
                } else {
                    AppLog.tree.log("PhotoPicker No media selected");
                }
                return;
        }
    }
}
