// Stand-in for the analytics SDK com.amplitude:android-sdk, which no registry here serves: an analytics client that
// sends nothing anywhere. It keeps what the app gives it once initialized with an API key: the events logged (each
// {"event_type", "event_properties"}), the user properties, and whether the app is in the foreground.
package com.amplitude.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AmplitudeClient {
    public final List<JSONObject> loggedEvents = new ArrayList<>();
    public final JSONObject userProperties = new JSONObject();
    public boolean coppaControl;
    public boolean inForeground;
    private String apiKey;
    private boolean foregroundTracking;

    AmplitudeClient() {
    }

    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.trim().isEmpty()) {
            Log.e("AmplitudeClient", "Argument apiKey cannot be null or blank in initialize()");
        } else if (context != null) {
            this.apiKey = apiKey;
        }
        return this;
    }

    /** Follows the app's activities: in the foreground from a resume to the next pause. */
    public synchronized AmplitudeClient enableForegroundTracking(Application app) {
        if (foregroundTracking || apiKey == null) {
            return this;
        }
        foregroundTracking = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                inForeground = true;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                inForeground = false;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    /** Asks to leave out the fields children's privacy rules forbid (ad id, city, IP, location): this client keeps none. */
    public synchronized AmplitudeClient enableCoppaControl() {
        coppaControl = true;
        return this;
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        if (apiKey == null || eventType == null || eventType.isEmpty()) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            event.put("event_type", eventType);
            event.put("event_properties", eventProperties != null ? eventProperties : new JSONObject());
        } catch (JSONException e) {
            Log.e("AmplitudeClient", e.toString());
            return;
        }
        loggedEvents.add(event);
    }

    /** Merges these into the user properties kept so far. */
    public synchronized void setUserProperties(JSONObject properties) {
        if (apiKey == null || properties == null) {
            return;
        }
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                userProperties.put(key, properties.get(key));
            }
        } catch (JSONException e) {
            Log.e("AmplitudeClient", e.toString());
        }
    }
}
