package unnamed;

import com.bravelio.sprk.ui.dialogs.SettingsDialog;
import androidx.fragment.app.Fragment;

public final class SettingsViewModelProvider implements ValueSupplier {
    public final byte mode;
    public final SettingsDialog dialog;

    public SettingsViewModelProvider(SettingsDialog dialog, byte mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object flatten() {
        byte mode = this.mode;
        BaseViewModel viewModel = null;
        Fragment fragment = this.dialog;
        switch (mode) {
            case 0: {
                HostActivity activity = fragment.requireActivity();
                // The model comes from the activity's store, so the dialog shares that instance
                // with anything else using the same store.
                ModelStore store = activity.getViewModelStore();
                ModelFactory factory = activity.getDefaultViewModelProviderFactory();
                ModelProvider provider = StringUtils3.createProvider(factory, store, factory,
                        activity.getDefaultViewModelCreationExtras());
                ClassRef modelClass = ClassRefs.of(SettingsViewModel.class);
                String name = modelClass.getQualifiedName();
                if (name != null) {
                    // The key follows the default ViewModelProvider key format, so a lookup by
                    // class alone finds this same instance.
                    viewModel = (SettingsViewModel) provider.get(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                } else {
                    // Classes without a qualified name, such as local or anonymous classes, are
                    // rejected here.
                    Checks.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }

            default: {
                HostActivity activity = fragment.requireActivity();
                ModelStore store = activity.getViewModelStore();
                ModelFactory factory = activity.getDefaultViewModelProviderFactory();
                ModelProvider provider = StringUtils3.createProvider(factory, store, factory,
                        activity.getDefaultViewModelCreationExtras());
                ClassRef modelClass = ClassRefs.of(SprkSessionViewModel.class);
                String name = modelClass.getQualifiedName();
                if (name != null) {
                    viewModel = (SprkSessionViewModel) provider.get(modelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                } else {
                    Checks.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
        }
    }
}
