/*
 * Receives the URI chosen in a media picker and hands it to the lesson-steps fragment, logging
 * through Timber either the selected URI or that nothing was picked. The kind byte fixed at
 * construction picks the request code sent with the URI: 0 sends 42 and any other value sends 43.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import timber.log.Timber;

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

public final class PhotoPickerCallback implements ActivityResultCallback<Uri> {
    // Selects the request code the picked media is handed on with.
    public final byte kind;
    public final LessonStepsFragment fragment;

    public PhotoPickerCallback(LessonStepsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Uri result) {
        // Both branches do the same thing apart from the request code. A null result is only
        // logged, and handleImagePicked is not called for it.
        switch (kind) {
            case 0:
                Uri uri = result;
                if (uri != null) {
                    Timber.Forest.d("PhotoPicker Selected URI: " + uri, new Object[0]);
                    this.fragment.handleImagePicked(uri, 42);
                } else {
                    Timber.Forest.d("PhotoPicker No media selected", new Object[0]);
                }
                return;
            default:
                Uri uri2 = result;
                if (uri2 != null) {
                    Timber.Forest.d("PhotoPicker Selected URI: " + uri2, new Object[0]);
                    this.fragment.handleImagePicked(uri2, 43);
                } else {
                    Timber.Forest.d("PhotoPicker No media selected", new Object[0]);
                }
                return;
        }
    }
}
