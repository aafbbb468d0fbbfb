/*
 * Displays a read-only code snippet in a WebView by filling an HTML template read from the app's
 * assets, with an optional rich-text description and a copy-to-clipboard button. Construction
 * loads a blank page, and the first onPageFinished marks the view ready. If setCodeSnippet has
 * already stored a ProgramFile by then, that callback renders it. Otherwise setCodeSnippet renders
 * at once, so both call orders end in loadProgram. Every finished page also resizes the WebView to
 * its content height, and onProgramLoaded forwards to the caller's listener.
 */
package com.bravelio.sprk.widget

import android.annotation.SuppressLint
import com.bravelio.sprk.util.isDevBuild
import com.bravelio.sprk.util.showToast
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.ui.editors.EditorBridge
import com.bravelio.sprk.ui.editors.EditorError
import com.bravelio.sprk.util.LessonStepTagHandler
import com.bravelio.sprk.util.StringUtils

import org.apache.commons.text.StringEscapeUtils

import java.io.StringWriter
import java.util.HashMap
import timber.log.Timber

/**
 * Class to handle the library's little code snippet
 * */
@SuppressLint("SetJavaScriptEnabled")
class CodeSnippetView
@JvmOverloads constructor(context: Context,
                          attrs: AttributeSet? = null,
                          defStyleAttr: Int = -1)
    : LinearLayout(context, attrs, defStyleAttr), EditorBridge
{
    // Set by setCodeSnippet and notified from onProgramLoaded; while null, nobody is told.
    private var codeSnippetProgramLoadedListener: CodeSnippetProgramLoadedListener? = null
    // Template text read once at construction; loadProgram replaces its placeholder comment and
    // language marker to build each page.
    private var htmlTemplate: String
    private val snippetDescription: TextView
    private val webView: EditorWebView?
    private val copyCodeButton: Button
    private val copyCodeButtonSection: View
    internal var programFile: ProgramFile? = null
    // False until the WebView finishes its first page; loadProgram renders nothing while it is
    // false.
    internal var ideIsReady: Boolean
    // ================================================================================
    // BEGIN region: Code Snippet View display and management

    init
    {
        LayoutInflater.from(context)
            .inflate(R.layout.code_snippet_view, this, true)
        htmlTemplate = readAssetFile()
        orientation = VERTICAL
        snippetDescription = findViewById(R.id.snippet_description)
        snippetDescription.visibility = View.GONE
        webView = findViewById(R.id.editor_web_view)
        copyCodeButton = findViewById(R.id.copy_code_button)
        copyCodeButtonSection = findViewById(R.id.copy_code_button_section)
        ideIsReady = false
        // Remote debugging of WebView content is a process-wide switch, turned on only for dev
        // builds.
        WebView.setWebContentsDebuggingEnabled(isDevBuild())
        // JavaScript must be on for the evaluateJavascript height query in onPageFinished.
        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = object : WebViewClient()
        {
            override
            fun onPageFinished(iwebview: WebView, isString: String?)
            {
                super.onPageFinished(iwebview, isString)
                // Resize the web view to the height of its content
                iwebview.evaluateJavascript(
                    "(function() { return document.body.scrollHeight; })();")
                { hValue ->
                    // If the value can't be read as a number, the height is left alone.
                    val height = hValue.removeSurrounding("\"").toFloatOrNull()
                    if (height != null)
                    {
                        val layoutParams = iwebview.layoutParams
                        // scrollHeight is in CSS pixels, so it is scaled by screen density: 200 at
                        // density 2.75 gives 550 physical pixels.
                        layoutParams.height = (height * iwebview.resources.displayMetrics.density).toInt()
                        iwebview.layoutParams = layoutParams
                    }
                }
                // loadProgram loads a new page and so re-enters this callback; the flag lets only
                // the first finish trigger a render, so the reload does not repeat.
                if (!ideIsReady)
                {
                    ideIsReady = true

                    if (programFile != null)
                    {
                        loadProgram()
                    }
                }
            }
        }
        // Loads a blank page only so that onPageFinished fires and marks the view ready.
        webView?.loadData("", "text/html", "UTF-8")
    }

    @JvmOverloads
    fun setCodeSnippet(codeSnippet: String, programLoadedListener: CodeSnippetProgramLoadedListener? = null)
    {
        // An empty snippet changes nothing: views, listener and stored program stay as they were.
        if (!TextUtils.isEmpty(codeSnippet))
        {
            // Entity-escaped input such as &lt;b&gt; becomes <b> here, so the clipboard gets plain
            // code; escapeHtml escapes it again when it is injected into the template.
            var finalSnippet = StringEscapeUtils.unescapeHtml4(codeSnippet)
            // Windows line endings are folded to a single newline before the text is copied or
            // shown.
            finalSnippet = finalSnippet.replace("\r\n".toRegex(), "\n")
            webView?.visibility = View.VISIBLE
            codeSnippetProgramLoadedListener = programLoadedListener

            copyCodeButtonSection.visibility = View.VISIBLE
            invalidate()
            requestLayout()

            // Set a program
            programFile = ProgramFile().apply { canvasType = CanvasType.TEXT }

            // The leading ';' is the marker loadProgram strips, and only up to the first ';', so
            // semicolons inside the snippet survive.
            programFile?.data = ";$finalSnippet"
            // If the blank page has not finished yet, onPageFinished calls loadProgram later
            // instead.
            if (ideIsReady)
            {
                loadProgram()
            }

            copyCodeButton.setOnClickListener(View.OnClickListener {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The snippet text serves as both the clip label and its content.
                clipboard.setPrimaryClip(ClipData.newPlainText(finalSnippet, finalSnippet))
                context.showToast(R.string.code_copied, R.drawable.copy_button_icon)
            })
        }
    }

    // '&' must be replaced first. Otherwise the entities added for the other characters would be
    // escaped twice, and '<' would become "&amp;lt;".
    private fun escapeHtml(html: String) = html
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
        .replace("\"", "&quot;")
        .replace("'", "&#39;")

    // Does nothing when no program is stored or the page is not ready yet.
    internal fun loadProgram()
    {
        programFile?.let {
            if (ideIsReady)
            {
                // 1. Get the raw content safely
                val rawContent = it.data ?: ""
                // 2. Drop everything up to the leading ';' marker
                val cleanCode = rawContent.substringAfter(";", rawContent).trim()
                // 3. Detect language for the highlighting class
                val language = if (it.programLanguage == ProgramLanguage.Python)
                {
                    "language-python"
                }
                else
                {
                    "language-javascript"
                }
                // 4. Inject the code and the language class into the HTML template
                val injectedHtml = htmlTemplate
                    .replace("<!-- Your code will be injected here -->", escapeHtml(cleanCode))
                    .replace("inject-language", language)
                // 5. Load the data into the WebView
                webView?.loadDataWithBaseURL("file:///android_asset/", injectedHtml, "text/html", "UTF-8", null)
            }
        }
    }

    // Reads the template from the application's assets in 8K chunks until read returns -1; any
    // failure is logged, and no template text is returned.
    private fun readAssetFile(): String
    {
        return try
        {
            val fn = "code_template.html"
            val `is` = SprkApplication.instance.assets.open(fn)
            `is`.use {
                `is`.bufferedReader().use {
                    val sw = StringWriter()
                    val buf = CharArray(0x2000) // 8K buffer
                    var len = it.read(buf)
                    while (len >= 0)
                    {
                        sw.write(buf, 0, len)
                        len = it.read(buf)
                    }

                    sw.toString()
                }
            }
        }
        catch (ex: Exception)
        {
            Timber.e(ex, "Error getting HTML template file")
            ""
        }
    }

    // EditorBridge callbacks; most of them do nothing for a code snippet.
    override fun onProgramLoadError(error: EditorError?)
    {
        // Load errors are only logged at debug level; other values, including null, are ignored.
        when (error)
        {
            EditorError.PROGRAM_CORRUPT     -> Timber.d("Program Corrupt error")
            EditorError.PROGRAM_UNSUPPORTED -> Timber.d("Program Unsupported error")
            else -> {}
        }
    }

    override fun onProgramLoaded()
    {
        codeSnippetProgramLoadedListener?.onProgramLoaded()

        // Invalidate and relayout are posted to the main looper, so they run on the UI thread
        // whatever thread delivered this callback.
        Handler(Looper.getMainLooper()).post {
            invalidate()
            requestLayout()
        }
    }
    override fun onEditorScrolled(state: EditorWebView.EditorScrollState){}
    override fun setToolbarState(enabled: Boolean){}
    override fun onRequestedBack(handled: Boolean){}
    override fun languageChanged(language: String){}
    override fun onSaveProgram(programFile: ProgramFile?){}
    override fun turnOnRobotLEDs(){}
    override fun turnOffRobotLEDs(){}
    override fun setRobotLED(led: String, brightness: Int){}
    override fun setRobotLED(led: String, red: Int, green: Int, blue: Int){}
    override fun setColorSensor(enabled: Boolean){}
    override fun setAmbientLightSensor(enabled: Boolean){}
    override fun playSound(asset: String){}
    override fun stopSound(){}
    override fun playRobotSound(asset: String){}
    override fun stopRobotSound(){}
    override fun playRobotAnimation(asset: String){}
    override fun stopRobotAnimation(){}
    override fun setDisplayAnimation(animationId: String){}
    override fun setDisplayImage(imageId: String){}
    override fun setAdvancedCanvas(isAdvanced: Boolean){}
    override fun restoreDisplay(){}
    override fun trackAnalyticsEvent(event: String, properties: HashMap<String, String>?){}
    override fun onRequestedCode(code: String) {}
    // Defers to the interface's default implementation.
    override fun persistData(key: String, value: String?) { super.persistData(key, value) }
    override fun openUrl(url: String, title: String) { }

    /**
     * Show the html description of the code snippet.
     * .
     * @param description   The html description to display
     */
    fun setSnippetDescription(description: String)
    {
        // An empty description leaves the view hidden, as set in init.
        if (!TextUtils.isEmpty(description))
        {
            // LessonStepTagHandler handles tags that Html.fromHtml does not. The result is cast to
            // Spannable so that StringUtils can restyle its link spans.
            val descriptionText = Html.fromHtml(description, 0, null, LessonStepTagHandler(context)) as Spannable
            val displayText = StringUtils.removeLinkUnderlines(descriptionText)
            // LinkMovementMethod makes links in the description respond to taps.
            snippetDescription.movementMethod = LinkMovementMethod.getInstance()
            snippetDescription.text = displayText
            snippetDescription.visibility = View.VISIBLE
        }
    }

    fun setScrollingLocked(scrollingLocked: Boolean) {
        // Passes the lock straight to the EditorWebView; does nothing if the web view was not
        // found.
        webView?.setScrollingLocked(scrollingLocked)
    }

    /**
     * Interface for notifying callers when the CodeSnippetView has been prepared.
     */
    interface CodeSnippetProgramLoadedListener
    {
        fun onProgramLoaded()
    }
}
