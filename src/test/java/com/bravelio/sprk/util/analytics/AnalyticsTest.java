package com.bravelio.sprk.util.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.bravelio.sprk.account.TestBackend;
import com.bravelio.sprk.ui.editors.EditorTest;
import com.bravelio.sprk.ui.main.MainActivity;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 34: the screens' page views and events, and errors, go out through their WorkManager workers to the analytics
 * client (set up by the app with the build's key), with the app's extra properties. The workers also write a line
 * to the Crashlytics log first (Firebase as the app sets it up).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.Page.class)
public class AnalyticsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AmplitudeClient client = Amplitude.getInstance();

    @BeforeClass
    public static void serve() throws Exception {
        TestBackend.serve();
    }

    @Before
    public void startWorkManager() {
        TestBackend.startWorkManager();
        synchronized (client) {
            client.loggedEvents.clear();
        }
        AnalyticsService.setRobotType(null);
    }

    @After
    public void close() {
        EditorTest.closeEditors();
    }

    private JSONObject awaitLogged(String eventType) throws Exception {
        TestBackend.await("the \"" + eventType + "\" event", () -> find(eventType) != null);
        return find(eventType).getJSONObject("event_properties");
    }

    private JSONObject find(String eventType) {
        synchronized (client) {
            for (JSONObject event : client.loggedEvents) {
                if (eventType.equals(event.optString("event_type"))) {
                    return event;
                }
            }
        }
        return null;
    }

    /** From the launcher, a new user's My programs is a page viewed; its create button's new program an event. */
    @Test
    public void theScreensPagesAndEventsGoOutThroughTheirWorkers() throws Exception {
        MainActivity main = EditorTest.launch();
        EditorTest.create(main, "Tracked");

        awaitLogged("page my programs viewed");
        JSONObject created = awaitLogged("new program created");
        assertEquals("add button", created.getString("from"));
        assertEquals("text", created.getString("type"));
        assertEquals("javascript", created.getString("program language"));
        assertEquals("none", created.getString("robot"));
        assertTrue(created.has("online"));
    }

    @Test
    public void errorGoesOutAsAnErrorEvent() throws Exception {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("type", "sensor db exception");
        AnalyticsService.track(new AnalyticsError(context, "upload", properties));

        JSONObject sent = awaitLogged("error");
        assertEquals("upload", sent.getString("NAME"));
        assertEquals("sensor db exception", sent.getString("type"));
    }

    @Test
    public void nothingIsSentWithoutAContext() throws Exception {
        AnalyticsService.track(new AnalyticsEvent(null, "orphan event", null));
        AnalyticsService.track(new AnalyticsEvent(context, "marker event", null));

        awaitLogged("marker event");
        assertEquals(null, find("orphan event"));
    }
}
