/*
 * Connects the block editor page running in a WebView to the native app, in both directions.
 * Native-to-page commands go through sendCommandToEditor, which turns a command name and its
 * arguments into a call on the page's Editor object, and sendToWebview, which queues that call on
 * the view's thread. Page-to-native calls arrive at the @JavascriptInterface methods, and most of
 * them pass straight on to the registered EditorBridge. registerBridge stores the bridge and sends
 * the page its init script; until then, and after unregisterBridge, those calls are dropped.
 * Object arguments cross as JSON strings: the init script's wrappers stringify them and the *Str
 * methods parse them back with Gson.
 */
package com.bravelio.sprk.ui.editors

import android.content.ClipData
import com.bravelio.sprk.util.isTablet
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.config.ConfigManager
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DayNightMode
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.asGson
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.widget.EditorWebView
import timber.log.Timber

class EditorWebInterface(private val webView: EditorWebView, private val readOnly: Boolean) {

    companion object {
        /**
         * Name under which page script reaches this object; registerBridge also passes it as the
         * first argument to Editor.init.
         */
        private const val INTERFACE_NAME = "AppBridge"
        /**
         * Page global on which every native command is called.
         */
        const val EDITOR_NAME = "Editor"
    }

    init {
        webView.apply {
            settings.apply {
                // JavaScript must be enabled or neither the editor page nor its calls into this
                // object would run.
                javaScriptEnabled = true
            }
        }
        // The same object is registered under two names, so page code can call any of these
        // methods through either AppBridge or AndroidClipboard.
        webView.addJavascriptInterface(this, INTERFACE_NAME)
        webView.addJavascriptInterface(this, "AndroidClipboard")
    }

    /**
     * Set by registerBridge and cleared by unregisterBridge; while null, calls from the page are
     * ignored.
     */
    private var editorBridge: EditorBridge? = null

    /**
     * Builds the call text, e.g. command "streamColorData" with 10, 20, 30 gives
     * Editor.streamColorData(10, 20, 30), and "modifyProgram" with name, it's gives
     * Editor.modifyProgram('name', 'it\'s').
     */
    private fun sendCommandToEditor(commandName: String, vararg params: Any?) {

        //build the parameter string
        val paramString = StringBuilder()
        for (i in params.indices) {
            if (i > 0) {
                paramString.append(", ")
            }
            if (params[i] is String) {
                paramString.append("'")
                paramString.append(
                    (params[i] as String).replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\u0025")
                )
                paramString.append("'")
            } else if (params[i] is Boolean || params[i] is Number) {
                paramString.append(params[i].toString())
            } else {
                paramString.append("JSON.parse('")
                val gson = Util.buildGson(true)
                val jsonString = gson.toJson(params[i])
                paramString.append(
                    jsonString.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\u0025")
                )
                paramString.append("')")
            }
        }

        //complete the running javascript string
        val script =
            StringBuilder().append(EDITOR_NAME).append(".").append(commandName).append("(")
                .append(paramString).append(")").toString()

        //submit to the webview on the UI thread
        sendToWebview(script)
    }

    private fun sendToWebview(script: String) {
        webView.post { webView.loadUrl("javascript:$script") }
    }

    fun clearFocus() {
        webView.clearFocus()
    }

