package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.UserMode;
import com.bravelio.sprk.ui.landing.MainLandingFragment;
import com.bravelio.sprk.util.PrefsManager;

/**
 * The first landing screen's choice; kind 0 home, 1 school. The choice is stored as the user mode
 * (MainLandingActivity.onResume routes by it) and its landing screen opens.
 */
public final class MainLandingClickListener implements View.OnClickListener {
    public final MainLandingFragment fragment;
    public final byte kind;

    public MainLandingClickListener(MainLandingFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean home = kind == 0;
        PrefsManager.INSTANCE.setUserMode(fragment.requireContext(), home ? UserMode.HOME : UserMode.CLASSROOM);
        NavHostFragment.findNavController(fragment).navigate(home ? R.id.homeLandingFragment : R.id.classroomFragment);
    }
}
