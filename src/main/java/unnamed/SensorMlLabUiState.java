/*
 * Immutable snapshot of a sensor ML lab screen, holding the loaded models, the selected one,
 * loading, sync and save flags, and the ids that mark an active recording, training run or live
 * test. Changes are made by building a new instance, usually through copy, whose bit mask chooses
 * which fields keep their old value. Derived getters find the selected model by id and fall back
 * from pending user edits to model-derived or default thresholds and training settings. isBusy and
 * canUseSelectedModel combine the activity markers into gating checks. equals, hashCode and
 * toString cover all 22 fields in the same order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SensorMlLabUiState {
    /**
     * Elements are cast to LocalModel in getSelectedModel, and hashCode calls models.hashCode
     * without a null check, so this must be a non-null list of LocalModel.
     */
    public final List models;
    /**
     * Matched against LocalModel.id. An id with no matching model leaves no selected model, and so
     * does null unless some model's id is also null.
     */
    public final String selectedModelId;
    public final boolean isLoading;
    public final boolean loadFailed;
    public final boolean syncFailed;
    public final boolean isCleanupUnavailable;
    public final boolean isSaving;
    public final boolean isSessionTransitioning;
    /**
     * Non-null while a recording runs; isRecording tests only this field, not
     * recordingSnapshotCount or recordingStartedAtMs.
     */
    public final String recordingClassId;
    public final int recordingSnapshotCount;
    public final Long recordingStartedAtMs;
    public final boolean isRobotConnected;
    /**
     * trainingModelId and liveTestModelId work the same way for training and live testing, through
     * isTraining and isLiveTesting.
     */
    public final String trainingModelId;
    public final EpochProgress trainingProgress;
    public final String trainingError;
    /**
     * Null means no user edit is pending, so getTrainingSettings derives the settings from the
     * selected model.
     */
    public final TrainingConfig pendingTrainingSettings;
    public final String liveTestModelId;
    public final String liveTestError;
    /**
     * Hashed without a null check, so it must never be null; the short constructor starts it as an
     * empty map.
     */
    public final Map confidenceByClassId;
    /**
     * Null means no pending edits, and getDetectionThresholds then falls back to
     * getDefaultThresholds.
     */
    public final Map pendingDetectionThresholds;
    public final String programModelId;
    public final SensorMlModelReplacement pendingModelReplacement;

    // Bits in flags select the default value for the matching argument.
    public SensorMlLabUiState(List models, String selectedModelId, boolean syncFailed, boolean isRobotConnected, Map pendingDetectionThresholds, String programModelId, int flags) {
        // Only models, selectedModelId, syncFailed and pendingDetectionThresholds have default
        // bits. isLoading is true exactly when bit 4 is set, the other flags start false, ids and
        // progress start null and the snapshot count starts at zero. Example: flags = 1 | 4 |
        // 524288 gives an empty model list, the given selectedModelId, isLoading true, syncFailed
        // as passed and no pending thresholds. isRobotConnected and programModelId are always
        // taken as passed.
        this(
            (flags & 1) != 0 ? kotlin.collections.EmptyList.INSTANCE : models,
            (flags & 2) != 0 ? null : selectedModelId,
            (flags & 4) != 0,
            false,
            (flags & 16) != 0 ? false : syncFailed,
            false,
            false,
            false,
            null,
            0,
            null,
            isRobotConnected,
            null,
            null,
            null,
            null,
            null,
            null,
            MapsKt.emptyMap(),
            (flags & 524288) != 0 ? null : pendingDetectionThresholds,
            programModelId,
            null
        );
    }

    /**
     * Stores each argument as given, with no null checks and no copying of the list or maps, so
     * mutating a passed collection later changes this state too.
     */
    public SensorMlLabUiState(List models, String selectedModelId, boolean isLoading, boolean loadFailed, boolean syncFailed, boolean isCleanupUnavailable, boolean isSaving, boolean isSessionTransitioning, String recordingClassId, int recordingSnapshotCount, Long recordingStartedAtMs, boolean isRobotConnected, String trainingModelId, EpochProgress trainingProgress, String trainingError, TrainingConfig pendingTrainingSettings, String liveTestModelId, String liveTestError, Map confidenceByClassId, Map pendingDetectionThresholds, String programModelId, SensorMlModelReplacement pendingModelReplacement) {
        this.models = models;
        this.selectedModelId = selectedModelId;
        this.isLoading = isLoading;
        this.loadFailed = loadFailed;
        this.syncFailed = syncFailed;
        this.isCleanupUnavailable = isCleanupUnavailable;
        this.isSaving = isSaving;
        this.isSessionTransitioning = isSessionTransitioning;
        this.recordingClassId = recordingClassId;
        this.recordingSnapshotCount = recordingSnapshotCount;
        this.recordingStartedAtMs = recordingStartedAtMs;
        this.isRobotConnected = isRobotConnected;
        this.trainingModelId = trainingModelId;
        this.trainingProgress = trainingProgress;
        this.trainingError = trainingError;
        this.pendingTrainingSettings = pendingTrainingSettings;
        this.liveTestModelId = liveTestModelId;
        this.liveTestError = liveTestError;
        this.confidenceByClassId = confidenceByClassId;
        this.pendingDetectionThresholds = pendingDetectionThresholds;
        this.programModelId = programModelId;
        this.pendingModelReplacement = pendingModelReplacement;
    }

    // Bits in mask keep the current value of the matching field.
    public static SensorMlLabUiState copy(SensorMlLabUiState state, List newModels, String newSelectedModelId, boolean newIsLoading, boolean newLoadFailed, boolean newSyncFailed, boolean newIsCleanupUnavailable, boolean newIsSaving, boolean newIsSessionTransitioning, String newRecordingClassId, int newRecordingSnapshotCount, Long newRecordingStartedAtMs, boolean newIsRobotConnected, String newTrainingModelId, EpochProgress newTrainingProgress, String newTrainingError, TrainingConfig newPendingTrainingSettings, String newLiveTestModelId, String newLiveTestError, Map newConfidenceByClassId, Map newPendingDetectionThresholds, String newProgramModelId, SensorMlModelReplacement newPendingModelReplacement, int mask) {
        // Bit values follow constructor order, from 1 for models up to 2097152 for
        // pendingModelReplacement. To replace only isLoading, pass 4194299, which is all 22 bits
        // (4194303) minus 4; every other new* argument is then ignored. A mask of 0 takes every
        // new* argument.
        List models = (mask & 1) != 0 ? state.models : newModels;
        String selectedModelId = (mask & 2) != 0 ? state.selectedModelId : newSelectedModelId;
        boolean isLoading = (mask & 4) != 0 ? state.isLoading : newIsLoading;
        boolean loadFailed = (mask & 8) != 0 ? state.loadFailed : newLoadFailed;
        boolean syncFailed = (mask & 16) != 0 ? state.syncFailed : newSyncFailed;
        boolean isCleanupUnavailable = (mask & 32) != 0 ? state.isCleanupUnavailable : newIsCleanupUnavailable;
        boolean isSaving = (mask & 64) != 0 ? state.isSaving : newIsSaving;
        boolean isSessionTransitioning = (mask & 128) != 0 ? state.isSessionTransitioning : newIsSessionTransitioning;
        String recordingClassId = (mask & 256) != 0 ? state.recordingClassId : newRecordingClassId;
        int recordingSnapshotCount = (mask & 512) != 0 ? state.recordingSnapshotCount : newRecordingSnapshotCount;
        Long recordingStartedAtMs = (mask & 1024) != 0 ? state.recordingStartedAtMs : newRecordingStartedAtMs;
        boolean isRobotConnected = (mask & 2048) != 0 ? state.isRobotConnected : newIsRobotConnected;
        String trainingModelId = (mask & 4096) != 0 ? state.trainingModelId : newTrainingModelId;
        EpochProgress trainingProgress = (mask & 8192) != 0 ? state.trainingProgress : newTrainingProgress;
        String trainingError = (mask & 16384) != 0 ? state.trainingError : newTrainingError;
        TrainingConfig pendingTrainingSettings = (mask & 32768) != 0 ? state.pendingTrainingSettings : newPendingTrainingSettings;
        String liveTestModelId = (mask & 65536) != 0 ? state.liveTestModelId : newLiveTestModelId;
        String liveTestError = (mask & 131072) != 0 ? state.liveTestError : newLiveTestError;
        Map confidenceByClassId = (mask & 262144) != 0 ? state.confidenceByClassId : newConfidenceByClassId;
        Map pendingDetectionThresholds = (mask & 524288) != 0 ? state.pendingDetectionThresholds : newPendingDetectionThresholds;
        String programModelId = (mask & 1048576) != 0 ? state.programModelId : newProgramModelId;
        SensorMlModelReplacement pendingModelReplacement = (mask & 2097152) != 0 ? state.pendingModelReplacement : newPendingModelReplacement;
        // Goes through the main constructor, so the no-copy rule above applies to the result as
        // well.
        return new SensorMlLabUiState(models, selectedModelId, isLoading, loadFailed, syncFailed, isCleanupUnavailable, isSaving, isSessionTransitioning, recordingClassId, recordingSnapshotCount, recordingStartedAtMs, isRobotConnected, trainingModelId, trainingProgress, trainingError, pendingTrainingSettings, liveTestModelId, liveTestError, confidenceByClassId, pendingDetectionThresholds, programModelId, pendingModelReplacement);
    }

    public final boolean canUseSelectedModel() {
        LocalModel selectedModel = getSelectedModel();
        // Returns false when no model is selected or the selected model's state is null. Unlike
        // isBusy, this check does not look at live testing or isCleanupUnavailable.
        return (selectedModel != null ? selectedModel.state : null) != null && !this.isSaving && !isRecording() && !isTraining() && !this.isSessionTransitioning;
    }

    public final Map getDetectionThresholds() {
        Map map = this.pendingDetectionThresholds;
        // Pending edits replace the defaults whole and are not merged per class, so a class
        // missing from the pending map has no threshold here.
        return map == null ? getDefaultThresholds() : map;
    }

    public final boolean hasCustomThresholds() {
        // Compares each value with 0.71 by exact double equality, so 0.7100001 counts as custom.
        // Example: {a=0.71, b=0.8} returns true at b, {a=0.71} returns false, and an empty map
        // returns false at once.
        Iterable iterable = (Iterable) getDetectionThresholds().values();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Values are cast to Number, so a non-numeric value throws ClassCastException.
            if (!(((Number) it.next()).doubleValue() == 0.71d)) {
                return true;
            }
        }
        return false;
    }

    public final Map getDefaultThresholds() {
        LocalModel selectedModel = getSelectedModel();
        Map map;
        if (selectedModel != null) {
            Object result;
            try {
                // Any Throwable from building is caught and treated like a null result, so the
                // fallback below runs.
                result = SensorMlUtils.buildThresholds(selectedModel);
            } catch (Throwable th) {
                result = null;
            }
            if (result == null) {
                // Fall back to a threshold of 0.71 for every class of the model.
                Iterable iterable = (Iterable) selectedModel.classes;
                // Sizes the map from the class count, or from 10 when classes is not a Collection,
                // and never below 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Duplicate class ids collapse into one entry with the same 0.71 value;
                    // insertion order follows the class list.
                    linkedHashMap.put(((SensorMlClass) it.next()).id, Double.valueOf(0.71d));
                }
                result = linkedHashMap;
            }
            map = (Map) result;
        } else {
            map = null;
        }
        // With no selected model the result is an empty map, never null.
        return map == null ? MapsKt.emptyMap() : map;
    }

    @Override
    public final boolean equals(Object candidate) {
        // Identity returns true at once; otherwise every field is compared in declaration order,
        // and Intrinsics.areEqual treats two nulls as equal. Derived values such as the default
        // thresholds are not compared.
        if (this != candidate) {
            if (candidate instanceof SensorMlLabUiState) {
                SensorMlLabUiState other = (SensorMlLabUiState) candidate;
                if (Intrinsics.areEqual(models, other.models) && Intrinsics.areEqual(selectedModelId, other.selectedModelId) && isLoading == other.isLoading && loadFailed == other.loadFailed && syncFailed == other.syncFailed && isCleanupUnavailable == other.isCleanupUnavailable && isSaving == other.isSaving && isSessionTransitioning == other.isSessionTransitioning && Intrinsics.areEqual(recordingClassId, other.recordingClassId) && recordingSnapshotCount == other.recordingSnapshotCount && Intrinsics.areEqual(recordingStartedAtMs, other.recordingStartedAtMs) && isRobotConnected == other.isRobotConnected && Intrinsics.areEqual(trainingModelId, other.trainingModelId) && Intrinsics.areEqual(trainingProgress, other.trainingProgress) && Intrinsics.areEqual(trainingError, other.trainingError) && Intrinsics.areEqual(pendingTrainingSettings, other.pendingTrainingSettings) && Intrinsics.areEqual(liveTestModelId, other.liveTestModelId) && Intrinsics.areEqual(liveTestError, other.liveTestError) && Intrinsics.areEqual(confidenceByClassId, other.confidenceByClassId) && Intrinsics.areEqual(pendingDetectionThresholds, other.pendingDetectionThresholds) && Intrinsics.areEqual(programModelId, other.programModelId) && Intrinsics.areEqual(pendingModelReplacement, other.pendingModelReplacement)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final LocalModel getSelectedModel() {
        // Linear scan that returns the first model whose id equals selectedModelId, so later
        // models with the same id are never selected. An empty list yields null.
        Iterator it = ((Iterable) models).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((LocalModel) next).id, selectedModelId)) {
                return (LocalModel) next;
            }
        }
    }

    public final TrainingConfig getTrainingSettings() {
        // Tries three sources in turn: the pending settings, then settings parsed from the
        // selected model's trainingConfigJson, then TrainingConfigUtils.defaultParams when no
        // model is selected or parsing gives null.
        TrainingConfig settings = this.pendingTrainingSettings;
        if (settings == null) {
            LocalModel selectedModel = getSelectedModel();
            TrainingConfig parsed;
            if (selectedModel != null) {
                List options = TrainingConfigUtils.learningRateOptions;
                parsed = TrainingConfigUtils.parseParams(selectedModel.trainingConfigJson);
            } else {
                parsed = null;
            }
            return parsed == null ? TrainingConfigUtils.defaultParams : parsed;
        }
        return settings;
    }

    public final boolean isBusy() {
        // True while any save, recording, training run, live test or session transition is active,
        // or while isCleanupUnavailable is set.
        return this.isSaving || isRecording() || isTraining() || isLiveTesting() || this.isSessionTransitioning || this.isCleanupUnavailable;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 at each step over the same fields and order as equals, so equal states
        // hash equally, and a null field adds 0. Adding or reordering a field means updating
        // equals, hashCode, toString and copy together.
        int modelsHash = models.hashCode() * 31;
        String selectedId = this.selectedModelId;
        int flagsHash = ViewsAndCloseables.combineBooleanHash(ViewsAndCloseables.combineBooleanHash(ViewsAndCloseables.combineBooleanHash(ViewsAndCloseables.combineBooleanHash(ViewsAndCloseables.combineBooleanHash(ViewsAndCloseables.combineBooleanHash((modelsHash + (selectedId == null ? 0 : selectedId.hashCode())) * 31, 31, isLoading), 31, this.loadFailed), 31, this.syncFailed), 31, this.isCleanupUnavailable), 31, this.isSaving), 31, this.isSessionTransitioning);
        String recordingClassId = this.recordingClassId;
        int snapshotHash = ViewsAndCloseables.combineIntHash(this.recordingSnapshotCount, (flagsHash + (recordingClassId == null ? 0 : recordingClassId.hashCode())) * 31, 31);
        Long recordingStartedAtMs = this.recordingStartedAtMs;
        int connectedHash = ViewsAndCloseables.combineBooleanHash((snapshotHash + (recordingStartedAtMs == null ? 0 : recordingStartedAtMs.hashCode())) * 31, 31, isRobotConnected);
        String trainingModelId = this.trainingModelId;
        int trainingModelHash = (connectedHash + (trainingModelId == null ? 0 : trainingModelId.hashCode())) * 31;
        EpochProgress trainingProgress = this.trainingProgress;
        int progressHash = (trainingModelHash + (trainingProgress == null ? 0 : trainingProgress.hashCode())) * 31;
        String trainingError = this.trainingError;
        int trainingErrorHash = (progressHash + (trainingError == null ? 0 : trainingError.hashCode())) * 31;
        TrainingConfig pendingTrainingSettings = this.pendingTrainingSettings;
        int settingsHash = (trainingErrorHash + (pendingTrainingSettings == null ? 0 : pendingTrainingSettings.hashCode())) * 31;
        String liveTestModelId = this.liveTestModelId;
        int liveTestModelHash = (settingsHash + (liveTestModelId == null ? 0 : liveTestModelId.hashCode())) * 31;
        String liveTestError = this.liveTestError;
        int liveTestErrorHash = (liveTestModelHash + (liveTestError == null ? 0 : liveTestError.hashCode())) * 31;
        // confidenceByClassId is added without a null check, unlike the nullable fields around it.
        int confidenceHash = (this.confidenceByClassId.hashCode() + liveTestErrorHash) * 31;
        Map pendingDetectionThresholds = this.pendingDetectionThresholds;
        int thresholdsHash = (confidenceHash + (pendingDetectionThresholds == null ? 0 : pendingDetectionThresholds.hashCode())) * 31;
        String programModelId = this.programModelId;
        int programModelHash = (thresholdsHash + (programModelId == null ? 0 : programModelId.hashCode())) * 31;
        SensorMlModelReplacement pendingModelReplacement = this.pendingModelReplacement;
        return programModelHash + (pendingModelReplacement != null ? pendingModelReplacement.hashCode() : 0);
    }

    public final boolean isLiveTesting() {
        // A non-null model id is the only marker of a live test, so clearing it ends isLiveTesting
        // even if liveTestError stays set.
        return this.liveTestModelId != null;
    }

    public final boolean isRecording() {
        return this.recordingClassId != null;
    }

    public final boolean isTraining() {
        return this.trainingModelId != null;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, e.g. "SensorMlLabUiState(models=[],
        // selectedModelId=null, isLoading=true, ...)"; null values print as "null".
        StringBuilder sb = new StringBuilder("SensorMlLabUiState(models=");
        sb.append(this.models);
        sb.append(", selectedModelId=");
        sb.append(this.selectedModelId);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", loadFailed=");
        sb.append(this.loadFailed);
        sb.append(", syncFailed=");
        sb.append(this.syncFailed);
        sb.append(", isCleanupUnavailable=");
        sb.append(this.isCleanupUnavailable);
        sb.append(", isSaving=");
        sb.append(this.isSaving);
        sb.append(", isSessionTransitioning=");
        sb.append(this.isSessionTransitioning);
        sb.append(", recordingClassId=");
        sb.append(this.recordingClassId);
        sb.append(", recordingSnapshotCount=");
        sb.append(this.recordingSnapshotCount);
        sb.append(", recordingStartedAtMs=");
        sb.append(this.recordingStartedAtMs);
        sb.append(", isRobotConnected=");
        sb.append(this.isRobotConnected);
        sb.append(", trainingModelId=");
        sb.append(this.trainingModelId);
        sb.append(", trainingProgress=");
        sb.append(this.trainingProgress);
        sb.append(", trainingError=");
        sb.append(this.trainingError);
        sb.append(", pendingTrainingSettings=");
        sb.append(this.pendingTrainingSettings);
        sb.append(", liveTestModelId=");
        sb.append(this.liveTestModelId).append(", liveTestError=").append(this.liveTestError).append(", confidenceByClassId=");
        return sb.append(this.confidenceByClassId).append(", pendingDetectionThresholds=").append(this.pendingDetectionThresholds).append(", programModelId=").append(this.programModelId)
                .append(", pendingModelReplacement=").append(this.pendingModelReplacement).append(")").toString();
    }
}
