/*
 * Plays a YouTube video inside a WebView. It loads an HTML page that is read from a raw resource,
 * with the video id and origin filled in. onCreate checks that the layout has every required view,
 * sets up the window and the binding, reads the intent extras, sizes the player for the current
 * orientation and loads the page. The page calls back through the "android" JavaScript bridge with
 * its duration, its state changes and its errors. Each callback posts a task to the shared
 * main-thread handler, which onDestroy empties. The binding must be set in onCreate before any
 * other method calls getBinding.
 */
package com.bravelio.sprk.ui.lessons.steps.youtube;

import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;

import java.io.InputStream;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.databinding.ActivityIframeYoutubePlayerBinding;
import androidx.constraintlayout.widget.ConstraintSet;
import unnamed.DialogBuilder;
import unnamed.IntValueDispatchRunnable;
import android.webkit.WebChromeClient;
import android.view.PointerIcon;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import unnamed.SensorMlUtils;
import unnamed.SwitchInvoker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TypedWebViewClient;
import unnamed.ViewClickListener;
import androidx.activity.EdgeToEdge;
import unnamed.YoutubeIframeTask;
import android.animation.AnimatorListenerAdapter;
import unnamed.PermissionActivity;
import androidx.viewbinding.ViewBindings;
import com.bravelio.sprk.util.NumberUtils;
import timber.log.Timber;
import kotlin.text.StringsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.WidgetUtils;
public final class IframeYoutubeActivity extends PermissionActivity {
    /**
     * Fallback for duration when the intent carries no extras at all.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Set once in onCreate from the "duration" int extra. It is 0 when that key is absent, and
     * DEFAULT_INT when there are no extras.
     */
    public int duration;
    /**
     * Assigned in onCreate only after every required child view is found. It is read through
     * getBinding, which throws while it is still null.
     */
    public ActivityIframeYoutubePlayerBinding binding;
    /**
     * Comes from the "youtubeId" extra and is empty when there are no extras. getPlayerHtml puts
     * it into the page template.
     */
    public String youtubeId = "";
    /**
     * JavascriptInterface methods are called off the UI thread, so each bridge callback posts its
     * work here to run on the main looper. onDestroy removes everything still queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts true and is cleared in onBackPressed just before finish.
     */
    public boolean active = true;

    /**
     * Reads the raw template as text, then replaces every "<<videoId>>" and every "<<origin>>"
     * with a case-sensitive match (ignoreCase is false). A null id becomes an empty string. For
     * example, "abc" turns each "<<videoId>>" into "abc". The origin is the same base URL that
     * onCreate passes to loadDataWithBaseURL, so the page's declared origin matches the URL it is
     * loaded under.
     */
    public final String getPlayerHtml(String videoId) {
        InputStream stream = this.getResources().openRawResource(R.raw.youtube_player_bravelio);
        String html = StringsKt.replace(SensorMlUtils.readText(stream), "<<videoId>>", videoId == null ? "" : videoId, false);
        return StringsKt.replace(html, "<<origin>>", SprkApplication.getBaseUrl(), false);
    }

    public final void updateOverlayConstraints(boolean expanded) {
        // Cloning the overlay's current constraints keeps all of them. Only the web view's top
        // margin is then changed.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.getBinding().videoOverlay);
        if (expanded) {
            // The player starts 42 dp down, under the back and expand bar.
            constraintSet.setMargin(R.id.mainWebView, ConstraintSet.TOP, NumberUtils.dpToPx(this, 42));
        } else {
            // The player starts 42 dp down, under the back and expand bar.
            constraintSet.setMargin(R.id.mainWebView, ConstraintSet.TOP, NumberUtils.dpToPx(this, 42));
        }

        ConstraintLayout overlay = this.getBinding().videoOverlay;
        // applyTo writes the edited set back onto the overlay's children, and requestLayout makes
        // the new margin take effect.
        constraintSet.applyTo(overlay);
        overlay.setConstraintSet(null);
        overlay.requestLayout();
    }

