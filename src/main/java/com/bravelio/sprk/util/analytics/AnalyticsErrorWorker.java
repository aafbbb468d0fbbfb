/*
 * A WorkManager job that reports a named error. enqueueWork copies the string properties and the
 * name into the job's input Data. doWork later reads that map back, writes one formatted line to
 * the Crashlytics log and sends an Amplitude "error" event with the whole map, NAME included, as
 * its properties. doWork returns success whenever it finishes, so finished runs are not retried.
 */
package com.bravelio.sprk.util.analytics;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.amplitude.api.Amplitude;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AnalyticsErrorWorker extends Worker {

    public AnalyticsErrorWorker(final Context context, final WorkerParameters workerParameters) {
        super(context, workerParameters);
        // The getClass calls act as null checks: a null context or null parameters throws
        // NullPointerException here.
        context.getClass();
        workerParameters.getClass();
    }

    /** Queues one run of this worker with the properties and NAME as its input. */
    public static void enqueueWork(final Context context, final String name, final Map<String, String> properties) {
        // NAME is added after putAll, so it replaces any property that uses the same key.
        final Data input = new Data.Builder().putAll(new HashMap<String, Object>(properties)).putString("NAME", name).build();
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(AnalyticsErrorWorker.class).setInputData(input).build());
    }

    @Override
    public final Result doWork() {
        final Map<String, Object> unmodifiableMap = getInputData().getKeyValueMap();
        unmodifiableMap.getClass();
        final Object nameValue = unmodifiableMap.get("NAME");
        // If NAME is missing, this throws NullPointerException and the run fails.
        nameValue.getClass();
        final String name = (String) nameValue;
        final Object throwableValue = unmodifiableMap.get("EXTRA_THROWABLE");
        // The message stays "N/A" unless the value under EXTRA_THROWABLE is a Throwable. An empty
        // localized message falls back to getMessage.
        String localizedMessage = "N/A";
        if (throwableValue instanceof Throwable) {
            final Throwable t = (Throwable) throwableValue;
            localizedMessage = t.getLocalizedMessage();
            if (TextUtils.isEmpty(localizedMessage)) {
                localizedMessage = t.getMessage();
            }
        }
        // For example, name "Upload" with no throwable and map {NAME=Upload} gives "Error: Upload;
        // N/A; {NAME=Upload} ()".
        final String format = String.format("Error: %s; %s (%s)", Arrays.copyOf(new Object[]{name, localizedMessage + "; " + unmodifiableMap, (throwableValue == null) ? "" : throwableValue}, 3));
        FirebaseCrashlytics.getInstance().log("E/AnalyticsProperties ".concat(format));
        Amplitude.getInstance().logEvent("error", new JSONObject(unmodifiableMap));
        return Result.success();
    }
}
