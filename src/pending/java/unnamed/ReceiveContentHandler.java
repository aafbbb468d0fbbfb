/*
 * Inserts received clip content into the editable text of a TextView. The first text item replaces
 * the selection, and each later item is appended on a new line.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ReceiveContentHandler {

    public static ContentPayload onReceiveContent(View view, ContentPayload contentInfo) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(contentInfo);
        }

        ClipData clip;

        ContentDetails infoWrapper = contentInfo.info;

        int source = infoWrapper.getSource();
        // Content from source 2 is returned unchanged.
        if (source == 2) {
            return contentInfo;
        }

        clip = infoWrapper.getClip();

        int flags = infoWrapper.getFlags();
        // Flag bit 1 requests plain text: items are coerced without styling, and any spans still
        // present are dropped by toString.
        boolean convertToPlainText = (flags & 1) != 0;

        // The view must be a TextView whose text is Editable, or these casts fail.
        TextView targetView = (TextView) view;
        Editable editable = (Editable) targetView.getText();
        Context context = targetView.getContext();
        boolean hasText = false;

        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item clipItem = clip.getItemAt(i);
            CharSequence text = convertToPlainText
                    ? clipItem.coerceToText(context)
                    : clipItem.coerceToStyledText(context);
            if (convertToPlainText && text instanceof Spanned) {
                text = text.toString();
            }

            if (text != null) {
                // After the first item, each further item is inserted at the selection end after a
                // newline.
                if (hasText) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                } else {
                    hasText = true;
                    int selStart = Selection.getSelectionStart(editable);
                    int selEnd = Selection.getSelectionEnd(editable);
                    // Orders the selection bounds and raises negative values to 0. Example: a
                    // start of 7 and an end of 3 give the range 3 to 7, and a missing selection of
                    // -1 gives 0 to 0.
                    int start = Math.max(0, Math.min(selStart, selEnd));
                    int end = Math.max(0, Math.max(selStart, selEnd));
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, text);
                }
            }
        }
        // Returns null in every case except source 2, including when no item produced text.
        return null;
    }
}
