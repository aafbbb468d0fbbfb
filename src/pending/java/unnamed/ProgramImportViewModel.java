package unnamed;

import android.app.Application;
import android.net.Uri;

import com.bravelio.sprk.model.SampleProgram;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
public final class ProgramImportViewModel extends AndroidViewModel {
    public SampleProgram program;
    public final MutableLiveData loadingStateFlow = ProgramRepository3.loadingStateFlow;
    public final MutableLiveData resultState = ProgramRepository3.syncStateFlow;
    public final InterceptorListener errorState = ProgramRepository3.saveResultsFlow;
    public final InterceptorListener progressState = new InterceptorListener((byte) 1);
    public final InterceptorListener progress = progressState;
    public final MutableLiveData pendingImport = new MutableLiveData();
    public final InterceptorListener pendingImportState = TextViewHelperBase.map(pendingImport, new QueryDispatcher2((byte) 21));

    public ProgramImportViewModel(Application application) {
        super(application);
    }

    public final void importProgram(boolean shouldIncludeDancers, SampleProgram program, Uri imageUri) {
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), IoDispatcher.INSTANCE, null, new ProfileSignOutAction(program, imageUri, shouldIncludeDancers, null), 2);
    }

}
