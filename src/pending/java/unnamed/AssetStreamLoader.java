package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

/**
 * Loads an asset stream; results go back through the listener, always via the given executor.
 */
public final class AssetStreamLoader {
    public boolean isLoaded;
    public byte[] pendingData;
    public AssetChunk[] chunks;
    public final Executor executor;
    public final ResultListener callback;
    public final String assetPath;
    public final File cacheFile;
    public final byte[] keyBytes;

    public AssetStreamLoader(AssetManager assetManager, Executor executor, ResultListener callback, String assetPath, File cacheFile) {
        byte[] keyBase;
        this.isLoaded = false;
        this.executor = executor;
        this.callback = callback;
        this.assetPath = assetPath;
        this.cacheFile = cacheFile;
        int sdkInt = Build.VERSION.SDK_INT;
        // API 31 and up share one key table and 28 to 30 share another, while 26 and 27 each have
        // their own. Below 26, keyBytes stays null.
        if (sdkInt >= 31) {
            keyBase = ArgumentChecker.BYTES_API_31;
        } else {
            switch (sdkInt) {
                case 26:
                    keyBase = ArgumentChecker.BYTES_API_26;
                    break;
                case 27:
                    keyBase = ArgumentChecker.BYTES_API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    keyBase = ArgumentChecker.BYTES_API_28;
                    break;
                default:
                    keyBase = null;
                    break;
            }
        }
        this.keyBytes = keyBase;
    }

    /**
     * Returns null instead of throwing when openFd reports FileNotFoundException, which it does
     * for compressed assets. Other IOExceptions still propagate.
     */
    public final FileInputStream openAssetStream(AssetManager assetManager, String assetPath) throws IOException {
        AssetFileDescriptor descriptor;
        try {
            descriptor = assetManager.openFd(assetPath);
            return descriptor.createInputStream();
        } catch (FileNotFoundException e) {
            String msg = e.getMessage();
            if (msg != null) {
                msg.contains("compressed");
            }
            return null;
        }
    }

    /**
     * Runs asynchronously on the executor, never on the calling thread.
     */
    public final void dispatch(int type, Serializable serializable) {
        AssetDispatchTask task = new AssetDispatchTask(this, type, serializable);
        executor.execute(task);
    }
}
