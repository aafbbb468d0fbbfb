package unnamed;

import com.bravelio.sprk.ui.dialogs.ProfileDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bravelio.sprk.viewmodels.ProfileViewModel;

public final class ProfileViewModelProvider implements Function0 {
    public final byte action;
    public final ProfileDialogFragment fragment;

    public ProfileViewModelProvider(ProfileDialogFragment profileDialogFragment, byte action) {
        this.action = action;
        this.fragment = profileDialogFragment;
    }

    /**
     * Actions 0 and 1 fetch a view model from the host activity's store, so the instance is shared
     * with everything else in that activity. Any other action forwards an event and returns unit.
     */
    @Override
    public final Object invoke() {
        byte action = this.action;
        BaseViewModel viewModel = null;
        ProfileDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                HostActivity activity = fragment.requireHostActivity();
                LoaderRegistry registry = activity.getLoaderRegistry();
                ViewModelFactory3 factory = activity.getViewModelFactory();
                Interpreter provider = StringUtils3.createProvider(factory, registry, factory, activity.getCreationExtras());
                ClassKey key = Reflection.classKeyOf(SprkSessionViewModel.class);
                String qualifiedName = key.getQualifiedName();
                if (qualifiedName != null) {
                    // This key matches the default key AndroidX uses, so a plain ViewModelProvider
                    // lookup elsewhere returns the same instance.
                    viewModel = (SprkSessionViewModel) provider.get(key, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
                } else {
                    // Classes without a qualified name cannot be keyed. If reporting returns, null
                    // is handed back.
                    Logger5.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
                }

                return viewModel;
            case 1:
                HostActivity hostActivity = fragment.requireHostActivity();
                LoaderRegistry hostRegistry = hostActivity.getLoaderRegistry();
                ViewModelFactory3 hostFactory = hostActivity.getViewModelFactory();
                Interpreter hostProvider = StringUtils3.createProvider(hostFactory, hostRegistry, hostFactory, hostActivity.getCreationExtras());
                ClassKey profileKey = Reflection.classKeyOf(ProfileViewModel.class);
                String profileName = profileKey.getQualifiedName();
                if (profileName != null) {
                    viewModel = (ProfileViewModel) hostProvider.get(profileKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + profileName);
                } else {
                    Logger5.reportIllegalArgument("Local and anonymous classes can not be ViewModels");
                }

                return viewModel;
            default:
                ((SprkSessionViewModel) fragment.appViewModel.getValue()).handleEvent((ProgressController) fragment.requireHostContext());
                return Unit.INSTANCE;
        }
    }
}
