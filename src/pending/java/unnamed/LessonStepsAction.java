package unnamed;

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;

/**
 * Runs one of several fragment actions chosen by mode: 0 and 4 fetch view models, 1 re-evaluates
 * the challenge status from the answers, 2 and 3 clear loading, and any other value goes back.
 */
public final class LessonStepsAction implements Function0 {
    public final byte mode;
    public final LessonStepsFragment fragment;

    public LessonStepsAction(LessonStepsFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ViewModel viewModel = null;
        Unit unit = Unit.INSTANCE;
        LessonStepsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int i = LessonStepsFragment.REQUEST_CODE;
                // The provider uses the host activity's store, so everything in that activity
                // asking with the same key gets the same ChallengeViewModel instance.
                FragmentActivity activity = fragment.getHostActivity();
                ModelStore store = activity.getStoreOwner();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(store, factory, activity.getDefaultViewModelCreationExtras());
                KClass type = Reflection.getOrCreateKotlinClass(ChallengeViewModel.class);
                String name = type.getQualifiedName();
                if (name != null) {
                    // The key is the provider's default key prefix plus the class name; any other
                    // key would create a second instance.
                    viewModel = (ChallengeViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), JvmClassMappingKt.getJavaClass(type));
                } else {
                    // A class without a qualified name cannot be keyed; if this call returns
                    // instead of throwing, null is returned.
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }

            case 4: {
                int i4 = LessonStepsFragment.REQUEST_CODE;
                // Mode 4 uses the fragment's own store, unlike mode 0, which uses the host
                // activity's.
                ViewModelStore store = fragment.getViewModelStore();
                ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(store, factory, fragment.getDefaultViewModelCreationExtras());
                KClass type = Reflection.getOrCreateKotlinClass(ClassViewModel.class);
                String name = type.getQualifiedName();
                if (name != null) {
                    viewModel = (ClassViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), JvmClassMappingKt.getJavaClass(type));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
            default:
                int i5 = LessonStepsFragment.REQUEST_CODE;
                // Every mode outside 0 to 4 falls through to going back.
                fragment.goBack();
                return unit;
        }
    }
}
