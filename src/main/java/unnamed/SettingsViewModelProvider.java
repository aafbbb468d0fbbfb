/*
 * Lazily supplies an activity-scoped view model for a settings dialog: mode 0 yields a
 * SettingsViewModel, any other mode a SprkSessionViewModel. Each invoke builds a ViewModelProvider
 * over the host activity's store, default factory and default creation extras, then fetches the
 * model under a key made of a fixed prefix and the class's qualified name. Because the store
 * belongs to the activity, repeated calls and other fragments of that activity get the same
 * instance for a given class.
 */
package unnamed;

import com.bravelio.sprk.ui.dialogs.SettingsDialog;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;
public final class SettingsViewModelProvider implements Function0 {
    public final byte mode;
    public final SettingsDialog dialog;

    public SettingsViewModelProvider(SettingsDialog dialog, byte mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        AndroidViewModel viewModel = null;
        // The dialog is used as a Fragment only to reach its activity; requireActivity throws
        // IllegalStateException if the dialog is not attached.
        Fragment fragment = this.dialog;
        switch (mode) {
            case 0: {
                FragmentActivity activity = fragment.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                // Scoping to the activity store rather than the dialog keeps the model alive after
                // the dialog is dismissed and shares it with the activity's other fragments.
                ViewModelProvider provider = new ViewModelProvider(store, factory, activity.getDefaultViewModelCreationExtras());
                KClass modelClass = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
                String name = modelClass.getQualifiedName();
                // A null qualified name means a local or anonymous class, which cannot form a key,
                // so it is rejected with IllegalArgumentException.
                if (name != null) {
                    // The key has the same form the lifecycle library builds for a lookup by class
                    // alone, so such a lookup elsewhere in the activity reaches this same
                    // instance.
                    viewModel = (SettingsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name),
                            JvmClassMappingKt.getJavaClass(modelClass));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }

            // Every mode other than 0 takes this branch, which differs from case 0 only in the
            // class requested.
            default: {
                FragmentActivity activity = fragment.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(store, factory, activity.getDefaultViewModelCreationExtras());
                KClass modelClass = Reflection.getOrCreateKotlinClass(SprkSessionViewModel.class);
                String name = modelClass.getQualifiedName();
                if (name != null) {
                    viewModel = (SprkSessionViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name),
                            JvmClassMappingKt.getJavaClass(modelClass));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            }
        }
    }
}
