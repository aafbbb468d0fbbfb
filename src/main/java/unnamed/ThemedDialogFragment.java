package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import androidx.fragment.app.DialogFragment;

/**
 * Base dialog fragment that inflates its layout and reports its screen when started.
 */
public abstract class ThemedDialogFragment extends DialogFragment {

    /**
     * Makes the dialog window focusable and tracks the screen when this fragment starts
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        Window fragmentWindow = null;
        if(dialog != null) {
            fragmentWindow = dialog.getWindow();
        }

        if(fragmentWindow != null) {
            fragmentWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        AnalyticsService.track(new AnalyticsScreen(requireActivity(), getScreenName(), null));
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v;
        if(container == null){
            v = inflater.inflate(getLayoutId(), null);
        }
        else{
            v = inflater.inflate(getLayoutId(), container, false);
        }

        return v;
    }

    public abstract int getLayoutId();

    /**
     * @return the screen name that this fragment reports when it starts
     */
    public abstract String getScreenName();

    @Override
    public final void onResume() {
        super.onResume();
    }
}
