/*
 * View model that reports the workbook data source and a fixed last-update preference key to its
 * base class. Its constructor derives all exposed streams from two input LiveData fields and
 * registers a listener on the app's preferences file, which onCleared removes.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.bravelio.sprk.base.SprkApplication;

import com.bravelio.sprk.model.DataManipulationType;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
public final class StudentActivitiesViewModel extends ManipulationViewModel {

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; the same
     * instance must be passed to unregister in onCleared.
     */
    public final PrefsChangeListener prefsListener;
    public final MutableLiveData classesSource;
    public final EventChannel2 reloadCount;
    public final EventChannel2 classCount;
    public final EventChannel2 classesLive;
    public final LazyValue refreshTrigger;
    public final LazyValue syncTrigger;

    public final MutableLiveData reloadSource;
    /**
     * status is the same object as mutableStatus, so values set on one are seen through the other.
     */
    public final MutableLiveData mutableStatus = new MutableLiveData();
    public final MutableLiveData status = mutableStatus;

    public final void refreshActivities(boolean forceDelete) {
        // Returns at once. The work runs in viewModelScope, so it is cancelled when the view model
        // is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, BackgroundContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this, forceDelete, null, (byte)28));
    }

    public StudentActivitiesViewModel(Application app) {
        super(app);
        app.getClass();

        StudentActivitiesProvider reloadTask = new StudentActivitiesProvider(this, (byte)0);
        refreshTrigger = new LazyValue(reloadTask);

        StudentActivitiesProvider syncTask = new StudentActivitiesProvider(this, (byte)1);
        syncTrigger = new LazyValue(syncTask);

        // classes and reloads are derived from the two input fields, and the three public streams
        // below are derived from those.
        MutableLiveData source = new MutableLiveData();
        classesSource = source;
        EventChannel2 classes = TextViewHelperBase.switchMap(source,
                new StudentActivitiesMapper(this, (byte)0));

        MutableLiveData source1 = new MutableLiveData();
        reloadSource = source1;
        EventChannel2 reloads = TextViewHelperBase.switchMap(source1,
                new StudentActivitiesMapper(this, (byte)1));

        classCount = TextViewHelperBase.map(classes, new QueryDispatcher((byte)20));
        reloadCount = TextViewHelperBase.map(reloads, new QueryDispatcher((byte)21));
        classesLive = TextViewHelperBase.map(classes, new QueryDispatcher((byte)22));

        PrefsChangeListener listener = new PrefsChangeListener(this, (byte)1);
        prefsListener = listener;

        PrefsManager prefs = PrefsManager.INSTANCE;
        SprkApplication context = SprkApplication.instance;
        // Mode 0 is Context.MODE_PRIVATE. onCleared opens the same file name, so the listener is
        // removed from the file it was added to.
        SharedPreferences sp = SprkApplication.getInstance().getSharedPreferences("com.bravelio.sprk.PREFS", 0);

        if (sp != null) {
            sp.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    @Override
    public final void onCleared() {
        PrefsManager prefs = PrefsManager.INSTANCE;
        SprkApplication context = SprkApplication.instance;
        SharedPreferences sp = SprkApplication.getInstance().getSharedPreferences("com.bravelio.sprk.PREFS", 0);

        if (sp != null) {
            sp.unregisterOnSharedPreferenceChangeListener(prefsListener);
        }
    }

    @Override
    public final DataManipulationType getSource() {
        return DataManipulationType.WORKBOOK;
    }

    @Override
    public final String getPrefKey() {
        return "com.bravelio.sprk.ui.classcode.activities.StudentActivitiesViewModel-last-server-update";
    }
}
