/*
 * View model with one public, mutable selected-category field that starts at PROGRAMS; callers
 * read and assign it directly.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
// Holds the selected program category.
public final class TabViewModel extends AndroidViewModel {
    public ProgramCategory selectedTab;

    public TabViewModel(final Application application) {
        super(application);
        this.selectedTab = ProgramCategory.PROGRAMS;
    }
}
