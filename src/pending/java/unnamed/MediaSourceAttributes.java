/*
 * An immutable value holding what is needed to build a media source for one URI. It keeps the
 * context, handler, user agent, an optional transfer listener, a DRM session manager provider and
 * a data source factory provider. Two instances are equal when every field matches, with the
 * factory provider compared by identity. withoutTransferListener makes a copy with only the
 * listener cleared.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

public final class MediaSourceAttributes {
    public final Context context;
    public final DrmSessionManagerProvider drmSessionManagerProvider;
    public final ResourceProvider dataSourceFactoryProvider;
    public final Handler handler;
    public final String userAgent;
    public final Uri uri;
    public final TransferListener transferListener;

    public MediaSourceAttributes(Context context2, Uri uri2, Handler handler2, String str, TransferListener transferListener2, DrmSessionManagerProvider drmSessionManagerProvider2, ResourceProvider resourceProvider) {
        this.context = context2;
        this.uri = uri2;
        this.handler = handler2;
        this.userAgent = str;
        this.transferListener = transferListener2;
        this.drmSessionManagerProvider = drmSessionManagerProvider2;
        this.dataSourceFactoryProvider = resourceProvider;
    }

    /**
     * The copy differs from its input only in having a null listener, so it equals another
     * instance only when that one also has none.
     */
    public static MediaSourceAttributes withoutTransferListener(MediaSourceAttributes mediaSourceAttributes) {
        return new MediaSourceAttributes(mediaSourceAttributes.context, mediaSourceAttributes.uri, mediaSourceAttributes.handler, mediaSourceAttributes.userAgent, null, mediaSourceAttributes.drmSessionManagerProvider, mediaSourceAttributes.dataSourceFactoryProvider);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSourceAttributes)) {
            return false;
        }
        MediaSourceAttributes mediaSourceAttributes = (MediaSourceAttributes) obj;
        // context and handler are dereferenced directly, so a null in either throws
        // NullPointerException here.
        if (!this.context.equals(mediaSourceAttributes.context) || !Checks.areEqual(this.uri, mediaSourceAttributes.uri) || !this.handler.equals(mediaSourceAttributes.handler) || !Checks.areEqual(this.userAgent, mediaSourceAttributes.userAgent) || !Checks.areEqual(this.transferListener, mediaSourceAttributes.transferListener) || !Checks.areEqual(this.drmSessionManagerProvider, mediaSourceAttributes.drmSessionManagerProvider)) {
            return false;
        }
        // Two distinct provider objects make the attributes unequal even if the providers compare
        // equal. Identity equality stays consistent with hashCode, because the same object always
        // gives the same hash.
        return this.dataSourceFactoryProvider == mediaSourceAttributes.dataSourceFactoryProvider;
    }

    public final int hashCode() {
        // Uses the 31-multiplier scheme: context·31 + uri, then ·31 + handler, then ·31, and
        // HashHelper.combine folds in the user agent. The uri is dereferenced here, so hashing an
        // instance with a null uri throws NullPointerException.
        int hashCode = HashHelper.combine(((((this.context.hashCode() * 31) + this.uri.hashCode()) * 31) + this.handler.hashCode()) * 31, 31, this.userAgent);
        TransferListener transferListener2 = this.transferListener;
        // transferListener is the only field checked for null here, and a missing listener adds 0.
        int hashCode2 = (((hashCode + (transferListener2 == null ? 0 : transferListener2.hashCode())) * 31) + this.drmSessionManagerProvider.hashCode()) * 31;
        return hashCode2 + this.dataSourceFactoryProvider.hashCode();
    }

    public final String toString() {
        return "MediaSourceAttributes(context=" + this.context + ", uri=" + this.uri + ", handler=" + this.handler + ", userAgent=" + this.userAgent + ", transferListener=" + this.transferListener + ", drmSessionManagerProvider=" + this.drmSessionManagerProvider + ", dataSourceFactoryProvider=" + this.dataSourceFactoryProvider + ')';
    }
}
