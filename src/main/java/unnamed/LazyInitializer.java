package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/**
 * One lazy initializer for several classes (handed to LazyValue); kind picks what it builds.
 * Kind 8: the navigation controller of a BaseFragment (looked up once, on first use); 18: EditAccountDialogFragment's
 * ProfileViewModel; 21 and 25: EnterParentEmailFragment's and HomeLandingFragment's SprkSessionViewModel; 27: the
 * ChallengesRepository of ChallengeSyncViewModel (the lesson details' view model, as LessonDetailsViewModel builds it).
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public LazyInitializer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                // ActivitiesTabFragment's ModeViewModel (the chosen program category), scoped to the fragment.
                return new ViewModelProvider((Fragment) target).get(ModeViewModel.class);
            case 8:
                return NavHostFragment.findNavController((Fragment) target);
            case 18:
                // EditAccountDialogFragment's ProfileViewModel: the activity's, which the profile dialog resets before opening it.
                return new ViewModelProvider(((Fragment) target).requireActivity()).get(com.bravelio.sprk.viewmodels.ProfileViewModel.class);
            case 21:
            case 25:
                // The home landing's sign-in view model, scoped to the fragment as on the other sign-in screens.
                return new ViewModelProvider((Fragment) target).get(SprkSessionViewModel.class);
            case 27:
                return new com.bravelio.sprk.repositories.challenges.ChallengesRepository(com.bravelio.sprk.dataaccess.SprkAppDatabase.getInstance(
                        ((ChallengeSyncViewModel) target).getApplication()).getChallengeDao(), com.bravelio.sprk.services.activity.ActivityApi.Companion.create());
            default:
                throw new IllegalStateException("LazyInitializer kind " + kind);
        }
    }
}
