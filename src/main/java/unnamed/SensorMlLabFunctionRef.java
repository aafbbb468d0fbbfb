/*
 * Collects a Kotlin Flow for a SensorMlLabFragment, acting as one of two adapted function
 * references chosen by the id byte. With id 0 each emitted value is a UI state passed to
 * renderState. Any other id treats values as events: most map to a string resource shown in a
 * short Toast, one pops the fragment, and the connection events ask for a robot connection. equals
 * and hashCode go through getFunctionDelegate, so two instances match when they adapt the same
 * function on an equal fragment.
 */
package unnamed;

import android.widget.Toast;

import com.bravelio.sprk.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;

public final class SensorMlLabFunctionRef implements FlowCollector, FunctionAdapter {
    /**
     * 0 selects the state renderer; any other value selects the event handler in every switch
     * below.
     */
    public final byte $id;
    public final SensorMlLabFragment receiver;

    public SensorMlLabFunctionRef(SensorMlLabFragment fragment, byte id) {
        this.$id = id;
        this.receiver = fragment;
    }

    /**
     * Describes the adapted fragment method with arity 2 and the fragment as bound receiver;
     * equals and hashCode rely on this description rather than on object identity.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.$id) {
            case 0:
                return new AdaptedFunctionReference(2, this.receiver, SensorMlLabFragment.class, "render", "render(Lcom/bravelio/sprk/ui/machinelearning/SensorMlLabUiState;)V", 4);
            default:
                return new AdaptedFunctionReference(2, this.receiver, SensorMlLabFragment.class, "showEvent", "showEvent(Lcom/bravelio/sprk/ui/machinelearning/SensorMlLabEvent;)V", 4);
        }
    }

    public final boolean equals(Object other) {
        switch (this.$id) {
            case 0:
                // Only objects that are both a FlowCollector and a FunctionAdapter can match; the
                // result then rests on the two delegates, so a new instance with the same id and
                // fragment compares equal.
                if (!(other instanceof FlowCollector) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
            default:
                if (!(other instanceof FlowCollector) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte b = this.$id;
        // Each return below is a plain value rather than the coroutine suspension marker, so emit
        // completes without suspending.
        Unit unitValue = Unit.INSTANCE;
        SensorMlLabFragment fragment = this.receiver;
        switch (b) {
            case 0:
                // value must be a SensorMlLabUiState, or the cast throws.
                fragment.renderState((SensorMlLabUiState) value);
                return unitValue;
            default:
                // Any id other than 0 expects a SensorMlLabEvent; another type throws
                // ClassCastException.
                SensorMlLabEvent event = (SensorMlLabEvent) value;
                // Both connection events skip the Toast path and call requireRobotConnection on
                // the fragment instead.
                if (!Intrinsics.areEqual(event, RobotConnectionRequired.INSTANCE) && !Intrinsics.areEqual(event, RobotConnectionLost.INSTANCE)) {
                    resolved: {
                        Integer messageRes;
                        if (Intrinsics.areEqual(event, ConnectRobotToTest.INSTANCE)) {
                            messageRes = R.string.sensor_ml_connect_robot_to_test;
                        } else if (event instanceof SensorMlIssuesEvent) {
                            // Only the first issue picks the message; CollectionsKt.first throws
                            // NoSuchElementException if the issues list is empty.
                            messageRes = SensorMlIssueMessages.stringResOf(CollectionsKt.first(((SensorMlIssuesEvent) event).issues));
                        } else if (Intrinsics.areEqual(event, ClassLimitReached.INSTANCE)) {
                            messageRes = R.string.sensor_ml_class_limit;
                        } else if (Intrinsics.areEqual(event, SaveFailed.INSTANCE)) {
                            messageRes = R.string.sensor_ml_save_failed;
                        } else if (Intrinsics.areEqual(event, SyncFailed.INSTANCE)) {
                            messageRes = R.string.sensor_ml_sync_failed;
                        } else if (event instanceof RobotMismatch) {
                            // RobotMismatch needs the robot name as a format argument, so it has
                            // no plain resource here and is formatted below.
                            messageRes = null;
                        } else if (Intrinsics.areEqual(event, RecordingTooShort.INSTANCE)) {
                            messageRes = R.string.sensor_ml_recording_too_short;
                        } else if (Intrinsics.areEqual(event, RecordingFailed.INSTANCE)) {
                            messageRes = R.string.sensor_ml_recording_failed;
                        } else if (Intrinsics.areEqual(event, TrainingRequirementsNotMet.INSTANCE)) {
                            messageRes = R.string.sensor_ml_training_requirements_not_met;
                        } else if (Intrinsics.areEqual(event, TrainingComplete.INSTANCE)) {
                            messageRes = R.string.sensor_ml_training_complete;
                        } else if (Intrinsics.areEqual(event, TrainingFailed.INSTANCE)) {
                            messageRes = R.string.sensor_ml_training_failed;
                        } else {
                            // NavigateBack is the one event that pops the fragment instead of
                            // showing text.
                            if (Intrinsics.areEqual(event, NavigateBack.INSTANCE)) {
                                fragment.popFragment(false);
                                return unitValue;
                            }
                            if (Intrinsics.areEqual(event, TestFailed.INSTANCE)) {
                                messageRes = R.string.sensor_ml_test_failed;
                            } else if (Intrinsics.areEqual(event, DetectionThresholdUpdateFailed.INSTANCE)) {
                                messageRes = R.string.sensor_ml_detection_threshold_update_failed;
                            } else if (Intrinsics.areEqual(event, DetectionThresholdsSaved.INSTANCE)) {
                                messageRes = R.string.sensor_ml_detection_thresholds_saved;
                            } else if (Intrinsics.areEqual(event, DetectionThresholdsReset.INSTANCE)) {
                                messageRes = R.string.sensor_ml_detection_thresholds_reset;
                            } else {
                                if (!Intrinsics.areEqual(event, DetectionThresholdSaveFailed.INSTANCE)) {
                                    // Any event not matched above throws.
                                    throw new NoWhenBranchMatchedException();
                                }
                                messageRes = R.string.sensor_ml_detection_threshold_save_failed;
                            }
                        }
                        String message;
                        if (event instanceof RobotMismatch) {
                            // The robotName from the event is passed as the format argument of
                            // sensor_ml_robot_mismatch before the Toast is shown.
                            message = fragment.getString(R.string.sensor_ml_robot_mismatch, ((RobotMismatch) event).robotName);
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                            return unitValue;
                        }
                        // RobotMismatch has already returned, so this shows the resolved resource
                        // for every other matched event.
                        if (messageRes != null) {
                            message = fragment.getString(messageRes.intValue());
                            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                            return unitValue;
                        }
                        Intrinsics.throwIllegalState("Required value was null.");
                    }
                    unitValue = null;
                } else {
                    fragment.requireRobotConnection();
                }
                return unitValue;
        }
    }

    /**
     * Hashes the same delegate that equals compares, so equal collectors share a hash.
     */
    public final int hashCode() {
        switch (this.$id) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
