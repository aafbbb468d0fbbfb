/*
 * Task that builds one of two objects from the view model's context, chosen by the type byte. Type
 * 0 yields a LocalModelResolver over a SensorMlRepository backed by AppDatabase and the account
 * tracker. Every other type yields a RepositoryViewModel that combines the network RepositoryApi
 * with the instructor DAO from SprkAppDatabase. Each get() call builds a new instance.
 */
package unnamed;

import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.account.AccountManager;

public final class DatabaseServiceFactory implements Task {
	// selects which service get() builds
	public final byte type;
	public final ProgramsMineViewModel viewModel;

	public DatabaseServiceFactory(ProgramsMineViewModel viewModel, byte type) {
		this.type = type;
		this.viewModel = viewModel;
	}

	public final Object get() {
		BaseViewModel owner = this.viewModel;
		switch (this.type) {
			case 0: {
				SensorMlRepository repository = new SensorMlRepository(
						AppDatabase.INSTANCE.getDatabase(owner.context));
				LocalModelResolver resolver = new LocalModelResolver(repository,
						AccountManager.INSTANCE.getTracker());
				return resolver;
			}
			default: {
				Object service = NetworkClientConfig.apiService
						.getService(RepositoryApi.class);
				// Fails fast with NullPointerException if getService returned null, before the
				// cast.
				service.getClass();
				RepositoryApi api = (RepositoryApi) service;
				InstructorDao instructorDao = SprkAppDatabase.INSTANCE.getDatabase(owner.context)
						.getInstructorDao();
				return new RepositoryViewModel(api, instructorDao);
			}
		}
	}
}
