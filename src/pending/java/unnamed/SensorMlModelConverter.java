/*
 * Converts Sensor ML neural-network models between the exchange form (a SensorMlDTO coming in, a
 * nested map payload going out) and the local ModelSelection, checking identity, classes, sensors,
 * robot, stabilization and model state along the way. toLocalModel validates the DTO, maps
 * platform sensor names to internal ids through sensorIds, and hands recordings to
 * buildClassSequences. buildClassSequences normalizes each sequence through buildRecordings and
 * reuses ids from the existing model where content keys match. toSensorMlPayload runs the reverse
 * path, mapping ids back through sensorLabels and rebuilding every stored recording with
 * buildRecordings. canonicalJson and recordingKey give order-independent text used to compare
 * sequences, and both entry points turn IllegalArgument, IllegalState, Arithmetic and IO
 * exceptions into ConversionException.
 */
package unnamed;

import com.bravelio.sprk.services.sensorml.SensorMlDTO;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

/**
 * Instance state is the Gson object and the two sensor-name maps, all set in the constructor and
 * only read by the shown methods; the static helpers use none of it.
 */
public final class SensorMlModelConverter {
    /**
     * Used by canonicalJson to quote keys and by both converters for toJson and toJsonTree.
     */
    public final Gson json;
    /**
     * Maps each internal sensor id to the platform's sensor name, e.g. locator to Location; used
     * when building the outgoing payload.
     */
    public final LinkedHashMap sensorLabels;
    /**
     * Inverse of sensorLabels, platform name to internal id, e.g. ColorDetection to
     * colorDetection; a platform name missing here is rejected by toLocalModel.
     */
    public final LinkedHashMap sensorIds;