    @JavascriptInterface
    fun editorScrolledStr(scrollinfoString: String) {
        // With no bridge the scroll data is not even parsed.
        val editorBridge = editorBridge ?: return
        //parse the scroll info and return it to the host
        val editorScrollInfo =
            Util.buildGson().fromJson(scrollinfoString, EditorWebView.EditorScrollState::class.java)
        editorBridge.onEditorScrolled(editorScrollInfo)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun enableAmbientLightSensor(streamAmbientLight: Boolean) {
        Timber.d("EditorWebInterface.enableAmbientLightSensor enabled: $streamAmbientLight")
        editorBridge?.setAmbientLightSensor(streamAmbientLight)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun enableColorSensor(enableColorSensor: Boolean) {
        editorBridge?.setColorSensor(enableColorSensor)
    }

    fun fireGetProgram() {
        sendCommandToEditor("requestCode")
    }

    fun fireGetScrollInfo() {
        sendCommandToEditor("requestScrollInfo")
    }

    fun fireHideModal() {
        sendCommandToEditor("hideModal")
    }

    fun fireMatrixAnimationFramesLoaded(success: Boolean) {
        sendCommandToEditor("setAnimationFramesLoaded", success)
    }

    fun fireModifyFieldFromLoadedProgram(fieldName: String, newValue: String) {
        sendCommandToEditor("modifyProgram", fieldName, newValue)
    }

    fun fireReformatCode() {
        sendCommandToEditor("reformatCode")
    }

    fun fireRequestBack() {
        sendCommandToEditor("requestBack")
    }

    fun fireResetView() {
        sendCommandToEditor("resetView")
    }

    fun fireSetAudioState(lowVolume: Boolean) {
        // The page receives a text label, not a boolean.
        sendCommandToEditor("setAudioState", if (lowVolume) "low volume" else "normal volume")
    }

    fun fireSetConnectedRobot(robotType: RobotType) {
        // For NONE nothing is sent, so the page keeps whatever robot it was last given.
        if (robotType == RobotType.NONE) return
        sendCommandToEditor("setConnectedRobot", asGson(robotType.programRobotType.toProgramRobot()))
    }

    fun fireSetCurrentTheme() {
        val mainConfiguration = SprkApplication.instance.resources.configuration
        val isInDarkModeTheme =
            when (PrefsManager.getDarkMode()) {
                DayNightMode.DARK -> true
                DayNightMode.SYSTEM -> (mainConfiguration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                else -> false
            }
        sendCommandToEditor("setCurrentTheme", if (isInDarkModeTheme) "dark" else "light")
    }

    fun fireSetLanguage(language: String) {
        sendCommandToEditor("setLanguage", language)
    }

    /** The block canvas orientation, "portrait" or "landscape" (the lesson screen's split editor). */
    fun fireSetLayout(layout: String) {
        sendCommandToEditor("setLayout", layout)
    }

    fun fireShowBoltPlusScreenHelp() {
        sendCommandToEditor("showScreenLibrary")
    }

    fun fireShowCode() {
        sendCommandToEditor("showCode")
    }

    fun fireShowHelp() {
        sendCommandToEditor("showHelp")
    }

    fun fireStreamAmbientLight(ambientLight: Float) {
        sendCommandToEditor("streamAmbientLightData", ambientLight)
    }

    fun fireStreamColorData(chRed: Short, chGrn: Short, chBlu: Short) {
        sendCommandToEditor("streamColorData", chRed, chGrn, chBlu)
    }

    /**
     * True from registerBridge until unregisterBridge.
     */
    val isBridgeRegistering: Boolean
        get() = editorBridge != null

    @Suppress("unused")
    @JavascriptInterface
    fun languageChanged(language: String) {
        editorBridge?.languageChanged(language)
    }

    fun loadProgram(program: ProgramFile, isTutorial: Boolean = false) {
        sendCommandToEditor("loadProgram", program, isTutorial)
    }

    fun onProgramError(error: ProgramCompilerError) {
        Timber.d("JavascriptInterface oProgramError")
        // The error object goes through the JSON.parse branch of sendCommandToEditor.
        sendCommandToEditor("runtimeError", error)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun openUrl(url: String, title: String?) {
        var resolvedUrl = url

        // paths are resolved against the application's base location
        if (resolvedUrl.contains("/") && !resolvedUrl.contains("://")) {
            resolvedUrl = SprkApplication.baseUrl + resolvedUrl
        }
        // A null title reaches the bridge as an empty string.
        editorBridge?.openUrl(resolvedUrl, title.orEmpty())
    }

    @Suppress("unused")
    @JavascriptInterface
    fun persistData(key: String, value: String?) {
        // The page's persistData wrapper sends null for any falsy value, so 0, false or an empty
        // string arrive here as null.
        editorBridge?.persistData(key, value)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun persistDataStr(key: String, jsonString: String?) {
        // The page's persistData(k, v) comes here with v JSON-stringified (null for no value).
        persistData(key, jsonString)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun playRobotAnimation(asset: String) {
        editorBridge?.playRobotAnimation(asset)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun playRobotSound(asset: String) {
        editorBridge?.playRobotSound(asset)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun playSound(asset: String) {
        editorBridge?.playSound(asset)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun programLoadError(code: Int) {
        Timber.d("JavascriptInterface programLoadError")
        // The numeric code is mapped to an EditorError before it reaches the bridge.
        editorBridge?.onProgramLoadError(EditorError.getError(code))
    }

    @Suppress("unused")
    @JavascriptInterface
    fun programLoaded() {
        Timber.d("JavascriptInterface programLoaded")
        editorBridge?.onProgramLoaded()
    }

    @Suppress("unused")
    @JavascriptInterface
    fun readClipboard() {
        // Replies asynchronously: it reads the clipboard and then calls back into the page rather
        // than returning a value.
        val clipboardManager =
            webView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clipboardData: ClipData? =
            if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip()!!.itemCount > 0) {
                clipboardManager.primaryClip!!
            } else {
                null
            }
        // Only the first item is used, coerced to text; no clip, or no text, yields "".
        val plainText = clipboardData?.getItemAt(0)?.coerceToText(webView.context)?.toString()
            ?: ""
        // Gson turns the text into a quoted JavaScript string literal; % is replaced as in
        // sendCommandToEditor.
        sendToWebview("Editor.pasteNativeClipboardContents(${Util.buildGson(true).toJson(plainText).replace("%", "\\u0025")})")
    }

    fun registerBridge(editorBridge: EditorBridge) {
        // The bridge is stored before the init script is sent so calls the page makes during init
        // can reach it.
        this.editorBridge = editorBridge
        val language = webView.context.getString(R.string.language_code)
        val isRightToLeft = webView.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val programClipboardItems = ContentManager.INSTANCE.getProgramClipboardItems()

        val storedBoltMatrixAnimationLibrary = PrefsManager.getBoltMatrixAnimationLibrary(webView.context)

        val maxFramesPerAnimation = ConfigManager.getMaxFramesPerAnimation()

        val isTablet = webView.context.isTablet()

        // The wrappers let page code pass objects: each one stringifies its argument and calls the
        // matching *Str method. The init options are joined into the script as raw text, so
        // programClipboardItems and maxFramesPerAnimation must already be valid script literals;
        // e.g. editable, "en", left-to-right, phone gives {readOnly: false, locale: 'en', rtl:
        // false, ...allowDrawResize: false.
        val editorInitPrefix = """AppBridge.editorScrolled=function(d){AppBridge.editorScrolledStr(JSON.stringify(d));};AppBridge.saveProgram=function(p){AppBridge.saveProgramStr(JSON.stringify(p));};AppBridge.setRobotLED=function(l,v){AppBridge.setRobotLEDStr(l,JSON.stringify(v));};AppBridge.trackAnalyticsEvent=function(e,p){AppBridge.trackAnalyticsEventStr(e,p?JSON.stringify(p):null);};AppBridge.persistData=function(k,v){AppBridge.persistDataStr(k,v?JSON.stringify(v):null);};""".plus(
                EDITOR_NAME).plus(
                ".init($INTERFACE_NAME, {readOnly: " + readOnly + ", locale: '" + language + "', rtl: " + isRightToLeft + ", persistedData: " + programClipboardItems + ", maxFramesPerAnimation: " + maxFramesPerAnimation + ", allowDrawResize: " + isTablet
        )
        val editorInitSuffix = "});"
        // bravelioAnimations is added only when a stored library exists, and it goes before the
        // closing "});".
        val script = if (storedBoltMatrixAnimationLibrary != null) {
            editorInitPrefix + ", bravelioAnimations: " + storedBoltMatrixAnimationLibrary + editorInitSuffix
        } else {
            editorInitPrefix + editorInitSuffix
        }

        sendToWebview(script)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun restoreDisplay() {
        editorBridge?.restoreDisplay()
    }

    @Suppress("unused")
    @JavascriptInterface
    fun returnRequestBack(psAllowBack: Boolean) {
        editorBridge?.onRequestedBack(psAllowBack)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun returnRequestCode(code: String) {
        editorBridge?.onRequestedCode(code)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun saveProgramStr(jsonString: String) {
        Timber.d("JavascriptInterface saveProgramStr")
        // The program is parsed before the bridge is checked, so malformed JSON throws from Gson
        // even when no bridge is registered.
        val program = Util.buildGson().fromJson(jsonString, ProgramFile::class.java)
        editorBridge?.onSaveProgram(program)
    }

    fun sendKeyboardCommand(category: String, command: String) {
        sendCommandToEditor("keyboardCommand", category, command)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun setAdvancedCanvas(advancedCanvas: Boolean) {
        Timber.d("EditorWebInterface.setAdvancedCanvas isAdvanced: $advancedCanvas")
        editorBridge?.setAdvancedCanvas(advancedCanvas)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun setDisplayAnimation(animationId: String) {
        editorBridge?.setDisplayAnimation(animationId)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun setDisplayImage(imageId: String) {
        editorBridge?.setDisplayImage(imageId)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun setRobotLEDStr(led: String, jsonString: String) {
        // The wrapper stringifies the value: a plain number such as 128 arrives as "128" and is
        // sent as one value.
        if (TextUtils.isDigitsOnly(jsonString)) {
            val intValue = jsonString.toInt()
            editorBridge?.setRobotLED(led, intValue)
        } else {
            // Otherwise an object is expected, e.g. {"r":255,"g":40} gives r=255, g=40 and, with b
            // missing or null, b=0.
            val type = object : TypeToken<HashMap<String?, Int?>?>() {}.getType()
            val gson = Gson()
            val values = gson.fromJson<HashMap<String, Int?>>(jsonString, type)
            val r = values["r"] ?: 0
            val g = values["g"] ?: 0
            val b = values["b"] ?: 0
            editorBridge?.setRobotLED(led, r, g, b)
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun setToolbarState(showToolbar: Boolean) {
        editorBridge?.setToolbarState(showToolbar)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun stopRobotAnimation() {
        editorBridge?.stopRobotAnimation()
    }

    @Suppress("unused")
    @JavascriptInterface
    fun stopRobotSound() {
        editorBridge?.stopRobotSound()
    }

    @Suppress("unused")
    @JavascriptInterface
    fun stopSound() {
        editorBridge?.stopSound()
    }

    @Suppress("unused")
    @JavascriptInterface
    fun trackAnalyticsEventStr(event: String, jsonString: String?) {
        // Passed data is JSON-stringified. Parse it for the host.
        val type = object : TypeToken<HashMap<String?, String?>?>() {}.getType()
        val gson = Gson()
        // The wrapper sends null when the page passes no data, which parses as "{}" into an empty
        // map.
        val dataValue =
            gson.fromJson<HashMap<String, String>>(jsonString ?: "{}", type)
        editorBridge?.trackAnalyticsEvent(event, dataValue)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun turnOffRobotLEDs() {
        editorBridge?.turnOffRobotLEDs()
    }

    @Suppress("unused")
    @JavascriptInterface
    fun turnOnRobotLEDs() {
        editorBridge?.turnOnRobotLEDs()
    }

    fun unloadProgram() {
        sendCommandToEditor("unloadProgram")
    }

    fun unregisterBridge() {
        // Later page calls are dropped, but fire* commands are still sent to the page.
        editorBridge = null
    }
}
