/*
 * Chooses the Surface a capture session writes to. With API 29 or higher, and either
 * CaptureOutputSurfaceOccupiedQuirk listed or useCallback requested, frames go to an intermediate
 * ImageReader and reach the caller's surface through an ImageWriter; otherwise the caller's
 * surface is used directly. close2 tears the reader path down under a lock.
 */
package unnamed;

import android.media.ImageReader;
import android.media.ImageWriter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

import java.util.Iterator;

public final class CaptureOutputSurface {

    public final ServiceHolder imageReaderHolder;

    public final ImageWriter imageWriter;
    public final boolean hasImageReader;
    public final boolean useCallback;

    public final Surface outputSurface;

    public final Object lock = new Object();
    public boolean closed = false;
    public long lastTimestamp = -1;

    public CaptureOutputSurface(Surface surface, Size size, boolean z) {
        this.useCallback = z;
        CameraQuirk next = null;
        // Scans the shared quirk list for an exact class match, so subclasses of the quirk do not
        // count.
        Iterator it = BackgroundStarter.sharedInstance.quirks.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CameraQuirk cameraQuirk = (CameraQuirk) it.next();
            if (cameraQuirk.getClass() == CaptureOutputSurfaceOccupiedQuirk.class) {
                next = cameraQuirk;
                break;
            }
        }
        // hasImageReader can be true below API 29. close2 repeats the same API check, so on older
        // devices nothing is allocated and nothing is closed.
        boolean z2 = next != null || z;
        this.hasImageReader = z2;
        if (Build.VERSION.SDK_INT >= 29 && z2) {
            NetworkUtils.log(3, "CaptureOutputSurface");
            // The reader matches the target size and holds at most two images at a time.
            ImageReader imageReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), 35, 2);
            ServiceHolder serviceHolder = new ServiceHolder(imageReader);
            this.imageReaderHolder = serviceHolder;
            Surface readerSurface;
            synchronized (serviceHolder.lock) {
                readerSurface = imageReader.getSurface();
            }
            this.outputSurface = readerSurface;
            this.imageWriter = ImageWriterFactory.create(surface);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, (byte) 10);
            Clock clock = Clock.instance();
            // The listener is installed under the holder's lock after clearing its closed flag;
            // close2 takes the same lock before removing it.
            synchronized (serviceHolder.lock) {
                serviceHolder.closed = false;
                ImageAvailableListener2 imageAvailableListener = new ImageAvailableListener2(serviceHolder, clock, callbackDispatcher);
                // Shared main-thread handler, created on first use.
                Handler mainHandler;
                // Double-checked on the class lock, so concurrent constructors create only one
                // shared handler.
                if (MainHandlerHolder.handler != null) {
                    mainHandler = MainHandlerHolder.handler;
                } else {
                    synchronized (MainHandlerHolder.class) {
                        if (MainHandlerHolder.handler == null) {
                            MainHandlerHolder.handler = HandlerFactory.createAsync(Looper.getMainLooper());
                        }
                    }
                    mainHandler = MainHandlerHolder.handler;
                }
                imageReader.setOnImageAvailableListener(imageAvailableListener, mainHandler);
            }
            // Returning here skips the direct-surface assignments below, since this path has
            // already set every final field.
            return;
        }
        this.outputSurface = surface;
        this.imageReaderHolder = null;
        this.imageWriter = null;
    }

    /**
     * Marks this object closed, then flags the holder closed and removes its image listener before
     * closing the reader, so the listener is detached first, and closes the writer last.
     */
    public final void close2() {
        synchronized (this.lock) {
            this.closed = true;
            if (Build.VERSION.SDK_INT >= 29 && this.hasImageReader) {
                ServiceHolder serviceHolder = this.imageReaderHolder;
                synchronized (serviceHolder.lock) {
                    serviceHolder.closed = true;
                    ((ImageReader) serviceHolder.primary).setOnImageAvailableListener(null, null);
                }
                ServiceHolder serviceHolder2 = this.imageReaderHolder;
                synchronized (serviceHolder2.lock) {
                    ((ImageReader) serviceHolder2.primary).close();
                }
                this.imageWriter.close();
            }
        }
    }
}
