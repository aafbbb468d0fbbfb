/*
 * Links two settings sliders of the lab screen to its view model. Each user move forwards the new
 * position to progressTarget. When a touch ends, the positions of both sliders become a
 * SliderSettings. If these differ from the current settings, a selection and a device exist, and
 * the state is not busy, a coroutine is launched to apply them, replacing any earlier job.
 */
package unnamed;

import android.widget.SeekBar;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final ResultCallback2 progressTarget;
    public final SensorMlLabFragment owner;

    public SeekBarChangeHandler(ResultCallback2 progressTarget, SensorMlLabFragment owner) {
        this.progressTarget = progressTarget;
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user-driven changes are forwarded, so setting progress from code does not feed back
        // into the target.
        if (fromUser) {
            this.progressTarget.onResult(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SensorMlLabFragment fragment = this.owner;
        BindingHolder holder = fragment.binding;
        // Without a binding, the release is ignored.
        if (holder != null) {
            LabSettingsBinding binding = (LabSettingsBinding) holder.binding;
            // Positions map to steps in tens starting at 10, so position 0 gives 10 and position 4
            // gives 50.
            int steps = binding.primarySeekBar.getProgress() * 10 + 10;
            List levels = SeekBarValues.levels;
            int progress = binding.secondarySeekBar.getProgress();
            // out-of-range positions fall back to 0.1
            double level = ((Number) (progress >= 0 && progress < levels.size() ? levels.get(progress)
                    : Double.valueOf(0.1))).doubleValue();
            LabViewModel viewModel = fragment.getViewModel();
            StateHolder state = viewModel.uiState;
            LabUiState uiState = (LabUiState) state.getValue();
            LabSelection selection = uiState.getSelection();
            if (selection != null && !uiState.isBusy()) {
                SliderSettings settings = new SliderSettings(SeekBarValues.fromSteps((double) steps),
                        SeekBarValues.fromLevel(level));
                // Releasing at the current values starts no work.
                if (!settings.equals(uiState.getSliderSettings())) {
                    ActiveDevice device = viewModel.device;
                    if (device != null) {
                        TaskHandle updateJob = viewModel.updateJob;
                        if (updateJob != null) {
                            // Cancelling the earlier job leaves only the latest release's update
                            // running.
                            updateJob.cancel(null);
                        }
                        // The UI state is replaced by a copy holding the new settings before the
                        // job launches, so observers see the new settings at once.
                        state.updateState(null,
                                LabUiState.copy(uiState, null, null, false, false, false, false, true, false, null, 0,
                                null, false, null, null, null, settings, null, null, null, null, null, null, 4161463));
                        // The job is stored so that the next release can cancel it.
                        viewModel.updateJob = BuildersKt.launch(ScopeProvider.scopeOf(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LabCoroutine(viewModel, device, selection, settings, null, (byte) 4));
                    }
                }
            }
        }
    }
}
