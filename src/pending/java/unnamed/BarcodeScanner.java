/*
 * Wires a multi-format reader and a decoder thread to an owning callback and tracks a volatile
 * scan state. setScanState records each state change and, on success, may ask the owning
 * CodeScanner to stop.
 */
package unnamed;

import java.util.EnumMap;
import java.util.List;

public final class BarcodeScanner {
   private static final int PREVIEW;

   private static final int SUCCESS = 4;

   public final ContentHolder callback;

   public volatile ScanCallbacks cameraSource;

   public final DecoderThread decodeThread;

   public final MultiFormatBarcodeReader decoder;

   public final EnumMap hints;

   public final Object lock = new Object();

   public volatile int scanState;

   public volatile BarcodeReader3 state;

   public BarcodeScanner(ContentHolder callback, Thread.UncaughtExceptionHandler exceptionHandler, List formats, ScanCallbacks cameraSource) {
      MultiFormatBarcodeReader reader = new MultiFormatBarcodeReader();
      this.decoder = reader;
      DecoderThread thread = new DecoderThread(this);
      this.decodeThread = thread;
      // Exceptions escaping the decoder thread go to the supplied handler.
      thread.setUncaughtExceptionHandler(exceptionHandler);
      this.hints = new EnumMap(DecodeHintType.class);
      // The allowed formats are stored under POSSIBLE_FORMATS before setHints, so the reader
      // receives the complete map.
      this.hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
      reader.setHints(this.hints);
      this.cameraSource = cameraSource;
      this.callback = callback;
      this.scanState = 1;
   }

   public final boolean setScanState(int state) {
      this.scanState = state;
      ContentHolder handler = this.callback;
      // Returns false only for SUCCESS while the scanner's state is 3. In state PREVIEW (1) it
      // sets stopRequested and posts stopTask on the main handler; any other case just returns
      // true.
      if(state == SUCCESS) {
         int scannerState = ((CodeScanner) handler.content).state;
         if(scannerState == 3) {
            return false;
         } else {
            if(scannerState == PREVIEW) {
               ((CodeScanner) handler.content).stopRequested = true;
               CodeScanner scanner = (CodeScanner) handler.content;
               scanner.mainHandler.post(scanner.stopTask);
            }
            return true;
         }
      } else {
         // Non-success states only null-check the callback.
         handler.getClass();
         return true;
      }
   }

   static {
      PREVIEW = 1;
   }
}
