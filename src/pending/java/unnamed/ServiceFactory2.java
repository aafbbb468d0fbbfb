/*
 * Task that builds a new repository for a ProgramLaunchViewModel on each invoke, chosen by kind.
 */
package unnamed;

import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import androidx.lifecycle.ViewModelKt;

public final class ServiceFactory2 implements Task {
    public final byte kind;
    public final ProgramLaunchViewModel owner;

    public ServiceFactory2(ProgramLaunchViewModel viewModel, byte kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        BaseViewModel viewModel = this.owner;
        // Kind 0 gives a SensorMlRepository over the application's AppDatabase. Any other kind
        // creates a RepositoryApi from the shared network client and builds a ProgramRepository
        // with the program DAO and the view model's scope.
        switch (kind) {
            case 0:
                return new SensorMlRepository(AppDatabase.Companion.provide(viewModel.application));
            default:
                Object api = NetworkClientConfig.client.create(RepositoryApi.class);
                return new ProgramRepository(SprkAppDatabase.Companion.getInstance(viewModel.application).programDao(), (RepositoryApi) api, ViewModelKt.getViewModelScope(viewModel));
        }
    }
}
