/*
 * Reads and writes SensorMlDTO as a flat JSON object with snake_case keys. The constructor
 * resolves one delegate adapter per distinct type and qualifier, and fields of the same type share
 * it: idAdapter serves every primitive long, uuidAdapter reads uuid and name, labAdapter reads
 * lab, modelType and robot, userIdAdapter both nullable ids, and sensorConfigAdapter both string
 * lists. fromJson gathers values into nullable locals and, once the object closes, checks that
 * each required field was present before building the DTO; toJson writes all fifteen keys in a
 * fixed order.
 */
package com.bravelio.sprk.services.sensorml;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.util.List;
import java.util.Map;


public final class SensorMlDTOJsonAdapter extends JsonAdapter {

    public final JsonAdapter uuidAdapter;
    public final JsonAdapter recordingsAdapter;
    public final JsonAdapter userIdAdapter;
    public final JsonAdapter modelStateAdapter;
    public final JsonAdapter labAdapter;
    public final JsonAdapter setStabilizationAdapter;
    public final JsonAdapter idAdapter;
    public final JsonAdapter sensorConfigAdapter;
    /**
     * The name order fixes the indices selectName returns, 0 for id through 14 for model_state,
     * and they must match the switch cases in fromJson; reordering one without the other sends
     * values to the wrong fields.
     */
    public final JsonReader.Options options;

