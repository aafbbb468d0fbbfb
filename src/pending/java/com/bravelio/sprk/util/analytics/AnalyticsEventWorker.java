package com.bravelio.sprk.util.analytics;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import unnamed.Player;
import unnamed.SuccessResult;
import unnamed.UserPropertiesManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Logs an event line to the crash log and reports the event under its lowercased name.
 */
public final class AnalyticsEventWorker extends Worker
{
    public AnalyticsEventWorker(final Context context, final WorkerParameters workerParameters) {
        context.getClass();
        workerParameters.getClass();
        super(context, workerParameters);
    }

    @Override
    public final SuccessResult doWork() {
        final Map<String, Object> unmodifiableMap = getInputData().getKeyValueMap();
        unmodifiableMap.getClass();
        // "NAME" is required. If it is missing, the work throws instead of returning success.
        final Object nameValue = unmodifiableMap.get("NAME");
        nameValue.getClass();
        final String name = (String)nameValue;
        FirebaseCrashlytics.getInstance().log("I/AnalyticsProperties ".concat("Event: " + name + " (" + unmodifiableMap + ")"));
        final Player client = UserPropertiesManager.getInstance();
        final Locale us = Locale.US;
        us.getClass();
        // Locale.US keeps the result the same on any device locale. Example: "LESSON_OPENED"
        // becomes "lesson_opened".
        final String eventName = name.toLowerCase(us);
        eventName.getClass();
        // The properties are the full input map, including NAME.
        client.logEvent(eventName, new JSONObject(unmodifiableMap));
        return new SuccessResult();
    }
}
