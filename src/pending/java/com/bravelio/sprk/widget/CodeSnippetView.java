/*
 * Displays a code snippet in a WebView page built from an HTML template, with an optional HTML
 * description above it and a copy button. The constructor loads the template from assets and
 * prepares the WebView. showCodeSnippet converts the text with Translators.CODE, stores it in a
 * new ProgramModel and wires the copy button. renderSnippet escapes the stored code, injects it
 * and a language class into the template and loads the page. Rendering only happens while
 * pageLoaded is true, so a snippet set earlier waits in program until renderSnippet is called
 * again.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.model.ProgramModel;
import com.bravelio.sprk.model.BravelioBotRequest;
import com.bravelio.sprk.util.TextHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.regex.Pattern;

import com.bravelio.sprk.programs.CanvasType;
import unnamed.CharSequenceSearchKt;
import unnamed.ClickHandler;
import unnamed.EditorCallbacks;
import unnamed.Encodings;
import unnamed.ErrorTypeSwitchMap;
import unnamed.IoErrors;
import unnamed.Language;
import unnamed.ListAwareTagHandler;
import unnamed.PageRefresher;
import unnamed.ProgramErrorType;
import unnamed.StringReplacer;
import unnamed.TextStreams;
import unnamed.TextTranslator;
import unnamed.Translators;
import unnamed.TypedFactory;
import unnamed.TypedWebViewClient;
import timber.log.Timber;

public final class CodeSnippetView extends LinearLayout implements EditorCallbacks {
    /**
     * Stays empty when the asset cannot be read, and renderSnippet then loads an empty page.
     */
    public final String htmlTemplate;
    /**
     * renderSnippet does nothing while this is false, and the constructor starts it at false.
     */
    public boolean pageLoaded;
    public final Button copyButton;
    public final View copyButtonSection;
    /**
     * Holds the latest snippet as ";"-prefixed data with a TEXT canvas type; each showCodeSnippet
     * replaces it.
     */
    public ProgramModel program;
    public final TextView descriptionView;
    public final EditorWebView webView;

    public CodeSnippetView(final Context context) {
        super(context, null, -1);
        LayoutInflater.from(context).inflate(R.layout.code_snippet_view, this, true);
        String str;
        SprkApplication application = SprkApplication.instance;
        // try-with-resources closes both streams; any failure is logged and leaves the template
        // empty rather than failing construction.
        try (InputStream open = SprkApplication.getInstance().getAssets().open("code_template.html");
             BufferedReader reader = new BufferedReader(new InputStreamReader(open, Encodings.UTF_8), 8192)) {
            str = TextStreams.readText(reader);
        } catch (Exception ex) {
            Timber.e(ex, "Error getting HTML template file");
            str = "";
        }
        this.htmlTemplate = str;
        // 1 is LinearLayout.VERTICAL and the 8 below is View.GONE, so the description stays hidden
        // until setSnippetDescription gets non-empty text.
        this.setOrientation(1);
        final View viewById = this.findViewById(R.id.snippet_description);
        this.descriptionView = (TextView) viewById;
        this.descriptionView.setVisibility(8);
        this.webView = (EditorWebView) this.findViewById(R.id.editor_web_view);
        final View viewById2 = this.findViewById(R.id.copy_code_button);
        this.copyButton = (Button) viewById2;
        final View viewById3 = this.findViewById(R.id.copy_code_button_section);
        this.copyButtonSection = viewById3;
        this.pageLoaded = false;
        // This static call applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new TypedWebViewClient(this, (byte) 3));
        // An empty document is loaded so the WebView has a page before any snippet is rendered.
        this.webView.loadData("", "text/html", "UTF-8");
    }

    /**
     * Null or empty text returns before anything changes, so the previous snippet stays shown.
     */
    public static void showCodeSnippet(final CodeSnippetView view, final String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        final TextTranslator translator = Translators.CODE;
        final String s2;
        try {
            // Run the translator over the text, copying code points it does not handle
            final StringWriter writer = new StringWriter(s.length() << 1);
            final int length = s.length();
            int index = 0;
            while (index < length) {
                // translate returns how many code points it consumed at index; 0 means it handled
                // nothing there.
                final int consumed = translator.translate(s, index, writer);
                if (consumed == 0) {
                    final char current = s.charAt(index);
                    writer.write(current);
                    final int next = index + 1;
                    // A surrogate pair is copied as one unit: for "a😀" with nothing translated,
                    // 'a' moves index to 1, then both halves are written and index jumps to 3.
                    if (Character.isHighSurrogate(current) && next < length) {
                        final char following = s.charAt(next);
                        if (Character.isLowSurrogate(following)) {
                            writer.write(following);
                            index += 2;
                            continue;
                        }
                    }
                    index = next;
                    continue;
                }
                // Each consumed code point may be one or two chars, so the index advances by
                // charCount for each one rather than by the count itself.
                for (int j = 0; j < consumed; j++) {
                    index += Character.charCount(Character.codePointAt(s, index));
                }
            }
            s2 = writer.toString();
        } catch (IOException e) {
            // On an I/O error the method stops before any view or program state changes.
            IoErrors.handle(e);
            return;
        }
        // CRLF line endings are normalised so both the page and the copied text use only LF.
        final String replace = Pattern.compile("\r\n").matcher(s2).replaceAll("\n");
        final EditorWebView webView = view.webView;
        if (webView != null) {
            // 0 is View.VISIBLE.
            webView.setVisibility(0);
        }
        view.copyButtonSection.setVisibility(0);
        view.invalidate();
        view.requestLayout();
        (view.program = new ProgramModel()).setCanvasType(CanvasType.TEXT);
        final ProgramModel program = view.program;
        if (program != null) {
            // The leading ";" marks where the code begins: renderSnippet takes the text after the
            // first ";", so ";let a = 1; b" yields "let a = 1; b" with the code's own semicolons
            // intact.
            program.setData(";".concat(replace));
        }
        // If the page isn't loaded yet, only the program is stored, and a later renderSnippet call
        // reads it from this.program.
        if (view.pageLoaded) {
            view.renderSnippet();
        }
        // The listener gets the normalised but unescaped code, not the HTML-escaped text put into
        // the page.
        view.copyButton.setOnClickListener(new ClickHandler(view, replace, (byte) 5));
    }

    public final void setCodeSnippet(final String s) {
        showCodeSnippet(this, s);
    }

    /**
     * Empty text leaves the description exactly as it was, hidden or shown.
     */
    public final void setSnippetDescription(final String s) {
        if (!TextUtils.isEmpty(s)) {
            // replaceUrlSpans receives the parsed HTML cast to Spannable, and LinkMovementMethod
            // makes its links clickable.
            Spanned spanned = Html.fromHtml(s, 0, (Html.ImageGetter) null, new ListAwareTagHandler(this.getContext()));
            Spannable spannable = (Spannable) spanned;
            TextHelpers.replaceUrlSpans(spannable);
            this.descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            this.descriptionView.setText(spannable);
            this.descriptionView.setVisibility(0);
        }
    }

    public final void renderSnippet() {
        final ProgramModel program = this.program;
        if (program != null && this.pageLoaded) {
            String data = program.getData();
            if (data == null) {
                data = "";
            }
            // Trimming drops the blank space around the code before it goes into the page.
            final String value = CharSequenceSearchKt.trim(CharSequenceSearchKt.substringAfter(data, ";", data)).toString();
            String str;
            // Any other language, including a null one, gets the JavaScript class.
            if (program.getLanguage() == Language.Python) {
                str = "language-python";
            }
            else {
                str = "language-javascript";
            }
            // "&" must be escaped first. Otherwise the entities produced by the later replacements
            // would be escaped again, e.g. "<" becoming "&amp;lt;".
            final String escaped = StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(value, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&#39;");
            // The template's comment marker receives the escaped code and the "inject-language"
            // token receives the class; a template without them is loaded without the code.
            final String replace = StringReplacer.replace(StringReplacer.replace(this.htmlTemplate, "<!-- Your code will be injected here -->", escaped), "inject-language", str);
            final EditorWebView webView = this.webView;
            if (webView != null) {
                // Using the asset folder as base URL lets relative references in the template
                // resolve to files in assets.
                webView.loadDataWithBaseURL("file:///android_asset/", replace, "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * This and the other empty overrides ignore their events; only onProgramError and onRefresh
     * act.
     */
    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    /**
     * Forwards to the WebView, and does nothing if the editor_web_view lookup gave null.
     */
    public final void setScrollingLocked(final boolean scrollingLocked) {
        final EditorWebView webView = this.webView;
        if (webView != null) {
            webView.setScrollingLocked(scrollingLocked);
        }
    }

    @Override
    public final void onTextChanged(final String s) {
    }

    @Override
    public void setToolbarState(final boolean b) {
    }

    @Override
    public final void onTitleChanged(final String s) {
    }

    @Override
    public void setColorSensor(final boolean b) {
    }

    @Override
    public void setAdvancedCanvas(final boolean b) {
    }

    @Override
    public void setAmbientLightSensor(final boolean b) {
    }

    @Override
    public final void onDataReceived(final String s, final HashMap hashMap) {
    }

    @Override
    public final void onSelectionChanged(final int n, final String s) {
    }

    @Override
    public final void onProgramChanged(final ProgramModel program) {
    }

    @Override
    public final void onSensorData(final String s) {
    }

    @Override
    public final void onElementSelected(final EditorWebView.ElementRect elementRect) {
    }

    @Override
    public final void onPairChanged(final String s, final String s2) {
    }

    @Override
    public final void onProgramError(final ProgramErrorType programErrorType) {
        final int n = -1;
        int n2;
        // A null type maps to -1 and is ignored; otherwise the switch map turns the enum ordinal
        // into a case number.
        if (programErrorType == null) {
            n2 = n;
        }
        else {
            n2 = ErrorTypeSwitchMap.programErrorTypeOrdinals[programErrorType.ordinal()];
        }
        if (n2 != n) {
            if (n2 != 1) {
                if (n2 != 2) {
                    // Case numbers other than 1 and 2 go to TypedFactory.throwAbstract.
                    TypedFactory.throwAbstract();
                }
                else {
                    Timber.d("Program Unsupported error");
                }
            }
            else {
                Timber.d("Program Corrupt error");
            }
        }
    }

    @Override
    public final void onUrlChanged(final String s) {
    }

    @Override
    public final void onBotRequest(final BravelioBotRequest bravelioBotRequest) {
    }

    @Override
    public void setDisplayImage(final String s) {
    }

    @Override
    public void setDisplayAnimation(final String s) {
    }

    @Override
    public final void onProgramNameChanged(final String s) {
    }

    @Override
    public final void onClearRequested() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onLoadingChanged(final boolean b) {
    }

    @Override
    public final void onStatusChanged(final int n, final int n2, final int n3, final String s) {
    }

    @Override
    public final void onRefresh() {
        // Posting to the main looper runs PageRefresher on the UI thread after the current call
        // returns, whichever thread calls onRefresh.
        new Handler(Looper.getMainLooper()).post(new PageRefresher(this, (byte) 7));
    }

    @Override
    public final void onMessage(final String s) {
    }

    @Override
    public final void onSave() {
    }

    @Override
    public final void onBackPressed() {
    }
}
