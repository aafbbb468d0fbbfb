/*
 * View model for CSF lessons built on ManipulationViewModel, which it gives a fixed data type and
 * preference key. The constructor runs refreshSignal through switchMap into one source, and
 * lessons and visibleLessons are mapped from that source with two MappingDispatcher kinds.
 * loadLessons launches a SuspendTaskLambda carrying forceRefresh.
 */
package unnamed;

import android.app.Application;

import com.bravelio.sprk.model.DataManipulationType;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
public final class ActivitiesCsfViewModel extends ManipulationViewModel {

    public final LazyValue lazyValue;
    public final BooleanSubject refreshSignal;
    public final EventChannel2 lessons;
    public final EventChannel2 visibleLessons;
    public final EventChannel2 noLessons;

    @Override
    public final DataManipulationType getSource() {
        return DataManipulationType.CSF_LESSONS;
    }

    @Override
    public final String getPrefKey() {
        return "com.bravelio.sprk.ui.main.activities.ActivitiesCSFViewModel-last-server-update";
    }

    public final void loadLessons(boolean forceRefresh) {
        // The job belongs to the view model's scope, so clearing the view model cancels it.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The launch runs on CoroutineDispatcher and passes forceRefresh to the task.
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuspendTaskLambda(this, forceRefresh, null, (byte) 0));
    }

    public ActivitiesCsfViewModel(Application application) {
        super(application);
        application.getClass();
        LazyInitializer initializer = new LazyInitializer(this, (byte) 0);
        lazyValue = new LazyValue(initializer);
        refreshSignal = new BooleanSubject();
        // refreshSignal has to be assigned before this line, since switchMap is built on it; both
        // derived channels below share this one source.
        EventChannel2 source = TextViewHelperBase.switchMap(refreshSignal, new SwitchInvoker(this, (byte) 2));
        lessons = TextViewHelperBase.map(source, new MappingDispatcher((byte) 1));
        visibleLessons = TextViewHelperBase.map(source, new MappingDispatcher((byte) 2));
        // Fixed empty channel, not derived from source.
        noLessons = EmptyChannel.INSTANCE;
    }
}
