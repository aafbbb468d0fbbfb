/*
 * Supplies, on each invoke, either a setup side effect or one of three view models scoped to a
 * home fragment, with the tag chosen at construction deciding which. Each view model branch builds
 * a ViewModelProvider from the fragment's own store, default factory and creation extras. It then
 * looks the model up under a key made from the class's qualified name. Repeated calls on the same
 * fragment therefore return the instance already held in its store.
 */
package unnamed;

import com.bravelio.sprk.ui.main.home.MainHomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import com.bravelio.sprk.ui.main.home.MainHomeViewModel;
import com.bravelio.sprk.programs.viewmodels.ProgramViewModel;
import com.bravelio.sprk.lessons.viewmodels.LessonViewModel;

/**
 * Tag 0 runs the section setup and returns Unit. Tags 1 and 2 return MainHomeViewModel and
 * ProgramViewModel, and any other tag returns LessonViewModel.
 */
public final class ViewModelSupplier implements Function0 {
    public final byte tag;
    public final MainHomeFragment fragment;

    public ViewModelSupplier(MainHomeFragment fragment, byte tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte tag = this.tag;
        MainHomeFragment fragment = this.fragment;
        switch (tag) {
            case 0:
                // This branch only calls setupSectionMoreButtons and returns Unit, the value a
                // Kotlin Function0 gives when it has nothing to return.
                fragment.setupSectionMoreButtons();
                return Unit.INSTANCE;
            case 1: {
                ViewModelStore owner = fragment.getViewModelStore();

                ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();

                // Using the fragment's own store and default factory ties the model to this
                // fragment's lifetime, not the activity's.
                ViewModelProvider vmp = new ViewModelProvider(owner, factory, fragment.getDefaultViewModelCreationExtras());
                KClass key = Reflection.getOrCreateKotlinClass(MainHomeViewModel.class);

                String canonicalName = key.getQualifiedName();
                // A null qualified name means a local or anonymous class. That case is reported
                // with an IllegalArgumentException.
                if (canonicalName != null) {
                    // The prefix plus the qualified name is the key form the library's get(Class)
                    // uses. A model fetched here is therefore the same one a get by class on this
                    // store would return.
                    String key2 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                    return vmp.get(key2, JvmClassMappingKt.getJavaClass(key));
                }

                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            case 2: {
                ViewModelStore owner2 = fragment.getViewModelStore();

                ViewModelProvider.Factory factory2 = fragment.getDefaultViewModelProviderFactory();

                ViewModelProvider vmp1 = new ViewModelProvider(owner2, factory2, fragment.getDefaultViewModelCreationExtras());
                // Same lookup as the branch above, with ProgramViewModel as both the class and the
                // source of the key.
                KClass key3 = Reflection.getOrCreateKotlinClass(ProgramViewModel.class);

                String canonicalName2 = key3.getQualifiedName();
                if (canonicalName2 != null) {
                    String key4 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2);
                    return vmp1.get(key4, JvmClassMappingKt.getJavaClass(key3));
                }

                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            default: {
                ViewModelStore owner3 = fragment.getViewModelStore();

                ViewModelProvider.Factory factory3 = fragment.getDefaultViewModelProviderFactory();

                ViewModelProvider vmp2 = new ViewModelProvider(owner3, factory3, fragment.getDefaultViewModelCreationExtras());
                // Same store, factory and extras as the other branches; only the class, and so the
                // key, differ.
                KClass key5 = Reflection.getOrCreateKotlinClass(LessonViewModel.class);

                String canonicalName3 = key5.getQualifiedName();
                if (canonicalName3 != null) {
                    String key6 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName3);
                    return vmp2.get(key6, JvmClassMappingKt.getJavaClass(key5));
                }

                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
    }
}
