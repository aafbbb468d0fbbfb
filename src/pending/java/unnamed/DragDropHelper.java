/*
 * Handles drops of clip data onto a text view or any other view. Both methods request
 * drag-and-drop permissions for the event, wrap the event's ClipData with source value 3 in a
 * content-info builder chosen by API level, and pass the built result to ViewCache.applyContent.
 * The text variant first moves the cursor to the drop point inside a batch edit.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleTextDrop(DragEvent event, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        // Converts the drop coordinates to a character offset, so the content lands where the user
        // released it.
        int offset = textView.getOffsetForPosition(event.getX(), event.getY());

        // The batch edit groups the cursor move and the insertion; the finally block ends it even
        // if applying content throws, keeping begin and end balanced.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offset);

            ClipData clip = event.getClipData();
            // From Android 12 (S) the builder takes the clip and source in its constructor; on
            // older releases both fields are assigned directly below.
            ContentInfoBuilder info =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? new ContentInfoBuilderCompat(clip, 3)
                            : new ClipInfoBuilder();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                ((ClipInfoBuilder) info).clip = clip;
                ((ClipInfoBuilder) info).source = 3;
            }
            ViewCache.applyContent(textView, info.build());
        } finally {
            textView.endBatchEdit();
        }
        // Always reports the drop as consumed.
        return true;
    }

    public static boolean handleViewDrop(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clip = event.getClipData();
        // Same choice of builder by API level as in the text drop.
        ContentInfoBuilder info =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? new ContentInfoBuilderCompat(clip, 3)
                        : new ClipInfoBuilder();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            ((ClipInfoBuilder) info).clip = clip;
            ((ClipInfoBuilder) info).source = 3;
        }
        ViewCache.applyContent(view, info.build());
        return true;
    }
}
