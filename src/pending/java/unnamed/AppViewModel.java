/*
 * Holds loading and error LiveData for the application and starts a background task on an IO-bound
 * coroutine scope as soon as the view model is built.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.CoroutineScopeKt;
public final class AppViewModel extends AndroidViewModel {
    public final MutableLiveData error;
    public final MutableLiveData loading;
    public final MutableLiveData mutableError;
    public final MutableLiveData mutableLoading;

    public AppViewModel(Application application) {
        super(application);
        this.mutableLoading = new MutableLiveData();
        // The public field and the mutable field refer to the same object, so posting to one is
        // seen through the other.
        this.loading = this.mutableLoading;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        TaskDispatcher taskDispatcher = TaskDispatchers.defaultDispatcher;
        // The task receives this view model, so it starts before any observer attaches.
        TaskLauncher.launch(CoroutineScopeKt.CoroutineScope(IoContext.INSTANCE), null, null, new BackgroundTask3(this, null, (byte) 3), 3);
    }
}
