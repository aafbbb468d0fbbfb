/*
 * Runs one of three actions, chosen by mode when it is built. Mode 0 calls navigate(-1, null,
 * true) on the dialog fragment, mode 1 calls its save handler, and any other value obtains the
 * EditProgramViewModel scoped to that fragment. The first two return Unit and the last returns the
 * view model, so callers must know which mode they built.
 */
package unnamed;

import com.bravelio.sprk.ui.dialogs.EditProgramDialogFragment;
import com.bravelio.sprk.programs.viewmodels.EditProgramViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class EditProgramAction implements Function0 {
    public final byte mode;
    public final EditProgramDialogFragment fragment;

    public EditProgramAction(EditProgramDialogFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unitValue = Unit.INSTANCE;
        EditProgramViewModel viewModel = null;
        EditProgramDialogFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.navigate(-1, null, true);
                return unitValue;

            case 1:
                fragment.onSaveClicked();
                return unitValue;

            default:
                {
                    ViewModelStore store = fragment.getViewModelStore();
                    ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                    // The provider is built from the fragment's own store, default factory and
                    // creation extras, so the view model lives as long as this fragment's
                    // ViewModelStore.
                    ViewModelProvider provider = new ViewModelProvider(store, factory, fragment.getDefaultViewModelCreationExtras());
                    KClass modelClass = Reflection.getOrCreateKotlinClass(EditProgramViewModel.class);
                    String name = modelClass.getQualifiedName();
                    if (name != null) {
                        // The key is the default-key prefix plus the qualified class name, the
                        // same form ViewModelProvider.get(Class) builds, so this lookup returns
                        // the instance a plain get would.
                        viewModel = (EditProgramViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), JvmClassMappingKt.getJavaClass(modelClass));
                    } else {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    return viewModel;
                }
        }
    }
}
