package unnamed;

import com.bravelio.sprk.base.GoogleSSOActivity;
import com.bravelio.sprk.ui.dialogs.ProfileDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.bravelio.sprk.viewmodels.ProfileViewModel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import androidx.fragment.app.FragmentActivity;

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
        AndroidViewModel viewModel = null;
        ProfileDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                FragmentActivity activity = fragment.requireActivity();
                LoaderRegistry registry = activity.getLoaderRegistry();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(registry, factory, activity.getDefaultViewModelCreationExtras());
                KClass key = Reflection.classKeyOf(SprkSessionViewModel.class);
                String qualifiedName = key.getQualifiedName();
                if (qualifiedName != null) {
                    // This key matches the default key AndroidX uses, so a plain ViewModelProvider
                    // lookup elsewhere returns the same instance.
                    viewModel = (SprkSessionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, JvmClassMappingKt.getJavaClass(key));
                } else {
                    // Classes without a qualified name cannot be keyed. If reporting returns, null
                    // is handed back.
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }

                return viewModel;
            case 1:
                FragmentActivity hostActivity = fragment.requireActivity();
                LoaderRegistry hostRegistry = hostActivity.getLoaderRegistry();
                ViewModelProvider.Factory hostFactory = hostActivity.getDefaultViewModelProviderFactory();
                ViewModelProvider hostProvider = new ViewModelProvider(hostRegistry, hostFactory, hostActivity.getDefaultViewModelCreationExtras());
                KClass profileKey = Reflection.classKeyOf(ProfileViewModel.class);
                String profileName = profileKey.getQualifiedName();
                if (profileName != null) {
                    viewModel = (ProfileViewModel) hostProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + profileName, JvmClassMappingKt.getJavaClass(profileKey));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }

                return viewModel;
            default:
                ((SprkSessionViewModel) fragment.appViewModel.getValue()).handleEvent((GoogleSSOActivity) fragment.requireContext());
                return Unit.INSTANCE;
        }
    }
}
