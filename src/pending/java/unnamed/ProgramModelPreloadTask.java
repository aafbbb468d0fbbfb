/*
 * Checks whether a program's Sensor ML model can run and, if it can, prepares the robot to run it.
 * call reads the holders captured at construction and reports the first problem through
 * RobotManager.onStartProgramFailed. On success it swaps RobotManager's closeable resource for a
 * stabilizer or no-op and installs a new JavaScriptController as RobotManager.driveNc. The checks
 * run in a fixed order: recorded model error, availability in the model store, loaded model
 * identity, robot metadata, then stabilization metadata.
 */
package unnamed;

import timber.log.Timber;
import kotlin.text.StringsKt;
import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.robot.RobotType;

public final class ProgramModelPreloadTask implements Task {
    /**
     * The holders are read inside call, so their values at run time are used, not those at
     * construction.
     */
    public final ValueHolder $mlModelData;
    public final ValueHolder $modelError;
    public final ProgramIdentity $requiredSetting;
    public final ValueHolder $sensorMlProgram;
    public final String $sessionId;
    public final long $startedAt;
    public final String $toyName;

    public ProgramModelPreloadTask(ValueHolder sensorMlProgram, ValueHolder modelError, ProgramIdentity requiredSetting, ValueHolder mlModelData, String toyName, String sessionId, long startedAt) {
        this.$sensorMlProgram = sensorMlProgram;
        this.$modelError = modelError;
        this.$requiredSetting = requiredSetting;
        this.$mlModelData = mlModelData;
        this.$toyName = toyName;
        this.$sessionId = sessionId;
        this.$startedAt = startedAt;
    }

    @Override
    public final Object call() {
        SensorMlProgram sensorMlProgram = (SensorMlProgram) this.$sensorMlProgram.value;
        // A model error that was already recorded beats every other check and ends the task.
        if (this.$modelError.value != null) {
            RobotManager.onStartProgramFailed((String) this.$modelError.value);
        } else {
            // Fallback message, used when the model is unavailable or an exception carries no
            // message.
            String str = "The Sensor ML model linked to this program is unavailable";
            // A program without a Sensor ML model passes this check; one with a model needs the
            // store to report it available.
            if (sensorMlProgram == null || AccountManager.INSTANCE.getModelStore().isAvailable(sensorMlProgram)) {
                // Identity of the model currently loaded on the robot, compared to the one the program needs.
                String loadedModelName = RobotManager.loadedModelName;
                Object loadedIdentity;
                // With no model loaded the identity is NoProgramIdentity; a loaded model with a
                // null or blank name becomes NamedProgramIdentity(null).
                if (!RobotManager.modelLoaded) {
                    loadedIdentity = NoProgramIdentity.INSTANCE;
                } else {
                    loadedIdentity = new NamedProgramIdentity(loadedModelName == null || StringsKt.isBlank(loadedModelName) ? null : loadedModelName);
                }
                // Compared with the required setting's equals, so a mismatch fails before any
                // model data is examined.
                if (!this.$requiredSetting.equals(loadedIdentity)) {
                    RobotManager.onStartProgramFailed("The Sensor ML model linked to this program is unavailable");
                } else {
                    try {
                        ProgramModelData modelData = (ProgramModelData) this.$mlModelData.value;
                        RobotType robotType = RobotManager.getToyModel();
                        ModelError robotInfo;
                        // robotInfo stays null when the robot is not initialised or its type is
                        // NONE, which skips the robot ID check below.
                        if (RobotManager.isInitialized() && robotType != RobotType.NONE) {
                            robotInfo = new ModelError(robotType.getProductType().getId(), robotType.getModelName());
                        } else {
                            robotInfo = null;
                        }
                        if (modelData != null) {
                            // Validation happens only when model data is present; every failure
                            // throws, and the catch turns it into onStartProgramFailed.
                            RobotMetadata metadata = RobotMetadataParser.parseMetadata(modelData.robotMetadata);
                            if (metadata == null) {
                                throw new IllegalStateException("The Sensor ML model linked to this program has invalid robot metadata");
                            }
                            if (robotInfo != null) {
                                int robotId = metadata.robotId;
                                // Example: metadata robotId 3 against a connected robot ID of 5,
                                // with a null robotType, fails with "was trained for 3".
                                if (robotId != robotInfo.robotId) {
                                    String trainedFor = metadata.robotType;
                                    throw new IllegalStateException("The Sensor ML model linked to this program was trained for "
                                            + (trainedFor == null ? String.valueOf(robotId) : trainedFor));
                                }
                            }
                            if (ViewUtils.parseStabilization(modelData.stabilizationMetadata) == null) {
                                throw new IllegalStateException("The Sensor ML model linked to this program has invalid stabilization metadata");
                            }
                        }
                        // The previous resource is released before a new one is built and stored
                        // in closeableResource.
                        RobotManager.releaseCloseableResource();
                        ProgramModelData currentModelData = (ProgramModelData) this.$mlModelData.value;
                        String stabilization;
                        AutoCloseable closeable;
                        // With no model data or no stabilization metadata, a NoOpCloseable is
                        // stored instead, so the field still receives a new value.
                        if (currentModelData != null && (stabilization = currentModelData.stabilizationMetadata) != null) {
                            closeable = ViewUtils.createStabilizer(stabilization, new TypedValueSupplier((byte)10), new TypedValueSupplier((byte)11), new TypedValueSupplier((byte)12), new QueryDispatcher((byte)4));
                        } else {
                            closeable = new NoOpCloseable();
                        }
                        RobotManager.closeableResource = closeable;
                        ProgramModelData requestData = (ProgramModelData) this.$mlModelData.value;
                        // The model is passed under the fixed name program-model; with no model
                        // data the spec is null.
                        ModelSpec2 modelSpec = requestData != null ? new ModelSpec2(requestData.model, "program-model") : null;
                        Timber.d("Starting program ML preload: program=%s, model=%s, request=%s", this.$toyName, RobotManager.loadedModelName, modelSpec != null);
                        // Built from the start time and session id captured at construction.
                        OverflowBitSet overflowBitSet = new OverflowBitSet(this.$startedAt, this.$sessionId, (byte)8);
                        // The charging flag is true only when the battery state is CHARGING.
                        RobotManager.driveNc = new JavaScriptController(ToyConnectionState.toy, ToyConnectionState.batteryStatus.state == ChargingState.CHARGING, this.$sessionId, overflowBitSet, RobotManager.INSTANCE, null, modelSpec);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        RobotManager.onStartProgramFailed(message != null ? message : str);
                    }

                }
            } else {
                RobotManager.onStartProgramFailed(str);
            }
        }
        return NoResult.INSTANCE;
    }
}
