package unnamed;

import android.content.Context;
import android.media.Image;
import android.media.ImageReader;
import android.widget.TextView;

import com.bravelio.platform.BtLe;
import com.bravelio.sprk.R;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;
import com.bravelio.sprk.ui.editors.BaseEditorFragment;
import com.bravelio.sprk.model.ChallengeAnswer;

import kotlin.jvm.functions.Function3;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.account.model.Instructor;
/**
 * Runs one deferred action chosen by kind. target and argument are cast per case, so each kind
 * must be built with matching types, or run throws ClassCastException.
 */
public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind not listed, including values above 28, falls to default and treats target as a
        // ResponseListener.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((Instructor) this.argument);
                return;
            case 1:
                AccountManager.notifyCallback((AccountManager) this.argument,
                        (Function3) this.target);
                return;
            case 2:
                ((Function1) this.target).invoke((StudentProfile2) this.argument);
                return;
            case 3:
                Context context = (Context) this.target;
                String string = context
                        .getString(R.string.welcome_back_user, (String) this.argument);
                // getClass() acts as a null check, throwing before the toast is shown.
                string.getClass();
                NetworkUtils.showToast(context, string, 0, 14);
                return;
            case 4:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                MultiplexListener multiplexListener = (MultiplexListener) this.argument;
                CaptureOutputSurface captureOutputSurface =
                        (CaptureOutputSurface) multiplexListener.target;
                ImageWrapper imageWrapper = null;
                // Lock order is the surface lock, then serviceHolder.secondary. Other code holding
                // both must use the same order to avoid deadlock. A closed surface acquires
                // nothing and leaves the image in the reader.
                synchronized (captureOutputSurface.lock) {
                    if (!captureOutputSurface.closed) {
                        synchronized (serviceHolder.secondary) {
                            Image image = null;
                            try {
                                image = ((ImageReader) serviceHolder.primary).acquireNextImage();
                            } catch (RuntimeException e) {
                                // Only this exact message is swallowed, leaving image null. Every
                                // other runtime exception propagates.
                                if (!"ImageReaderContext is not initialized"
                                        .equals(e.getMessage())) {
                                    throw e;
                                }
                            }
                            if (image != null) {
                                imageWrapper = new ImageWrapper(image);
                            }
                        }
                        if (imageWrapper != null) {
                            Image image2 = imageWrapper.image;
                            // -1 means no timestamp was recorded. The image timestamp is
                            // overwritten only when a callback timestamp exists.
                            if (captureOutputSurface.useCallback
                                    && captureOutputSurface.lastTimestamp != -1) {
                                image2.setTimestamp(captureOutputSurface.lastTimestamp);
                            }
                            // The image passes to the writer and is not closed here.
                            captureOutputSurface.imageWriter.queueInputImage(image2);
                        }
                    }
                }
                return;
            case 5:
                Releasable releasable = (Releasable) this.target;
                Runnable runnable = (Runnable) this.argument;
                // release runs in finally, so it happens even when the runnable throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    releasable.release();
                }
            case 6:
                Fragment bVar = (BaseEditorFragment) this.target;
                String str = (String) this.argument;
                DialogBuilder dialogBuilder = new DialogBuilder(bVar.p1());
                dialogBuilder.setTitleResource(R.string.robot_program_error_title);
                // A null message shows no dialog at all.
                if (str != null) {
                    dialogBuilder.body = str;
                    dialogBuilder.show(bVar.B0());
                    return;
                }
                return;
            case 7:
                Fragment bVar2 = (BaseEditorFragment) this.target;
                MessageFormatter messageFormatter = (MessageFormatter) this.argument;
                Context p1 = bVar2.p1();
                String format = messageFormatter.format(bVar2.p1());
                format.getClass();
                ContextUtils.showToast(p1, format);
                return;
            case 8:
                BtLe.invokeRunOnNativeCallbackThread((BtLe) this.target,
                        (Runnable) this.argument);
                return;
            case 9:
                BtLe.invokeHandleDiscoveryString((BtLe) this.target, (String) this.argument);
                return;
            case 10:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.target;
                String uuid = ((UUID) this.argument).toString();
                uuid.getClass();
                ViewUtils.cancelWorkById(workManagerImpl, uuid);
                return;
            case 11:
                TextView textView = (TextView) this.target;
                Map map = (Map) this.argument;
                // Only when the source wraps past one line are entries 1 to 3 set to its line
                // count. Missing keys are skipped and key 0 is never touched.
                if (textView.getLineCount() > 1) {
                    for (int intValue = 1; intValue < 4; intValue++) {
                        TextView textView2 = (TextView) map.get(Integer.valueOf(intValue));
                        if (textView2 != null) {
                            textView2.setLines(textView.getLineCount());
                        }
                    }
                    return;
                }
                return;
            case 12:
                LifecycleHost lifecycleHost = (LifecycleHostImpl) this.target;
                OnBackPressedDispatcher onBackPressedDispatcher =
                        (OnBackPressedDispatcher) this.argument;
                lifecycleHost.dispatcher
                        .addListener(new LifecycleEventDispatcher(onBackPressedDispatcher, lifecycleHost, (byte) 0));
                return;
            case 13:
                LazySupplier lazySupplier = (LazySupplier) this.target;
                ValueProvider2 supplier = (ValueProvider2) this.argument;
                // provide is accepted only while value holds the RUNNING sentinel. Any later call
                // just warns.
                if (lazySupplier.value == LazySupplier.RUNNING) {
                    CallbackList callbackList = null;
                    // Callbacks are swapped out under the monitor and dispatched after it is
                    // released, so listeners never run while holding the lock.
                    synchronized (lazySupplier) {
                        CallbackList callbackList2 = lazySupplier.callbacks;
                        lazySupplier.callbacks = null;
                        lazySupplier.value = supplier;
                        callbackList = callbackList2;
                    }
                    callbackList.dispatch(supplier);
                } else {
                    Intrinsics.throwIllegalState("provide() can be called only once.");
                }
                return;
            case 14:
                ProviderAccumulator providerAccumulator = (ProviderAccumulator) this.target;
                ValueProvider2 supplier2 = (ValueProvider2) this.argument;
                synchronized (providerAccumulator) {
                    List list = providerAccumulator.values;
                    // A null values list means results are not collected yet, so the provider is
                    // queued. Otherwise get() is resolved immediately, still under the lock.
                    if (list == null) {
                        providerAccumulator.pending.add(supplier2);
                    } else {
                        list.add(supplier2.get());
                    }
                }
                return;
            case 15:
                List<TaskHandle> waitingList = (List<TaskHandle>) this.target;
                ConnectivityTracker jobQueue = (ConnectivityTracker) this.argument;
                // Each waiter gets a NetworkError2 carrying the priority while its deferred is
                // pending for the tracker key, and IDLE otherwise.
                for (TaskHandle iterator2 : waitingList) {
                    AbstractChannelFlow taskQueue = iterator2.deferred;
                    Object key = jobQueue.key;
                    SessionEvent networkResult =
                            (taskQueue.isPending(key)) ? (SessionEvent) new NetworkError2(taskQueue.getPriority())
                                    : NetworkResult.IDLE;
                    DeferredHandler taskCompletionSource = iterator2.flow;
                    taskCompletionSource.getClass();
                    taskCompletionSource.transform(networkResult);
                }
                return;
            case 16: {
                ResultHandler invalidationTracker = (ResultHandler) this.target;
                List list3 = (List) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                invalidationTracker.onListResult(list3);
                return;
            }
            case 17: {
                ProgramRepository4.ErrorCallback sampleProgramsListener = (ProgramRepository4.ErrorCallback) this.target;
                com.bravelio.sprk.model.SampleProgram sampleProgram = (com.bravelio.sprk.model.SampleProgram) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                sampleProgramsListener.onFailure(sampleProgram);
                return;
            }
            case 18: {
                ProgramRepository4.ListCallback programListCallback = (ProgramRepository4.ListCallback) this.target;
                List list6 = (List) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                programListCallback.onListResult(list6);
                return;
            }
            case 19: {
                ProgramRepository4.ListCallback programBindCallback = (ProgramRepository4.ListCallback) this.target;
                List listener = (List) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                programBindCallback.onListResult(listener);
                return;
            }
            case 20: {
                ProgramRepository4.ListCallback onSuccess = (ProgramRepository4.ListCallback) this.target;
                List id = (List) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                onSuccess.onListResult(id);
                return;
            }
            case 21: {
                ProgramRepository4.ErrorCallback loadCallback2 = (ProgramRepository4.ErrorCallback) this.target;
                ChallengeAnswer listener2 = (ChallengeAnswer) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                loadCallback2.onFailure(listener2);
                return;
            }
            case 22: {
                ProgramRepository4.ErrorCallback errorCallback = (ProgramRepository4.ErrorCallback) this.target;
                com.bravelio.sprk.model.Program program = (com.bravelio.sprk.model.Program) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                errorCallback.onFailure(program);
                return;
            }
            case 23: {
                ProgramRepository4.ResultCallback resultHandler2 = (ProgramRepository4.ResultCallback) this.target;
                com.bravelio.sprk.model.SampleProgram o3 = (com.bravelio.sprk.model.SampleProgram) this.argument;
                ProgramRepository4 programRepository4 = ProgramRepository4.INSTANCE;
                resultHandler2.onSuccess(o3);
                return;
            }
            case 24:
                ((Function1) this.target).invoke((ApiResult) this.argument);
                return;
            case 25:
                ((CallbackHolder) this.target).getCallback().onResult((TaskResult) this.argument);
                return;
            case 26:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                ObjectRef objectRef = (ObjectRef) this.argument;
                callbackHolder.getCallback().onValue(objectRef.value);
                return;
            case 27:
                CallbackHolder callbackHolder2 = (CallbackHolder) this.target;
                ResultData resultData = (ResultData) this.argument;
                callbackHolder2.getCallback().onValue(resultData);
                return;
            case 28:
                ((ResponseListener) this.target).onValue(this.argument);
                return;
            default:
                ((ResponseListener) this.target).onResult((ResponseData) this.argument);
                return;
        }
    }
}
