package com.bravelio.sprk.services.sensorml;

import java.util.List;
import java.util.Map;

import unnamed.EmptySet;
import unnamed.JsonDataExceptions;
import unnamed.JsonReader3;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.NullErrors;
import unnamed.Preconditions;
import unnamed.ResourceSpec;
import unnamed.ScopeFactory;
import unnamed.SensorMlJsonAnnotation;
import unnamed.StringUtils3;
import unnamed.TypeAdapter2;

/**
 * Reads and writes SensorMlDTO. Fields of the same type share one adapter: uuidAdapter also serves
 * name, labAdapter serves modelType and robot, idAdapter serves createdAt and updatedAt,
 * userIdAdapter serves robotId, and sensorConfigAdapter serves classNames. Changing one adapter
 * changes all of its fields.
 */
public final class SensorMlDTOJsonAdapter extends TypeAdapter2 {

    public final TypeAdapter2 uuidAdapter;
    public final TypeAdapter2 recordingsAdapter;
    public final TypeAdapter2 userIdAdapter;
    public final TypeAdapter2 modelStateAdapter;
    public final TypeAdapter2 labAdapter;
    public final TypeAdapter2 setStabilizationAdapter;
    public final TypeAdapter2 idAdapter;
    public final TypeAdapter2 sensorConfigAdapter;
    public final ResourceSpec options;

    public SensorMlDTOJsonAdapter(Moshi moshi) {
        // Reader case numbers follow this list's order, and the writer emits keys in the same
        // order. Inserting a name means renumbering every later case.
        options = ResourceSpec.parse("id", "uuid", "user_id", "name", "lab", "model_type", "created_at", "updated_at", "sensor_config", "class_names", "recordings", "set_stabilization", "robot", "robot_id", "model_state");
        idAdapter = moshi.a(Long.TYPE, EmptySet.D, "id");
        uuidAdapter = moshi.a(String.class, EmptySet.D, "uuid");
        userIdAdapter = moshi.a(Long.class, EmptySet.D, "userId");
        labAdapter = moshi.a(String.class, EmptySet.D, "lab");
        sensorConfigAdapter = moshi.a(ScopeFactory.G(List.class, String.class), EmptySet.D, "sensorConfig");
        // recordings and modelState get the adapter registered for the SensorMlJson qualifier
        // instead of a plain List or Map adapter.
        recordingsAdapter = moshi.a(ScopeFactory.G(List.class, Object.class), Preconditions.N(new SensorMlJsonAnnotation()), "recordings");
        setStabilizationAdapter = moshi.a(Boolean.class, EmptySet.D, "setStabilization");
        modelStateAdapter = moshi.a(ScopeFactory.G(Map.class, String.class, Object.class), Preconditions.N(new SensorMlJsonAnnotation()), "modelState");
    }

