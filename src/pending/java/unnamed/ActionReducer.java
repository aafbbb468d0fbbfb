/*
 * Folds values collected from several sources into a SensorModelViewModel's UI state, with the
 * kind byte fixed at construction choosing how invoke treats each value. Most branches read the
 * owner's current state and its pending load or save request, build a changed copy with
 * SensorMlLabUiState.copy$default, and write it back through the owner's StateFlowImpl. Kind 1
 * instead forwards an update to the active live-test subscription. Events that carry a model id
 * take effect only when that id matches the pending request or the active subscription. Branches
 * return Unit.INSTANCE, except that a failed load may return the suspension marker from the
 * refresh signal and an unknown recording command returns null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class ActionReducer implements ContinuationCallback {
    /**
     * Chooses the branch in invoke: 0 for score maps, 1 for model id and update pairs, 2 for sync
     * events, 3 for recording commands, and any other value for training results.
     */
    public final byte kind;
    /**
     * View model whose state flow, pending load and save requests, session controller, clock and
     * refresh signal the branches read and write.
     */
    public final SensorModelViewModel owner;

    public ActionReducer(SensorModelViewModel owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Each kind handles a different collected value and updates the owner's UI state.
    @Override
    public final Object invoke(Object value, Continuation continuation) {
        // Each branch casts value to the type its kind expects, so a non-null value of another
        // type throws ClassCastException.
        switch (kind) {
            case 0: {
                // Scores arrive keyed by class label, while the map built below is keyed by class
                // id.
                Map scores = (Map) value;
                SensorModelViewModel viewModel = owner;
                ModelLoadRequest pendingLoad = viewModel.pendingLoad;
                StateFlowImpl state = viewModel.state;
                // Scores are applied only while a load is pending, the active model has that
                // load's id and live testing is on; otherwise the state is left as it is.
                if (pendingLoad != null) {
                    SensorMlLabUiState current = (SensorMlLabUiState) state.getValue();
                    SensorModel model = current.getActiveModel();
                    if (model != null) {
                        if (!Equality.areEqual(model.modelId, pendingLoad.modelId)) {
                            model = null;
                        }
                        if (model != null && current.isLiveTesting()) {
                            Iterable<ModelClass> classes = (Iterable<ModelClass>) model.classes;
                            // Sized from the class count with a floor of 16, and a LinkedHashMap
                            // keeps the model's class order.
                            int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(classes));
                            Map<String, Double> probabilities = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                            for (ModelClass modelClass : classes) {
                                Double score = (Double) scores.get(modelClass.label);
                                double probability;
                                if (score != null) {
                                    // NaN and infinite scores count as 0
                                    if (!(Math.abs(score.doubleValue()) <= Double.MAX_VALUE)) {
                                        score = null;
                                    }
                                    if (score != null) {
                                        probability = score;
                                    } else {
                                        probability = 0.0;
                                    }
                                } else {
                                    // A label missing from the scores also gives 0.
                                    probability = 0.0;
                                }
                                // values above 1 are percentages
                                if (probability > 1.0) {
                                    probability /= 100.0;
                                }
                                // Example: 85.0 becomes 0.85, 1.0 stays 1.0, and -0.2 is raised to
                                // 0; classes sharing an id keep the last value put.
                                probabilities.put(modelClass.id,
                                        Double.valueOf(RangeUtils.coerceAtLeast(probability, 0.0)));
                            }
                            // A fresh map is built on each emission, so the copied state only ever
                            // holds probabilities for the active model's classes.
                            state.updateState(null,
                                    SensorMlLabUiState.copy$default(current, null, null, false, false, false, false,
                                    false, false, null, 0, null, false, null, null, null, null, null, null,
                                    probabilities, null, null, null, 3932159));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ValuePair pair = (ValuePair) value;
                // A null pair is ignored.
                if (pair != null) {
                    String modelId = (String) pair.first;
                    Integer update = (Integer) pair.second;
                    LiveTestingSession liveTestingSession = owner.sessionController.detector;
                    LiveSubscription subscription = null;
                    // The active subscription is read under the session's lock, and its listener
                    // is called only after the lock is released, so the listener runs without
                    // holding it.
                    synchronized (liveTestingSession.lock) {
                        LiveSubscription active = liveTestingSession.active;
                        // Updates for any model other than the active one are dropped.
                        if (active != null && Equality.areEqual(active.modelId, modelId)) {
                            subscription = active;
                        }
                    }
                    if (subscription != null) {
                        subscription.listener.update(update);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SyncEvent event = (SyncEvent) value;
                Object result = Unit.INSTANCE;
                SensorModelViewModel viewModel = owner;
                ModelLoadRequest pendingLoad = viewModel.pendingLoad;
                // Only a FailedResult whose model id matches the pending load changes anything;
                // every other event returns Unit.
                if (event instanceof FailedResult) {
                    String pendingId = pendingLoad != null ? pendingLoad.modelId : null;
                    FailedResult failed = (FailedResult) event;
                    if (Equality.areEqual(pendingId, failed.modelId)) {
                        // The pending load is cleared before the state is written, so later score
                        // emissions handled by kind 0 find no pending load and stop updating
                        // probabilities.
                        viewModel.cancelPrefetches();
                        viewModel.pendingLoad = null;
                        StateFlowImpl state = viewModel.state;
                        // The copied state takes the failure's error and an empty map in place of
                        // the probabilities.
                        state.updateState(null,
                                SensorMlLabUiState.copy$default((SensorMlLabUiState) state.getValue(), null, null,
                                false, false, false, false, false, false, null, 0, null, false, null, null, null,
                                null, null, failed.error, EmptyMaps.INSTANCE, null, null, null, 3735423));
                        // Emitting the refresh command may suspend; passing COROUTINE_SUSPENDED
                        // back lets the calling coroutine resume once the emission completes.
                        Object emitted = viewModel.refreshSignal.invoke(RefreshCommand.INSTANCE, continuation);
                        if (emitted == CoroutineState.COROUTINE_SUSPENDED) {
                            result = emitted;
                        }
                    }
                }
                return result;
            }
            case 3: {
                RecordingCommand command = (RecordingCommand) value;
                SensorModelViewModel viewModel = owner;
                StateFlowImpl state = viewModel.state;
                SensorMlLabUiState current = (SensorMlLabUiState) state.getValue();
                SensorMlLabUiState updated;
                if (command instanceof RecordingStart) {
                    RecordingStart start = (RecordingStart) command;
                    String classId = start.classId;
                    int classIndex = start.classIndex;
                    Long startedAt = current.recordingStartedAtMs;
                    long startedAtMs;
                    // keep the start time while the same class is still recording
                    if (startedAt != null) {
                        // Example: a start for class a while a has been recording since 1000 keeps
                        // 1000; a start for class b, or with nothing recording, takes the clock's
                        // current time.
                        if (!Equality.areEqual(current.recordingClassId, classId)) {
                            startedAt = null;
                        }
                        if (startedAt != null) {
                            startedAtMs = startedAt;
                        } else {
                            startedAtMs = ((Number) viewModel.clock.now()).longValue();
                        }
                    } else {
                        startedAtMs = ((Number) viewModel.clock.now()).longValue();
                    }
                    // The copy takes the new class id, class index and start time.
                    updated = SensorMlLabUiState.copy$default(current, null, null, false, false, false, false, false,
                            false, classId, classIndex, Long.valueOf(startedAtMs), false, null, null, null, null,
                            null, null, null, null, null, null, 4192511);
                } else {
                    if (!Equality.areEqual(command, RecordingClear.INSTANCE) && !(command instanceof RecordingStop)
                            && !(command instanceof RecordingCancel)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    // Clear, Stop and Cancel all reset the same fields to no class, index 0 and no
                    // start time.
                    updated = SensorMlLabUiState.copy$default(current, null, null, false, false, false, false, false,
                            false, null, 0, null, false, null, null, null, null, null, null, null, null, null, null,
                            4192511);
                }
                state.updateState(null, updated);
                return Unit.INSTANCE;
            }
            default: {
                TrainingResult result = (TrainingResult) value;
                SensorModelViewModel viewModel = owner;
                // Every training result is matched against the pending save's model id; an
                // unmatched or unknown result falls through to the end, which writes the current
                // state back unchanged.
                ModelSaveRequest pendingSave = viewModel.pendingSave;
                StateFlowImpl state = viewModel.state;
                SensorMlLabUiState updated;
                if (result instanceof TrainingPreparing) {
                    String pendingId = pendingSave != null ? pendingSave.modelId : null;
                    TrainingPreparing preparing = (TrainingPreparing) result;
                    if (Equality.areEqual(pendingId, preparing.modelId)) {
                        // Preparing records the id of the model being trained.
                        updated = SensorMlLabUiState.copy$default((SensorMlLabUiState) state.getValue(), null, null,
                                false, false, false, false, false, false, null, 0, null, false, preparing.modelId,
                                null, null, null, null, null, null, null, null, null, 4165503);
                        state.setValue(updated);
                        return Unit.INSTANCE;
                    }
                }
                if (result instanceof TrainingProgressUpdate) {
                    String pendingId = pendingSave != null ? pendingSave.modelId : null;
                    TrainingProgressUpdate progressUpdate = (TrainingProgressUpdate) result;
                    if (Equality.areEqual(pendingId, progressUpdate.modelId)) {
                        SensorMlLabUiState current = (SensorMlLabUiState) state.getValue();
                        String modelId = progressUpdate.modelId;
                        String payload = progressUpdate.payload;
                        EpochProgress progress = null;
                        // Progress is parsed only from a payload that is a JSON object; a
                        // non-object payload leaves progress null.
                        if (payload != null) {
                            Object parsed;
                            try {
                                JsonValue element = JsonSupport.parse(payload);
                                if (!(element instanceof JsonObjectValue)) {
                                    element = null;
                                }
                                if (element != null) {
                                    parsed = element.asObject();
                                } else {
                                    parsed = null;
                                }
                            } catch (Throwable e) {
                                parsed = new ResultFailure(e);
                            }
                            // A parse failure is turned into null here, so malformed JSON is
                            // treated like a missing payload.
                            JsonObjectValue json = (JsonObjectValue) (parsed instanceof ResultFailure ? null : parsed);
                            if (json != null) {
                                Integer totalEpochs = JsonFields.getInt(json, "total_epochs");
                                Integer epoch = JsonFields.getInt(json, "epoch");
                                // An epoch is kept only if present and not above total_epochs;
                                // with no total, any epoch is kept.
                                if (epoch != null) {
                                    int epochValue = epoch.intValue();
                                    if (totalEpochs != null && epochValue > totalEpochs.intValue()) {
                                        epoch = null;
                                    }
                                } else {
                                    epoch = null;
                                }
                                Integer percentValue = null;
                                Double percent = JsonFields.getDouble(json, "percent");
                                if (percent != null) {
                                    double percentDouble = percent.doubleValue();
                                    // These comparisons are false for NaN too, so NaN and values
                                    // outside 0 to 100 drop the percent.
                                    if (!(0.0 <= percentDouble) || !(percentDouble <= 100.0)) {
                                        percent = null;
                                    }
                                    if (percent != null) {
                                        percentValue = Rounding.roundToInt(percent);
                                    }
                                }
                                // Example: {"epoch":3,"total_epochs":10,"percent":29.6} gives
                                // EpochProgress(3, 10, 30), and epoch 12 of 10 gives
                                // EpochProgress(null, 10, 30); an object with none of the keys
                                // still yields an all-null progress that replaces the previous
                                // one.
                                progress = new EpochProgress(epoch, totalEpochs, percentValue);
                            }
                        }
                        // Without a usable payload the previous progress is kept.
                        if (progress == null) {
                            progress = ((SensorMlLabUiState) state.getValue()).trainingProgress;
                        }
                        updated = SensorMlLabUiState.copy$default(current, null, null, false, false, false, false,
                                false, false, null, 0, null, false, modelId, progress, null, null, null, null, null,
                                null, null, null, 4165503);
                        state.setValue(updated);
                        return Unit.INSTANCE;
                    }
                }
                if (result instanceof TrainingCompleted) {
                    String pendingId = pendingSave != null ? pendingSave.modelId : null;
                    TrainingCompleted completed = (TrainingCompleted) result;
                    if (Equality.areEqual(pendingId, completed.modelId)) {
                        SensorMlLabUiState current = (SensorMlLabUiState) state.getValue();
                        String modelId = completed.modelId;
                        // Epoch and total both come from the last progress's total, so a total of
                        // 10 gives EpochProgress(10, 10, 100); with no earlier progress both are
                        // null.
                        EpochProgress previous = ((SensorMlLabUiState) state.getValue()).trainingProgress;
                        Integer epoch = previous != null ? previous.totalEpochs : null;
                        EpochProgress latest = ((SensorMlLabUiState) state.getValue()).trainingProgress;
                        Integer totalEpochs = null;
                        if (latest != null) {
                            totalEpochs = latest.totalEpochs;
                        }
                        Integer percent = Integer.valueOf(100);
                        updated = SensorMlLabUiState.copy$default(current, null, null, false, false, false, false,
                                false, true, null, 0, null, false, modelId, new EpochProgress(epoch, totalEpochs, percent),
                                null, null, null, null, null, null, null, null, 4165503);
                        state.setValue(updated);
                        return Unit.INSTANCE;
                    }
                }
                if (result instanceof TrainingFailed) {
                    String pendingId = pendingSave != null ? pendingSave.modelId : null;
                    TrainingFailed failed = (TrainingFailed) result;
                    if (Equality.areEqual(pendingId, failed.modelId)) {
                        // Records the model id and the failure's error.
                        updated = SensorMlLabUiState.copy$default((SensorMlLabUiState) state.getValue(), null, null,
                                false, false, false, false, false, false, null, 0, null, false, failed.modelId, null,
                                failed.error, null, null, null, null, null, null, null, 4173695);
                    } else {
                        updated = (SensorMlLabUiState) state.getValue();
                    }
                } else {
                    updated = (SensorMlLabUiState) state.getValue();
                }
                state.setValue(updated);
                return Unit.INSTANCE;
            }
        }
    }
}
