package unnamed;

import android.app.Application;

public final class AppViewModel extends BaseViewModel {
    public final BooleanSubject error;
    public final BooleanSubject loading;
    public final BooleanSubject mutableError;
    public final BooleanSubject mutableLoading;

    public AppViewModel(Application application) {
        super(application);
        this.mutableLoading = new BooleanSubject();
        // The public fields are the same objects as the mutable ones, so updates through either
        // are seen by both.
        this.loading = this.mutableLoading;
        this.mutableError = new BooleanSubject();
        this.error = this.mutableError;
        TaskDispatcher taskDispatcher = TaskDispatchers.defaultDispatcher;
        // The background task starts as soon as the model is built.
        TaskLauncher.launch(ScopeFactory.create(IoContext.INSTANCE), null, null, new BackgroundTask3(this, null, (byte) 3), 3);
    }
}
