package com.bravelio.sprk.util.analytics;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import unnamed.Player;
import unnamed.SuccessResult;
import unnamed.UserPropertiesManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Logs a screen view and reports it as an analytics event.
 */
public final class AnalyticsScreenWorker extends Worker {

    public AnalyticsScreenWorker(final Context context, final WorkerParameters workerParameters) {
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
        final String format = String.format("Screen: %s (%s)", Arrays.copyOf(new Object[]{name, unmodifiableMap.toString()}, 2));
        FirebaseCrashlytics.getInstance().log("I/AnalyticsProperties ".concat(String.valueOf(format)));
        final Player client = UserPropertiesManager.getInstance();
        final Locale root = Locale.ROOT;
        root.getClass();
        // Locale.ROOT keeps the casing independent of the device locale.
        final String lowerCase = name.toLowerCase(root);
        lowerCase.getClass();
        // Example: NAME "Home" is reported as the event "page home viewed", with the full input
        // map as properties.
        client.logEvent(String.format("page %s viewed", Arrays.copyOf(new Object[]{lowerCase}, 1)), new JSONObject(unmodifiableMap));
        return new SuccessResult();
    }
}
