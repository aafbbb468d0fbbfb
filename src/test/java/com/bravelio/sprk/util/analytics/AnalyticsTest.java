package com.bravelio.sprk.util.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.bravelio.sprk.account.TestBackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Job 34: events, screens and errors tracked by the app go out through their WorkManager workers to the analytics
 * client, with the app's extra properties. The analytics key is not part of the source, so the test gives the
 * client one, as a build with a key would. The workers also write a line to the Crashlytics log; this host has no
 * Firebase project, so the crash log is played by CrashLog below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsTest.CrashLog.class, instrumentedPackages = "com.google.firebase.crashlytics")
public class AnalyticsTest {

    /** The host's crash log: keeps the lines the app logs (Crashlytics needs a Firebase project this host lacks). */
    @Implements(FirebaseCrashlytics.class)
    public static class CrashLog {
        static final List<String> lines = new ArrayList<>();

        @Implementation
        protected static FirebaseCrashlytics getInstance() {
            return ReflectionHelpers.callConstructor(FirebaseCrashlytics.class, ClassParameter.from(CrashlyticsCore.class, null));
        }

        @Implementation
        protected void log(String line) {
            synchronized (lines) {
                lines.add(line);
            }
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final AmplitudeClient client = Amplitude.getInstance();

    @Before
    public void giveTheClientAKey() {
        TestBackend.startWorkManager();
        client.initialize(context, "test-key");
        client.loggedEvents.clear();
        AnalyticsService.setRobotType(null);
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

    @Test
    public void eventGoesOutThroughItsWorkerWithTheExtras() throws Exception {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("Type", "Teacher");
        AnalyticsService.setRobotType("BOLT");
        AnalyticsService.track(new AnalyticsEvent(context, "Program Shared", properties));

        JSONObject sent = awaitLogged("program shared");
        assertEquals("teacher", sent.getString("type"));
        assertEquals("bolt", sent.getString("robot"));
        assertTrue(sent.has("online"));
        assertEquals("Program Shared", sent.getString("NAME"));
        synchronized (CrashLog.lines) {
            assertTrue(CrashLog.lines.toString().contains("Event: Program Shared"));
        }
    }

    @Test
    public void screenGoesOutAsPageViewed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsService.track(new AnalyticsScreen(activity, "Activity Steps", null));

        JSONObject sent = awaitLogged("page activity steps viewed");
        assertEquals("none", sent.getString("robot"));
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