    @Override public final Object a(JsonReader3 reader) {
        reader.g();
        // Values are boxed so that a missing key, left as null, differs from 0. The primitives are
        // unboxed only after the checks below.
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
        // A repeated key overwrites the earlier value. Keys outside options take case -1 and are
        // dropped, and an index with no case is ignored.
        while(reader.m()) {
            switch(reader.L(options)) {
                case -1:
                    reader.N();
                    reader.T();
                    break;
                case 0:
                    id = (Long) idAdapter.a(reader);
                    // For required fields, an explicit JSON null is rejected here and absence is
                    // caught after the loop. The optional fields accept both: userId, lab,
                    // modelType, setStabilization, robot, robotId and modelState.
                    if(id == null) {
                        throw JsonDataExceptions.l("id", "id", reader);
                    }
                    break;
                case 1:
                    uuid = (String) uuidAdapter.a(reader);
                    if(uuid == null) {
                        throw JsonDataExceptions.l("uuid", "uuid", reader);
                    }
                    break;
                case 2:
                    userId = (Long) userIdAdapter.a(reader);
                    break;
                case 3:
                    name = (String) uuidAdapter.a(reader);
                    if(name == null) {
                        throw JsonDataExceptions.l("name", "name", reader);
                    }
                    break;
                case 4:
                    lab = (String) labAdapter.a(reader);
                    break;
                case 5:
                    modelType = (String) labAdapter.a(reader);
                    break;
                case 6:
                    createdAt = (Long) idAdapter.a(reader);
                    if(createdAt == null) {
                        throw JsonDataExceptions.l("createdAt", "created_at", reader);
                    }
                    break;
                case 7:
                    updatedAt = (Long) idAdapter.a(reader);
                    if(updatedAt == null) {
                        throw JsonDataExceptions.l("updatedAt", "updated_at", reader);
                    }
                    break;
                case 8:
                    sensorConfig = (List) sensorConfigAdapter.a(reader);
                    if(sensorConfig == null) {
                        throw JsonDataExceptions.l("sensorConfig", "sensor_config", reader);
                    }
                    break;
                case 9:
                    classNames = (List) sensorConfigAdapter.a(reader);
                    if(classNames == null) {
                        throw JsonDataExceptions.l("classNames", "class_names", reader);
                    }
                    break;
                case 10:
                    recordings = (List) recordingsAdapter.a(reader);
                    if(recordings == null) {
                        throw JsonDataExceptions.l("recordings", "recordings", reader);
                    }
                    break;
                case 11:
                    setStabilization = (Boolean) setStabilizationAdapter.a(reader);
                    break;
                case 12:
                    robot = (String) labAdapter.a(reader);
                    break;
                case 13:
                    robotId = (Long) userIdAdapter.a(reader);
                    break;
                case 14:
                    modelState = (Map) modelStateAdapter.a(reader);
                    break;
                default:
            }
        }
        reader.j();
        // These checks catch required keys that never appeared. When several are missing, the
        // first one in this order is the one reported.
        if(id == null) {
            throw JsonDataExceptions.f("id", "id", reader);
        }
        long id_ = id;
        if(uuid == null) {
            throw JsonDataExceptions.f("uuid", "uuid", reader);
        }
        if(name == null) {
            throw JsonDataExceptions.f("name", "name", reader);
        }
        if(createdAt == null) {
            throw JsonDataExceptions.f("createdAt", "created_at", reader);
        }
        long createdAt_ = createdAt;
        if(updatedAt == null) {
            throw JsonDataExceptions.f("updatedAt", "updated_at", reader);
        }
        long updatedAt_ = updatedAt;
        if(sensorConfig == null) {
            throw JsonDataExceptions.f("sensorConfig", "sensor_config", reader);
        }
        if(classNames == null) {
            throw JsonDataExceptions.f("classNames", "class_names", reader);
        }
        if(recordings == null) {
            throw JsonDataExceptions.f("recordings", "recordings", reader);
        }
        return new SensorMlDTO(id_, uuid, userId, name, lab, modelType, createdAt_, updatedAt_, sensorConfig, classNames, recordings, setStabilization, robot, robotId, modelState);
    }

    @Override public final void c(JsonWriter writer, Object value) {
        SensorMlDTO value_ = (SensorMlDTO) value;
        if(value_ != null) {
            writer.g();
            writer.k("id");
            // Primitive fields are boxed so they can go through the shared Long adapter.
            idAdapter.c(writer, Long.valueOf(value_.id));
            writer.k("uuid");
            uuidAdapter.c(writer, value_.uuid);
            writer.k("user_id");
            userIdAdapter.c(writer, value_.userId);
            writer.k("name");
            uuidAdapter.c(writer, value_.name);
            writer.k("lab");
            labAdapter.c(writer, value_.lab);
            writer.k("model_type");
            labAdapter.c(writer, value_.modelType);
            writer.k("created_at");
            idAdapter.c(writer, Long.valueOf(value_.createdAt));
            writer.k("updated_at");
            idAdapter.c(writer, Long.valueOf(value_.updatedAt));
            writer.k("sensor_config");
            sensorConfigAdapter.c(writer, value_.sensorConfig);
            writer.k("class_names");
            sensorConfigAdapter.c(writer, value_.classNames);
            // Every key is written, including optional ones whose value is null. Output order
            // matches the options list.
            writer.k("recordings");
            recordingsAdapter.c(writer, value_.recordings);
            writer.k("set_stabilization");
            setStabilizationAdapter.c(writer, value_.setStabilization);
            writer.k("robot");
            labAdapter.c(writer, value_.robot);
            writer.k("robot_id");
            userIdAdapter.c(writer, value_.robotId);
            writer.k("model_state");
            modelStateAdapter.c(writer, value_.modelState);
            writer.i();
            return;
        }
        // A null value writes nothing and reaches NullErrors, whose message says to use
        // nullSafe().
        NullErrors.k("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override public final String toString() {
        // 33 equals the character count of the literal: 21 + 11 + 1.
        return StringUtils3.l(33, "GeneratedJsonAdapter(SensorMlDTO)");
    }
}
