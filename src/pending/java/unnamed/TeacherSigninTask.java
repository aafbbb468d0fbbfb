package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.landing.TeacherSigninFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0 returns the session view model. Any other kind navigates to the Clever login screen.
 */
public final class TeacherSigninTask implements Function0 {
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
                LoaderRegistry store = fragment.I();
                ViewModelFactory3 factory = fragment.u();
                // The view model is scoped to this fragment's own store, so it lives as long as
                // the fragment.
                ModelProvider provider = StringUtils3.createProvider(factory, store, factory, fragment.v());
                ClassRef classRef = ClassRefFactory.forClass(SprkSessionViewModel.class);
                String qualifiedName = classRef.qualifiedName();
                SprkSessionViewModel viewModel = null;
                if (qualifiedName != null) {
                    // The key follows ViewModelProvider's default key format. A class without a
                    // qualified name (local or anonymous) cannot be keyed.
                    viewModel = (SprkSessionViewModel) provider.get(classRef,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                } else {
                    Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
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
