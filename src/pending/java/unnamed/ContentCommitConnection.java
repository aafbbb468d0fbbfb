/*
 * Wraps an InputConnection so that content committed by an input method goes first to the
 * listener's target view as a ClipData. commitContent builds the clip from the content's
 * description and URI, adds source 2, the link URI and the extras, and hands the result to
 * ViewCache.receiveContent. The call passes on to the wrapped connection only when that returns
 * non-null, or when a requested read permission fails.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final TaggedCallback listener;

    public ContentCommitConnection(InputConnection connection, TaggedCallback callback) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot later swap the wrapped
        // connection.
        super(connection, false);
        this.listener = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle bundle) {
        ContentHolder holder;
        if (info == null) {
            holder = null;
        } else {
            holder = new ContentHolder(new InputContentHolder(info));
        }
        ContentReceiverView target = (ContentReceiverView) listener.target;
        Bundle extras;
        // Flag bit 1 asks for read permission on the content URI. Once it is granted, the
        // InputContentInfo is put into a copy of the caller's bundle, or a new one, so the
        // receiver can reach it while the caller's bundle stays unchanged.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((InputContentHolder) holder.impl).info).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(info, flags, bundle);
            }
            InputContentInfo contentInfo = (InputContentInfo) ((InputContentHolder) holder.impl).info;
            if (bundle == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        } else {
            extras = bundle;
        }
        InputContentInfo contentInfo;
        ClipData clipData = new ClipData(((contentInfo = (InputContentInfo) ((InputContentHolder) holder.impl).info).getDescription()), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoBuilder builder;
        // On API 31 and above a platform-backed builder is used. Older releases fill the legacy
        // builder's fields directly, with the same clip and source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoBuilderCompat(clipData, 2);
        } else {
            LegacyContentInfoBuilder compatBuilder = new LegacyContentInfoBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(extras);
        // A null from receiveContent ends the call with true. Any other result falls through to
        // the wrapped connection with the original flags and bundle.
        if (ViewCache.receiveContent(target, builder.build()) == null) {
            return true;
        }
        return super.commitContent(info, flags, bundle);
    }
}
