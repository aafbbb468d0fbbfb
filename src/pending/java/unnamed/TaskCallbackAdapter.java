/*
 * One adapter serving several unrelated callback interfaces. Each method reads the single field as
 * a different type: a countdown latch, a measurement service, a sign-in request, a protobuf output
 * stream, an app host or a service. Which methods may be called depends on what the field holds,
 * and a mismatched cast throws ClassCastException.
 */
package unnamed;

import android.app.Service;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class TaskCallbackAdapter implements ApiMethod, SuccessCallback, ErrorCallback,
        Completable, EventLogger {
    /**
     * Every method casts this on use, and the int constructor leaves it null.
     */
    public Object singleProgram;

    public TaskCallbackAdapter(Object bluetoothTask) {
        this.singleProgram = bluetoothTask;
    }

    /**
     * onError, onSuccess and onComplete each count the latch down. With the no-argument
     * constructor's count of 1, the first outcome releases waiting threads and later calls have no
     * further effect.
     */
    @Override
    public final void onError(Exception e) {
        ((CountDownLatch) singleProgram).countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) singleProgram).countDown();
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) singleProgram).countDown();
    }

    public TaskCallbackAdapter() {
        this.singleProgram = new CountDownLatch(1);
    }

    /**
     * A null or empty origin drops the event, reporting its name only if the service has a
     * receiver component. Otherwise a task holding origin, name and bundle is queued on the
     * service's executor.
     */
    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        final TaskCallbackAdapter cur = this;
        boolean empty = TextUtils.isEmpty(origin);
        AppMeasurementService service = (AppMeasurementService) this.singleProgram;
        if (empty) {
            AppComponent component = service.receiver;
            if (component != null) {
                Logger3 logger = component.logger;
                AppComponent.ensureInitialized(logger);
                logger.errorLogger.logWithArg("AppId not known when logging event", name);
            }
            return;
        }
        Runnable task = new ConfigSyncTask(cur, origin, name, bundle, (byte) 9);
        service.getExecutor().execute(task);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ClientSession connection = (ClientSession) obj;
        SettingsCallback completionSource = (SettingsCallback) obj2;
        ResultCallbackStub resultListener = new ResultCallbackStub(completionSource, (byte) 1);
        BinderProxyBase proxy = (SignInServiceProxy) connection.getBinder();
        BeginSignInRequest request = (BeginSignInRequest) this.singleProgram;
        Parcel parcel = proxy.obtainParcel();
        int i = SignInParcelUtil.DEFAULT_FLAGS;
        // The listener binder goes in before the request, the order the receiver reads them, and
        // the transaction then uses code 1.
        parcel.writeStrongBinder(resultListener);
        SignInParcelUtil.writeParcelable(parcel, request);
        proxy.transact(parcel, 1);
    }

    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema)
            throws OutOfSpaceException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.singleProgram;
        MessageLite messageLite = (MessageLite) value;
        // Group encoding writes a start-group tag (wire type 3), then the body without a length
        // prefix, then an end-group tag (wire type 4) with the same field number.
        codedOutputStream.writeTag(fieldNumber, 3);
        MessageLite messageLite2 = messageLite;
        schema.writeTo((MessageLite) messageLite2, codedOutputStream.writer);
        codedOutputStream.writeTag(fieldNumber, 4);
    }

    public final void logMessage(int severity, String msg, List<Object> elements,
                                 boolean z, boolean z2) {
        TaggedLogger taggedLogger;
        AppHost appHostImpl = (AppHostImpl) this.singleProgram;
        switch (LogLevelSwitchMap.MAP[SensorGroupSteps.categoryOf(severity)]) {
            case 1:
                taggedLogger = appHostImpl.getLoggers().firstCategoryLogger;
                break;
            case 2:
                // In categories 2 and 3, z takes priority, and otherwise a false z2 picks the
                // secondary logger while a true z2 picks the third one.
                taggedLogger = z ? appHostImpl.getLoggers().primaryEventLogger :
                        !z2 ? appHostImpl.getLoggers().secondaryEventLogger :
                                appHostImpl.getLoggers().errorLogger;
                break;
            case 3:
                taggedLogger = z ? appHostImpl.getLoggers().primaryLogger :
                        !z2 ? appHostImpl.getLoggers().secondaryLogger :
                                appHostImpl.getLoggers().tertiaryLogger;
                break;
            case 4:
                taggedLogger = appHostImpl.getLoggers().fourthCategoryLogger;
                break;
            default:
                taggedLogger = appHostImpl.getLoggers().defaultLogger;
                break;
        }
        // Zero elements, or more than three, fall to the default branch, which logs the message
        // alone and drops the elements.
        switch (elements.size()) {
            case 1:
                taggedLogger.logWithArg(msg, elements.get(0));
                break;
            case 2:
                taggedLogger.logPair(elements.get(0), elements.get(1), msg);
                break;
            case 3:
                taggedLogger.logWithArgs(msg, elements.get(0), elements.get(1), elements.get(2));
                break;
            default:
                taggedLogger.log(msg);
                break;
        }
    }

    public final void writeMessage(int fieldNumber, Object value, MessageSchema schema)
            throws OutOfSpaceException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.singleProgram;
        MessageLite messageLite = (MessageLite) value;
        codedOutputStream.writeTag(fieldNumber, 2);
        // Length-delimited encoding writes the body size as a varint before the body, and that
        // size must come from the same schema that writes the body.
        codedOutputStream.writeVarint32(messageLite.computeSerializedSize(schema));
        schema.writeTo(messageLite, codedOutputStream.writer);
    }

    /**
     * Builds a new component around the stored service on each call and makes sure its logger is
     * initialized before returning it.
     */
    public final Logger3 getAnalyticsLogger() {
        Logger3 logger = AppComponent.createComponent((Service) this.singleProgram,
                null, null).logger;
        AppComponent.ensureInitialized(logger);
        return logger;
    }

    public TaskCallbackAdapter(int i) {
    }
}
