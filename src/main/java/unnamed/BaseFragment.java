/*
 * Gives screens a shared base for navigation, keyboard and analytics behavior. Subclasses supply
 * getPageName, which onResume sends as a screen event unless the instance is a DriveFragment.
 * onPause hides the soft keyboard for the fragment's view. onViewCreated looks for a token extra
 * in the host BaseActivity's launch intent, clears the extras, and starts a login with a non-empty
 * token. The navigation helpers go through the lazily obtained NavController, and runIfAttached
 * depends on the fragment's attached state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.bravelio.sprk.base.viewmodels.MainViewModel;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.ui.robots.DriveFragment;

import kotlin.jvm.functions.Function1;

public abstract class BaseFragment extends Fragment {
    
    /**
     * The navigation controller is looked up on the first getNavController call and reused afterwards.
     */
    public final LazyValue viewModelLazy = new LazyValue(new LazyInitializer(this, (byte) 8));

    public final NavController getNavController() {
        return (NavController) viewModelLazy.getValue();
    }

    public abstract String getPageName();

    /**
     * Returns an empty string unless a subclass overrides it; nothing in this class calls it.
     */
    public String getScreenName(Context context) {
        return "";
    }

    /** Hides the soft keyboard; without a view, the activity's focused view is used. */
    public final void hideKeyboard(View view) {
        InputMethodManager manager = null;
        if (view == null) {
            Activity activity = getActivity();
            if (activity != null) {
                view = activity.getCurrentFocus();
            } else {
                view = null;
            }
        }
        if (view != null) {
            Context context = getActivity();
            Object systemService;
            if (context != null) {
                systemService = context.getSystemService("input_method");
            } else {
                systemService = null;
            }
            // The instanceof test also rejects a null service, so a missing activity or service
            // leaves the keyboard untouched.
            if (systemService instanceof InputMethodManager) {
                manager = (InputMethodManager) systemService;
            }
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public boolean isAnalyticsEnabled() {
        // DriveFragment instances and their subclasses report false, which suppresses the screen
        // event in onResume; subclasses may override this.
        return !(this instanceof DriveFragment);
    }

    @Override
    public void onPause() {
        // Hides the keyboard for this fragment's view.
        super.onPause();
        hideKeyboard(getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAnalyticsEnabled()) {
            AnalyticsService.track(new AnalyticsScreen(getActivity(), getPageName(), null));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Throws NullPointerException at once if the view is null.
        view.getClass();

        FragmentActivity host = getActivity();
        BaseActivity baseActivity;
        // A host that is not a BaseActivity, or no host at all, skips the token handling entirely.
        baseActivity = host instanceof BaseActivity ? (BaseActivity) host : null;
        if (baseActivity != null) {

            Intent intent = baseActivity.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String string = extras.getString("key-bravelio-token");
                    if (string != null) {
                        // Extras are cleared as soon as the token key is present, before the
                        // empty-value check, so an empty token is dropped without a login.
                        baseActivity.clearIntentExtras();
                        if (string.length() > 0) {
                            MainViewModel viewModel = baseActivity.getAppViewModel();

                            String token = string;
                            viewModel.loginCleverSSOPortal(token);

                        }
                    }
                }
            }

        }

    }

    public final void reportError(int id) {
        NavController viewModel = this.getNavController();

        FragmentActivity host = getActivity();
        BaseActivity baseActivity;
        baseActivity = host instanceof BaseActivity ? (BaseActivity) host : null;
        // Navigates to destination id and passes the host's extractDetailsExtras bundle as
        // arguments, or null arguments when the host is not a BaseActivity; no navigation options
        // are given.
        viewModel.navigate(id, baseActivity != null ? baseActivity.extractDetailsExtras() : null, null);

    }

    public final int getGridColumnCount() {
        return getResources().getInteger(com.bravelio.sprk.R.integer.grid_column_count);
    }

    public void refreshData() {
        NavController viewModel = this.getNavController();
        // Its only action is navigateUp on the NavController; subclasses can override it.
        viewModel.navigateUp();

    }

    public Bundle getSafeArguments() {
        Bundle bundle = getArguments();
        // Never returns null: a missing arguments bundle yields a fresh empty one, so writes to it
        // are not kept by the fragment.
        return bundle != null ? bundle : new Bundle();
    }

    public final void runIfAttached(Function1 ctaParams) {
        // The callback runs only when isAdded() holds, isDetached() is false and a context exists. Otherwise it
        // is dropped silently.
        if (isAdded() && !isDetached() && getContext() != null) {
            // requireContext cannot throw at this point, because getContext() was just checked to
            // be non-null.
            Context ctx = requireContext();
            ctaParams.invoke(ctx);
        }
    }

}
