/*
 * Supplies a fragment's lifecycle, saved-state registry, view-model store, default view-model
 * factory and creation extras. ensureInitialized builds the lifecycle tracker and the saved-state
 * holder together, once, and the lifecycle, registry and store getters call it first. The factory
 * and extras methods find the Application by walking the context's ContextWrapper chain. They pass
 * the fragment, this owner and the fragment's arguments on to view-model creation.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentLifecycleOwner implements ViewModelFactoryProvider, LifecycleStateProvider, ViewModelStoreHolder {
    
    /**
     * Cached factory: it holds either a factory the fragment overrode or a StateViewModelFactory
     * built on first use.
     */
    public ViewModelFactory defaultFactory;
    public LifecycleTracker lifecycleRegistry = null;
    public TaggedHolder savedStateController = null;
    public final Fragment fragment;
    public final LoaderRegistry viewModelStore;
    public final OwnerInitializer initViewTreeOwners;

    public FragmentLifecycleOwner(Fragment fragment, LoaderRegistry viewModelStore, OwnerInitializer initViewTreeOwners) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.initViewTreeOwners = initViewTreeOwners;
    }

    @Override
    public final LoaderRegistry getViewModelStore() {
        this.ensureInitialized();
        return viewModelStore;
    }

    @Override
    public final TaggedHolder getSavedStateRegistry() {
        this.ensureInitialized();
        return (TaggedHolder) this.savedStateController.second;
    }

    public final void addLifecycleObserver(LifecycleEvent2 observer) {
        // Does not call ensureInitialized, so lifecycleRegistry is still null, and this throws,
        // unless a getter such as getLifecycle ran first.
        this.lifecycleRegistry.handleEvent(observer);
    }

    public final void ensureInitialized() {
        // The null check makes initialization run once; every later call returns immediately.
        if (this.lifecycleRegistry == null) {
            this.lifecycleRegistry = new LifecycleTracker(this);
            SavedStateHolder controller = new SavedStateHolder(this, new TaskDispatcher(this, (byte) 22));
            this.savedStateController = new TaggedHolder(controller, (byte) 17);
            // attach runs only after both holders are assigned, and initViewTreeOwners runs last.
            controller.attach();
            this.initViewTreeOwners.run();
        }
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        Fragment fragment = this.fragment;
        ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
        // A fragment that overrides the default factory wins: its factory is cached and returned
        // on each call instead of the lazily built one.
        if (factory != fragment.mDefaultFactory) {
            defaultFactory = factory;
            return factory;
        }
        ViewModelFactory current = defaultFactory;
        if (current == null) {
            Context applicationContext = fragment.requireContext().getApplicationContext();
            Application application = null;
            // Walk the context wrappers up to the Application, if any
            while (applicationContext instanceof ContextWrapper) {
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                    break;
                }
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            }
            return defaultFactory = new StateViewModelFactory(application, fragment, fragment.getArguments());
        }
        return current;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        this.ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final CreationExtras2 getDefaultCreationExtras() {
        Fragment fragment = this.fragment;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Application application;
        while (true) {
            if (!(applicationContext instanceof ContextWrapper)) {
                application = null;
                break;
            }
            if (applicationContext instanceof Application) {
                application = (Application) applicationContext;
                break;
            }
            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
        }
        CreationExtras2 extras = new CreationExtras2(0);
        Map values = extras.values;
        if (application != null) {
            // Application and arguments are added only when non-null, while the two owner keys are
            // always set: the fragment as registry owner and this object as store owner.
            values.put(ViewModelKeys.APPLICATION, application);
        }
        values.put(SavedStateKeys.REGISTRY_OWNER, fragment);
        values.put(SavedStateKeys.STORE_OWNER, this);
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            values.put(SavedStateKeys.ARGUMENTS, bundle);
        }
        return extras;
    }

}