    public SensorMlModelConverter() {
        GsonBuilder builder = new GsonBuilder();
        builder.e = true;
        this.json = new Gson(builder);
        // Seven fixed pairs, kept in the order listed.
        this.sensorLabels = MapsKt.mapOf(new ModelEntry("accelerometer", "Accelerometer"), new ModelEntry("gyroscope", "Gyroscope"),
                new ModelEntry("attitude", "Attitude"), new ModelEntry("locator", "Location"), new ModelEntry("velocity", "Velocity"),
                new ModelEntry("ambientLight", "AmbientLight"), new ModelEntry("colorDetection", "ColorDetection"));
        // Reverse lookup: platform sensor name -> sensor id.
        Iterable entries = this.sensorLabels.entrySet();
        int capacity = MathUtils.capacityFor(CollectionUtils.sizeOf(entries));
        // The initial capacity is never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap ids = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            String key = (String) entry.getKey();
            // Key and value are swapped; the seven labels are distinct, so no entry is
            // overwritten.
            ids.put((String) entry.getValue(), key);
        }
        this.sensorIds = ids;
    }

    /**
     * Validates and rebuilds one recording sequence against the model's sensor list. The sequence
     * must be a non-empty array; after MlSensorUtils.normalizeSnapshots, each snapshot must be an
     * object whose keys other than time are exactly the expected sensor ids, and each channel must
     * be an object with exactly that sensor's channel keys. Any breach calls Checks.fail with its
     * own message and returns null. On success each output snapshot holds deep copies of the
     * channels in expected-sensor order, followed by time when present.
     */
    public static JsonArray buildRecordings(JsonElement sequence, ArrayList expected) {
        if (sequence instanceof JsonArray && sequence.getAsJsonArray().elements.size() > 0) {
            Gson sharedJson = MlSensorUtils.json;
            JsonArray raw = sequence.getAsJsonArray();
            // Ids follow the order of expected, which is the order passed to normalizeSnapshots.
            ArrayList expectedIds = new ArrayList<>(CollectionUtils.sizeOf(expected));
            int size = expected.size();
            int i = 0;
            while (i < size) {
                Object o = expected.get(i);
                i++;
                expectedIds.add(((SensorType) o).getId());
            }
            JsonArray normalized = MlSensorUtils.normalizeSnapshots(raw, expectedIds);
            JsonArray result = new JsonArray();
            ArrayList snapshots = normalized.elements;
            int snapshotCount = snapshots.size();
            int i1 = 0;
            while (i1 < snapshotCount) {
                Object o = snapshots.get(i1);
                i1++;
                JsonElement snapshotElement = (JsonElement) o;
                if (snapshotElement instanceof JsonObject) {
                    JsonObject snapshot = snapshotElement.getAsJsonObject();
                    // Keys are compared as sets, so sensor order inside a snapshot does not
                    // matter, but an extra or missing sensor fails; e.g. expected [accelerometer]
                    // against keys {time, accelerometer, gyroscope} is rejected.
                    LinkedHashSet snapshotKeys = SetUtils.minus(snapshot.members.keySet(), "time");
                    ArrayList modelSensorIds = new ArrayList<>(CollectionUtils.sizeOf(expected));
                    int size2 = expected.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        Object o1 = expected.get(i2);
                        i2++;
                        modelSensorIds.add(((SensorType) o1).getId());
                    }
                    if (snapshotKeys.equals(IterableUtils.toSet(modelSensorIds))) {
                        JsonObject recordingSnapshot = new JsonObject();
                        int size3 = expected.size();
                        int i3 = 0;
                        while (i3 < size3) {
                            Object o1 = expected.get(i3);
                            i3++;
                            SensorType sensorType = (SensorType) o1;
                            List channelKeys;
                            // Channel names per sensor type: accelerometer has x, y, z and total;
                            // gyroscope and attitude share yaw, pitch and roll; locator and
                            // velocity share x and y; ambient light has only lux; color detection
                            // has r, g and b. Any other type throws ConversionException directly
                            // instead of going through Checks.fail.
                            switch (sensorType) {
                                case ACCELEROMETER:
                                    channelKeys = CollectionsKt.listOf(new String[]{"x", "y", "z", "total"});
                                    break;
                                case GYROSCOPE:
                                case ATTITUDE:
                                    channelKeys = CollectionsKt.listOf(new String[]{"yaw", "pitch", "roll"});
                                    break;
                                case LOCATOR:
                                case VELOCITY:
                                    channelKeys = CollectionsKt.listOf(new String[]{"x", "y"});
                                    break;
                                case AMBIENT_LIGHT:
                                    channelKeys = ParseUtils.listOf("lux");
                                    break;
                                case COLOR_DETECTION:
                                    channelKeys = CollectionsKt.listOf(new String[]{"r", "g", "b"});
                                    break;
                                default:
                                    throw new ConversionException(StringConcat.concat("Unsupported platform sensor: ", sensorType.getId()), (Throwable) null);
                            }
                            JsonElement channel = snapshot.get(sensorType.getId());
                            if (channel instanceof JsonObject) {
                                Set channelKeySet = channel.getAsJsonObject().members.keySet();
                                Iterable keys = (Iterable) channelKeys;
                                // Exact set match: an accelerometer channel with only {x, y, z}
                                // fails because total is missing, and an added key fails as well.
                                if (channelKeySet.equals(IterableUtils.toSet(keys))) {
                                    String id = sensorType.getId();
                                    JsonObject channelCopy = new JsonObject();
                                    // Copies are written in channelKeys order, so output channel
                                    // order is fixed whatever the input order was.
                                    for (String key : (Iterable<String>) keys) {
                                        channelCopy.t(channel.getAsJsonObject().get(key).deepCopy(), key);
                                    }
                                    recordingSnapshot.t(channelCopy, id);
                                    // Moves to the next sensor; falling through to the fail call
                                    // below means the channel was absent, not an object, or had
                                    // the wrong keys.
                                    continue;
                                }
                            }
                            Checks.fail("Invalid recording channel schema");
                            return null;
                        }
                        // Time is added after all sensors and only when present; its value is not
                        // checked here.
                        JsonElement time = snapshot.get("time");
                        if (time != null) {
                            recordingSnapshot.t(time.deepCopy(), "time");
                        }
                        MediaTypeParser.putSensorIds(recordingSnapshot, expected);
                        result.add(recordingSnapshot);
                        continue;
                    }
                    Checks.fail("Recording sensors do not match model");
                    return null;
                }
                Checks.fail("Recording snapshot must be an object");
                return null;
            }
            return result;
        }
        // Reached for a null, a non-array or an empty array.
        Checks.fail("Recording sequence must be a nonempty array");
        return null;
    }

    /**
     * Returns the first RobotType, skipping NONE, whose info id equals robotId; with no match it
     * calls Checks.fail and returns null.
     */
    public static RobotType findEduRobot(long robotId) {
        Iterator iterator = RobotType.getEntries().iterator();
        Object found;
        RobotType candidate;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (RobotType) found;
        } while (candidate == RobotType.NONE || candidate.getInfo().getId() != robotId);
        if (found != null) {
            return (RobotType) found;
        }
        Checks.fail("Unknown EDU robot ID");
        return null;
    }

    /**
     * Reads a JSON array whose items are all string primitives into a list of Java strings in
     * array order. Null, a non-array, or any non-string item (numbers and booleans included) goes
     * to Checks.fail and returns null; an empty array gives an empty list.
     */
    public static ArrayList toStringList(JsonElement element) {
        if (element != null && element instanceof JsonArray) {
            JsonArray array = element.getAsJsonArray();
            ArrayList strings = new ArrayList<>(CollectionUtils.sizeOf(array));
            ArrayList elements = array.elements;
            int size = elements.size();
            int i = 0;
            while (i < size) {
                Object o = elements.get(i);
                i++;
                JsonElement item = (JsonElement) o;
                if (!(item instanceof JsonPrimitive) || !(item.getAsJsonPrimitive().value instanceof String)) {
                    Checks.fail("Expected a string");
                    return null;
                }
                strings.add(item.getAsString());
            }
            return strings;
        }
        Checks.fail("Expected an array of strings");
        return null;
    }

    /**
     * Turns a JSON tree into plain Java values recursively: JsonNull becomes null, objects become
     * a LinkedHashMap keeping member order, arrays become an ArrayList, booleans a Boolean,
     * numbers a BigDecimal and anything else its string. Numbers go through BigDecimal so no
     * precision is lost, and 3 and 3.0 stay distinct because BigDecimal equality includes scale.
     */
    public static Serializable toJavaValue(JsonElement element) {
        if (element instanceof JsonNull) {
            return null;
        }
        if (element instanceof JsonObject) {
            Set set = element.getAsJsonObject().members.entrySet();
            LinkedHashMap map = new LinkedHashMap<>();
            for (Map.Entry entry : (Iterable<Map.Entry>) set) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                map.put(key, toJavaValue(value));
            }
            return map;
        }
        if (element instanceof JsonArray) {
            JsonArray array = element.getAsJsonArray();
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(array));
            ArrayList elements = array.elements;
            int size = elements.size();
            int i = 0;
            while (i < size) {
                Object o = elements.get(i);
                i++;
                list.add(toJavaValue((JsonElement) o));
            }
            return list;
        }
        if (element.getAsJsonPrimitive().value instanceof Boolean) {
            return element.getAsBoolean();
        }
        if (element.getAsJsonPrimitive().value instanceof Number) {
            return element.getAsBigDecimal();
        }
        return element.getAsString();
    }

    /**
     * Picks the class order to use: the state's class_labels when they form an array of strings
     * with the same size and the same set of names as fallback, otherwise fallback itself. E.g.
     * fallback [walk, run] with class_labels [run, walk] gives [run, walk]. A null state, a
     * missing or non-array class_labels, or any non-string label also gives fallback, without a
     * failure.
     */
    public static List resolveClassLabels(List fallback, JsonObject modelState) {
        if (modelState != null) {
            JsonElement labelsElement = modelState.get("class_labels");
            if (labelsElement != null) {
                boolean isArray = labelsElement instanceof JsonArray;
                JsonArray labels = null;
                if (!isArray) {
                    labelsElement = null;
                }
                if (labelsElement != null) {
                    JsonArray candidate = labelsElement.getAsJsonArray();
                    boolean isCollection = (Object) candidate instanceof Collection;
                    int i = 0;
                    // Breaking out of this block leaves labels null, which leads to returning
                    // fallback.
                    allStrings: {
                        if (!isCollection || !((Collection) (Object) candidate).isEmpty()) {
                            ArrayList elements = candidate.elements;
                            int size = elements.size();
                            int i1 = 0;
                            while (i1 < size) {
                                Object o = elements.get(i1);
                                i1++;
                                JsonElement label = (JsonElement) o;
                                if (!(label instanceof JsonPrimitive) || !(label.getAsJsonPrimitive().value instanceof String)) {
                                    break allStrings;
                                }
                            }
                        }
                        labels = candidate;
                    }
                    if (labels != null) {
                        ArrayList names = new ArrayList<>(CollectionUtils.sizeOf(labels));
                        ArrayList elements = labels.elements;
                        int size = elements.size();
                        // i is still 0 here; it was declared above but never advanced by the
                        // string check.
                        while (i < size) {
                            Object o = elements.get(i);
                            i++;
                            names.add(((JsonElement) o).getAsString());
                        }
                        // The size check is needed because sets drop duplicates: names [a, a, b]
                        // and fallback [a, b] have equal sets but different sizes.
                        if (names.size() == fallback.size() && IterableUtils.toSet(names).equals(IterableUtils.toSet((Iterable) fallback))) {
                            return names;
                        }
                    }
                }
            }
        }
        return fallback;
    }

    /**
     * Accepts at most seven names. Each name is first stripped of every match of
     * NameValidator.ignoredCharacters; an empty result fails as blank, and names that become equal
     * after stripping count as duplicates. Each failure calls Checks.fail and returns.
     */
    public static void validateClassNames(List classNames) {
        if (classNames.size() <= 7) {
            Iterable names = (Iterable) classNames;
            TextPattern namePattern = NameValidator.namePattern;
            ArrayList cleaned = new ArrayList<>(CollectionUtils.sizeOf(names));
            for (String name : (Iterable<String>) names) {
                cleaned.add(NameValidator.ignoredCharacters.replace(name, ""));
            }
            if (!cleaned.isEmpty()) {
                int size = cleaned.size();
                int i = 0;
                while (i < size) {
                    Object o = cleaned.get(i);
                    i++;
                    if (((String) o).length() == 0) {
                        Checks.fail("Class names cannot be blank");
                        return;
                    }
                }
            }
            // distinct keeps one copy of each cleaned name, so a count below the input size means
            // two names collapsed to the same text.
            if (IterableUtils.toList(IterableUtils.distinct(cleaned)).size() == classNames.size()) {
                return;
            }
            Checks.fail("Duplicate class names");
            return;
        }
        Checks.fail("Too many classes");
    }

    /**
     * Requires a non-blank UUID and a non-blank name of at most 200 chars, counted in UTF-16
     * units. The UUID is checked first, so when both are bad only the UUID message is reported.
     */
    public static void validateModelIdentity(String uuid, String name) {
        if (!StringUtils.isBlank(uuid)) {
            if (!StringUtils.isBlank(name) && name.length() <= 200) {
                return;
            }
            Checks.fail("Model name must contain 1 to 200 characters");
            return;
        }
        Checks.fail("Model UUID is required");
    }

    /**
     * Parses and checks a model's stored state, returning null when there is none. The checks run
     * in this order: the state is a JSON object, class_labels equals the model's class names in
     * order, sensor_config equals the ids parsed from sensorTypes in order, model_type is the
     * string nn, model_topology is a non-empty object, weight_specs is a non-empty array,
     * weight_data is a non-blank string, and the raw JSON fits in 5 MiB. Each failing step calls
     * Checks.fail and returns null; once all pass, ModelStateChecks.verify runs and the parsed
     * object is returned.
     */
    public static JsonObject parseModelState(ModelSelection model) {
        SensorMlModelState state = model.modelState;
        if (state == null) {
            return null;
        }
        String stateJson = state.json;
        JsonElement parsed = ParseUtils.parseJson(stateJson);
        if (parsed instanceof JsonObject) {
            JsonObject stateObject = parsed.getAsJsonObject();
            // toStringList fails when class_labels is absent or holds a non-string, so a state
            // without string labels is rejected here.
            ArrayList classLabels = toStringList(stateObject.get("class_labels"));
            Iterable classes = (Iterable) model.classes;
            ArrayList classNames = new ArrayList<>(CollectionUtils.sizeOf(classes));
            for (SensorMlClass sensorClass : (Iterable<SensorMlClass>) classes) {
                classNames.add(sensorClass.name);
            }
            // List equality is ordered: labels [b, a] against classes [a, b] fail.
            if (classLabels.equals(classNames)) {
                ArrayList sensorConfig = toStringList(stateObject.get("sensor_config"));
                ArrayList parsedSensorTypes = SensorTypes.parseSensorTypes(model.sensorTypes);
                ArrayList sensorIdList = new ArrayList<>(CollectionUtils.sizeOf(parsedSensorTypes));
                int size = parsedSensorTypes.size();
                int i1 = 0;
                while (i1 < size) {
                    Object o = parsedSensorTypes.get(i1);
                    i1++;
                    sensorIdList.add(((SensorType) o).getId());
                }
                if (sensorConfig.equals(sensorIdList)) {
                    JsonElement modelType = stateObject.get("model_type");
                    if (modelType != null && modelType instanceof JsonPrimitive && modelType.getAsJsonPrimitive().value instanceof String && Intrinsics.areEqual(modelType.getAsString(), "nn")) {
                        JsonElement topology = stateObject.get("model_topology");
                        if (topology != null && topology instanceof JsonObject && stateObject.get("model_topology").getAsJsonObject().members.size() > 0) {
                            JsonElement weightSpecs = stateObject.get("weight_specs");
                            if (weightSpecs != null && weightSpecs instanceof JsonArray && stateObject.get("weight_specs").getAsJsonArray().elements.size() > 0) {
                                JsonElement weightData = stateObject.get("weight_data");
                                if (weightData != null && weightData instanceof JsonPrimitive && weightData.getAsJsonPrimitive().value instanceof String) {
                                    String data = weightData.getAsString();
                                    if (!StringUtils.isBlank(data)) {
                                        // The limit counts UTF-8 bytes of the stored text, not
                                        // characters, so non-ASCII text reaches it sooner; 5242880
                                        // is 5 × 1024 × 1024.
                                        byte[] bytes = stateJson.getBytes(Charsets.UTF_8);
                                        // 5 MiB
                                        if (bytes.length <= 5242880) {
                                            ModelStateChecks.verify(model);
                                            return stateObject;
                                        }
                                        Checks.fail("Model state exceeds platform size limit");
                                        return null;
                                    }
                                }
                                Checks.fail("Missing NN weight data");
                                return null;
                            }
                            Checks.fail("Missing NN weight specs");
                            return null;
                        }
                        Checks.fail("Missing NN topology");
                        return null;
                    }
                    Checks.fail("Invalid model state type");
                    return null;
                }
                Checks.fail("Model state sensors do not match");
                return null;
            }
            Checks.fail("Model state class labels do not match");
            return null;
        }
        Checks.fail("Model state must be an object");
        return null;
    }

    /**
     * Produces JSON text in which object members are sorted by key and numbers are normalized, so
     * trees that differ only in member order or number form give equal strings. Zero of any scale
     * prints as 0; other numbers lose trailing zeros, e.g. 1.50 gives 1.5 and both 100 and 100.0
     * give 1E+2. Arrays keep element order, and strings, booleans and null use the element's own
     * text.
     */
    public final String canonicalJson(JsonElement value) {
        if (value instanceof JsonObject) {
            // Members are sorted by key so equal objects give the same text.
            return IterableUtils.joinToString((Iterable) IterableUtils.sortedBy(value.getAsJsonObject().members.entrySet(),
                            (left, right) -> ((String) ((Map.Entry) left).getKey()).compareTo((String) ((Map.Entry) right).getKey())),
                    ",", "{", "}",
                    entry -> json.toJson(((Map.Entry) entry).getKey()) + ":" + canonicalJson((JsonElement) ((Map.Entry) entry).getValue()),
                    24);
        }
        if (value instanceof JsonArray) {
            return IterableUtils.joinToString(value.getAsJsonArray(), ",", "[", "]", element -> canonicalJson((JsonElement) element), 24);
        }
        if (value instanceof JsonPrimitive && value.getAsJsonPrimitive().value instanceof Number) {
            BigDecimal number = value.getAsBigDecimal();
            String text = (number.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : number.stripTrailingZeros())
                    .toString();
            return text;
        }
        return value.toString();
    }

    /**
     * Builds a local ModelSelection from a remote DTO, optionally merged with the existing local
     * model of the same UUID. It validates identity, timestamps, lab, model type, class names,
     * sensors and robot, converts platform sensor names to internal ids, rebuilds classes and
     * recordings, reconciles the training config, and validates the result with parseModelState.
     * Failures surface as ConversionException.
     */
    public final ModelSelection toLocalModel(SensorMlDTO dto, ModelSelection existing) {
        Gson gson = json;
        String name = dto.name;
        Number robotId = dto.robotId;
        List sensors = dto.sensors;
        List classes = dto.classes;
        long updatedAt = dto.updatedAt;
        String uuid = dto.uuid;
        try {
            if (false) {
                throw (IOException) null;
            }
            validateModelIdentity(uuid, name);
            // The id must be positive; both timestamps may be zero but not negative.
            if (dto.id <= 0L || dto.createdAt < 0L || updatedAt < 0L) {
                throw new IllegalArgumentException("Invalid remote model identity or timestamps");
            }
            // An existing model may be passed only for the same UUID; a null existing means a
            // fresh import.
            if (existing != null && !Intrinsics.areEqual(existing.uuid, uuid)) {
                throw new IllegalArgumentException("Cannot replace a different local model UUID");
            }
            String lab = dto.lab;
            // A missing lab is accepted; only a different non-null value is rejected.
            if (lab != null && !Intrinsics.areEqual(lab, "sensor")) {
                throw new IllegalArgumentException("Unsupported model lab");
            }
            if (!Intrinsics.areEqual(dto.modelType, "nn")) {
                throw new IllegalArgumentException("Only Sensor NN models are supported");
            }
            validateClassNames(classes);
            Iterable sensorNames = (Iterable) sensors;
            ArrayList sensorIdList = new ArrayList<>(CollectionUtils.sizeOf(sensorNames));
            // Each platform name must be a key of sensorIds, e.g. Location becomes locator, and an
            // unknown name throws with that name in the message. The list keeps the DTO's order.
            for (String sensor : (Iterable<String>) sensorNames) {
                Object id = this.sensorIds.get(sensor);
                if (id == null) {
                    throw new IllegalArgumentException("Unsupported platform sensor: " + sensor);
                }
                sensorIdList.add((String) id);
            }
            // The id list is stored as a JSON array string and parsed back into SensorType values,
            // so sensorTypes and parsedSensorTypes describe the same sensors.
            String sensorTypes = gson.toJson(sensorIdList);
            ArrayList parsedSensorTypes = SensorTypes.parseSensorTypes(sensorTypes);
            if (robotId == null) {
                throw new IllegalArgumentException("Missing EDU robot ID");
            }
            // robotId is required, and its lookup must find a known robot.
            RobotType robot = findEduRobot(robotId.longValue());
            Map stateMap = dto.modelState;
            JsonObject modelState;
            if (stateMap != null) {
                // An empty state map is treated the same as no state.
                if (stateMap.isEmpty()) {
                    stateMap = null;
                }
                if (stateMap != null) {
                    modelState = gson.toJsonTree(stateMap).getAsJsonObject();
                    // The state's sensor_config must equal the DTO's platform sensor names in
                    // order; it is then overwritten with the internal ids, so the stored state
                    // uses the same ids as sensorTypes.
                    if (!Intrinsics.areEqual(toStringList(modelState.get("sensor_config")), sensors)) {
                        throw new IllegalArgumentException("Model state sensor configuration does not match");
                    }
                    modelState.t(gson.toJsonTree(sensorIdList), "sensor_config");
                } else {
                    modelState = null;
                }
            } else {
                modelState = null;
            }
            // Class order comes from the state's class_labels when they are a reordering of
            // dto.classes, which keeps the ordered label check in parseModelState satisfied.
            ArrayList classList = buildClassSequences(dto, existing, parsedSensorTypes, resolveClassLabels(classes, modelState));
            String trainingConfig;
            // trainingConfig is the JSON text of training_config only when that member is an
            // object; a missing or non-object value gives null.
            if (modelState != null) {
                JsonElement configElement = modelState.get("training_config");
                if (configElement != null) {
                    if (!(configElement instanceof JsonObject)) {
                        configElement = null;
                    }
                    if (configElement != null) {
                        trainingConfig = configElement.toString();
                    } else {
                        trainingConfig = null;
                    }
                } else {
                    trainingConfig = null;
                }
            } else {
                trainingConfig = null;
            }
            List learningRateOptions = TrainingConfigUtils.learningRateOptions;
            String nextTrainingConfig;
            // The existing model's config text is kept when the incoming config is absent or
            // parses equal to the existing state's parsed config. Otherwise the incoming text, or
            // {} when absent, is reformatted with TrainingConfigUtils.format.
            resolved: {
                if (existing != null) {
                    if (trainingConfig == null) {
                        nextTrainingConfig = existing.trainingConfig;
                        break resolved;
                    }
                    SensorMlModelState existingState = existing.modelState;
                    if (Intrinsics.areEqual(existingState != null ? (TrainingConfig) existingState.parsedTrainingConfig.getValue() : null, TrainingConfigUtils.parseParams(trainingConfig))) {
                        nextTrainingConfig = existing.trainingConfig;
                        break resolved;
                    }
                }
                if (trainingConfig == null) {
                    trainingConfig = "{}";
                }
                nextTrainingConfig = TrainingConfigUtils.format(trainingConfig, TrainingConfigUtils.parseParams(trainingConfig));
            }
            // Robot metadata is stored as JSON holding the given id and the type of the robot
            // found above.
            String robotJson = gson.toJson(MapsKt.mapOf(TuplesKt.to("id", robotId), TuplesKt.to("type", robot.getType())));
            Boolean stabilize = dto.stabilize;
            String stabilization;
            // Three-way mapping: true gives on, false gives off, null gives default.
            if (Intrinsics.areEqual(stabilize, Boolean.TRUE)) {
                stabilization = "on";
            } else if (Intrinsics.areEqual(stabilize, Boolean.FALSE)) {
                stabilization = "off";
            } else {
                if (stabilize != null) {
                    throw new NoWhenBranchMatchedException();
                }
                stabilization = "default";
            }
            String stabilizationJson = gson.toJson(stabilization);
            SensorMlModelState state;
            if (modelState != null) {
                // The stored state is stamped with the remote updatedAt.
                state = new SensorMlModelState(updatedAt, modelState.toString());
            } else {
                state = null;
            }
            long createdAt = dto.createdAt;
            long modelUpdatedAt = dto.updatedAt;
            String validationSummaryJson = existing != null ? existing.validationSummaryJson : null;
            ModelSelection model = new ModelSelection(uuid, name, "nn", robotJson, sensorTypes, stabilizationJson, nextTrainingConfig, classList, state, createdAt, modelUpdatedAt, validationSummaryJson, 4096);
            // Validates the assembled model; only its checks matter here, not the returned object.
            parseModelState(model);
            // 0 means drop the old training result: a state exists and the model does not match
            // the parsed next training config. Without a state, a previous result is kept.
            int keepTrainingResult = state != null && !TrainingConfigUtils.matches(model, TrainingConfigUtils.parseParams(nextTrainingConfig)) ? 0 : 1;
            String trainingResultJson;
            // A previous training result survives only when the existing model has one and
            // keepTrainingResult is 1.
            if (existing == null || (trainingResultJson = existing.trainingResultJson) == null || keepTrainingResult == 0) {
                trainingResultJson = null;
            }
            // Returns a copy of model carrying the kept or cleared training result.
            return ModelSelection.copy(model, null, null, null, null, 0L, 0L, null, trainingResultJson, 4095);
        } catch (ConversionException e) {
            throw e;
        } catch (IOException e) {
            throw new ConversionException("Invalid Sensor ML JSON", e);
        } catch (IllegalArgumentException e) {
            throw new ConversionException(StringConcat.concat("Invalid Sensor ML payload: ", e.getMessage()), e);
        } catch (IllegalStateException e) {
            throw new ConversionException(StringConcat.concat("Invalid Sensor ML payload: ", e.getMessage()), e);
        } catch (ArithmeticException e) {
            throw new ConversionException("Invalid Sensor ML numeric value", e);
        }
    }

    /**
     * Groups the DTO's recordings by class label, validates and normalizes each sequence, then
     * builds one SensorMlClass per name in classNames order. Ids stay stable: a class reuses its
     * previous id by name, and a recording reuses the previous recording with the same content key
     * and occurrence index. New ids are name-based UUIDs built from the model UUID, class and key,
     * so importing the same payload again produces the same ids.
     */
    public final ArrayList buildClassSequences(SensorMlDTO dto, ModelSelection existing, ArrayList parsedSensorTypes, List classNames) {
        List classes = dto.classes;
        String uuid = dto.uuid;
        Iterable classIterable = (Iterable) classes;
        int capacity = MathUtils.capacityFor(CollectionUtils.sizeOf(classIterable));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // One empty bucket per declared class, so classes without recordings still appear and
        // labels outside this list are rejected.
        LinkedHashMap rowsByClass = new LinkedHashMap<>(initialCapacity);
        for (Object className : classIterable) {
            rowsByClass.put((String) className, new ArrayList<>());
        }
        Gson gson = json;
        Iterator iterator = ((Iterable) dto.recordings).iterator();
        while (iterator.hasNext()) {
            Object recording = iterator.next();
            JsonElement row;
            // A recording may arrive as JSON text or as an already decoded object, which is
            // converted to a tree.
            if (recording instanceof String) {
                row = ParseUtils.parseJson((String) recording);
            } else {
                row = gson.toJsonTree(recording);
            }
            if (row instanceof JsonObject) {
                JsonElement label = row.getAsJsonObject().get("label");
                if (label != null && label instanceof JsonPrimitive && label.getAsJsonPrimitive().value instanceof String) {
                    Object rowsValue = rowsByClass.get(label.getAsString());
                    if (rowsValue != null) {
                        List rows = (List) rowsValue;
                        // The sequence may be sent under any of these keys; all present copies must agree.
                        ArrayList sequences = IterableUtils.filterNotNull((Iterable) CollectionsKt.listOf(new JsonElement[]{row.getAsJsonObject().get("sensor_data_sequence"),
                                row.getAsJsonObject().get("sensorDataSequence"), row.getAsJsonObject().get("sensor_sequence")}));
                        // At least one of the three keys must be present, and each extra copy must
                        // have the same canonicalJson as the first, so member order and number
                        // form may differ, e.g. 1.0 and 1.
                        if (!sequences.isEmpty()) {
                            Iterable others = (Iterable) IterableUtils.tail(sequences);
                            if (!(others instanceof Collection) || !((Collection) others).isEmpty()) {
                                for (JsonElement other : (Iterable<JsonElement>) others) {
                                    if (!canonicalJson(other).equals(canonicalJson((JsonElement) IterableUtils.first(sequences)))) {
                                        Checks.fail("Conflicting recording sequences");
                                        return null;
                                    }
                                }
                            }
                            ((Collection) rows).add(buildRecordings((JsonElement) IterableUtils.first(sequences), parsedSensorTypes));
                            continue;
                        }
                        Checks.fail("Missing recording sequence");
                        return null;
                    }
                    Checks.fail("Recording references an unknown class");
                    return null;
                }
                Checks.fail("Recording requires a label");
                return null;
            }
            Checks.fail("Recording must be an object");
            return null;
        }
        Iterable labels = (Iterable) classNames;
        int labelCount = CollectionUtils.sizeOf(labels);
        ArrayList result = new ArrayList<>(labelCount);
        // Iterates classNames rather than dto.classes, so output order follows resolveClassLabels.
        for (String className : (Iterable<String>) labels) {
            List existingClasses;
            SensorMlClass previousClass;
            // The previous class is the first existing class with the same name; a renamed class
            // gets fresh ids.
            if (existing != null && (existingClasses = existing.classes) != null) {
                Iterator classIterator = ((Iterable) existingClasses).iterator();
                Object candidate;
                do {
                    if (!classIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = classIterator.next();
                } while (!Intrinsics.areEqual(((SensorMlClass) candidate).name, className));
                previousClass = (SensorMlClass) candidate;
            } else {
                previousClass = null;
            }
            List previousRecordings;
            if (previousClass != null) {
                previousRecordings = previousClass.recordings;
            } else {
                previousRecordings = null;
            }
            if (previousRecordings == null) {
                previousRecordings = EmptyList.INSTANCE;
            }
            // Previous recordings are grouped by content key in stored order, so identical
            // recordings form one list indexed by occurrence.
            LinkedHashMap previousByKey = new LinkedHashMap<>();
            for (Object previous : (Iterable) previousRecordings) {
                String key = recordingKey(ParseUtils.parseJson(((SensorMlRecording) previous).sensorSequenceJson));
                Object group = previousByKey.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    previousByKey.put(key, group);
                }
                ((List) group).add(previous);
            }
            LinkedHashMap occurrences = new LinkedHashMap<>();
            Iterable sequences = (Iterable) MapsKt.getValue(rowsByClass, className);
            int sequenceCount = CollectionUtils.sizeOf(sequences);
            ArrayList recordings = new ArrayList<>(sequenceCount);
            Iterator sequenceIterator = sequences.iterator();
            while (sequenceIterator.hasNext()) {
                JsonElement sequence = (JsonArray) sequenceIterator.next();
                String key = recordingKey(sequence);
                // occurrence counts earlier recordings with this key in the class: two identical
                // sequences get 0 and 1 and pair with the first and second previous recordings of
                // that key.
                int occurrence = ((Number) occurrences.getOrDefault(key, 0)).intValue();
                occurrences.put(key, occurrence + 1);
                List group = (List) previousByKey.get(key);
                SensorMlRecording match;
                SensorMlRecording recording;
                if (group != null && (match = (SensorMlRecording) IterableUtils.getOrNull(occurrence, group)) != null) {
                    // A shared key means the same data apart from time. If the full canonical text
                    // also matches, the previous object is kept unchanged; otherwise, e.g. when
                    // only timestamps changed, a new recording keeps the old id and createdAt with
                    // the new JSON.
                    if (canonicalJson(ParseUtils.parseJson(match.sensorSequenceJson)).equals(canonicalJson(sequence))) {
                        recording = match;
                    } else {
                        recording = null;
                    }
                    if (recording == null) {
                        String sequenceJson = sequence.toString();
                        String id = match.id;
                        long createdAt = match.createdAt;
                        recording = new SensorMlRecording(createdAt, id, sequenceJson);
                    }
                } else {
                    // Deterministic id from model UUID, class, content key and occurrence index.
                    byte[] bytes = gson.toJson(new String[]{uuid, "recording", className, key, String.valueOf(occurrence)}).getBytes(Charsets.UTF_8);
                    String id = UUID.nameUUIDFromBytes(bytes).toString();
                    String sequenceJson = sequence.toString();
                    // New recordings take the remote model's createdAt.
                    long createdAt = dto.createdAt;
                    recording = new SensorMlRecording(createdAt, id, sequenceJson);
                }
                recordings.add(recording);
            }
            String classId;
            // Without a previous id, the class gets a name-based UUID from the model UUID and
            // class name, so the same class gets the same id on every import.
            if (previousClass == null || (classId = previousClass.id) == null) {
                byte[] bytes = gson.toJson(new String[]{uuid, "class", className}).getBytes(Charsets.UTF_8);
                classId = UUID.nameUUIDFromBytes(bytes).toString();
            }
            result.add(new SensorMlClass(classId, className, recordings));
        }
        return result;
    }

    /**
     * Builds a content key for a sequence: each snapshot is deep-copied, its time member removed,
     * and the array canonicalized, so sequences differing only in timestamps or member order share
     * a key. Each element must be an object, and the input is left unchanged.
     */
    public final String recordingKey(JsonElement sequence) {
        JsonArray rows = new JsonArray();
        ArrayList elements = sequence.getAsJsonArray().elements;
        int size = elements.size();
        int i = 0;
        while (i < size) {
            Object o = elements.get(i);
            i++;
            JsonObject row = ((JsonElement) o).getAsJsonObject().deepCopy();
            row.remove("time");
            rows.add(row);
        }
        return canonicalJson(rows);
    }

    /**
     * Builds the outgoing payload map from a local model, the reverse of toLocalModel. It checks
     * identity, the nn type, class names, unique non-blank class ids, sensor support, a numeric
     * known robot id, stabilization metadata and the model state before building anything. Keys
     * come in a fixed order: uuid, name, lab, model_type, robot_id, sensor_config,
     * set_stabilization, class_names, recordings, model_state.
     */
    public final LinkedHashMap toSensorMlPayload(ModelSelection model) {
        String stabilizationJson = model.stabilizationJson;
        String name = model.name;
        String uuid = model.uuid;
        List classes = model.classes;
        try {
            if (false) {
                throw (IOException) null;
            }
            validateModelIdentity(uuid, name);
            if (!Intrinsics.areEqual(model.modelType, "nn")) {
                throw new IllegalArgumentException("Only Sensor NN models are supported");
            }
            Iterable classIterable = (Iterable) classes;
            ArrayList classNames = new ArrayList<>(CollectionUtils.sizeOf(classIterable));
            for (SensorMlClass sensorClass : (Iterable<SensorMlClass>) classIterable) {
                classNames.add(sensorClass.name);
            }
            validateClassNames(classNames);
            ArrayList classIds = new ArrayList<>(CollectionUtils.sizeOf(classIterable));
            for (SensorMlClass sensorClass : (Iterable<SensorMlClass>) classIterable) {
                classIds.add(sensorClass.id);
            }
            validIds: {
                // A hash set smaller than the class count means two classes share an id.
                if (IterableUtils.toHashSet(classIds).size() == classes.size()) {
                    if (!(classIterable instanceof Collection) || !((Collection) classIterable).isEmpty()) {
                        for (SensorMlClass sensorClass : (Iterable<SensorMlClass>) classIterable) {
                            // Any blank id leaves the block and leads to the Invalid local class
                            // IDs error.
                            if (!StringUtils.isBlank(sensorClass.id)) {
                                continue;
                            }
                            break validIds;
                        }
                    }
                    ArrayList parsedSensorTypes = SensorTypes.parseSensorTypes(model.sensorTypes);
                    ArrayList platformSensors = new ArrayList<>(CollectionUtils.sizeOf(parsedSensorTypes));
                    int size = parsedSensorTypes.size();
                    int i = 0;
                    while (i < size) {
                        Object o = parsedSensorTypes.get(i);
                        i++;
                        SensorType sensorType = (SensorType) o;
                        // Internal ids go back to platform names, e.g. ambientLight becomes
                        // AmbientLight.
                        Object label = this.sensorLabels.get(sensorType.getId());
                        if (label == null) {
                            throw new IllegalArgumentException("Unsupported platform sensor: " + sensorType.getId());
                        }
                        platformSensors.add((String) label);
                    }
                    JsonElement robotIdElement = ParseUtils.parseJson(model.robotJson).getAsJsonObject().get("id");
                    if (robotIdElement == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (!(robotIdElement instanceof JsonPrimitive) || !robotIdElement.getAsJsonPrimitive().isNumber()) {
                        throw new IllegalArgumentException("Robot ID must be numeric");
                    }
                    // longValueExact throws ArithmeticException for a fractional or out-of-range
                    // id such as 7.5, which becomes a numeric-value error.
                    long robotId = robotIdElement.getAsBigDecimal().longValueExact();
                    // Only checks that the id names a known robot; the returned type is not used.
                    findEduRobot(robotId);
                    if (ViewUtils.parseStabilization(stabilizationJson) == null) {
                        throw new IllegalStateException("The Sensor ML model linked to this program has invalid stabilization metadata");
                    }
                    JsonObject modelState = parseModelState(model);
                    JsonObject remoteModelState;
                    if (modelState != null) {
                        // A copy is edited, so the model's own state keeps internal ids while the
                        // payload carries platform names in sensor_config.
                        remoteModelState = modelState.deepCopy();
                        remoteModelState.t(json.toJsonTree(platformSensors), "sensor_config");
                    } else {
                        remoteModelState = null;
                    }
                    ArrayList recordings = new ArrayList<>();
                    for (SensorMlClass sensorClass : (Iterable<SensorMlClass>) classIterable) {
                        Iterable classRecordings = (Iterable) sensorClass.recordings;
                        ArrayList entries = new ArrayList<>(CollectionUtils.sizeOf(classRecordings));
                        Iterator iterator = classRecordings.iterator();
                        while (iterator.hasNext()) {
                            ModelEntry[] pairs = new ModelEntry[2];
                            // Each stored sequence is re-validated and normalized against the
                            // model's current sensors before sending.
                            JsonArray sequence = Intrinsics.checkNotNull(buildRecordings(ParseUtils.parseJson(((SensorMlRecording) iterator.next()).sensorSequenceJson), parsedSensorTypes));
                            pairs[0] = TuplesKt.to("label", sensorClass.name);
                            pairs[1] = TuplesKt.to("sensor_data_sequence", toJavaValue(sequence));
                            entries.add(MapsKt.mapOf(pairs));
                        }
                        // Recordings of all classes go into one flat list, class by class in model
                        // order.
                        ListAppender.appendTo(entries, recordings);
                    }
                    ModelEntry uuidEntry = TuplesKt.to("uuid", uuid);
                    ModelEntry nameEntry = TuplesKt.to("name", name);
                    ModelEntry labEntry = TuplesKt.to("lab", "sensor");
                    ModelEntry modelTypeEntry = TuplesKt.to("model_type", "nn");
                    ModelEntry robotIdEntry = TuplesKt.to("robot_id", robotId);
                    ModelEntry sensorConfigEntry = TuplesKt.to("sensor_config", platformSensors);
                    // set_stabilization comes from ViewUtils.isStabilized applied to the stored
                    // stabilization JSON.
                    ModelEntry stabilizationEntry = TuplesKt.to("set_stabilization", ViewUtils.isStabilized(stabilizationJson));
                    ArrayList classNameList = new ArrayList<>(CollectionUtils.sizeOf(classIterable));
                    for (SensorMlClass sensorClass : (Iterable<SensorMlClass>) classIterable) {
                        classNameList.add(sensorClass.name);
                    }
                    return MapsKt.mapOf(uuidEntry, nameEntry, labEntry, modelTypeEntry, robotIdEntry, sensorConfigEntry, stabilizationEntry,
                            TuplesKt.to("class_names", classNameList), TuplesKt.to("recordings", recordings),
                            TuplesKt.to("model_state", remoteModelState != null ? toJavaValue(remoteModelState) : null));
                }
            }
            // Reached when class ids repeat or one of them is blank.
            throw new IllegalArgumentException("Invalid local class IDs");
        } catch (ConversionException e) {
            throw e;
        } catch (IOException e) {
            throw new ConversionException("Invalid Sensor ML JSON", e);
        } catch (IllegalArgumentException e) {
            throw new ConversionException(StringConcat.concat("Invalid Sensor ML payload: ", e.getMessage()), e);
        } catch (IllegalStateException e) {
            throw new ConversionException(StringConcat.concat("Invalid Sensor ML payload: ", e.getMessage()), e);
        } catch (ArithmeticException e) {
            throw new ConversionException("Invalid Sensor ML numeric value", e);
        }
    }
}
