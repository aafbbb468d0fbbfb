package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.StudentLandingFragment;

/**
 * The student landing's buttons; kind 0 looks up the typed class code (the result comes back through
 * the class-code view model's getFastClassInfo, which the fragment observes), 1 opens the student
 * sign-in.
 */
public final class StudentLandingClickListener implements View.OnClickListener {
    public final StudentLandingFragment fragment;
    public final byte kind;

    public StudentLandingClickListener(StudentLandingFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            if (fragment.binding != null) {
                String code = fragment.binding.classCode.getText().toString().trim();
                fragment.getClassCodeViewModel().refreshFastClassInfo(code);
            }
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.studentSigninFragment);
        }
    }
}
