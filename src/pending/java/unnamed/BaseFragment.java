package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    
    /**
     * The view model is created on the first getViewModel call and reused afterwards.
     */
    public final LazyValue viewModelLazy = new LazyValue(new LazyInitializer(this, (byte) 8));

    public final NavigationViewModel getViewModel() {
        return (NavigationViewModel) viewModelLazy.getValue();
    }

    public abstract String getPageName();

    /**
     * Defaults to an empty name. Subclasses override it to supply one.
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
        // Does nothing when no view is given and nothing has focus, or when the fragment has no
        // activity.
        if (view != null) {
            Context context = getActivity();
            Object systemService;
            if (context != null) {
                systemService = context.getSystemService("input_method");
            } else {
                systemService = null;
            }
            // The instanceof check also rejects a null service.
            if (systemService instanceof InputMethodManager) {
                manager = (InputMethodManager) systemService;
            }
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Only DriveFragment instances opt out of screen tracking.
     */
    public boolean isAnalyticsEnabled() {
        return !(this instanceof DriveFragment);
    }

    @Override
    public void c1() {
        // Sets mCalled as the base callback would, then hides the keyboard for this fragment's
        // view.
        mCalled = true;
        hideKeyboard(mView);
    }

    @Override
    public void e1() {
        mCalled = true;
        if (isAnalyticsEnabled()) {
            Analytics2.trackScreen(new AnalyticsEvent2(getActivity(), getPageName(), null));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getClass();

        HostActivity host = getActivity();
        BaseActivity baseActivity;
        baseActivity = host instanceof BaseActivity ? (BaseActivity) host : null;
        if (baseActivity != null) {

            Intent intent = baseActivity.getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    String string = extras.getString("key-bravelio-token");
                    if (string != null) {
                        // The extras are cleared whenever the token key is present, even when its
                        // value is empty. A later view creation therefore cannot act on the same
                        // token twice, and an empty token launches nothing.
                        baseActivity.clearIntentExtras();
                        if (string.length() > 0) {
                            NetworkViewModel viewModel = baseActivity.getAppViewModel();

                            String token = string;
                            CoroutineScope2 scope = ViewModelScopes.of(viewModel);
                            CoroutineLauncher.launch(scope, CoroutineStart2.DEFAULT, null, new ProfileSignOutAction(viewModel, token, null, (byte) 23), 2);

                        }
                    }
                }
            }

        }

    }

    /**
     * Navigates to id, passing the activity's detail extras only when the host is a BaseActivity;
     * otherwise it passes null.
     */
    public final void reportError(int id) {
        NavigationViewModel viewModel = this.getViewModel();

        HostActivity host = getActivity();
        BaseActivity baseActivity;
        baseActivity = host instanceof BaseActivity ? (BaseActivity) host : null;
        viewModel.navigate(id, baseActivity != null ? baseActivity.extractDetailsExtras() : null, null);

    }

    public final int getGridColumnCount() {
        return getResources().getInteger(com.bravelio.sprk.R.integer.grid_column_count);
    }

    public void refreshData() {
        NavigationViewModel viewModel = this.getViewModel();
        viewModel.refresh();

    }

    /**
     * Never returns null. The fresh Bundle is not stored, so writes to it are lost.
     */
    public Bundle getSafeArguments() {
        Bundle bundle = mArguments;
        return bundle != null ? bundle : new Bundle();
    }

    public final void runIfAttached(ResultCallback2 ctaParams) {
        // The callback runs only when N0() holds, e0 is false and a context exists. Otherwise it
        // is dropped silently.
        if (N0() && !e0 && getContext() != null) {
            Context ctx = requireContext();
            ctaParams.accept(ctx);
        }
    }

}
