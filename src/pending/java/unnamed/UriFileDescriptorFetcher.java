/*
 * Opens a content Uri read-only through a ContentResolver and returns either an
 * AssetFileDescriptor or a ParcelFileDescriptor, chosen by kind2. getDataClass, openUriStream and
 * closeData switch on that same byte, so the opened object, its declared class and its closing
 * cast agree. Both kinds open through openAssetFileDescriptor and throw FileNotFoundException when
 * the resolver returns null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class UriFileDescriptorFetcher extends StreamDataFetcher {
    // 0 opens an AssetFileDescriptor, anything else a ParcelFileDescriptor
    public final byte kind2;

    public UriFileDescriptorFetcher(ContentResolver contentResolver, Uri uri, byte kind) {
        // The superclass gets its own kind byte 1, kept apart from kind2.
        super((byte) 1, uri, contentResolver);
        this.kind2 = kind;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind2) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void closeData(Object obj) throws IOException {
        switch (this.kind2) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            default:
                ((ParcelFileDescriptor) obj).close();
                return;
        }
    }

    @Override
    public final Object openUriStream(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        switch (this.kind2) {
            case 0:
                AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (descriptor != null) {
                    return descriptor;
                }
                throw new FileNotFoundException(ViewsAndCloseables.appendUri(uri, "FileDescriptor is null for: "));
            default:
                AssetFileDescriptor assetDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                if (assetDescriptor != null) {
                    // Only the ParcelFileDescriptor inside is returned, and the
                    // AssetFileDescriptor wrapper is not kept, so closeData later closes the
                    // parcel descriptor.
                    return assetDescriptor.getParcelFileDescriptor();
                }
                throw new FileNotFoundException(ViewsAndCloseables.appendUri(uri, "FileDescriptor is null for: "));
        }
    }
}
