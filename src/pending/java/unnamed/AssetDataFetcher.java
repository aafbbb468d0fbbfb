/*
 * Opens an asset by path in one of two forms chosen by kind: kind 0 gives a ParcelFileDescriptor
 * taken from the asset's file descriptor, and any other kind gives an InputStream. getDataClass,
 * openAssetData and closeData all branch on the same byte, so the type that is reported, opened
 * and closed is the same.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher extends StreamDataFetcher {
    public final byte kind;

    public AssetDataFetcher(AssetManager assetManager, String str, byte b) {
        // The byte passed to the superclass is fixed at 0 whatever b is; this class keeps its own
        // choice in kind.
        super((byte) 0, str, assetManager);
        this.kind = b;
    }

    @Override // unnamed.StreamDataFetcher
    public final Class getDataClass() {
        return this.kind != 0 ? InputStream.class : ParcelFileDescriptor.class;
    }

    @Override // unnamed.StreamDataFetcher
    public final void closeData(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                ((ParcelFileDescriptor) obj).close();
                return;
            default:
                ((InputStream) obj).close();
                return;
        }
    }

    @Override // unnamed.StreamDataFetcher
    public final Object openAssetData(AssetManager assetManager, String str) throws IOException {
        switch (this.kind) {
            case 0:
                // openFd works only for assets stored uncompressed in the package; otherwise it
                // throws an IOException.
                return assetManager.openFd(str).getParcelFileDescriptor();
            default:
                return assetManager.open(str);
        }
    }
}
