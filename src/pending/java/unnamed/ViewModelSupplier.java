package unnamed;

import com.bravelio.sprk.ui.main.home.MainHomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Tag 0 runs the section setup and returns UnitValue. Tags 1 and 2 return HomeViewModel and
 * ProgramLaunchViewModel, and any other tag returns ClassViewModel.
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
                fragment.setupSectionMoreButtons();
                return Unit.INSTANCE;
            case 1: {
                ModelStore owner = fragment.I();

                ViewModelFactory3 factory = fragment.u();

                Interpreter vmp = StringUtils3.createProvider(factory, owner, factory, fragment.v());
                ClassKey key = Reflection.getOrCreateKotlinClass(HomeViewModel.class);

                String canonicalName = key.getQualifiedName();
                // A null qualified name means a local or anonymous class. That case is reported
                // and returns null instead of a view model.
                if (canonicalName != null) {
                    // The key follows androidx ViewModelProvider's default-key form. A lookup by
                    // class elsewhere on the same owner therefore gets the same instance.
                    String key2 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                    return vmp.get(key, key2);
                }

                Logger5.reportError("Local and anonymous classes can not be ViewModels");
                return null;
            }
            case 2: {
                ModelStore owner2 = fragment.I();

                ViewModelFactory3 factory2 = fragment.u();

                Interpreter vmp1 = StringUtils3.createProvider(factory2, owner2, factory2, fragment.v());
                ClassKey key3 = Reflection.getOrCreateKotlinClass(ProgramLaunchViewModel.class);

                String canonicalName2 = key3.getQualifiedName();
                if (canonicalName2 != null) {
                    String key4 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName2);
                    return vmp1.get(key3, key4);
                }

                Logger5.reportError("Local and anonymous classes can not be ViewModels");
                return null;
            }
            default: {
                ModelStore owner3 = fragment.I();

                ViewModelFactory3 factory3 = fragment.u();

                Interpreter vmp2 = StringUtils3.createProvider(factory3, owner3, factory3, fragment.v());
                ClassKey key5 = Reflection.getOrCreateKotlinClass(ClassViewModel.class);

                String canonicalName3 = key5.getQualifiedName();
                if (canonicalName3 != null) {
                    String key6 = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName3);
                    return vmp2.get(key5, key6);
                }

                Logger5.reportError("Local and anonymous classes can not be ViewModels");
                return null;
            }
        }
    }
}
