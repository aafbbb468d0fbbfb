/*
 * Android view model for importing a program. It exposes the repository's processing and
 * save-complete LiveData, local LiveData for results and progress, and a switchMap that turns each
 * value posted to pendingImport into pendingImportState. importProgram starts the work in
 * viewModelScope on the IO dispatcher, so the work is cancelled when the view model is cleared.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;

import com.bravelio.sprk.model.SampleProgram;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LiveData;
import com.bravelio.sprk.repositories.program.ProgramRepository;
import androidx.lifecycle.Transformations;
public final class ProgramImportViewModel extends AndroidViewModel {
    public SampleProgram program;
    public final LiveData loadingStateFlow = ProgramRepository.INSTANCE.getProcessingData();
    public final MutableLiveData resultState = new MutableLiveData();
    public final LiveData errorState = ProgramRepository.INSTANCE.getSaveProgramComplete();
    public final MutableLiveData progressState = new MutableLiveData();
    /**
     * progress is the same object as progressState, so a value posted through either is seen by
     * observers of both.
     */
    public final MutableLiveData progress = progressState;
    public final MutableLiveData pendingImport = new MutableLiveData();
    /**
     * Must stay below pendingImport: field initializers run in order, and moving this line above
     * it would pass null to switchMap.
     */
    public final LiveData pendingImportState = Transformations.switchMap(pendingImport, new MappingDispatcher((byte) 21));

    public ProgramImportViewModel(Application application) {
        super(application);
    }

    public final void importProgram(boolean shouldIncludeDancers, SampleProgram program, Uri imageUri) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfileSignOutAction(program, imageUri, shouldIncludeDancers, null));
    }

}
