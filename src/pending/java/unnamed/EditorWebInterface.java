/*
 * Connects a JavaScript editor running in a WebView to native code in both directions. Inbound
 * calls arrive on the bridge methods, which the page can reach under two global names. Each one
 * checks that callbacks is still set, often parses a JSON argument into a model or map first, and
 * then forwards to it. Outbound calls build script text, for example in callEditorFunction,
 * buildMLEventClassesScript or readClipboard, and hand it to postScript, which wraps it in an
 * EditorScriptTask and posts it to the view. destroy should come last: it sets destroyed, clears
 * callbacks and unregisters both names, so later inbound calls do nothing and later posts are
 * dropped.
 */
package unnamed;

import timber.log.Timber;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.EditorProgram;
import com.bravelio.sprk.model.BravelioBotRequest;
import com.bravelio.sprk.widget.EditorWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * JavaScript bridge between the editor WebView and the app. All [@JavascriptInterface] methods are
 * called FROM JavaScript; the helpers (callEditorFunction, evaluateScript, etc.) call INTO JavaScript.
 */
public final class EditorWebInterface {

    /**
     * This view is used both ways: the constructor registers the JavaScript interfaces on it, and
     * outbound scripts are posted to it and evaluated on it.
     */
    public final EditorWebView webView;

    /**
     * The callback receiver. Set to null on destroy.
     */
    public EditorCallbacks callbacks;

    public final ResultCallback channel;

    public final ArrayList<String> pendingScripts = new ArrayList<>();

    public boolean ready = false;

    public volatile boolean programLoading = false;

    /**
     * Guard against posting scripts after the WebView has been destroyed.
     * Set to true in [destroy]; checked before every [WebView.post] call.
     */
    public volatile boolean destroyed = false;

    /**
     * Editor epoch passed along with Sensor ML model requests.
     */
    public final long epoch;

    /**
     * Callbacks waiting for the editor's program code.
     */
    public final LinkedHashSet<ResultCallback> pendingCodeRequests = new LinkedHashSet<>();

    public EditorWebInterface(EditorWebView webView, long epoch) {
        // Fails fast with a NullPointerException when webView is null, before any settings are
        // touched.
        webView.getClass();
        QueryDispatcher dispatcher = new QueryDispatcher((byte) 23);
        this.webView = webView;
        this.epoch = epoch;
        this.channel = dispatcher;
        // JavaScript must be enabled, or neither the bridge calls nor evaluateJavascript will do
        // anything.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new EditorChromeClient((byte) 0));
        // The same instance is registered under two names, so window.AppBridge and
        // window.AndroidClipboard each expose every @JavascriptInterface method of this class.
        webView.addJavascriptInterface(this, "AppBridge");
        webView.addJavascriptInterface(this, "AndroidClipboard");
    }

    // --- JavaScript → Java bridge methods ---
    // These annotated methods are called by the embedded web editor via
    // window.AppBridge.<methodName>(...). They must be public and annotated
    // with @JavascriptInterface to be accessible from JS.

    @JavascriptInterface
    public final void askAIJson(String json) {
        // A null argument from the page throws a NullPointerException here, outside the try, so it
        // reaches the bridge instead of being logged.
        json.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("EditorWebInterface.askAIJson: ");
        sb.append(json);
        Timber.d(sb.toString());
        // Parse failures are caught and logged here, so malformed JSON from the page never throws
        // back across the bridge.
        try {
            Object obj = JsonFactory.create(null, false)
                    .fromJson(json, new JsonTypeToken<BravelioBotRequest>(BravelioBotRequest.class));
            BravelioBotRequest request = (BravelioBotRequest) obj;
            EditorCallbacks editorCallbacks = this.callbacks;
            if (editorCallbacks != null) {
                // If the page sends the JSON literal null, the parser returns null, and this check
                // throws inside the try, so that case is logged as well.
                request.getClass();
                editorCallbacks.askAI(request);
            }
        } catch (Exception e) {
            Timber.e(e, "Error parsing BravelioBotRequest from editors");
        }
    }

