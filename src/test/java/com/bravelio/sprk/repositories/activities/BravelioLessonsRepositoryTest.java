package com.bravelio.sprk.repositories.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.dataaccess.SprkAppDatabase;
import com.bravelio.sprk.dataaccess.lesson.LessonDAO;
import com.bravelio.sprk.host.BackendServer;
import com.bravelio.sprk.services.activity.ActivityApi;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.util.datamanipulation.DataQuery;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 16: the activities tab's list (ActivitiesBravelioViewModel -> BravelioLessonsRepository) holds
 * what the server answers for the filter in force: a search keeps only the matching activities.
 */
@RunWith(RobolectricTestRunner.class)
public class BravelioLessonsRepositoryTest {
    private static BackendServer server;

    /** Before the application starts: it reads the stand-in's address once. */
    @BeforeClass
    public static void serve() throws Exception {
        server = TestBackend.serve();
    }

    @Test
    public void aSearchKeepsOnlyTheMatchingActivities() throws Exception {
        long maze = server.addActivity("Maze16 Runner", "Drive through a maze", "author16");
        long lights = server.addActivity("Light16 Show", "Blink the lights", "author16");
        Application app = RuntimeEnvironment.getApplication();
        LessonDAO lessons = SprkAppDatabase.getInstance(app).getLessonDao();
        BravelioLessonsRepository repository = new BravelioLessonsRepository(lessons, ActivityApi.Companion.create());

        // The filter dialog's search field, as the tab hands it on (clearing the rows of the last query).
        DataManipulation search = new DataManipulation(null, null, null, false, -1, null, false, "maze16", null, null, null, null);
        // The tab's paging source runs this off the main thread (Room refuses the main thread).
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(() -> repository.updateLessons(new DataQuery(search, Collections.emptyList(), true))).get();

        assertNotNull("the matching activity is listed", worker.submit(() -> lessons.getLesson(maze)).get());
        assertNull("the other one is filtered out", worker.submit(() -> lessons.getLesson(lights)).get());
        worker.shutdown();
    }
}