    public SensorMlDTOJsonAdapter(Moshi moshi) {
        options = JsonReader.Options.of("id", "uuid", "user_id", "name", "lab", "model_type", "created_at", "updated_at", "sensor_config", "class_names", "recordings", "set_stabilization", "robot", "robot_id", "model_state");
        // Long.TYPE requests the adapter for primitive long, while userIdAdapter below requests
        // boxed Long for the nullable ids.
        idAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        uuidAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "uuid");
        userIdAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "userId");
        labAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "lab");
        sensorConfigAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "sensorConfig");
        // The last argument names the field for error messages; the qualifier set is read from
        // SensorMlDTO's recordings field, so Moshi must be configured with an adapter for
        // List<Object> qualified by SensorMlJson.
        recordingsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class), Types.getFieldJsonQualifierAnnotations(SensorMlDTO.class, "recordings"), "recordings");
        setStabilizationAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "setStabilization");
        // Same qualifier lookup, taken from the modelState field, for a Map<String, Object>.
        modelStateAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), Types.getFieldJsonQualifierAnnotations(SensorMlDTO.class, "modelState"), "modelState");
    }

    @Override public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each field starts as a nullable local so a key never seen can be told apart from one
        // that was read; primitive fields are boxed for this reason.
        Long id = null;
        String uuid = null;
        Long userId = null;
        String name = null;
        String lab = null;
        String modelType = null;
        Long createdAt = null;
        Long updatedAt = null;
        List sensorConfig = null;
        List classNames = null;
        List recordings = null;
        Boolean setStabilization = null;
        String robot = null;
        Long robotId = null;
        Map modelState = null;
        while(reader.hasNext()) {
            switch(reader.selectName(options)) {
                // Unknown keys are skipped with their values, so extra keys in the input are
                // ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Long) idAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once, naming both the
                    // Java and the JSON name; a missing key is caught only after the loop.
                    if(id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    uuid = (String) uuidAdapter.fromJson(reader);
                    if(uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader);
                    }
                    break;
                case 2:
                    // Nullable fields (user_id, lab, model_type, set_stabilization, robot,
                    // robot_id, model_state) accept JSON null and have no check.
                    userId = (Long) userIdAdapter.fromJson(reader);
                    break;
                case 3:
                    // uuidAdapter is reused here because uuid and name are both unqualified
                    // strings.
                    name = (String) uuidAdapter.fromJson(reader);
                    if(name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 4:
                    lab = (String) labAdapter.fromJson(reader);
                    break;
                case 5:
                    modelType = (String) labAdapter.fromJson(reader);
                    break;
                case 6:
                    // Timestamps share idAdapter with id, so they follow the same long parsing
                    // rules.
                    createdAt = (Long) idAdapter.fromJson(reader);
                    if(createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 7:
                    updatedAt = (Long) idAdapter.fromJson(reader);
                    if(updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader);
                    }
                    break;
                case 8:
                    sensorConfig = (List) sensorConfigAdapter.fromJson(reader);
                    if(sensorConfig == null) {
                        throw Util.unexpectedNull("sensorConfig", "sensor_config", reader);
                    }
                    break;
                case 9:
                    classNames = (List) sensorConfigAdapter.fromJson(reader);
                    if(classNames == null) {
                        throw Util.unexpectedNull("classNames", "class_names", reader);
                    }
                    break;
                case 10:
                    // recordings is required even though its element type is open: null fails
                    // here, and an absent key fails after the loop.
                    recordings = (List) recordingsAdapter.fromJson(reader);
                    if(recordings == null) {
                        throw Util.unexpectedNull("recordings", "recordings", reader);
                    }
                    break;
                case 11:
                    setStabilization = (Boolean) setStabilizationAdapter.fromJson(reader);
                    break;
                case 12:
                    robot = (String) labAdapter.fromJson(reader);
                    break;
                case 13:
                    robotId = (Long) userIdAdapter.fromJson(reader);
                    break;
                case 14:
                    // model_state may be absent or null, leaving modelState null in the DTO.
                    modelState = (Map) modelStateAdapter.fromJson(reader);
                    break;
                default:
            }
        }
        // Closing the object first lets the presence checks below run once every key has been
        // seen.
        reader.endObject();
        // Presence checks run in field order, so when several required keys are missing the error
        // names the first of them; for input {"id": 5, "name": "m"} it reports uuid.
        if(id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing happens only after the null check; doing it earlier would throw
        // NullPointerException instead of the descriptive error.
        long id_ = id;
        if(uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader);
        }
        if(name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if(createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        }
        long createdAt_ = createdAt;
        if(updatedAt == null) {
            throw Util.missingProperty("updatedAt", "updated_at", reader);
        }
        long updatedAt_ = updatedAt;
        if(sensorConfig == null) {
            throw Util.missingProperty("sensorConfig", "sensor_config", reader);
        }
        if(classNames == null) {
            throw Util.missingProperty("classNames", "class_names", reader);
        }
        if(recordings == null) {
            throw Util.missingProperty("recordings", "recordings", reader);
        }
        return new SensorMlDTO(id_, uuid, userId, name, lab, modelType, createdAt_, updatedAt_, sensorConfig, classNames, recordings, setStabilization, robot, robotId, modelState);
    }

    /**
     * Every key is written, nullable ones included; how a null value appears depends on the
     * writer's null setting.
     */
    @Override public final void toJson(JsonWriter writer, Object value) throws IOException {
        SensorMlDTO value_ = (SensorMlDTO) value;
        if(value_ != null) {
            writer.beginObject();
            writer.name("id");
            // Primitive longs are boxed so they can pass through the shared Long adapter.
            idAdapter.toJson(writer, Long.valueOf(value_.id));
            writer.name("uuid");
            uuidAdapter.toJson(writer, value_.uuid);
            writer.name("user_id");
            userIdAdapter.toJson(writer, value_.userId);
            writer.name("name");
            uuidAdapter.toJson(writer, value_.name);
            writer.name("lab");
            labAdapter.toJson(writer, value_.lab);
            writer.name("model_type");
            labAdapter.toJson(writer, value_.modelType);
            writer.name("created_at");
            idAdapter.toJson(writer, Long.valueOf(value_.createdAt));
            writer.name("updated_at");
            idAdapter.toJson(writer, Long.valueOf(value_.updatedAt));
            writer.name("sensor_config");
            sensorConfigAdapter.toJson(writer, value_.sensorConfig);
            writer.name("class_names");
            sensorConfigAdapter.toJson(writer, value_.classNames);
            writer.name("recordings");
            recordingsAdapter.toJson(writer, value_.recordings);
            writer.name("set_stabilization");
            setStabilizationAdapter.toJson(writer, value_.setStabilization);
            writer.name("robot");
            labAdapter.toJson(writer, value_.robot);
            writer.name("robot_id");
            userIdAdapter.toJson(writer, value_.robotId);
            writer.name("model_state");
            modelStateAdapter.toJson(writer, value_.modelState);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override public final String toString() {
        return "GeneratedJsonAdapter(SensorMlDTO)";
    }
}
