/*
 * Holds the save and state streams for a program screen. The constructor opens both app databases
 * and a FastClassApi client, wraps them in a SettingsRepository, and exposes several of the
 * repository's fields directly, cast to their expected types. The two save methods start their
 * work on the IO dispatcher inside the view model scope, so it is cancelled when the view model is
 * cleared. The arguments are handed to RegistrationSuspendLambda or NewProgramCreator together
 * with this view model.
 */
package unnamed;

import android.app.Application;

import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.bravelio.sprk.services.fastclass.FastClassApi;
public final class ProgramViewModel extends AndroidViewModel {
    public final SettingsRepository repository;
    public final EventChannel2 programLiveData;
    public final MutableLiveData errorLiveData;

    public final MutableLiveData mutableStatus;
    /**
     * status is the same object as mutableStatus, not a copy, so values set through either name
     * are seen through both; message and mutableMessage are paired the same way.
     */
    public final MutableLiveData status;

    public final MutableLiveData mutableMessage;

    public final MutableLiveData message;

    public final void saveProgram(String programUuid, String workspaceId, String newName) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);

        // The lambda takes newName first, then programUuid and workspaceId, which differs from
        // this method's parameter order.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RegistrationSuspendLambda(this, newName, programUuid, workspaceId, null));
    }
    public final EventChannel2 mutableSelection;

    public final EventChannel2 selection;
    public final EventChannel2 resultLiveData;

    public final void saveProgramAndNotify(String programUuid, String workspaceId, String newName, boolean notify) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NewProgramCreator(this, newName, programUuid, workspaceId, notify, null));
    }

    public ProgramViewModel(Application application) {
        super(application);
        AppDatabase appDatabase = AppDatabase.Companion.getInstance(application.getApplicationContext());
        SprkAppDatabase sprkAppDatabase = SprkAppDatabase.Companion.getInstance(application.getApplicationContext());
        // The network client is created per view model.
        FastClassApi fastClassApi = FastClassApi.Companion.create();
        this.repository = new SettingsRepository(appDatabase, sprkAppDatabase, fastClassApi);
        // These casts expect the repository's fields to hold exactly these types. Any other type
        // makes building the view model fail with ClassCastException.
        this.programLiveData = (EventChannel2) this.repository.settingsFetcher;
        this.errorLiveData = (MutableLiveData) this.repository.fastClassCache;
        this.mutableStatus = new MutableLiveData();
        this.status = this.mutableStatus;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        this.mutableSelection = new EventChannel2((byte) 1);
        this.selection = this.mutableSelection;
        this.resultLiveData = (EventChannel2) this.repository.settingsHolder;
    }
}
