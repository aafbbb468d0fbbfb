package unnamed;

import android.app.Application;

// Holds the selected program category.
public final class TabViewModel extends BaseViewModel {
    public ProgramCategory selectedTab;

    public TabViewModel(final Application application) {
        super(application);
        // New instances start on the PROGRAMS category.
        this.selectedTab = ProgramCategory.PROGRAMS;
    }
}
