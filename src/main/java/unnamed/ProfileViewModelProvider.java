/*
 * Supplies one of three results for the profile dialog, chosen by the action byte fixed at
 * construction. Actions 0 and 1 fetch the account and profile view models from the hosting
 * activity's view model store. Any other action signs out through the dialog's session view model
 * and yields Unit. Because the store belongs to the activity rather than the fragment, the
 * instances fetched here outlive the dialog and are shared with other lookups in that activity
 * under the same key. Each call needs the fragment to be attached, since requireActivity and
 * requireContext throw otherwise.
 */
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
import androidx.lifecycle.ViewModelStore;
import com.bravelio.sprk.account.viewmodels.AccountViewModel;

public final class ProfileViewModelProvider implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the sign-out path.
     */
    public final byte action;
    public final ProfileDialogFragment fragment;

    public ProfileViewModelProvider(ProfileDialogFragment profileDialogFragment, byte action) {
        this.action = action;
        this.fragment = profileDialogFragment;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        AndroidViewModel viewModel = null;
        ProfileDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                FragmentActivity activity = fragment.requireActivity();
                ViewModelStore registry = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                // Builds a provider over the activity's store, default factory and default
                // creation extras, so the view model is created on first request and reused after
                // that.
                ViewModelProvider provider = new ViewModelProvider(registry, factory, activity.getDefaultViewModelCreationExtras());
                KClass key = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
                String qualifiedName = key.getQualifiedName();
                // A Kotlin class without a qualified name, such as a local or anonymous class,
                // cannot form the store key, so it is rejected.
                if (qualifiedName != null) {
                    // The key is the default-key prefix followed by the class name, which matches
                    // the key ViewModelProvider builds when asked by class alone, so both routes
                    // reach one instance.
                    viewModel = (AccountViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, JvmClassMappingKt.getJavaClass(key));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }

                return viewModel;
            case 1:
                FragmentActivity hostActivity = fragment.requireActivity();
                ViewModelStore hostRegistry = hostActivity.getViewModelStore();
                ViewModelProvider.Factory hostFactory = hostActivity.getDefaultViewModelProviderFactory();
                ViewModelProvider hostProvider = new ViewModelProvider(hostRegistry, hostFactory, hostActivity.getDefaultViewModelCreationExtras());
                // Same lookup as action 0, for the profile view model instead.
                KClass profileKey = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
                String profileName = profileKey.getQualifiedName();
                if (profileName != null) {
                    viewModel = (ProfileViewModel) hostProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + profileName, JvmClassMappingKt.getJavaClass(profileKey));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }

                return viewModel;
            // Casts the context to the sign-in activity type, so a dialog hosted by any other
            // activity fails with ClassCastException; returns Unit because this path yields no
            // value.
            default:
                // The sign-out confirmed in the profile dialog: the session view model signs out (Google SSO too).
                ((AccountViewModel) fragment.sessionViewModelLazy.getValue()).logout((GoogleSSOActivity) fragment.requireContext());
                return Unit.INSTANCE;
        }
    }
}
