/*
 * Supplies a view model on demand for StudentsProgramsFragment wherever a Function0 is expected.
 * Both branches build a ViewModelProvider from the fragment's own store, default factory and
 * creation extras. They then request the class under
 * "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus its qualified name. This is the key
 * ViewModelProvider uses for a plain get(Class), so repeated calls and other lookups by class on
 * the same store return one instance until the store is cleared.
 */
package unnamed;

import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsFragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsViewModel;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;

/**
 * kind 0 yields the fragment-scoped StudentsProgramsViewModel, and any other kind yields
 * ProgramViewModel.
 */
public final class ViewModelFactory implements Function0 {

    public final byte kind;
    public final StudentsProgramsFragment fragment;
    public ViewModelFactory(StudentsProgramsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        StudentsProgramsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // A new provider is built on every call, but the instance lives in the fragment's
                // store, so it is reused across calls.
                ViewModelStore owner = fragment.getViewModelStore();
                ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(owner, factory, fragment.getDefaultViewModelCreationExtras());
                KClass key = Reflection.getOrCreateKotlinClass(StudentsProgramsViewModel.class);
                String canonicalName = key.getQualifiedName();
                // The qualified name is null only for local or anonymous classes. For this named
                // class the key ends in the StudentsProgramsViewModel qualified name.
                if (canonicalName != null) {
                    return (StudentsProgramsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(key));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
            }
            default: {
                // Same lookup as kind 0; only the requested class differs, and it resolves against
                // the fragment's store, not an activity's.
                ViewModelStore owner = fragment.getViewModelStore();
                ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(owner, factory, fragment.getDefaultViewModelCreationExtras());
                KClass key = Reflection.getOrCreateKotlinClass(ProgramViewModel.class);
                String canonicalName = key.getQualifiedName();
                if (canonicalName != null) {
                    return (ProgramViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), JvmClassMappingKt.getJavaClass(key));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
            }
        }
    }
}
