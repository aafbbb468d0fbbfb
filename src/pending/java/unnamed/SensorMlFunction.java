/*
 * One-argument function whose kind byte picks among three jobs over fields captured at
 * construction. Kind 0 builds a SyncResponseCallback for a live testing subscription, kind 1 adds
 * a finished recording to its class, and any other kind applies new confidence thresholds. Kinds 1
 * and 2 take the current model and return an updated copy stamped with the stored timestamp. They
 * throw when the model no longer matches what was captured. What context, config and label hold
 * depends entirely on the kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class SensorMlFunction implements ResultCallback2 {
    public final byte kind;
    public final Object context;
    public final long timestamp;
    public final Object config;
    public final Object label;

    public SensorMlFunction(Object context, Object config, Object label, long timestamp, byte kind) {
        this.kind = kind;
        this.context = context;
        this.config = config;
        this.label = label;
        this.timestamp = timestamp;
    }

    /**
     * Shorthand for kind 0, where the argument is the AtomicBoolean handed on to the callback.
     */
    public SensorMlFunction(LiveTestingSession session, long timestamp, LiveSubscription subscription, String name) {
        this.kind = 0;
        this.context = session;
        this.timestamp = timestamp;
        this.config = subscription;
        this.label = name;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        ModelSelection2 result = null;
        Object label = this.label;
        Object config = this.config;
        Object context = this.context;
        switch (kind) {
            case 0: {
                LiveTestingSession session = (LiveTestingSession) context;
                LiveSubscription subscription = (LiveSubscription) config;
                String name = (String) label;
                AtomicBoolean flag = (AtomicBoolean) argument;
                long time = this.timestamp;
                return new SyncResponseCallback(session, time, subscription, name, flag);
            }
            case 1: {
                // add a finished recording to its class in the model
                SensorMlRecorder recorder = (SensorMlRecorder) context;
                AnalyticsSettings settings = (AnalyticsSettings) config;
                SensorMlRecording recording = (SensorMlRecording) label;
                ModelSelection2 model = (ModelSelection2) argument;
                List classes = model.classes;
                ((RobotLifecycle) recorder.recordingStore).detach((ContinuationState3) settings.context);
                // The detach above runs before these checks, so it happens even if they throw. A
                // model whose sensor configuration differs from the one held in settings cancels
                // the update.
                if (!Intrinsics.areEqual(model.sensorConfiguration, settings.appVersion)) {
                    throw new CancellationException("The Sensor ML sensor configuration changed while recording");
                }
                // Linear search for the class with the matching id; the index stays -1 when none
                // matches, and searching for b in ids [a, b, c] gives 1.
                Iterator iterator = classes.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((SensorMlClass) iterator.next()).id, settings.appInstanceId)) {
                        break;
                    }
                    index++;
                }
                if (index < 0) {
                    throw new CancellationException("The Sensor ML class changed while recording");
                }
                // The class list is copied and one element replaced, so the model's own list is
                // left unmodified, and the recording is appended to that class's recordings.
                ArrayList updatedClasses = new ArrayList<>((Collection) classes);
                SensorMlClass mlClass = (SensorMlClass) updatedClasses.get(index);
                updatedClasses.set(index, SensorMlClass.copy(mlClass, null, ListUtils2.plus((Collection) mlClass.recordings, recording), 3));
                // Each change gets a fresh random revision string.
                String revision = UUID.randomUUID().toString();
                return ModelSelection2.copy(model, null, null, updatedClasses, null, 0L, this.timestamp, null, revision, 2687);
            }
            default: {
                // apply new confidence thresholds to the model
                SensorMlSessionController controller = (SensorMlSessionController) context;
                ContinuationState3 state = (ContinuationState3) config;
                Map thresholds = (Map) label;
                ModelSelection2 model = (ModelSelection2) argument;
                // Detach runs before any validation, so it happens even when the thresholds are
                // rejected.
                controller.validator.detach(state);
                List classes = model.classes;
                // An empty threshold map is rejected at once.
                if (!thresholds.isEmpty()) {
                    Iterable iterable = (Iterable) classes;
                    int capacity = CollectionSizing.mapCapacity(CollectionUtils.sizeOrDefault(iterable));
                    // Index of classes by id, sized for the list with at least 16 buckets, used to
                    // check that every threshold key names a class in the model.
                    Map classesById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object item : iterable) {
                        classesById.put(((SensorMlClass) item).id, item);
                    }
                    Set keys = thresholds.keySet();
                    keysChecked: {
                        // Any key without a matching class raises an illegal-argument error; for
                        // example, key c is rejected when the model has only classes a and b.
                        if (keys == null || !keys.isEmpty()) {
                            Iterator keyIterator = keys.iterator();
                            do {
                                if (!keyIterator.hasNext()) {
                                    break keysChecked;
                                }
                            } while (classesById.containsKey((String) keyIterator.next()));
                            Intrinsics.throwIllegalArgument("Sensor ML thresholds must reference classes in the model");
                            return result;
                        }
                    }
                    for (Number threshold : (Collection<Number>) thresholds.values()) {
                        // Every value is validated before anything is written.
                        SensorMlUtils.validateThreshold(threshold.doubleValue());
                    }
                    ModelJson modelJson = SensorMlUtils.parseModelState(model);
                    // New thresholds overlay the current ones: current {a: 0.5, b: 0.7} with new
                    // {b: 0.9} gives {a: 0.5, b: 0.9}, and classes not mentioned keep their
                    // values.
                    LinkedHashMap currentThresholds = SensorMlUtils.buildThresholds(model);
                    LinkedHashMap mergedThresholds = new LinkedHashMap<>(currentThresholds);
                    mergedThresholds.putAll(thresholds);
                    SensorMlUtils.putConfidenceThresholds(modelJson, classes, mergedThresholds);
                    String modelState = modelJson.toString();
                    long time = this.timestamp;
                    // The rewritten model JSON becomes the new model state, with the stored time
                    // applied both to that state and to the copy.
                    result = ModelSelection2.copy(model, null, null, null, new SensorMlModelState(time, modelState), 0L, time, null, null, 6911);
                } else {
                    Intrinsics.throwIllegalArgument("At least one Sensor ML threshold is required");
                }
                return result;
            }
        }
    }
}
