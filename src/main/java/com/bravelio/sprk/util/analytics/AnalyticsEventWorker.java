/*
 * A WorkManager job that reports a named analytics event. enqueueWork stores the string properties
 * plus NAME as input Data. doWork reads them back, writes an "Event:" line with the full map to
 * the Crashlytics log and sends an Amplitude event named by the lowercased name. doWork returns
 * success whenever it finishes, so finished runs are not retried.
 */
package com.bravelio.sprk.util.analytics;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Locale;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Amplitude;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AnalyticsEventWorker extends Worker
{
    public AnalyticsEventWorker(final Context context, final WorkerParameters workerParameters) {
        super(context, workerParameters);
        // Null checks: a null context or null parameters throws NullPointerException.
        context.getClass();
        workerParameters.getClass();
    }

    /** Queues one run of this worker with the properties and NAME as its input. */
    public static void enqueueWork(final Context context, final String name, final Map<String, String> properties) {
        // NAME is put last, so it overrides a property of the same key.
        final Data input = new Data.Builder().putAll(new HashMap<String, Object>(properties)).putString("NAME", name).build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(AnalyticsEventWorker.class).setInputData(input).build());
    }

    @Override
    public final Result doWork() {
        final Map<String, Object> unmodifiableMap = getInputData().getKeyValueMap();
        unmodifiableMap.getClass();
        final Object nameValue = unmodifiableMap.get("NAME");
        // A missing NAME throws NullPointerException and fails the run.
        nameValue.getClass();
        final String name = (String)nameValue;
        FirebaseCrashlytics.getInstance().log("I/AnalyticsProperties ".concat("Event: " + name + " (" + unmodifiableMap + ")"));
        final AmplitudeClient client = Amplitude.getInstance();
        final Locale us = Locale.US;
        us.getClass();
        // Lowercasing with Locale.US keeps the event name independent of the device locale; for
        // example "SIGN_UP" becomes "sign_up".
        final String eventName = name.toLowerCase(us);
        eventName.getClass();
        // The JSON properties include the NAME entry as well as the caller's properties.
        client.logEvent(eventName, new JSONObject(unmodifiableMap));
        return Result.success();
    }
}
