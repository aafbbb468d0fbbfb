/*
 * Handles the detection-threshold seek bar. A user drag is clamped to at least 1, shown as a
 * percentage, and written into the confidence threshold of the selected model's class named by the
 * holder's test id, then scheduled as a sensor update. Nothing is stored when no model is
 * selected, the model is not ready, the class is absent, or the value is unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravelio.sprk.R;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.math.MathUtils;

public final class ThresholdSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final View rootView;
    public final SensorMlLabFragment fragment;
    public final RenderedTestIdentity thresholdHolder;

    public ThresholdSeekBarListener(final View rootView, final SensorMlLabFragment fragment, final RenderedTestIdentity thresholdHolder) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.thresholdHolder = thresholdHolder;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Programmatic changes, including the snap-back below, are ignored, so setProgress cannot
        // re-enter this handler.
        if (!fromUser) {
            return;
        }
        int clampedProgress = progress;
        // A drag to 0 snaps the bar back to 1, so the threshold never reaches zero.
        if (progress < 1) {
            clampedProgress = 1;
        }
        if (clampedProgress != progress && seekBar != null) {
            seekBar.setProgress(clampedProgress);
        }
        ((TextView) this.rootView.findViewById(R.id.detection_threshold_value)).setText((CharSequence) this.fragment.formatString(R.string.progress_percentage, new Object[] { clampedProgress }));
        final SensorModelViewModel viewModel = this.fragment.getViewModel();
        final String testId = this.thresholdHolder.testId;
        testId.getClass();
        final UiStateHolder stateHolder = viewModel.state;
        final SensorMlLabUiState sensorMlLabUiState = (SensorMlLabUiState) stateHolder.getValue();
        final ModelSelection2 selectedModel = sensorMlLabUiState.findSelectedModel();
        if (selectedModel == null) {
            return;
        }
        if (!sensorMlLabUiState.isSelectedModelReady()) {
            return;
        }
        final Iterator iterator = ((Iterable) selectedModel.classes).iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(((SensorMlClass) iterator.next()).id, testId)) {
                // Converts percent to a fraction: progress 37 gives 0.37, and the cap of 100
                // limits the result to 1.0.
                final double threshold = MathUtils.clamp(clampedProgress, 1, 100) / 100.0;
                final Map<String, Double> confidenceThresholds = sensorMlLabUiState.getConfidenceThresholds();
                final Double current = confidenceThresholds.get(testId);
                // An equal stored value skips both the state update and the sensor call.
                if (current == null || current != threshold) {
                    final Double key = threshold;
                    Map singletonMap;
                    // The new map holds every existing entry plus this class's value, in insertion
                    // order; an empty map becomes a one-entry map.
                    if (confidenceThresholds.isEmpty()) {
                        singletonMap = Collections.singletonMap(testId, key);
                        singletonMap.getClass();
                    }
                    else {
                        final AbstractMap thresholds = new LinkedHashMap(confidenceThresholds);
                        thresholds.put(testId, key);
                        singletonMap = thresholds;
                    }
                    final SensorMlLabUiState copy = SensorMlLabUiState.copy(sensorMlLabUiState, null, null, false, false, false, false, false, false, null, 0, null, false, null, null, null, null, null, null, null, (Map) singletonMap, null, null, 3670015);
                    // The state is replaced with a copy carrying the new map before the sensor
                    // update is scheduled with the same fraction.
                    stateHolder.updateState(null, copy);
                    viewModel.scheduleSensorUpdate(selectedModel.id, testId, threshold);
                }
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
