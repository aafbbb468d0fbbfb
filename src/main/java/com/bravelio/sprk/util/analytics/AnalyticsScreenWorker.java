/*
 * A WorkManager job for screen views. enqueueWork stores the string properties plus NAME as input
 * Data. doWork reads that map back, writes a "Screen:" line to the Crashlytics log and sends an
 * Amplitude event whose name is built from the lowercased screen name. doWork returns success
 * whenever it finishes, so finished runs are not retried.
 */
package com.bravelio.sprk.util.analytics;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Arrays;
import java.util.Locale;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Amplitude;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Logs a screen view and reports it as an analytics event.
 */
public final class AnalyticsScreenWorker extends Worker {

    public AnalyticsScreenWorker(final Context context, final WorkerParameters workerParameters) {
        super(context, workerParameters);
        // Null checks: a null context or null parameters throws NullPointerException.
        context.getClass();
        workerParameters.getClass();
    }


    /** Queues one run of this worker with the properties and NAME as its input. */
    public static void enqueueWork(final Context context, final String name, final Map<String, String> properties) {
        // NAME is put after the properties, so it wins over a property with the same key.
        final Data input = new Data.Builder().putAll(new HashMap<String, Object>(properties)).putString("NAME", name).build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(AnalyticsScreenWorker.class).setInputData(input).build());
    }

    @Override
    public final Result doWork() {
        final Map<String, Object> unmodifiableMap = getInputData().getKeyValueMap();
        unmodifiableMap.getClass();
        final Object nameValue = unmodifiableMap.get("NAME");
        // A missing NAME throws NullPointerException and fails the run.
        nameValue.getClass();
        final String name = (String)nameValue;
        // For example, name "Home" with map {NAME=Home} logs "Screen: Home ({NAME=Home})".
        final String format = String.format("Screen: %s (%s)", Arrays.copyOf(new Object[]{name, unmodifiableMap.toString()}, 2));
        FirebaseCrashlytics.getInstance().log("I/AnalyticsProperties ".concat(String.valueOf(format)));
        final AmplitudeClient client = Amplitude.getInstance();
        final Locale root = Locale.ROOT;
        root.getClass();
        // Locale.ROOT makes the lowercasing independent of the device locale.
        final String lowerCase = name.toLowerCase(root);
        lowerCase.getClass();
        // The event name embeds the lowercased screen name, so "Home" is sent as "page home
        // viewed" with the full map as properties.
        client.logEvent(String.format("page %s viewed", Arrays.copyOf(new Object[]{lowerCase}, 1)), new JSONObject(unmodifiableMap));
        return Result.success();
    }
}
