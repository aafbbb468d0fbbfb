/*
 * Shows a web page inside a dialog, with a title, back and forward buttons, a refresh button and a
 * progress bar. The URL and title come from the fragment arguments under "key-url" and
 * "key-title". The WebView client and the three button listeners receive this fragment, and
 * updateNavigationIcon greys out a button when it cannot act.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WebBrowserFragment extends DialogFragmentBase {
   public static final int DEFAULT_INDEX = 0;
   public WebView webView;

   @Override
   public final String getScreenName() {
      return "web browser";
   }

   /**
    * Does nothing while the fragment is detached, because the tint colour needs a context.
    */
   public final void updateNavigationIcon(ImageView button, boolean enabled) {
      if (this.getContext() == null) {
         return;
      }

      if (enabled) {
         button.clearColorFilter();
         return;
      }

      // SRC_IN replaces the icon's colour with card_gutter while keeping its shape.
      button.setColorFilter(this.requireContext().getColor(com.bravelio.sprk.R.color.card_gutter), PorterDuff.Mode.SRC_IN);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(com.bravelio.sprk.R.layout.fragment_web_browser, container, false);
      this.webView = (WebView) rootView.findViewById(com.bravelio.sprk.R.id.web_view);
      // JavaScript runs in every page this view loads.
      this.webView.getSettings().setJavaScriptEnabled(true);
      TextView title = (TextView) rootView.findViewById(com.bravelio.sprk.R.id.dialog_title);
      // requireArguments throws IllegalStateException when the fragment was created without
      // arguments.
      title.setText(this.requireArguments().getString("key-title"));
      ImageView backButton = (ImageView) rootView.findViewById(com.bravelio.sprk.R.id.back_button);
      ImageView forwardButton = (ImageView) rootView.findViewById(com.bravelio.sprk.R.id.forward_button);
      ImageView refreshImage = (ImageView) rootView.findViewById(com.bravelio.sprk.R.id.refresh_button);
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(com.bravelio.sprk.R.id.progress_bar);
      // The client is given both buttons and this fragment, which lets it update their state as
      // the page changes.
      this.webView.setWebViewClient(new NavigationWebViewClient(this, backButton, forwardButton));
      this.webView.setWebChromeClient(new ProgressChromeClient(progressBar, (byte) 1));
      // A fresh WebView has no history, so both buttons start greyed out.
      this.updateNavigationIcon(backButton, this.webView.canGoBack());
      this.updateNavigationIcon(forwardButton, this.webView.canGoForward());
      this.webView.getSettings().setBuiltInZoomControls(true);
      // Pinch zoom stays available while the on-screen zoom buttons are hidden.
      this.webView.getSettings().setDisplayZoomControls(false);
      String url = this.requireArguments().getString("key-url");
      this.webView.loadUrl(url);
      // The byte picks the action: 0 for back, 1 for forward and 2 for refresh, each handled with
      // this fragment.
      backButton.setOnClickListener(new NavButtonListener(this, (byte) 0));
      forwardButton.setOnClickListener(new NavButtonListener(this, (byte) 1));
      refreshImage.setOnClickListener(new NavButtonListener(this, (byte) 2));
      return rootView;
   }
}
