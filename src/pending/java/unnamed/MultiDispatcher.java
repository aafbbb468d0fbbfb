package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;
import android.view.View;

import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsFragment;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class MultiDispatcher implements KeyboardListener, RefreshListener, ScrollListener, Task2, ThrowingFunction, ConnectionListener, OpenHelperFactory2 {
    public final byte kind;
    public final Object owner;

    public MultiDispatcher(Object owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public InsetsCompat2 onApplyWindowInsets(View view, InsetsCompat2 insetsCompat) {
        OverlayHost overlayHost = (OverlayHost)owner;
        ArrayList listeners = overlayHost.listeners;
        InsetsCompat compat = insetsCompat.insetsCompat;
        InsetsValue imeInsets = InsetsValue.min(compat.getInsets(519), compat.getInsets(64));
        InsetsValue imeInsetsIgnoringVisibility = InsetsValue.min(compat.getInsetsIgnoringVisibility(519), compat.getInsetsIgnoringVisibility(64));
        if (!(imeInsets.equals(overlayHost.currentState)) || !(imeInsetsIgnoringVisibility.equals(overlayHost.pendingState))) {
            overlayHost.currentState = imeInsets;
            overlayHost.pendingState = imeInsetsIgnoringVisibility;
            for (int i = listeners.size() - 1; i >= 0; --i) {
                OverlayListener overlayListener = (OverlayListener)listeners.get(i);
                overlayListener.currentState = imeInsets;
                overlayListener.pendingState = imeInsetsIgnoringVisibility;
                overlayListener.update();
            }
        }


        return insetsCompat;
    }

    public final void onDisplayUpdated(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper)owner;
        if (display != null) {
            videoFrameReleaseHelper.refreshOffsetNs = (videoFrameReleaseHelper.refreshPeriodNs = (long)(1.0E9D / (double)display.getRefreshRate())) * 80L / (long)100;
        } else {
            ListUtils.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            videoFrameReleaseHelper.refreshPeriodNs = -9223372036854775807L;
            videoFrameReleaseHelper.refreshOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public final void onStart() {
        TeacherProgramsViewModel viewModel = (TeacherProgramsViewModel)((TeachersProgramsFragment)owner).teachersModelLazy.getValue();
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LandingSetupCoroutine(viewModel, true, null));
    }

    @Override
    public Object apply2(ScopeOwner scopeOwner) {
        ((CountDownLatch)owner).countDown();
        return null;
    }

    @Override
    public Object execute2() {


        switch (kind) {
            case 3: {
                EventDatabase eventDatabase = (EventDatabase)((ConsentSwitches)owner).database;
                SQLiteDatabase sqLiteDatabase = eventDatabase.getWritableDatabase();
                sqLiteDatabase.beginTransaction();

                try {
                    sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.lastUploadDate.getTime()).execute();
                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }
                break;
            }
            default: {
                Interpreter interpreter = (Interpreter)owner;
                EventDatabase eventDatabase = (EventDatabase)interpreter.database;
                Iterable events = (Iterable)eventDatabase.query(new RobotStateHandler((byte)23));
                for ( Object object : events) {
                    ((ChartDataSource)interpreter.dataSource).dispatch((ContextKey)object, 1, false);
                }
            }
        }

        return null;
    }

    @Override
    public OpenHelper create(OpenHelperConfiguration openHelperConfiguration) {
        Context context = (Context)this.owner;
        String name = openHelperConfiguration.name;
        LoadEventInfo loadEventInfo = openHelperConfiguration.callback;

        if (name != null && name.length() != 0) {
            return new DatabaseOpenHelper(context, name, loadEventInfo, true, true);
        }

        Intrinsics.throwIllegalState("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }
}