    /**
     * Makes the web view fill the width and the display height minus the 42 dp bar above it. If
     * dpToPx gives 126 px for 42 dp, a display 2400 px tall leaves 2274 px for the player.
     */
    public final void sizeWebViewToScreen() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // -1 is MATCH_PARENT for both sides. The height is then overwritten on the next line.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
        params.height = metrics.heightPixels - NumberUtils.dpToPx(this, 42);
        this.getBinding().mainWebView.setLayoutParams(params);
    }

    /**
     * Landscape gets the screen-filling size and expanded margins. Any other orientation, portrait
     * or undefined, gets a fixed height from the height_default_iframe dimension.
     */
    public final void updateLayoutForOrientation(Configuration configuration) {
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.sizeWebViewToScreen();
            this.updateOverlayConstraints(true);
            return;
        }

        // -2 is WRAP_CONTENT. The next line replaces it with the fixed dimension.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
        // getDimension returns pixels as a float, and the cast drops the fraction.
        params.height = (int) this.getResources().getDimension(R.dimen.height_default_iframe);
        this.getBinding().mainWebView.setLayoutParams(params);
        this.updateOverlayConstraints(false);
    }

    /**
     * Called by the player page with the video duration. The value is handed to
     * IntValueDispatchRunnable with code 3 and posted to the main handler.
     */
    @JavascriptInterface
    public final void getDuration(int videoDuration) {
        IntValueDispatchRunnable task = new IntValueDispatchRunnable(this, videoDuration, (byte) 3);
        this.handler.post(task);
    }

    @Override
    public final void onBackPressed() {
        // active is cleared after the default back handling, and finish is then requested
        // explicitly.
        super.onBackPressed();
        this.active = false;
        this.finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.updateLayoutForOrientation(configuration);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        // Stays null unless the intent has extras. The default duration depends on this.
        Integer durationExtra = null;
        View view = inflater.inflate(R.layout.activity_iframe_youtube_player, null, false);
        LinearLayout root = (LinearLayout) view;
        // missingId is updated just before each lookup. When a view is absent, it still holds that
        // view's id, so the exception names the first view that is missing.
        int missingId = R.id.errorLayout;
        ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.errorLayout);
        if (errorLayout != null) {
            missingId = R.id.error_message;
            FrameLayout errorMessage = (FrameLayout) ViewBindings.findChildViewById(view, R.id.error_message);
            if (errorMessage != null) {
                missingId = R.id.imvBack;
                AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imvBack);
                if (backButton != null) {
                    missingId = R.id.imvReload;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imvReload) != null) {
                        missingId = R.id.lnControl;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lnControl) != null) {
                            missingId = R.id.mainWebView;
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.mainWebView);
                            if (webView != null) {
                                missingId = R.id.panel;
                                View panel = ViewBindings.findChildViewById(view, R.id.panel);
                                if (panel != null) {
                                    missingId = R.id.progressbar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                                    if (progressBar != null) {
                                        missingId = R.id.tvMessage;
                                        TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);
                                        if (messageText != null) {
                                            missingId = R.id.video_overlay;
                                            ConstraintLayout videoOverlay = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                    R.id.video_overlay);
                                            if (videoOverlay != null) {
                                                // Binding happens only after every lookup above has
                                                // succeeded, so none of the binding's fields are
                                                // null.
                                                this.binding = ActivityIframeYoutubePlayerBinding.bind(view);
                                                this.setContentView(this.getBinding().getRoot());
                                                EdgeToEdge.enable(this);
                                                View content = this.findViewById(android.R.id.content);
                                                // The content is padded by the system bars it now draws behind.
                                                ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
                                                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                                    v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                                                    return insets;
                                                });
                                                // Runs only below API level 35. It adjusts the
                                                // window flags and system UI visibility, and sets
                                                // the status bar colour to 0, which is fully
                                                // transparent.
                                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                                    Window window = this.getWindow();
                                                    window.clearFlags(67108864);
                                                    window.addFlags(Integer.MIN_VALUE);
                                                    window.getDecorView().setSystemUiVisibility(1280);
                                                    window.setStatusBarColor(0);
                                                }

                                                BaseBundle extras = this.getIntent().getExtras();
                                                // getString returns "" when the key is missing.
                                                // String.valueOf guarantees a non-null id in every
                                                // case.
                                                this.youtubeId = String.valueOf(extras != null ? extras.getString("youtubeId", "")
                                                        : "");
                                                BaseBundle durationExtras = this.getIntent().getExtras();
                                                if (durationExtras != null) {
                                                    // getInt yields 0 when the "duration" key is
                                                    // missing.
                                                    durationExtra = durationExtras.getInt("duration", 0);
                                                }

                                                // durationExtra is null only when the intent had no
                                                // extras. In that case DEFAULT_INT is used.
                                                this.duration = durationExtra != null ? durationExtra : DEFAULT_INT;
                                                // Without a connection, a dialog is shown. Setup
                                                // still continues and the page is loaded anyway.
                                                if (!ContextUtils.isDataAvailable(this)) {
                                                    DialogBuilder dialog = new DialogBuilder(this);
                                                    dialog.setTitleResource(R.string.no_internet_connection);
                                                    dialog.setBodyResource(R.string.error_no_network_try_again);
                                                    dialog.show(this.getSupportFragmentManager());
                                                }

                                                // The back image gets its click handler through
                                                // setSafeOnClickListener with a 3000 argument.
                                                // SwitchInvoker with code 18 does the work.
                                                WidgetUtils.setSafeOnClickListener(this.getBinding().imvBack, 3000,
                                                        new SwitchInvoker(this, (byte) 18));
                                                // Joins two strings with a newline into the message
                                                // shown in the error layout.
                                                this.getBinding().tvMessage
                                                        .setText(this.getString(R.string.browser_not_found)
                                                        + "\n" + this.getString(R.string.please_try_again));
                                                this.getBinding().errorMessage.setOnClickListener(new ViewClickListener(this, (byte) 14));
                                                // Fades the overlay to full opacity over 500 ms with
                                                // a decelerating curve. The empty adapter replaces
                                                // any listener left on this view's animator.
                                                this.findViewById(R.id.video_overlay).animate().alpha(1.0F)
                                                        .setListener(new AnimatorListenerAdapter() {}).setDuration(500L)
                                                        .setInterpolator(new DecelerateInterpolator()).start();
                                                // Sets an initial size or margin from the current
                                                // orientation. updateLayoutForOrientation then runs
                                                // below and applies the final sizing for either
                                                // case.
                                                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                                    this.sizeWebViewToScreen();
                                                } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                                    this.updateOverlayConstraints(true);
                                                }

                                                Configuration configuration = this.getResources().getConfiguration();
                                                this.updateLayoutForOrientation(configuration);
                                                // The player page needs JavaScript both for the
                                                // embedded player and for calling the "android"
                                                // bridge.
                                                this.getBinding().mainWebView.getSettings().setJavaScriptEnabled(true);
                                                this.getBinding().mainWebView.setWebViewClient(new TypedWebViewClient(this, (byte) 5));
                                                this.getBinding().mainWebView.setWebChromeClient(new WebChromeClient());
                                                // Lets the page start playback without the user
                                                // tapping the WebView first.
                                                this.getBinding().mainWebView.getSettings()
                                                        .setMediaPlaybackRequiresUserGesture(false);
                                                // The player page reports its state back through this interface.
                                                this.getBinding().mainWebView.addJavascriptInterface(this, "android");
                                                WebView playerView = this.getBinding().mainWebView;
                                                // Loading under the app base URL gives the page the
                                                // same origin it was given in its <<origin>>
                                                // placeholder.
                                                playerView.loadDataWithBaseURL(SprkApplication.getBaseUrl(),
                                                        this.getPlayerHtml(this.youtubeId), "text/html", "utf-8", null);
                                                // Keeps the arrow pointer over the player; the hover event goes on as usual.
                                                this.getBinding().mainWebView.setOnHoverListener((hovered, event) -> {
                                                    hovered.setPointerIcon(PointerIcon.getSystemIcon(hovered.getContext(), PointerIcon.TYPE_ARROW));
                                                    return false;
                                                });
                                                // Leaves onCreate once setup is complete, so the
                                                // throw below is reached only when a view is
                                                // missing.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Throws a NullPointerException whose message carries the full resource name of the first
        // missing view.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Drops all pending tasks from the bridge and lifecycle callbacks on this handler, so none
        // of them run after the activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Task code 1 is queued before the default pause handling. Task code 2 follows 5 seconds
        // later on a separate main-thread Handler.
        YoutubeIframeTask task = new YoutubeIframeTask(this, (byte) 1);
        this.handler.postDelayed(task, 0L);
        super.onPause();
        new Handler(this.getMainLooper()).postDelayed(new YoutubeIframeTask(this, (byte) 2), 5000L);
    }

    @JavascriptInterface
    public final void sendErrorStateChange(String state) {
        Timber.d("WebView error state change (" + state + ")");
        YoutubeIframeTask task = new YoutubeIframeTask(this, (byte) 0);
        this.handler.post(task);
    }

    @JavascriptInterface
    public final void sendStateChange(String state) {
        Handler handler = this.handler;
        switch (state) {
            case "PAUSED":
                Timber.d("WebView pause video");
                // Posted with zero delay, so it still runs on the main thread after the current
                // message.
                handler.postDelayed(new YoutubeIframeTask(this, (byte) 5), 0L);
                return;
            case "ENDED":
                Timber.d("WebView play end video");
                handler.post(new YoutubeIframeTask(this, (byte) 6));
                return;
            case "READY":
                Timber.d("WebView load video on ready");
                // On READY, task code 3 runs 200 ms later.
                handler.postDelayed(new YoutubeIframeTask(this, (byte) 3), 200L);
                return;
            case "PLAYING":
                Timber.d("WebView video playing");
                // Only react while the panel or the error message is still shown.
                if (this.getBinding().panel.getVisibility() != View.VISIBLE
                        && this.getBinding().errorMessage.getVisibility() != View.VISIBLE) {
                    // Neither view is visible, so nothing is posted.
                    break;
                }
                // While the panel or error message is showing, task code 4 runs 700 ms after
                // playback starts.
                handler.postDelayed(new YoutubeIframeTask(this, (byte) 4), 700L);
                return;
            default:
                break;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has bound the views.
     * The throw null after that call is never reached, because the call always throws.
     */
    public final ActivityIframeYoutubePlayerBinding getBinding() {
        ActivityIframeYoutubePlayerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
