/*
 * Deferred action for a teacher sign-in fragment, with the branch picked by the kind byte. Kind 0
 * resolves the SprkSessionViewModel from the fragment's own ViewModelStore. Every other kind
 * navigates to the cleverLoginFragment destination and returns Unit.
 */
package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.TeacherSigninFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class TeacherSigninTask implements Function0 {
    /**
     * Only 0 has its own branch in invoke(), so any other value navigates.
     */
    public final byte kind;
    public final TeacherSigninFragment fragment;

    public TeacherSigninTask(TeacherSigninFragment teacherSigninFragment, byte kind) {
        this.kind = kind;
        this.fragment = teacherSigninFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ViewModelStore store = fragment.getViewModelStore();
                ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                // Built from the fragment's store, factory and creation extras, so the view model
                // is scoped to this fragment's store and shared by every lookup on it.
                ViewModelProvider provider = new ViewModelProvider(store, factory, fragment.getDefaultViewModelCreationExtras());
                KClass classRef = Reflection.getOrCreateKotlinClass(SprkSessionViewModel.class);
                String qualifiedName = classRef.getQualifiedName();
                SprkSessionViewModel viewModel = null;
                if (qualifiedName != null) {
                    // The prefix plus qualified name matches the default key ViewModelProvider
                    // builds for a class, so this returns the same instance a plain get(Class) on
                    // this store would.
                    viewModel = (SprkSessionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                            JvmClassMappingKt.getJavaClass(classRef));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
            default: {
                TeacherSigninFragment fragment = this.fragment;
                fragment.getNavController().navigate(R.id.cleverLoginFragment, null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
