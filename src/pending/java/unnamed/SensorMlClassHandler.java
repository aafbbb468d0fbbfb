/*
 * Edits the class list of a sensor model selection for one class. Action 0 adds a new class named
 * className after checking the count and the name. Any other action removes the class whose id
 * equals className, and fails if none matches. Both return a copy of the selection carrying the
 * new list, the current time from the view model's event buffer and a fresh random UUID.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SensorMlClassHandler implements ResultCallback2 {
    /**
     * Selects add (0) or remove (any other value).
     */
    public final byte action;
    public final SensorModelViewModel viewModel;
    /**
     * The name of the class to add for action 0, or otherwise the id of the class to remove.
     */
    public final String className;

    public SensorMlClassHandler(SensorModelViewModel sensorModelViewModel, String str, byte b) {
        this.action = b;
        this.viewModel = sensorModelViewModel;
        this.className = str;
    }

    @Override
    public final Object invoke(Object obj) {
        byte action = this.action;
        String str = this.className;
        SensorModelViewModel viewModel = this.viewModel;
        switch (action) {
            case 0: {
                SensorModelSelection sensorModelSelection = (SensorModelSelection) obj;
                EventBuffer eventBuffer = viewModel.eventBuffer;
                List elements = sensorModelSelection.classes;
                // With 7 or more classes already present it throws, so an add leaves at most 7: 6
                // existing classes become 7, while 7 existing classes throw.
                if (elements.size() >= 7) {
                    throw new SensorModelException("Sensor ML models support at most 7 classes");
                }
                SerializableRegex notAlphanumerical = NameValidator.NOT_ALPHANUMERIC;
                Iterable classes = (Iterable) elements;
                ArrayList names = new ArrayList<>(CollectionUtils.sizeOf(classes));
                for (SensorMlClass sensorMlClass : (Iterable<SensorMlClass>) classes) {
                    names.add(sensorMlClass.name);
                }
                // The new name is checked against the existing class names, and any non-empty
                // result list is thrown inside InvalidSensorClassException.
                List invalidChars = NameValidator.validateName(str, names);
                if (!((Collection) invalidChars).isEmpty()) {
                    throw new InvalidSensorClassException(invalidChars);
                }
                String normalizedName = NameNormalizer.normalize(str);
                // The name is normalized only after validation. The new class takes its id from
                // the buffer's idSource and is appended in a new list built by ListUtils2.plus.
                ArrayList copy = ListUtils2.plus((Collection) elements, new SensorMlClass((String) eventBuffer.idSource.invoke(), normalizedName, EmptyItems.INSTANCE));
                String uuid = UUID.randomUUID().toString();
                // The copy gets the new list, the buffer's current time and a fresh UUID.
                return SensorModelSelection.copy$default(sensorModelSelection, null, null, copy, null, 0L, ((Number) eventBuffer.timeSource.invoke()).longValue(), null, uuid, 2687);
            }
            default: {
                SensorModelSelection sensorModelSelection = (SensorModelSelection) obj;
                EventBuffer eventBuffer = viewModel.eventBuffer;
                Iterable classes = (Iterable) sensorModelSelection.classes;
                // An empty class list goes straight to the throw below. Otherwise the loop only
                // scans for a class with a matching id, and throws IllegalStateException naming
                // the id if none exists.
                if (!(classes instanceof Collection) || !((Collection) classes).isEmpty()) {
                    Iterator iterator = classes.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            Intrinsics.throwIllegalState("Sensor ML class does not exist: ".concat(str));
                            return null;
                        }
                    } while (!Intrinsics.areEqual(((SensorMlClass) iterator.next()).id, str));
                    // The second pass keeps every class whose id differs, so every class sharing
                    // that id is removed.
                    ArrayList remaining = new ArrayList<>();
                    for (Object element : classes) {
                        if (!Intrinsics.areEqual(((SensorMlClass) element).id, str)) {
                            remaining.add(element);
                        }
                    }
                    String uuid = UUID.randomUUID().toString();
                    return SensorModelSelection.copy$default(sensorModelSelection, null, null, remaining, null, 0L, ((Number) eventBuffer.timeSource.invoke()).longValue(), null, uuid, 2687);
                }
                Intrinsics.throwIllegalState("Sensor ML class does not exist: ".concat(str));
                return null;
            }
        }
    }
}
