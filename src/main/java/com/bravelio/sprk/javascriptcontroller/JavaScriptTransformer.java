/*
 * Runs a JavaScript bundle in an embedded V8 runtime on one dedicated background thread. Program
 * source goes through the bundle's global Transformer object, which also maps positions back.
 * start creates the thread and posts runtime creation. load, clear and originalPosition post their
 * work to the same handler, so every V8 call runs on that thread in the order it was posted.
 * Results are posted back to the main looper, and failures reach callbacks as line and column -1.
 * mIsReady turns true once startup finishes, even when the bundle failed to load.
 */
package com.bravelio.sprk.javascriptcontroller;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8ScriptException;
import com.bravelio.sprk.util.ContextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public enum JavaScriptTransformer {

    INSTANCE;

    private HandlerThread mHandlerThread;
    /**
     * Non-null as soon as start has run, before the runtime exists; start, load, clear and
     * originalPosition all use it to tell whether startup has begun.
     */
    private Handler mHandler;
    private V8 mRuntime;

    /**
     * Read through isReady from any thread; set on the main thread after startup, or at once on a
     * repeated start.
     */
    private AtomicBoolean mIsReady = new AtomicBoolean(false);

    /**
     * Keys of the object returned by the script's load function: a "code" entry means success,
     * otherwise the three error keys are read.
     */
    private static final String LOAD_RESULT_CODE = "code";
    private static final String LOAD_RESULT_ERROR_LINE = "errorLine";
    private static final String LOAD_RESULT_ERROR_COLUMN = "errorColumn";
    private static final String LOAD_RESULT_ERROR_MESSAGE = "errorMessage";

    /**
     * Name of the global runtime object exposing load, clear and originalPositionFor; it also
     * serves as the log tag.
     */
    private static final String TRANSFORMER_OBJECT = "Transformer";

    public interface JSTransformStartCallback
    {
        void onStarted();
    }

    public interface JSTransformOriginalLineCallback
    {
        void onPositionResult(int line, int column);
    }

    public interface JSTransformLoadCallback extends ProgramExecutionExceptionHandler
    {
        void onProgramLoaded(String program);
    }

    public void start(final Context context, final JSTransformStartCallback callback)
    {
        if(mHandler != null)
        {
            // Already started: report synchronously on the calling thread
            mIsReady.set(true);
            callback.onStarted();
        }
        else
        {
            // A single worker thread, so runtime calls are serialized without locks.
            mHandlerThread = new HandlerThread("javascript-transformer");
            mHandlerThread.start();
            mHandler = new Handler(mHandlerThread.getLooper());

            // The handler queue is FIFO, so any load posted after this runs only after the runtime
            // and bundle are set up.
            mHandler.post(() -> initRuntime(this, context, callback));
        }
    }

    private static void initRuntime(final @NonNull JavaScriptTransformer transformer, final @NonNull Context context, final @NonNull JSTransformStartCallback callback)
    {
        try
        {
            transformer.mRuntime = V8.createV8Runtime();
            // An empty or null bundle skips execution, leaving a bare runtime; later loads then
            // find Transformer undefined and report unavailable.
            String code = ContextUtils.readTextFile(context, "javascript_controller/transformer.bundle.js");

            if(!TextUtils.isEmpty(code))
            {
                transformer.mRuntime.executeVoidScript(code);
            }
        }
        catch (Exception e)
        {
            Timber.tag(TRANSFORMER_OBJECT).e(e, "JavaScriptTransformer::start() failed!");
        }
        finally
        {
            // Runs in finally, so the start callback fires even when runtime creation or the
            // bundle failed; later calls re-check the runtime themselves.
            onStarted(transformer.mIsReady, callback);
        }
    }

    // Marks the transformer ready and notifies the callback on the main thread
    private static void onStarted(final @NonNull AtomicBoolean isReady, final @NonNull JSTransformStartCallback callback)
    {
        new Handler(Looper.getMainLooper()).post(() -> {
            isReady.set(true);
            callback.onStarted();
        });
    }

    public void load(final Context context, final String code, final JSTransformLoadCallback callback)
    {
        if(mHandler != null)
        {
            // Runs on the worker thread; the callback is invoked later on the main thread.
            mHandler.post(() -> loadProgramSource(this, code, callback));
        }
        else
        {
            // Not started yet: start first, then re-enter load from the start callback, which now
            // finds mHandler set and posts the work.
            start(context, new JSTransformStartCallback() {
                @Override
                public void onStarted() {
                    load(context, code, callback);
                }
            });
        }
    }

    private static void loadProgramSource(final @NonNull JavaScriptTransformer transformer, final @NonNull String code, final @NonNull JSTransformLoadCallback callback)
    {
        // A missing or released runtime yields onProgramExecutionException(-1, -1, null).
        if(transformer.mRuntime != null && !transformer.mRuntime.isReleased())
        {
            // Allocated before the try so the finally block always releases it.
            V8Array args = new V8Array(transformer.mRuntime);
            V8Object object = null;
            try
            {
                args.push(code);

                object = transformer.mRuntime.getObject(TRANSFORMER_OBJECT);
                if(object.isUndefined())
                {
                    // The return still runs the finally block, releasing args and object.
                    new Handler(Looper.getMainLooper()).post(() -> notifyLoadUnavailable(callback));
                    return;
                }
                final V8Object result = object.executeObjectFunction("load", args);

                // Success is decided by the presence of the "code" key, not by an exception; a
                // script-reported error arrives as an object with position and message.
                if(!result.contains(LOAD_RESULT_CODE))
                {
                    final int errorLine = result.getInteger(LOAD_RESULT_ERROR_LINE);
                    final int errorColumn = result.getInteger(LOAD_RESULT_ERROR_COLUMN);
                    final String errorMessage = result.getString(LOAD_RESULT_ERROR_MESSAGE);
                    new Handler(Looper.getMainLooper()).post(() -> notifyLoadExecutionException(callback, errorLine, errorColumn, errorMessage));
                }
                else
                {
                    final String transformedCode = result.getString(LOAD_RESULT_CODE);
                    new Handler(Looper.getMainLooper()).post(() -> notifyProgramLoaded(callback, transformedCode));
                }

                result.release();
            }
            catch (V8ScriptException e)
            {
                // A thrown script error carries only its JS message; no position is passed on.
                new Handler(Looper.getMainLooper()).post(() -> notifyLoadScriptException(callback, e));
            }
            finally
            {
                args.release();
                if(object != null)
                {
                    object.release();
                }
            }
        }
        else
        {
            new Handler(Looper.getMainLooper()).post(() -> notifyLoadUnavailable(callback));
        }
    }

    public void clear()
    {
        // Does nothing if start was never called.
        if(mHandler != null)
        {
            mHandler.post(() -> clearRuntime(this));
        }
    }

    private static void clearRuntime(final @NonNull JavaScriptTransformer transformer)
    {
        if(transformer.mRuntime != null && !transformer.mRuntime.isReleased())
        {
            try {
                V8Object object = transformer.mRuntime.getObject(TRANSFORMER_OBJECT);
                // Errors here are only logged; no callback is involved.
                object.executeObjectFunction("clear", null);
                object.release();
            } catch (V8ScriptException e) {
                Timber.tag(TRANSFORMER_OBJECT).e(e, "JavaScriptTransformer::clear() failed!");
            }
        }
    }

    public boolean isReady()
    {
        return mIsReady.get();
    }

    public void originalPosition(int line, int column, final JSTransformOriginalLineCallback callback)
    {
        // Unlike load, this never triggers start; if not started, the caller gets (-1, -1) on the
        // main thread.
        if(mHandler != null)
        {
            mHandler.post(() -> requestOriginalPosition(this, line, column, callback));
        }
        else
        {
            new Handler(Looper.getMainLooper()).post(() -> reportPositionNotReady(callback));
        }
    }

    private static void requestOriginalPosition(final @NonNull JavaScriptTransformer transformer, final int line, final int column, final @NonNull JSTransformOriginalLineCallback callback)
    {
        if(transformer.mRuntime != null && !transformer.mRuntime.isReleased())
        {
            V8Object object = null;
            V8Array args = new V8Array(transformer.mRuntime);
            try {
                object = transformer.mRuntime.getObject(TRANSFORMER_OBJECT);
                args.push(line);
                args.push(column);

                V8Object o = object.executeObjectFunction("originalPositionFor", args);

                // A null result is reported as (-1, -1).
                if(o != null)
                {
                    try
                    {
                        final int resultLine = o.getInteger("line");
                        final int resultColumn = o.getInteger("column");
                        new Handler(Looper.getMainLooper()).post(() -> callback.onPositionResult(resultLine, resultColumn));
                    }
                    catch (UnsupportedOperationException e)
                    {
                        new Handler(Looper.getMainLooper()).post(() -> reportPositionFailure(callback));
                    }
                    finally
                    {
                        // Released in finally so the result handle is freed on both paths.
                        o.release();
                    }
                }
                else
                {
                    new Handler(Looper.getMainLooper()).post(() -> reportPositionMissing(callback));
                }

            } catch (V8ScriptException e) {
                Timber.tag(TRANSFORMER_OBJECT).e(e, "JavaScriptTransformer::originalLine() failed!");
                new Handler(Looper.getMainLooper()).post(() -> reportPositionFailure(callback));
            } finally {
                args.release();
                if(object != null)
                {
                    object.release();
                }
            }
        }
        else
        {
            // Started but without a live runtime, for example while init is still pending or after
            // it failed.
            new Handler(Looper.getMainLooper()).post(() -> reportPositionSkipped(callback));
        }
    }

    private static void notifyProgramLoaded(final @NonNull JSTransformLoadCallback callback, final @NonNull String code)
    {
        callback.onProgramLoaded(code);
    }

    private static void notifyLoadScriptException(final @NonNull JSTransformLoadCallback callback, final @NonNull V8ScriptException e)
    {
        // Only the JavaScript message is forwarded, with line and column -1.
        String reason = e.getJSMessage();
        callback.onProgramExecutionException(-1, -1, reason);
    }

    private static void notifyLoadUnavailable(final @NonNull JSTransformLoadCallback callback)
    {
        // A null message with -1 positions signals that no transform could run at all.
        callback.onProgramExecutionException(-1, -1, null);
    }

    private static void notifyLoadExecutionException(final @NonNull JSTransformLoadCallback callback, final int lineNumber, final int columnNumber, final String errorMessage)
    {
        callback.onProgramExecutionException(lineNumber, columnNumber, errorMessage);
    }

    /**
     * All four position reporters send the same (-1, -1), so a caller cannot tell not started,
     * failure, missing result and skipped apart.
     */
    private static void reportPositionNotReady(final @NonNull JSTransformOriginalLineCallback callback)
    {
        callback.onPositionResult(-1, -1);
    }

    private static void reportPositionFailure(final @NonNull JSTransformOriginalLineCallback callback)
    {
        callback.onPositionResult(-1, -1);
    }

    private static void reportPositionMissing(final @NonNull JSTransformOriginalLineCallback callback)
    {
        callback.onPositionResult(-1, -1);
    }

    private static void reportPositionSkipped(final @NonNull JSTransformOriginalLineCallback callback)
    {
        callback.onPositionResult(-1, -1);
    }
}
