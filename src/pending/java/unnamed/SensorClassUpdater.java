/*
 * Applies one edit to a model selection's list of sensor classes and returns an updated selection,
 * with kind choosing the edit. Kind 0 removes the recording whose id is value from the class whose
 * id is className. Any other kind renames that class to value. Both branches look the class up by
 * id and throw IllegalStateException when it is absent. Results are built with
 * ModelSelection2.copyWith and a timestamp from the view model's clock, except when a rename
 * leaves the normalized label as it was.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SensorClassUpdater
        implements ResultCallback2 {
    /**
     * 0 selects recording removal; every other value selects renaming, with value then read as the
     * new label.
     */
    public final byte kind;
    public final SensorModelViewModel viewModel;
    public final String className;
    public final String value;

    public SensorClassUpdater(SensorModelViewModel viewModel, String className, String value, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.className = className;
        this.value = value;
    }

    /**
     * paramObject must be the ModelSelection2 to edit; the result is the updated selection, or the
     * input one for a rename that changes nothing.
     */
    @Override
    public final Object invoke(Object paramObject)
    {
        byte b = kind;
        String value = this.value;
        String className = this.className;
        SensorModelViewModel viewModel = this.viewModel;
        ModelSelection2 result = null;
        ModelSelection2 selection = (ModelSelection2) paramObject;
        switch (b)
        {
            case 0:
            {
                // Removes the recording with the given id from the class
                ModelClock clock = viewModel.clock;
                // These getClass calls throw NullPointerException early if the clock, selection,
                // className or value is null.
                clock.getClass();
                selection.getClass();
                className.getClass();
                value.getClass();
                Iterable classes = (Iterable) selection.classes;
                Iterator iterator = classes.iterator();
                Object found;
                // Linear search for the first class whose id equals className; found is left null
                // when none matches.
                do
                {
                    if (!iterator.hasNext())
                    {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((SensorMlClass) found).id, className));
                if (found != null)
                {
                    Iterable recordings = (Iterable) ((SensorMlClass) found).recordings;
                    recordingCheck:
                    {
                        // An empty recordings collection skips the search and reaches the throw
                        // below, as does a search that runs off the end; the labeled break jumps
                        // there.
                        if (!(recordings instanceof Collection) || !((Collection) recordings).isEmpty())
                        {
                            Iterator recordingIterator = recordings.iterator();
                            do
                            {
                                if (!recordingIterator.hasNext()) {
                                    break recordingCheck;
                                }
                            } while (!Intrinsics.areEqual(((SensorMlRecording) recordingIterator.next()).id, value));
                            ArrayList updatedClasses = new ArrayList<>(CollectionUtils.copyOf(classes));
                            // Only the class whose id matches is replaced by a copy holding the
                            // kept recordings; the others are added as they are.
                            for (SensorMlClass sensorClass : (Iterable<SensorMlClass>) classes)
                            {
                                if (Intrinsics.areEqual(sensorClass.id, className))
                                {
                                    Iterable classRecordings = (Iterable) sensorClass.recordings;
                                    ArrayList keptRecordings = new ArrayList<>();
                                    // Drops every recording with the matching id, so all
                                    // duplicates of that id are removed.
                                    for (Object recording : classRecordings)
                                    {
                                        if (!Intrinsics.areEqual(((SensorMlRecording) recording).id, value)) {
                                            keptRecordings.add(recording);
                                        }
                                    }
                                    sensorClass = SensorMlClass.copy(sensorClass, null, keptRecordings, 3);
                                }
                                updatedClasses.add(sensorClass);
                            }
                            // Removal also stamps a new random revision string, which the rename
                            // branch does not do.
                            String revision = UUID.randomUUID().toString();
                            return ModelSelection2.copyWith(selection, null, null, updatedClasses, null, 0L, ((Number) clock.now.invoke()).longValue(), null, revision,
                                    2687);
                        }
                    }
                    // Reached only when the class exists but holds no recording with this id;
                    // throwIllegalState throws, so the return below is not reached after it.
                    Intrinsics.throwIllegalState("Sensor ML recording does not exist: ".concat(value));
                }
                else
                {
                    Intrinsics.throwIllegalState("Sensor ML class does not exist: ".concat(className));
                }
                return result;
            }
            default:
            {
                // Renames the class to the given label
                Producer now = viewModel.clock.now;
                selection.getClass();
                className.getClass();
                List classes = selection.classes;
                Iterable classIterable = (Iterable) classes;
                Iterator iterator = classIterable.iterator();
                Object found;
                do
                {
                    if (!iterator.hasNext())
                    {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((SensorMlClass) found).id, className));
                if (found != null)
                {
                    SensorMlClass previousClass = (SensorMlClass) found;
                    TextPattern pattern = NameValidator.NOT_ALPHANUMERIC;
                    // The class being renamed is left out, so keeping its current label does not
                    // count as a clash.
                    ArrayList otherClasses = new ArrayList<>();
                    for (Object item : classIterable)
                    {
                        if (!Intrinsics.areEqual(((SensorMlClass) item).id, className)) {
                            otherClasses.add(item);
                        }
                    }
                    ArrayList otherLabels = new ArrayList<>(CollectionUtils.copyOf(otherClasses));
                    int size = otherClasses.size();
                    int index = 0;
                    int i1 = 0;
                    while (i1 < size)
                    {
                        Object item = otherClasses.get(i1);
                        i1++;
                        otherLabels.add(((SensorMlClass) item).label);
                    }
                    // validateName checks the new label against the other classes' labels; any
                    // error aborts with an InvalidSensorClassException carrying the list.
                    List errors = NameValidator.validateName(value, otherLabels);
                    if (!errors.isEmpty()) {
                        throw new InvalidSensorClassException(errors);
                    }
                    // Normalization happens after validation, so validateName sees the raw value.
                    String newLabel = NameNormalizer.normalize(value);
                    // If the normalized label equals the current one, the same selection object is
                    // returned with no timestamp change.
                    if (Intrinsics.areEqual(previousClass.label, newLabel))
                    {
                        result = selection;
                    }
                    else
                    {
                        ArrayList renamedClasses = new ArrayList<>(CollectionUtils.copyOf(classIterable));
                        for (SensorMlClass sensorClass : (Iterable<SensorMlClass>) classIterable)
                        {
                            if (Intrinsics.areEqual(sensorClass.id, className)) {
                                sensorClass = SensorMlClass.copy(sensorClass, newLabel, null, 5);
                            }
                            renamedClasses.add(sensorClass);
                        }
                        // Without model state, only the class list and timestamp change; with
                        // state, the stored JSON must also be rewritten.
                        if (selection.state == null)
                        {
                            result = ModelSelection2.copyWith(selection, null, null, renamedClasses, null, 0L, ((Number) now.invoke()).longValue(), null, null,
                                    7039);
                        }
                        else
                        {
                            // Read once, so the model state and the selection carry the same
                            // timestamp.
                            long timestamp = ((Number) now.invoke()).longValue();
                            // A rename must keep the class count and, checked pair by pair, the
                            // same id and recordings at each position; otherwise
                            // IllegalStateException is thrown.
                            if (classes.size() == renamedClasses.size())
                            {
                                ArrayList pairs = ListUtils2.zip((Iterable) classes, renamedClasses);
                                int pairCount = pairs.size();
                                int i2 = 0;
                                while (i2 < pairCount)
                                {
                                    Object item = pairs.get(i2);
                                    i2++;
                                    ObjectPair pair = (ObjectPair) item;
                                    SensorMlClass before = (SensorMlClass) pair.first;
                                    SensorMlClass after = (SensorMlClass) pair.second;
                                    if (!Intrinsics.areEqual(before.id, after.id) || !before.recordings.equals(after.recordings))
                                    {
                                        Intrinsics.throwIllegalState("Renaming Sensor ML classes cannot reorder classes or change recordings");
                                        return result;
                                    }
                                }
                                SensorModelJson.validateClasses(renamedClasses);
                                // The label map is built from the selection before the rename and
                                // passed to putClasses with the renamed list.
                                LinkedHashMap labelMap = SensorModelJson.buildLabelMap(selection);
                                JsonTree json = SensorModelJson.toJsonObject(selection);
                                JsonList labelArray = new JsonList();
                                int renamedCount = renamedClasses.size();
                                // Builds class_labels in class order, writing JSON null for a null
                                // label; for example, renaming the first of classes labelled Up
                                // and Down to the normalized label Left gives [Left, Down].
                                while (index < renamedCount)
                                {
                                    Object item = renamedClasses.get(index);
                                    index++;
                                    String label = ((SensorMlClass) item).label;
                                    JsonValue element = label == null ? JsonNullValue.INSTANCE : new JsonText(label);
                                    labelArray.elements.add(element);
                                }
                                json.put(labelArray, "class_labels");
                                SensorModelJson.putClasses(json, renamedClasses, labelMap);
                                // The new state holds the rewritten JSON text with the shared
                                // timestamp.
                                return ModelSelection2.copyWith(selection, null, null, renamedClasses, new SensorMlModelState(timestamp, json.toString()), 0L,
                                        timestamp, null, null, 6783);
                            }
                            Intrinsics.throwIllegalState("Renaming Sensor ML classes cannot add or remove classes");
                        }
                    }
                }
                else
                {
                    // Also thrown from here when no class has this id, before any validation of
                    // the new label.
                    Intrinsics.throwIllegalState("Sensor ML class does not exist: ".concat(className));
                }
                return result;
            }
        }
    }
}
