package com.bravelio.sprk.services.startup;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.dataaccess.activities.EduStandardEntity;
import com.bravelio.sprk.dataaccess.activities.EduThemeTagEntity;
import com.bravelio.sprk.host.BackendServer;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 15, startup data: the worker the splash screen queues, UpdateLocalDataFromServer, brings the server's activity
 * filters (theme tags, standards jurisdictions) down into the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupDataTest {

    @BeforeClass
    public static void serve() throws Exception {
        BackendServer server = TestBackend.serve();
        server.addThemeTag("Startup Space Math");
        server.addJurisdiction("SDT", "Startup Data Standards");
    }

    private static boolean hasTag(SprkAppDatabase db, String title) {
        for (EduThemeTagEntity tag : db.getEduThemeTagsDao().get()) {
            if (title.equals(tag.getTitle())) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasStandard(SprkAppDatabase db, String abbreviation) {
        for (EduStandardEntity standard : db.getEduStandardsDao().get()) {
            if (abbreviation.equals(standard.getAbbreviation())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theStartupWorkerBringsTheActivityFiltersDown() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.startWorkManager();
        // The splash screen queues this request only on an unmetered network, which this host does not
        // report; the same worker is queued here without that condition.
        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(UpdateLocalDataFromServer.class).build());
        SprkAppDatabase db = SprkAppDatabase.Companion.getInstance(app);

        TestBackend.await("the server's theme tags in the local database", () -> TestBackend.off(() -> hasTag(db, "Startup Space Math")));
        assertTrue(TestBackend.off(() -> hasStandard(db, "SDT")));
    }
}
