/*
 * Immutable description of a sensor ML model: identifiers, owner, type, timestamps, sensor and
 * class-name lists, open-ended recordings and model-state payloads, and optional robot data. The
 * recordings and modelState fields carry the SensorMlJson qualifier, so their JSON goes through
 * whatever adapter Moshi has registered for that qualifier. copy builds a full replacement from
 * its arguments and withUuid uses it to change only the uuid. Equality and hashing cover all
 * fifteen fields.
 */
package com.bravelio.sprk.services.sensorml;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SensorMlDTO {

    public final long id;
    public final String uuid;
    public final Long userId;
    public final String name;
    public final String lab;
    public final String modelType;
    /**
     * createdAt and updatedAt are primitive, so they always hold a number; the adapter rejects
     * JSON where they are absent or null.
     */
    public final long createdAt;
    public final long updatedAt;
    public final List<String> sensorConfig;
    public final List<String> classNames;
    /**
     * The JSON adapter finds this qualifier by the field name "recordings", so renaming the field
     * breaks that lookup; elements are typed Object and hold whatever the qualified adapter
     * produces.
     */
    @SensorMlJson
    public final List recordings;
    public final Boolean setStabilization;
    public final String robot;
    public final Long robotId;
    /**
     * Its qualifier is likewise looked up by the field name "modelState"; unlike recordings, this
     * map may be null.
     */
    @SensorMlJson
    public final Map modelState;

    public SensorMlDTO(
        long id,
        String uuid,
        @Json(name = "user_id") Long userId,
        String name,
        String lab,
        @Json(name = "model_type") String modelType,
        @Json(name = "created_at") long createdAt,
        @Json(name = "updated_at") long updatedAt,
        @Json(name = "sensor_config") List<String> sensorConfig,
        @Json(name = "class_names") List<String> classNames,
        @SensorMlJson List<? extends Object> recordings,
        @Json(name = "set_stabilization") Boolean setStabilization,
        String robot,
        @Json(name = "robot_id") Long robotId,
        @SensorMlJson @Json(name = "model_state") Map<String, ? extends Object> modelState
    ) {
        this.id = id;
        this.uuid = uuid;
        this.userId = userId;
        this.name = name;
        this.lab = lab;
        this.modelType = modelType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.sensorConfig = sensorConfig;
        this.classNames = classNames;
        this.recordings = recordings;
        this.setStabilization = setStabilization;
        this.robot = robot;
        this.robotId = robotId;
        this.modelState = modelState;
    }

    /**
     * Returns a new DTO identical to modelDto except for uuid; the lists and map are passed by
     * reference, so both objects share them.
     */
    public static SensorMlDTO withUuid(SensorMlDTO modelDto, String uuid) {
        return modelDto.copy(
            modelDto.id,
            uuid,
            modelDto.userId,
            modelDto.name,
            modelDto.lab,
            modelDto.modelType,
            modelDto.createdAt,
            modelDto.updatedAt,
            modelDto.sensorConfig,
            modelDto.classNames,
            modelDto.recordings,
            modelDto.setStabilization,
            modelDto.robot,
            modelDto.robotId,
            modelDto.modelState
        );
    }

    /**
     * Builds a new instance from exactly the arguments given; no field of the receiver is read, so
     * every value must be supplied.
     */
    public final SensorMlDTO copy(
        long id,
        String uuid,
        @Json(name = "user_id") Long userId,
        String name,
        String lab,
        @Json(name = "model_type") String modelType,
        @Json(name = "created_at") long createdAt,
        @Json(name = "updated_at") long updatedAt,
        @Json(name = "sensor_config") List<String> sensorConfig,
        @Json(name = "class_names") List<String> classNames,
        @SensorMlJson List<? extends Object> recordings,
        @Json(name = "set_stabilization") Boolean setStabilization,
        String robot,
        @Json(name = "robot_id") Long robotId,
        @SensorMlJson @Json(name = "model_state") Map<String, ? extends Object> modelState
    ) {
        return new SensorMlDTO(id, uuid, userId, name, lab, modelType, createdAt, updatedAt, sensorConfig, classNames, recordings, setStabilization, robot, robotId, modelState);
    }

    @Override public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SensorMlDTO)) {
            return false;
        }
        SensorMlDTO other = (SensorMlDTO) obj;
        // uuid, name, sensorConfig, classNames and recordings are dereferenced and must be
        // non-null; the other object fields go through areEqual, which accepts null on either
        // side.
        return id == other.id && uuid.equals(other.uuid) && Intrinsics.areEqual(userId, other.userId) && name.equals(other.name) && Intrinsics.areEqual(lab, other.lab) && Intrinsics.areEqual(modelType, other.modelType) && createdAt == other.createdAt && updatedAt == other.updatedAt && sensorConfig.equals(other.sensorConfig) && classNames.equals(other.classNames) && recordings.equals(other.recordings) && Intrinsics.areEqual(setStabilization, other.setStabilization) && Intrinsics.areEqual(robot, other.robot) && Intrinsics.areEqual(robotId, other.robotId) && Intrinsics.areEqual(modelState, other.modelState);
    }

    @Override public final int hashCode() {
        // The same fold with multiplier 31 over all fields in declaration order; each nullable
        // field adds 0 when null, so equal objects, including ones with matching nulls, hash the
        // same.
        return (((((((((((((Long.hashCode(id) * 31 + uuid.hashCode()) * 31 + ((userId == null) ? 0 : userId.hashCode())) * 31 + name.hashCode()) * 31 + ((lab == null) ? 0 : lab.hashCode())) * 31 + ((modelType == null) ? 0 : modelType.hashCode())) * 31 + Long.hashCode(createdAt)) * 31 + Long.hashCode(updatedAt)) * 31 + sensorConfig.hashCode()) * 31 + classNames.hashCode()) * 31 + recordings.hashCode()) * 31 + ((setStabilization == null) ? 0 : setStabilization.hashCode())) * 31 + ((robot == null) ? 0 : robot.hashCode())) * 31 + ((robotId == null) ? 0 : robotId.hashCode())) * 31 + ((modelState == null) ? 0 : modelState.hashCode());
    }

    @Override public final String toString() {
        return "SensorMlDTO(id=" + id + ", uuid=" + uuid + ", userId=" + userId + ", name=" + name + ", lab=" + lab + ", modelType=" + modelType + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", sensorConfig=" + sensorConfig + ", classNames=" + classNames + ", recordings=" + recordings + ", setStabilization=" + setStabilization + ", robot=" + robot + ", robotId=" + robotId + ", modelState=" + modelState + ')';
    }
}
