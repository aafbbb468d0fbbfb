/*
 * Shows a dialog with a bundled HTML acknowledgements page in a WebView, with the page text set to
 * the app's on-surface text colour. onCreateView inflates the layout and checks that the toolbar
 * and the web view both exist before it creates the binding. onViewCreated reads
 * "acknowledgements.html" through ContextUtils.readTextFile, adds a style rule before "</head>",
 * loads the result, sets the toolbar title and installs a custom WebView client. The binding field
 * exists only between onCreateView and onDestroyView, so every use checks it for null.
 */
package com.bravelio.sprk.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

import kotlin.text.CharsKt;

import unnamed.DialogFragmentBase;
import com.bravelio.sprk.databinding.DialogAcknowledgementsBinding;
import unnamed.TypedWebViewClient;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AcknowledgementsDialogFragment extends DialogFragmentBase {
    public DialogAcknowledgementsBinding binding;

    @Override
    public final String getScreenName() {
        return "com.bravelio.sprk.ui.dialogs.AcknowledgementsDialogFragment";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_acknowledgements, container, false);
        // missingId starts as the toolbar id, so the error names the toolbar when it is absent. It
        // changes to the web view id only after the toolbar has been found.
        int missingId = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if(toolbarView != null) {
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
            if(webView != null) {
                // The root is cast to RelativeLayout because the binding's bind method takes that
                // type, so the layout's root must be a RelativeLayout.
                RelativeLayout layout = (RelativeLayout) rootView;
                this.binding = DialogAcknowledgementsBinding.bind(layout);
                return layout;
            }
            missingId = R.id.web_view;
        }

        // Reached only when a required child view is missing. It throws a NullPointerException
        // whose message holds the resource name of missingId, so the return below never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so the destroyed view hierarchy is not held; every later use
        // checks for null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String textColor = null;
        if(this.binding != null) {
            // Masking with 0xffffff drops the alpha byte, and "%06x" zero-pads to six hex digits.
            // For example, 0xFF333333 becomes "#333333" and 0xFF0000FF becomes "#0000ff".
            int rgb = this.requireContext().getColor(R.color.sprk_text_on_surface) & 0xffffff;
            // checkRadix only validates that 16 is an allowed radix; the formatting below does not
            // depend on it.
            CharsKt.checkRadix(16);
            String hex = String.format("%06x", rgb);
            textColor = "#".concat(hex);
        }

        // The finished rule looks like "body {color: #333333;}".
        String css = "body {color: ";
        StringBuilder cssBuilder = new StringBuilder();
        cssBuilder.append(css);
        cssBuilder.append(textColor);
        cssBuilder.append(";}");
        css = cssBuilder.toString();
        DialogAcknowledgementsBinding binding = this.binding;
        if(binding != null) {
            // A background colour of 0 is fully transparent, so the dialog's own background shows
            // behind the page.
            binding.webView.setBackgroundColor(0);
        }

        SprkApplication application = SprkApplication.instance;
        // When the file can't be read (null), nothing below runs: no page is loaded, no title is
        // set and no client is installed.
        String html = ContextUtils.readTextFile(SprkApplication.getInstance(), "acknowledgements.html");
        if(html != null) {
            binding = this.binding;
            WebView webView;
            if(binding != null) {
                webView = binding.webView;
                // The search starts at index 0 and is case-sensitive, so a page that only contains
                // "</HEAD>" goes to the error branch.
                int headIndex = StringsKt.indexOf(html, "</head>", 0, false);
                // Inject the text color as a style block right before the closing head tag.
                if(headIndex > 0) {
                    StringBuilder pageBuilder = new StringBuilder();
                    pageBuilder.append(html.substring(0, headIndex));
                    pageBuilder.append("<style type=\"text/css\">");
                    pageBuilder.append(css);
                    pageBuilder.append("</style>");
                    pageBuilder.append(html.substring(headIndex));
                    html = pageBuilder.toString();
                } else {
                    // Without a head tag, the whole page is replaced by a tiny HTML document that
                    // shows only this message, which is also logged at debug level.
                    String message = "The input data is missing head tag";
                    Timber.d(message);
                    StringBuilder errorBuilder = new StringBuilder();
                    errorBuilder.append("<html>");
                    errorBuilder.append(message);
                    errorBuilder.append("</html>");
                    html = errorBuilder.toString();
                }

                // The base URL and history URL are empty, and the string is decoded as UTF-8 HTML.
                webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
            }

            binding = this.binding;
            if(binding != null) {
                AppCompatTextView titleView = binding.toolbar.dialogTitle;
                titleView.setText(this.getString(R.string.acknowledgements));
            }

            TypedWebViewClient webViewClient = new TypedWebViewClient(this, (byte) 0);
            binding = this.binding;
            if(binding != null) {
                webView = binding.webView;
                webView.setWebViewClient(webViewClient);
            }
        }

    }
}
