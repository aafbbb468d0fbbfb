package unnamed;

import android.net.Uri;

import com.bravelio.sprk.base.SprkApplication;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import kotlin.ResultKt;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;

/**
 * One task class holding 23 bodies, selected by id. The receiver's type depends on the id, and
 * create and invokeSuspend must agree on it for each id.
 */
public final class BackgroundTask3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte id;
    public final Object receiver;

    /**
     * id picks the body that invokeSuspend runs and the cast applied to receiver in create.
     */
    public BackgroundTask3(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.id = b;
        this.receiver = obj;
    }

    /**
     * Builds a fresh task for this call and runs it. Ids 0, 1, 2, 7, 9 and 21 return the body's
     * own result, and every other id returns unit whatever the body returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte taskId = id;
        Unit unit = Unit.INSTANCE;
        TaskScope scope = (TaskScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (taskId) {
            case 12:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((BackgroundTask3) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Copies this task with the same receiver and id for a new continuation. Any id outside 0 to
     * 21 is rebuilt as id 22, whose receiver must be a Uri.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte taskId = id;
        Object target = receiver;
        switch (taskId) {
            case 12:
                return new BackgroundTask3((ChallengeWriteRequest) target, continuation, (byte) 12);
            case 13:
                return new BackgroundTask3((VelocityEvent) target, continuation, (byte) 13);
            case 14:
                return new BackgroundTask3((AttitudeSensorReading) target, continuation, (byte) 14);
            case 15:
                return new BackgroundTask3((AccelerationSample) target, continuation, (byte) 15);
            case 16:
                return new BackgroundTask3((GyroscopeSensorReading) target, continuation, (byte) 16);
            case 17:
                return new BackgroundTask3((AmbientLightEvent) target, continuation, (byte) 17);
            case 18:
                return new BackgroundTask3((ColorSensorReading) target, continuation, (byte) 18);
            default:
                return new BackgroundTask3((Uri) target, continuation, (byte) 22);
        }
    }

    /**
     * checkResult runs first in every body, so a failed resume result is handled before any work
     * starts.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        byte taskId = id;
        String screenName = null;
        boolean defaultValue = false;
        switch (taskId) {
            case 12:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    ChallengeWriteRequest writeRequest = (ChallengeWriteRequest) receiver;
                    try {
                        LocationCache cache = SensorCaches.locationCache;
                        cache.getClass();
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, writeRequest, (byte) 19));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing location data: " + writeRequest);
                        // The tracked event carries two entries, a fixed type and the same message
                        // that was logged.
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing location data: " + writeRequest;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    VelocityEvent velocityEvent = (VelocityEvent) receiver;
                    try {
                        VelocitySensorCache cache = SensorCaches.velocitySensorCache;
                        cache.getClass();
                        DbUtil.performBlocking(cache.database, false, true, new VelocityInsertAction(cache, velocityEvent, (byte) 21));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing velocitySensor data: " + velocityEvent);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing velocitySensor data: " + velocityEvent;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    AttitudeSensorReading attitudeReading = (AttitudeSensorReading) receiver;
                    try {
                        AttitudeSensorCache cache = SensorCaches.attitudeSensorCache;
                        cache.getClass();
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, attitudeReading, (byte) 3));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing attitudeSensor data: " + attitudeReading);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing attitudeSensor data: " + attitudeReading;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    AccelerationSample accelerationSample = (AccelerationSample) receiver;
                    try {
                        AccelerationSensorCache cache = SensorCaches.accelerationSensorCache;
                        cache.getClass();
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, accelerationSample, (byte) 0));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing accelerationSensor data: " + accelerationSample);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing accelerationSensor data: " + accelerationSample;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    GyroscopeSensorReading gyroscopeReading = (GyroscopeSensorReading) receiver;
                    try {
                        GyroscopeSensorCache cache = SensorCaches.gyroscopeSensorCache;
                        cache.getClass();
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, gyroscopeReading, (byte) 13));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing gyroscopeSensor data: " + gyroscopeReading);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing gyroscopeSensor data: " + gyroscopeReading;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    AmbientLightEvent lightEvent = (AmbientLightEvent) receiver;
                    try {
                        AmbientLightSensorCache cache = SensorCaches.ambientLightSensorCache;
                        cache.getClass();
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, lightEvent, (byte) 2));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing ambientLightSensor data: " + lightEvent);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing ambientLightSensor data: " + lightEvent;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ResultKt.throwOnFailure($result);
                    LocationCache locationCache = SensorCaches.locationCache;
                    ColorSensorReading colorReading = (ColorSensorReading) receiver;
                    try {
                        ColorSensorCache cache = SensorCaches.colorSensorCache;
                        cache.getClass();
                        DbUtil.performBlocking(cache.database, false, true, new SensorInsertAction(cache, colorReading, (byte) 8));
                    } catch (Exception e) {
                        Timber.e(e, "Error writing colorSensor data: " + colorReading);
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair("type", "sensor db exception");
                        String message = "Error writing colorSensor data: " + colorReading;
                        pairs[1] = new ValuePair("message", message);
                        HashMap map = MapsKt.hashMapOf(pairs);
                        SprkApplication application = SprkApplication.instance;
                        SprkApplication sprkApplication = SprkApplication.getInstance();
                        AnalyticsService.track(new AnalyticsEvent(sprkApplication, map));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure($result);
                    Uri uri = (Uri) receiver;
                    String path;
                    String scheme;
                    String host;
                    if (uri != null) {
                        scheme = uri.getScheme();
                        host = uri.getHost();
                        path = uri.getPath();
                    } else {
                        path = null;
                        scheme = null;
                        host = null;
                    }
                    String url = scheme + "://" + host + path;
                    HttpRequestHelper httpRequestHelper = HttpRequestHelper.INSTANCE;
                    SprkApplication application = SprkApplication.instance;
                    SprkApplication sprkApplication = SprkApplication.getInstance();
                    httpRequestHelper.getClass();
                    // No request is made without a network connection.
                    if (!ContextUtils.isDataAvailable(sprkApplication)) {
                        new ErrorResponse(111);
                    } else {
                        ServiceHelper requestBuilder = new ServiceHelper((byte) 10);
                        requestBuilder.url(url);
                        requestBuilder.method("HEAD", null);
                        ActivitiesTabViews request = requestBuilder.build();
                        // Timeouts and other I/O errors are caught here, so this body returns unit
                        // even when the request fails.
                        try {
                            HttpClient client = httpRequestHelper.getHttpClient(sprkApplication);
                            String finalUrl = ((RequestUrl) new HttpCall(client, request).execute().request.url).value;
                        } catch (SocketTimeoutException e) {
                            new ErrorResponse(999);
                        } catch (IOException e) {
                            new ErrorResponse(111);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
