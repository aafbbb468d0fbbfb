/*
 * Delivers one callback value to the object fixed at construction, choosing the handling by mode.
 * The target and the value are cast to the types that mode expects, so a mismatched pairing fails
 * with ClassCastException when the value arrives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.bravelio.sprk.ui.landing.CleverLoginFragment;
import com.bravelio.sprk.account.AccountManager;

/**
 * Extension to [ValueCallback] that, depending on [mode], reloads the login page, adjusts the height
 * of a [WebView] based on a float value, or forwards a string result.
 */
public final class ValueCallbackAdapter implements ValueCallback {

    public final byte mode;
    public final Object target;

    public ValueCallbackAdapter(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.mode) {
            case 0 -> {
                CleverLoginFragment fragment = (CleverLoginFragment) this.target;
                Boolean result = (Boolean) value;
                WebView webView = fragment.webView;
                // A null webView means the fragment's view property was never assigned; the Kotlin
                // intrinsic throws UninitializedPropertyAccessException naming mWebView, and the
                // reload does not happen.
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                // Each callback in this mode reloads the page from the sign-in URL supplied by
                // AccountManager.
                webView.loadUrl(AccountManager.Companion.getCleverSignInUrl());
            }
            case 1 -> {
                WebView webView = (WebView) this.target;
                String floatString = (String) value;
                // Remove quotes if present
                if (floatString.length() >= 2 &&
                    floatString.startsWith("\"") &&
                    floatString.endsWith("\"")) {
                    // The length check before this keeps a lone quote character out, because for
                    // it substring(1, 0) would throw; a result such as "\"350.5\"" becomes
                    // "350.5".
                    floatString = floatString.substring(1, floatString.length() - 1);
                }
                // Parse float value
                Float floatValue = null;
                try {
                    // toFloatOrNull screens the text first, so a result such as "null" leaves
                    // floatValue null and the height unchanged instead of reaching the exception
                    // path.
                    if (StringsKt.toFloatOrNull(floatString) != null) {
                        floatValue = Float.parseFloat(floatString);
                    }
                } catch (NumberFormatException e) {
                }

                // The value is scaled by display density and truncated by the int cast; for
                // example 350.5 at density 2.0 gives 701 pixels, and 350.3 gives 700.
                if (floatValue != null) {
                    // Adjust height of WebView
                    int heightInPixels = (int) (floatValue * webView.getResources().getDisplayMetrics().density);
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    layoutParams.height = heightInPixels;
                    // The params object is set back on the view after the height is changed, so
                    // the view requests a new layout with it.
                    webView.setLayoutParams(layoutParams);
                }
            }
            default -> {
                Function1 onResult = (Function1) this.target;
                String text = (String) value;
                // Every mode other than 0 and 1 lands here, and the string is passed on unchanged.
                onResult.invoke(text);
            }
        }
    }
}
