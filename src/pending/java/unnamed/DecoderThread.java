/*
 * Runs one of three thread bodies, chosen by which constructor built it and recorded in tag. Tag 0
 * is a background loop that waits for a queued frame on a barcode scanner, decodes it and hands
 * any code found to a QR scan dialog. Tag 1 runs a given Runnable at lowered priority, optionally
 * blocking network access. Tag 2 drives an asynchronous decoder until it reports no more work. Tag
 * 0 reads and clears the scanner's state field under the scanner's lock, waiting on that lock
 * while the field is null.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import com.bravelio.sprk.ui.dialogs.QRCodeScanDialogFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.bravelio.sprk.util.ContextUtils;

public final class DecoderThread extends Thread {
    public final byte tag;
    /**
     * The BarcodeScanner, ExecutorTask or AsyncDecoder passed in, cast back to that type in the
     * matching branch of run.
     */
    public final Object owner;

    public DecoderThread(BarcodeScanner scanner) {
        super("cs-decoder");
        this.tag = (byte) 0;
        this.owner = scanner;
    }

    /**
     * The Runnable goes to Thread's own constructor, so super.run() in the tag 1 branch runs it.
     */
    public DecoderThread(ExecutorTask executorTask, Runnable runnable, String name) {
        super(runnable, name);
        this.tag = (byte) 1;
        this.owner = executorTask;
    }

    public DecoderThread(AsyncDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.tag = (byte) 2;
        this.owner = decoder;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                // Niceness 10 puts this thread below the default priority of 0.
                android.os.Process.setThreadPriority(10);

                // The loop is left only through the return on interrupt, so this case never falls
                // through to case 1. Each pass sets scan state 2 before waiting, 3 before decoding
                // and 4 for a found code; an interrupt sets 5.
                while (true) {
                    ((BarcodeScanner) this.owner).setScanState(2);
                    NamedPayload result;

                    try {
                        BarcodeReader3 pending;
                        // Wait until a frame is queued, then take it
                        while (true) {
                            Object lock = ((BarcodeScanner) this.owner).lock;
                            // Reading and clearing state under the lock means each queued frame is
                            // taken by one pass only. wait() releases the lock until notified,
                            // after which the null check repeats.
                            synchronized (lock) {
                                pending = ((BarcodeScanner) this.owner).state;
                                if (pending == null) {
                                    // An interrupt while waiting sets scan state 5 and returns,
                                    // ending the thread.
                                    try {
                                        ((BarcodeScanner) this.owner).lock.wait();
                                    } catch (InterruptedException interrupted) {
                                        ((BarcodeScanner) this.owner).setScanState(5);
                                        return;
                                    }
                                    continue;
                                }
                                ((BarcodeScanner) this.owner).state = null;
                            }
                            break;
                        }
                        ((BarcodeScanner) this.owner).setScanState(3);
                        // Decoding runs outside the lock. A StacklessException from it drops the
                        // frame and starts the next pass.
                        result = pending.decode(((BarcodeScanner) this.owner).decoder);
                    } catch (StacklessException stacklessException) {
                        continue;
                    }

                    if (result != null) {
                        ((BarcodeScanner) this.owner).state = null;
                        // The code is handled only if setScanState(4) returns true and the scanner
                        // has callbacks set.
                        if (((BarcodeScanner) this.owner).setScanState(4)) {
                            ScanCallbacks callbacks = ((BarcodeScanner) this.owner).cameraSource;
                            if (callbacks != null) {
                                QRCodeScanDialogFragment fragment = callbacks.fragment;
                                String code = result.rawValue;
                                Logging.logger.debug("QrCodeAnalyzer - QR Code detected ".concat(code));
                                // A code containing neither of the two host names goes to the view
                                // model in a coroutine on the IO dispatcher, and scanning goes on.
                                // A code containing either one is opened as a link and x1 is
                                // called on the fragment, after which the loop also continues.
                                if (!StringsExt.contains(code, "short.vendor.example", false)
                                        && !StringsExt.contains(code, "www.vendor.example", false)) {
                                    QrScanViewModel viewModel = fragment.getViewModel();
                                    TaskScope scope = ViewModelKt.getViewModelScope(viewModel);
                                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LaunchBlock(code, viewModel, null, (byte) 3));
                                    continue;
                                }
                                ContextUtils.openLink(fragment.p1(), fragment.F0(), code);
                                fragment.x1();
                            }
                        }
                    }
                }
            }
            case 1:
                android.os.Process.setThreadPriority(9);
                // When preventNetworkOperations is set, any network access on this thread ends the
                // process through StrictMode's death penalty.
                if (((ExecutorTask) this.owner).preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }

                // Any throwable from the Runnable is caught here, so it does not reach the
                // thread's uncaught handler. It is logged only when level 6, Log.ERROR, is
                // loggable for that tag.
                try {
                    super.run();
                } catch (Throwable throwable) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                    }
                }
                break;
            default: {
                AsyncDecoder decoder = (AsyncDecoder) this.owner;

                try {
                    // decodeNextBuffer is called until it returns false. An interrupt while it
                    // runs is rethrown wrapped in an IllegalStateException.
                    while (decoder.decodeNextBuffer()) {
                    }
                } catch (InterruptedException interrupted) {
                    throw new IllegalStateException(interrupted);
                }
            }
        }
    }
}
