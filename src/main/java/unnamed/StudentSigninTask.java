/*
 * A Kotlin Function0 that runs one of two actions for a student sign-in fragment, chosen by the
 * type byte given at construction. Type 0 resolves the session view model scoped to the fragment
 * through a ViewModelProvider. Any other type navigates to a login destination and returns Unit.
 * Callers get back either the view model or Unit, depending on type.
 */
package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.StudentSigninFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class StudentSigninTask implements Function0 {
    public final byte type;
    public final StudentSigninFragment fragment;

    public StudentSigninTask(StudentSigninFragment studentSigninFragment, byte type) {
        this.type = type;
        this.fragment = studentSigninFragment;
    }

    @Override
    public final Object invoke() {
        SprkSessionViewModel viewModel = null;
        StudentSigninFragment studentSigninFragment = fragment;
        switch (this.type) {
            case 0: {
                ViewModelStore factory = studentSigninFragment.getViewModelStore();
                ViewModelProvider.Factory store = studentSigninFragment.getDefaultViewModelProviderFactory();
                // Uses the fragment's own store, default factory and creation extras, so the
                // instance is scoped to this fragment and kept across configuration changes.
                ViewModelProvider interpreter = new ViewModelProvider(factory, store, studentSigninFragment.getDefaultViewModelCreationExtras());
                KClass modelClass = Reflection.getOrCreateKotlinClass(SprkSessionViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName != null) {
                    // The key matches the default key ViewModelProvider.get(Class) builds, so a
                    // plain get for the same class from this fragment returns this same instance.
                    viewModel = (SprkSessionViewModel) interpreter.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), JvmClassMappingKt.getJavaClass(modelClass));
                } else {
                    // getQualifiedName is null for local and anonymous classes, so such classes
                    // cannot be looked up under this key.
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
            default:
                // Passes no arguments, navigation options or navigator extras.
                studentSigninFragment.getNavController().navigate(R.id.cleverLoginFragment, null, null);
                return Unit.INSTANCE;
        }
    }
}
