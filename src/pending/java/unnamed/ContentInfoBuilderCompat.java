/*
 * Adapts the platform ContentInfo.Builder, available from API 31, to the ContentInfoBuilder
 * interface. The builder is created from a clip and a source, and each setter forwards to
 * ContentInfoApi. build wraps the built platform ContentInfo in a ContentInfoWrapper inside a
 * ContentInfoCompat.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoBuilderCompat implements ContentInfoBuilder {
    public final ContentInfo.Builder builder;

    public ContentInfoBuilderCompat(ClipData clip, int source) {
        builder = ContentInfoApi.create(clip, source);
    }

    @Override public ContentInfoCompat build() {
        return new ContentInfoCompat(new ContentInfoWrapper(builder.build()));
    }

    @Override public void setLinkUri(Uri linkUri) {
        ContentInfoApi.setLinkUri(builder, linkUri);
    }

    @Override public void setFlags(int flags) {
        ContentInfoApi.setFlags(builder, flags);
    }

    @Override public void setExtras(Bundle extras) {
        ContentInfoApi.setExtras(builder, extras);
    }
}
