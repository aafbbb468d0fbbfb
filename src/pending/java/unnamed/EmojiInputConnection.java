/*
 * Wraps an InputConnection for a TextView so that deletions first go to an emoji-aware helper, and
 * go to the wrapped connection only when the helper does not handle them. The constructor also
 * writes the emoji metadata version and a replace-all flag into the editor's extras. This happens
 * only when the emoji support instance exists, reports load state 1, and editorInfo is not null.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {

    public final StringUtils deleteHelper;
    public final TextView textView;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        super(inputConnection, false);
        this.textView = textView;
        this.deleteHelper = new StringUtils((byte)1);

        // Each early return leaves the extras untouched. editorInfo is checked for null only after
        // the load state.
        if (EmojiSupport.instance != null) {
            EmojiSupport compat = EmojiSupport.get();
            if (compat.getLoadState() != 1)
                return;

            if (editorInfo == null)
                return;

            // Extras are created on demand so that both puts below have a bundle to write into.
            if (editorInfo.extras == null)
                editorInfo.extras = new Bundle();

            EmojiSupportHelper config = compat.helper;
            config.getClass();
            BaseBundle extras = editorInfo.extras;
            // Metadata version read from the flatbuffer table; 0 when the field is absent.
            FlatBufferTable metadataList = (EmojiMetadataList) ((g62) config.metadataRepo).metadataList;
            int offset = metadataList.offset(4);
            extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                    offset != 0 ? ((ByteBuffer) metadataList.buffer).getInt(offset + metadataList.position) : 0);
            // The replace-all key is written as false whenever this point is reached.
            editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int n, int n2) {
        deleteHelper.getClass();
        // If the helper reports the deletion handled, the wrapped connection is skipped. Otherwise
        // the same request goes through unchanged.
        return ReferenceCleaner.deleteSurrounding(this, textView.getEditableText(), n, n2, false) || super.deleteSurroundingText(n, n2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int n, int n2) {
        deleteHelper.getClass();
        // Same flow, except the helper gets true as its last argument. This is the variant used
        // when the counts are in code points.
        return ReferenceCleaner.deleteSurrounding(this, textView.getEditableText(), n, n2, true) || super.deleteSurroundingTextInCodePoints(n, n2);
    }
}