    @JavascriptInterface
    public final void cancelAIRequest(String requestId) {
        requestId.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.cancelAIRequest(requestId);
        }
    }

    /**
     * No try here: invalid JSON throws out of the bridge call, and a null result fails at the
     * getClass check. Nothing is parsed when callbacks is already null.
     */
    @JavascriptInterface
    public final void editorScrolledStr(String elementRectJson) {
        elementRectJson.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            Object obj = JsonFactory.create(null, false).fromJson(elementRectJson,
                    new JsonTypeToken<EditorWebView.ElementRect>(EditorWebView.ElementRect.class));
            obj.getClass();
            editorCallbacks.onEditorScrolled((EditorWebView.ElementRect) obj);
        }
    }

    @JavascriptInterface
    public final void enableAmbientLightSensor(boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append("EditorWebInterface.enableAmbientLightSensor enabled: ");
        sb.append(z);
        Timber.d(sb.toString());
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.setAmbientLightSensor(z);
        }
    }

    @JavascriptInterface
    public final void enableColorSensor(boolean z) {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.setColorSensor(z);
        }
    }

    @JavascriptInterface
    public final void fieldTextInputResized() {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.onFieldTextInputResized();
        }
    }

    @JavascriptInterface
    public final void languageChanged(String lan) {
        lan.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.onLanguageChanged(lan);
        }
    }

    /**
     * externalBrowser is only logged; the callback receives only the url and the title.
     */
    @JavascriptInterface
    public final void openUrl(String url, String title, Boolean externalBrowser) {
        url.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("JavascriptInterface openUrl url: ");
        sb.append(url);
        sb.append(" title: ");
        sb.append(title);
        sb.append(" externalBrowser: ");
        sb.append(externalBrowser);
        Timber.d(sb.toString());
        // A URL that starts with "/" is treated as site-relative, so "/help" becomes the
        // application base URL followed by "/help". Absolute URLs pass through unchanged.
        if (StringsKt.startsWith(url, "/", false)) {
            SprkApplication application = SprkApplication.INSTANCE;
            url = SprkApplication.getBaseUrl().concat(url);
        }
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            // A missing title becomes an empty string, so openUrl never receives null for the
            // title.
            if (title == null) {
                title = "";
            }
            editorCallbacks.openUrl(url, title);
        }
    }

    /**
     * Here callbacks serves only as a liveness check; the data goes straight to ProgramRepository,
     * and dataJson is passed on without a null check.
     */
    @JavascriptInterface
    public final void persistDataStr(String appId, String dataJson) {
        appId.getClass();
        if (this.callbacks != null) {
            ProgramRepository.INSTANCE.persistData(appId, dataJson);
        }
    }

    @JavascriptInterface
    public final void playRobotAnimation(String robotAnimation) {
        robotAnimation.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.playRobotAnimation(robotAnimation);
        }
    }

    @JavascriptInterface
    public final void playRobotSound(String robotSound) {
        robotSound.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.playRobotSound(robotSound);
        }
    }

    @JavascriptInterface
    public final void playSound(String sound) {
        sound.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.playSound(sound);
        }
    }

    /**
     * programLoading is cleared before the callbacks check, so an error clears the flag even after
     * destroy.
     */
    @JavascriptInterface
    public final void programLoadError(int code) {
        Timber.Forest logger = Timber.Forest;
        logger.d("JavascriptInterface programLoadError");
        this.programLoading = false;
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            ProgramErrorType.Companion.getClass();
            ProgramErrorType[] values = ProgramErrorType.values();
            int length = values.length;
            // Linear search for the first ProgramErrorType whose getCode equals code. For example,
            // an unknown code such as 999 finds no match and reports null.
            for (int i = 0; i < length; i++) {
                ProgramErrorType valueOf = values[i];
                if (valueOf.getCode() == code) {
                    editorCallbacks.onProgramLoadError(valueOf);
                    return;
                }
            }
            editorCallbacks.onProgramLoadError(null);
        }
    }

    @JavascriptInterface
    public final void programLoaded() {
        Timber.d("JavascriptInterface programLoaded");
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.onProgramLoaded();
        }
    }

    /**
     * Reads the first clip item as text, using an empty string when there is no clip, no item or
     * no text, and sends it back to Editor.pasteNativeClipboardContents.
     */
    @JavascriptInterface
    public final void readClipboard() {
        EditorWebView editorWebView = this.webView;
        Context context;
        Object systemService;
        if (editorWebView != null && (context = editorWebView.getContext()) != null) {
            systemService = context.getSystemService("clipboard");
        } else {
            systemService = null;
        }
        // When webView or its context is null, systemService stays null and this call throws a
        // NullPointerException.
        systemService.getClass();
        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        String text;
        if (clipboardManager.hasPrimaryClip()) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            clipData.getClass();
            if (clipData.getItemCount() > 0) {
                ClipData clipData2 = clipboardManager.getPrimaryClip();
                clipData2.getClass();
                CharSequence sequence = clipData2.getItemAt(0)
                        .coerceToText(editorWebView != null ? editorWebView.getContext() : null);
                if (sequence != null) {
                    text = sequence.toString();
                } else {
                    text = "";
                }
            } else {
                text = "";
            }
        } else {
            text = "";
        }
        // JSON-encoding turns the text into a quoted JS string literal with its quotes and
        // newlines escaped. Flags 94 (2+4+8+16+64) reset the callback, fromCallback, tag and
        // payload to their defaults and turn off flushQueueBeforeRun, while bit 32 is clear, so
        // queueUntilReady stays true.
        postScript(this, StringConcat.concat("Editor.pasteNativeClipboardContents(",
                JsonFactory.create(null, true).toJson(text), ")"), null, false, null, null, 94);
    }

    @JavascriptInterface
    public final void refreshMLModels() {
        // Returns before reading callbacks once destroy has run, so no refresh is started for a
        // torn-down editor.
        if (this.destroyed) {
            return;
        }
        long j = this.epoch;
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.refreshMLModels(j);
        }
    }

    /**
     * Each of the three overloads ends in handleMLModelsRequest; this one passes null, which is
     * treated the same as an empty id.
     */
    @JavascriptInterface
    public final void requestMLModels() {
        handleMLModelsRequest(null);
    }

    @JavascriptInterface
    public final void requestMLModels(String requestId) {
        handleMLModelsRequest(requestId);
    }

    @JavascriptInterface
    public final void requestMLModelsStr(String requestId) {
        handleMLModelsRequest(requestId);
    }

    @JavascriptInterface
    public final void restoreDisplay() {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.restoreDisplay();
        }
    }

    /**
     * Copies the waiting callbacks to a list and clears the set before calling any of them. A
     * callback added during onResult therefore waits for the next code response instead of running
     * now, and the set is not changed while it is being iterated.
     */
    @JavascriptInterface
    public final void returnProgramCodeForAIRequest(String code) {
        code.getClass();
        // Because the set is a LinkedHashSet, callbacks run in the order they were registered, and
        // a callback added twice runs only once.
        Set set = this.pendingCodeRequests;
        Iterator it = CollectionsKt.toList(set).iterator();
        set.clear();
        while (it.hasNext()) {
            ((ResultCallback) it.next()).onResult(code);
        }
    }

    @JavascriptInterface
    public final void returnRequestBack(boolean goBackToApps) {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.onRequestBack(goBackToApps);
        }
    }

    /**
     * A null appId throws a NullPointerException before the callbacks check.
     */
    @JavascriptInterface
    public final void returnRequestCode(String appId) {
        appId.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.onRequestCode(appId);
        }
    }

    /**
     * No try: invalid JSON throws out of the bridge, and the JSON literal null makes program null,
     * so getModel throws below.
     */
    @JavascriptInterface
    public final void saveProgramStr(String programJson) {
        programJson.getClass();
        Object obj = JsonFactory.create(null, false)
                .fromJson(programJson, new JsonTypeToken<EditorProgram>(EditorProgram.class));
        EditorProgram program = (EditorProgram) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("JavascriptInterface saveProgramStr: model=");
        sb.append(program.getModel());
        Timber.d(sb.toString());
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.saveProgram(program);
        }
    }

    @JavascriptInterface
    public final void setAdvancedCanvas(boolean isAdvanced) {
        StringBuilder sb = new StringBuilder();
        sb.append("EditorWebInterface.setAdvancedCanvas isAdvanced: ");
        sb.append(isAdvanced);
        Timber.d(sb.toString());
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.setAdvancedCanvas(isAdvanced);
        }
    }

    /**
     * The animation JSON is passed on as a raw string, without parsing.
     */
    @JavascriptInterface
    public final void setDisplayAnimation(String animationJson) {
        animationJson.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.setDisplayAnimation(animationJson);
        }
    }

    @JavascriptInterface
    public final void setDisplayImage(String imageFileName) {
        imageFileName.getClass();
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.setDisplayImage(imageFileName);
        }
    }

    @JavascriptInterface
    public final void setRobotLEDStr(String animationJson, String colorStr) {
        animationJson.getClass();
        colorStr.getClass();
        // A digits-only string is taken as a packed color int, read as unsigned 32 bits; an empty
        // string gives 0. "-1" is not digits-only, so it takes the JSON path.
        if (TextUtils.isDigitsOnly(colorStr)) {
            // The narrowing cast keeps the low 32 bits. For example, "4294901760" (0xFFFF0000)
            // becomes -65536, and a digit string beyond the long range throws
            // NumberFormatException.
            int i = colorStr.length() == 0 ? 0 : (int) Long.parseLong(colorStr);
            EditorCallbacks editorCallbacks = this.callbacks;
            if (editorCallbacks != null) {
                editorCallbacks.setRobotLed(i, animationJson);
                return;
            }
            return;
        }
        // Any other string is parsed as a JSON object with integer r, g and b keys, and a missing
        // key counts as 0. For example, {"r":255,"b":10} gives (255, 0, 10). The JSON literal null
        // would make hashMap null and fail on the first get.
        HashMap hashMap = (HashMap) new JsonConverter((byte) 1)
                .fromJsonType(colorStr, new IntegerMapTypeToken().getType());
        Integer num = (Integer) hashMap.get("r");
        int r2 = 0;
        int intValue = num != null ? num.intValue() : 0;
        Integer num2 = (Integer) hashMap.get("g");
        int intValue2 = num2 != null ? num2.intValue() : 0;
        Integer num3 = (Integer) hashMap.get("b");
        if (num3 != null) {
            r2 = num3.intValue();
        }
        EditorCallbacks editorCallbacks2 = this.callbacks;
        if (editorCallbacks2 != null) {
            editorCallbacks2.setRobotLedColor(intValue, intValue2, r2, animationJson);
        }
    }

    @JavascriptInterface
    public final void setToolbarState(boolean isVisible) {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.setToolbarState(isVisible);
        }
    }

    @JavascriptInterface
    public final void stopRobotAnimation() {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.stopRobotAnimation();
        }
    }

    @JavascriptInterface
    public final void stopRobotSound() {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.stopRobotSound();
        }
    }

    @JavascriptInterface
    public final void stopSound() {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.stopSound();
        }
    }

    @JavascriptInterface
    public final void trackAnalyticsEventStr(String eventName, String properties) {
        eventName.getClass();
        // Missing properties are treated as an empty JSON object, so the callback gets an empty
        // map instead of null. The parse runs even when callbacks is null.
        if (properties == null) {
            properties = "{}";
        }
        HashMap hashMap = (HashMap) new JsonConverter((byte) 1)
                .fromJsonType(properties, new StringMapTypeToken().getType());
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.trackAnalyticsEvent(eventName, hashMap);
        }
    }

    /**
     * Simple forwarder; after destroy it does nothing.
     */
    @JavascriptInterface
    public final void turnOffRobotLEDs() {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.turnOffRobotLeds();
        }
    }

    @JavascriptInterface
    public final void turnOnRobotLEDs() {
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.turnOnRobotLeds();
        }
    }

    // --- Java → JavaScript bridge methods ---
    // These methods evaluate JavaScript in the embedded editor by calling
    // methods on the global `Editor` object. The editor JS reads the object
    // as a global (no window. prefix needed from within the WebView).

    /**
     * Builds the script that calls `Editor.setMLEventClasses` or `Editor.refreshMLEventClasses`,
     * logging to the console when the function is missing or throws.
     */
    public static String buildMLEventClassesScript(
            List sensorModels,
            LinkedHashMap configuration,
            boolean allowNewConfiguration) {
        String r;
        // When allowNewConfiguration is true, the script calls refreshMLEventClasses instead of
        // setMLEventClasses.
        String fnName = allowNewConfiguration ? "refreshMLEventClasses" : "setMLEventClasses";
        // sensorModels is a List, so its real size is used as the initial capacity; 10 is the
        // fallback for non-Collection iterables only.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sensorModels, 10));
        Iterator it = sensorModels.iterator();
        while (it.hasNext()) {
            // Every element must be a SensorEditorModel; any other element throws
            // ClassCastException here.
            arrayList.add(((SensorEditorModel) it.next()).toEditorData());
        }
        // Both JSON strings are inserted unquoted, because JSON text is also a valid JavaScript
        // array or object literal.
        JsonConverter converter = JsonFactory.create(null, true);
        r = converter.toJson(arrayList);
        converter = JsonFactory.create(null, true);
        String serializedConfiguration = converter.toJson(configuration);

        StringBuilder scriptBuilder = new StringBuilder();
        // Wraps the call in an IIFE with try/catch and a typeof guard, so a missing Editor or
        // function, or an exception it throws, is logged to the console instead of breaking the
        // page. With models serialized as [] and configuration as {}, the call part reads
        // Editor.setMLEventClasses([],{});.
        scriptBuilder.append("(function(){try{if(typeof Editor==='undefined'||typeof Editor.");
        scriptBuilder.append(fnName);
        scriptBuilder.append("!=='function'){console.error('Sensor ML: Editor.");
        scriptBuilder.append(fnName);
        scriptBuilder.append(" is missing');return;}Editor.");
        StringConcat.appendAll(scriptBuilder, fnName, "(", r, ",");
        scriptBuilder.append(serializedConfiguration);
        scriptBuilder.append(");}catch(e){console.error('Sensor ML ");
        scriptBuilder.append(fnName);
        scriptBuilder.append(" failed: '+(e&&e.message?e.message:e));}})()");
        return scriptBuilder.toString();
    }

    /**
     * Calls a method on the embedded editor's global `Editor` object via
     * postScript. Strings are quoted, booleans and numbers are written as is,
     * and other parameter types are passed as JSON.
     */
    public final void callEditorFunction(String methodName, Object... params) {
        StringBuilder result = new StringBuilder();
        result.append("Editor.");
        result.append(methodName);
        result.append("(");

        // Arguments are joined with ", ". For example, callEditorFunction("load", "a", true, 3)
        // builds Editor.load("a", true, 3).
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                result.append(", ");
            }
            if (params[i] instanceof String) {
                result.append(JsonFactory.create(null, true).toJson(params[i]));
            } else if (params[i] instanceof Boolean || params[i] instanceof Number) {
                result.append(params[i]);
            } else {
                JsonConverter e = JsonFactory.create(null, true);
                String contents = e.toJson(params[i]);

                // Escape backslashes, quotes, and percent signs for the JavaScript string context
                contents = StringsKt.replace(contents, "\\", "\\\\", false);
                // The backslash pass has to run first; otherwise the backslash added before each
                // quote would be doubled as well, and the single-quoted string would end early.
                contents = StringsKt.replace(contents, "'", "\\'", false);
                contents = StringsKt.replace(contents, "%", "\\u0025", false);

                result.append("JSON.parse('").append(contents).append("')");
            }
        }
        result.append(")");

        // Uses the same flags 94 as readClipboard: queued until the editor is ready, no completion
        // callback, no pre-flush.
        postScript(this, result.toString(), null, false, null, null, 94);
    }

    /**
     * Evaluates a script in the editor WebView, falling back to a `javascript:` URL
     * when evaluation fails.
     */
    public final void evaluateScript(String script) {
        EditorWebView webView = this.webView;
        if (webView == null) {
            Timber.w("Editor script skipped: webView is null");
            return;
        }
        try {
            // Any throwable makes it retry the same script as a javascript: URL. The result is
            // discarded either way, since no value callback is passed.
            webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            Timber.e(e, "evaluateJavascript failed; falling back to loadUrl");
            webView.loadUrl("javascript:" + script);
        }
    }

    /**
     * Evaluates a script and passes its result string to the callback,
     * or null when there is no WebView.
     */
    public final void evaluateScriptForResult(String script, final ResultCallback continuation) {
        WebView webView = this.webView;
        if (webView == null) {
            // The callback is invoked at once on the calling thread with null, so callers must
            // handle null as "no WebView".
            continuation.onResult(null);
            return;
        }
        // The WebView delivers the evaluated value later through the adapter, not before this
        // method returns.
        webView.evaluateJavascript(script, new ValueCallbackAdapter(continuation, (byte) 2));
    }

    /**
     * Posts a script to the editor WebView unless the interface has been destroyed.
     * Set bits in flags make the matching optional arguments fall back to their defaults.
     */
    public static void postScript(EditorWebInterface editorWebInterface,
                                  String script,
                                  ScriptCallback onComplete,
                                  boolean fromCallback,
                                  String logTag,
                                  Long logPayload,
                                  int flags) {
        // Each set bit in flags makes the matching argument fall back to its default: 2 clears the
        // callback, 4 sets fromCallback to false, 8 and 0x10 clear the log tag and payload, 0x20
        // turns off queueUntilReady and 0x40 turns off flushQueueBeforeRun. Bit 1 has no effect,
        // so script is always used.
        ScriptCallback callback = (flags & 2) != 0 ? null : onComplete;
        boolean fromCallbackValue = (flags & 4) != 0 ? false : fromCallback;
        String debugTag = (flags & 8) != 0 ? null : logTag;
        Long debugPayload = (flags & 0x10) != 0 ? null : logPayload;
        boolean queueUntilReady = true;
        if ((flags & 0x20) != 0) {
            queueUntilReady = false;
        }
        boolean flushQueueBeforeRun = (flags & 0x40) == 0;
        // Scripts are dropped silently once destroyed is set, and posting also needs a non-null
        // webView.
        if (!editorWebInterface.destroyed) {
            EditorScriptTask invocation = new EditorScriptTask(editorWebInterface, callback, script,
                    fromCallbackValue, debugTag, debugPayload, queueUntilReady, flushQueueBeforeRun);
            View view = editorWebInterface.webView;
            if (view != null) {
                // View.post runs the task on the main thread, so this is the one route by which
                // bridge methods on the JS thread can safely touch the WebView.
                view.post(invocation);
            }
        }
    }

    /**
     * Marks the interface destroyed, drops the callbacks and removes the JavaScript interfaces.
     */
    public final void destroy() {
        // The flag is set first, so postScript, refreshMLModels and handleMLModelsRequest stop
        // even while the interfaces are still being removed.
        this.destroyed = true;
        // Clearing callbacks turns every bridge method that checks it into a no-op.
        this.callbacks = null;
        EditorWebView webView = this.webView;
        if (webView != null) {
            webView.removeJavascriptInterface("AppBridge");
        }
        EditorWebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.removeJavascriptInterface("AndroidClipboard");
        }
    }

    public final void handleMLModelsRequest(String rawRequestId) {
        if (this.destroyed) {
            return;
        }
        String trimmed = rawRequestId != null ? CharSequenceSearchKt.trimWhitespace(rawRequestId).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        // Empty text, or the words "undefined" or "null" that JS produces for absent values, count
        // as no id. The request then still goes out, with a null requestId.
        boolean invalidRequestId = trimmed.length() == 0
                || trimmed.equals("undefined")
                || trimmed.equals("null");
        String requestId = null;
        if (!invalidRequestId) {
            // Any other id must parse as a long and is forwarded as the long's decimal string. For
            // example, "abc" is logged as an error, then warned about and dropped, so the callback
            // never runs.
            Long normalizedId = NumberParser.toLongOrNull(trimmed);
            if (normalizedId == null) {
                Timber.e("Invalid Sensor ML request id: " + trimmed);
            }
            Long checkedId = normalizedId;
            if (checkedId != null) {
                requestId = String.valueOf(checkedId.longValue());
            }
        }
        if (!invalidRequestId && requestId == null) {
            Timber.w("Ignoring Sensor ML models request with invalid requestId=%s", rawRequestId);
            return;
        }
        Timber.i("Sensor ML models requested requestId=%s epoch=%s", requestId, this.epoch);
        long requestEpoch = this.epoch;
        EditorCallbacks editorCallbacks = this.callbacks;
        if (editorCallbacks != null) {
            editorCallbacks.requestMLModels(requestEpoch, requestId);
        }
    }
}
