/*
 * Gives subclasses typed access to the stores held by the AppComponent passed at construction.
 * Each getter casts host to AppComponent, reads one field and runs checkNotNull on it before
 * returning it, and shutdown runs checkStarted on the task queue and then shuts the queue down.
 */
package unnamed;

public abstract class DataStoreBase extends AppHost {
    
    @Override
    public final void shutdown() {
        // host must be an AppComponent; any other host type makes every method here throw
        // ClassCastException.
        AppComponent component = (AppComponent) host;
        TaskQueue taskQueue = component.taskQueue;
        AppComponent.checkStarted(taskQueue);
        taskQueue.shutdown();
    }
    
    public final ConsentManager getPrimaryStore() {
        AppComponent component = (AppComponent) host;
        ConsentManager consentManager = component.consentManager;
        AppComponent.checkNotNull(consentManager);
        return consentManager;
    }
    
    public final SecondaryDataStore getSecondaryStore() {
        AppComponent component = (AppComponent) host;
        SecondaryDataStore secondaryDataStore = component.secondaryStore;
        AppComponent.checkNotNull(secondaryDataStore);
        return secondaryDataStore;
    }
    
    public final TertiaryDataStore getTertiaryStore() {
        AppComponent component = (AppComponent) host;
        TertiaryDataStore tertiaryDataStore = component.tertiaryStore;
        AppComponent.checkNotNull(tertiaryDataStore);
        return tertiaryDataStore;
    }

    public DataStoreBase(AppComponent component) {
        super(component);
    }
}
