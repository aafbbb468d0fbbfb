package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.UserMode;
import com.bravelio.sprk.ui.landing.ClassroomLandingFragment;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;

/**
 * The classroom landing's role buttons; kind 0 teachers (teacher sign-in), 1 students (class code or
 * sign-in), 2 quick start (try the app without signing in: a classroom guest in MainActivity).
 */
public final class ClassroomLandingClickListener implements View.OnClickListener {
    public final ClassroomLandingFragment fragment;
    public final byte kind;

    public ClassroomLandingClickListener(ClassroomLandingFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.teacherSigninFragment);
                break;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.studentLandingFragment);
                break;
            default:
                PrefsManager.INSTANCE.setUserMode(fragment.requireContext(), UserMode.GUEST_CLASSROOM);
                fragment.startActivity(new android.content.Intent(fragment.requireContext(), MainActivity.class));
                fragment.requireActivity().finish();
                break;
        }
    }
}
