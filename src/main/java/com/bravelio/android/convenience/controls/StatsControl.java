/*
 * Collects one connection record per toy in a key-value map and uploads it as JSON to a stats
 * endpoint over HTTP. The constructor seeds the map with defaults and picks a URL suffix from the
 * toy's interface type. Subclasses implement activateInternal, which activate runs only while the
 * class-wide enabled flag is set, and they can fill the protected map and drain the protected list
 * of required responses. uploadStats posts only once that list is empty: it serialises the map
 * with buildBody and hands the body to a single-thread executor, whose task resolves the endpoint
 * from the shared environment and sends the request.
 */
package com.bravelio.android.convenience.controls;

import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.BravelioUtilities;
import com.bravelio.android.convenience.autogen.toys.HasBB8Toy;
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy;
import com.bravelio.android.convenience.autogen.toys.HasOllieToy;
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy;
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy;
import com.bravelio.android.convenience.autogen.toys.HasSPRKPlusToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy;
import com.bravelio.android.convenience.enums.StatsEnvironment;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class StatsControl implements HasStatsControl {

    /**
     * Default value for the Mode key in the record.
     */
    protected static final String NULL_UUID = "00000000-0000-0000-0000-000000000000";
    protected HasToy _toy;
    protected PrivateUtilities _utilities;
    /**
     * Random per-instance session id, also stored under the Session key.
     */
    protected String _session;
    /**
     * Its keys and values become the fields of the single uploaded record; the constructor gives
     * nine keys a default.
     */
    protected HashMap<String, Object> _responseMap;
    /**
     * Any pending entry blocks uploadStats; the list starts empty, so with nothing added an upload
     * can go out straight away.
     */
    protected ArrayList<String> _requiredResponses;
    /**
     * One worker thread per instance, so its posts run one at a time in the order queued and never
     * on the caller's thread.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private String _urlSuffix;
    /**
     * Static, so one switch covers every instance; it is false by default, which makes activate do
     * nothing until enable is called.
     */
    private static boolean _isEnabled = false;
    /**
     * Static and read at send time, so a change affects every instance and also any post already
     * queued but not yet run.
     */
    private static StatsEnvironment _statsEnvironment = StatsEnvironment.Production;
    private static final String STAGING_URL = "https://warehouse-staging.platform.example/api/v1/ingress";
    private static final String PRODUCTION_URL = "https://warehouse.platform.example/api/v1/ingress";

    /**
     * ID and Session get two separate random UUIDs, and Timestamp records construction time, not
     * upload time.
     */
    public StatsControl(HasToy toy, String logSuffix){
        _toy = toy;

        _utilities = new PrivateUtilities();
        String logPrefix = "STATS CONTROL - " + logSuffix;
        _utilities.setLogPrefix(logPrefix);

        _session = getRandomUUID();

        _responseMap = new HashMap<>();
        _responseMap.put("ID", getRandomUUID());
        _responseMap.put("BotID", "");
        _responseMap.put("FcbCrc", "");
        _responseMap.put("MACAddress", "");
        _responseMap.put("Mode", NULL_UUID);
        _responseMap.put("SKU", "");
        _responseMap.put("SerialNumber", "");
        _responseMap.put("Session", _session);
        _responseMap.put("Timestamp", getTimestamp());

        _requiredResponses = new ArrayList<>();

        // The first match wins, so a toy implementing several of these interfaces takes the
        // earliest suffix; any other toy falls back to generic, so the constructor never leaves
        // the suffix null.
        if (toy instanceof HasBB9EToy || toy instanceof HasR2D2Toy || toy instanceof HasR2Q5Toy || toy instanceof  HasBB8Toy)
            _urlSuffix = "starwars";  // These all share the "starwars" URL suffix

        else if (toy instanceof HasBravelioMiniToy)
            _urlSuffix = "mini";
        else if (toy instanceof HasBravelioBoltToy)
            _urlSuffix = "bolt";
        else if (toy instanceof  HasBravelioRVRToy)
            _urlSuffix = "rvr";
        else if (toy instanceof HasOllieToy)
            _urlSuffix = "ollie";
        else if (toy instanceof HasSPRKPlusToy)
            _urlSuffix = "sprk";

        else
            _urlSuffix = "generic";
    }

    /**
     * Subclass hook; within this class only activate calls it, and only while stats are enabled.
     */
    public abstract void activateInternal();

    /**
     * Produces an object whose Connect key holds a one-element array with the map's entries, e.g.
     * {"Connect":[{"ID":"…","BotID":"",…}]}; field order follows HashMap iteration, not insertion
     * order.
     */
    private String buildBody() throws JSONException {
        JSONObject jsonOuter = new JSONObject();
        JSONObject jsonInner = new JSONObject();

        for (Map.Entry<String, Object> entry : _responseMap.entrySet())
            jsonInner.put(entry.getKey(), entry.getValue());

        JSONArray jsonArray = new JSONArray();
        jsonArray.put(jsonInner);
        jsonOuter.put("Connect", jsonArray);
        return jsonOuter.toString();
    }

    /**
     * Posts the given body on the background executor.
     */
    public <R> void executeAsync(final String body) {
        // Captured so the anonymous Runnable can pass this instance to the static helper.
        final StatsControl callingObject = this;
        // Returns at once; any network error is caught and logged inside postStats on the worker
        // thread and never reaches the caller.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runExecuteAsync(callingObject, body);
            }
        });
    }

    /**
     * Static bridge run on the worker thread; it only forwards to the private postStats.
     */
    public static void runExecuteAsync(StatsControl statsControl, String body) {
       statsControl.postStats(body);
    }

    /**
     * Affects all instances, including uploads already queued.
     */
    public static void changeEnvironment(StatsEnvironment environment) {
        _statsEnvironment = environment;
    }

    public static void disable() {
        StatsControl._isEnabled = false;
    }

    public static void enable() {
        StatsControl._isEnabled = true;
    }

    /**
     * Returns a fresh version 4 UUID string in the standard 36-character form on each call.
     */
    public String getRandomUUID()
    {
        return UUID.randomUUID().toString();
    }

    @Override
    public StatsEnvironment getStatsEnvironment()
    {
        return _statsEnvironment;
    }

    /**
     * Any environment other than Production, including null, maps to staging.
     */
    public String getStatsUrl() {
        return _statsEnvironment == StatsEnvironment.Production ? PRODUCTION_URL : STAGING_URL;
    }

    public String getTimestamp() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. The quoted
        // 0000Z is literal, so 14:03:05.123 UTC yields …T14:03:05.1230000Z, which has seven
        // fractional digits.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'0000Z'");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date());
    }


    private void postStats(String body) {
        HttpURLConnection connection = null;
        try {
            // The address is the environment URL, a slash and the suffix, e.g. the production URL
            // followed by /mini for a mini toy.
            String address = getStatsUrl() + "/" + this._urlSuffix;

            URL url = new URL(address);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-type", "application/json");

            DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
            // The inner finally closes the stream even if writing fails; the body is sent as UTF-8
            // bytes.
            try {
                _utilities.log("Uploading to " + url + ": " + body);
                wr.write(body.getBytes("UTF-8"));
                wr.flush();
            } finally {
                wr.close();
            }

            // Reading the response message and code completes the exchange and supplies the logged
            // status.
            String responseMessage = connection.getResponseMessage();
            int responseCode = connection.getResponseCode();
            _utilities.log("Results: " + responseMessage + " (" + responseCode + ")");
        }catch (Exception ex) {
            _utilities.error("Error uploading stats1: " + ex.getMessage());
        } finally {
            // Runs whether or not the upload succeeded, releasing the connection.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void activate() {
        if (!_isEnabled){
            return;
        }

        activateInternal();
    }

    public void uploadStats() {
        // Returns silently while any required response is still outstanding, so an upload waits
        // until the list is emptied.
        if (!_requiredResponses.isEmpty()){
            return;
        }
        if (BravelioUtilities.isNullOrWhiteSpace(this._urlSuffix)) {
            _utilities.error("StatsControl urlSuffix is null or empty");
            return;
        }
        // Only JSON-building errors are caught here; network errors surface later inside
        // postStats.
        try {
            executeAsync(buildBody());
        } catch (Exception ex) {
            _utilities.error("Error uploading stats: " + ex.getMessage());
        }
    }
}
