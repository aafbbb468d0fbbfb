/*
 * Base view model that keeps one DataManipulation for the subclass's source and decides when that
 * source's data should be reloaded. The constructor builds a default from the first sort order for
 * getSource(). needsRefresh compares it with the copy stored in ContentManager and with a
 * timestamp kept in preferences. On a refresh it stores both, so each refresh starts a new
 * five-minute window.
 */
package unnamed;

import com.bravelio.sprk.model.ContentManager;

import android.app.Application;

import com.bravelio.sprk.util.datamanipulation.DataManipulation;

import com.bravelio.sprk.model.DataManipulationType;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.datamanipulation.SortByType;
import com.bravelio.sprk.ui.EduViewModel;
public abstract class ManipulationViewModel extends EduViewModel {
    public DataManipulation manipulation;

    public abstract DataManipulationType getSource();

    public abstract String getPrefKey();

    public ManipulationViewModel(Application application) {
        super(application);
        // Runs during construction, so the subclass's getSource() is called before that subclass's
        // own fields are assigned and must not depend on them.
        this.manipulation = createDefaultManipulation();
    }

    public final DataManipulation createDefaultManipulation() {
        SortByType[] sortOptions = SortOptions.INSTANCE.getSortOrdersFor(getSource());
        // A source with no sort orders leaves the sort field null.
        SortByType sortFilter = sortOptions.length == 0 ? null : sortOptions[0];
        String noSearchQuery = "";
        return new DataManipulation(sortFilter, null, null, false, -1, null, false, noSearchQuery, null, null, null, null);
    }

    public final boolean needsRefresh() {
        long currentTime = System.currentTimeMillis();
        ContentManager repository = ContentManager.INSTANCE;
        DataManipulation savedManipulation = repository.getDataManipulations(getSource());
        long lastUpdateTime = PrefsManager.getLongPref(getPrefKey());
        boolean isConnected = ContextUtils.isDataAvailable(getApplication());
        // A refresh needs a data connection plus either a changed manipulation or more than 300000
        // ms since the stored time. E.g. stored 1000 and now 301001 gives 300001, so it refreshes.
        boolean refresh = isConnected && (!Intrinsics.areEqual(savedManipulation, manipulation) || currentTime - lastUpdateTime > 300000);
        if (refresh) {
            PrefsManager.putLongPref(currentTime, getPrefKey());
            repository.setDataManipulations(getSource(), manipulation);
        }
        return refresh;
    }
}
