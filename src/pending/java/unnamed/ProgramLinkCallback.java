/*
 * Finishes one of two sensor model program steps for a lab fragment, chosen by the mode byte given
 * at construction. Mode 0 takes a Boolean result of adding a model to a program: it clears the
 * fragment's pending flag and, while the fragment has a binding, records the model id on success,
 * refreshes preview and rendered state and shows a short toast. Any other mode takes a String
 * input and, when the selected model, busy state and input allow it, swaps in a new UI state and
 * launches a link coroutine in the view model's scope. invoke always returns UnitValue.INSTANCE.
 */
package unnamed;

import android.widget.Toast;

import com.bravelio.sprk.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ProgramLinkCallback implements ResultCallback2 {
    /**
     * 0 selects the add-result branch; every other value selects the link-input branch.
     */
    public final byte mode;
    public final SensorMlLabFragment fragment;
    /**
     * Model this callback was made for; mode 0 records its id on success, and the other mode
     * requires it to match the selected model unless its id is null.
     */
    public final ModelSelection2 selection;

    public ProgramLinkCallback(SensorMlLabFragment fragment, ModelSelection2 model, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.selection = model;
    }

    @Override
    public final Object invoke(final Object result) {
        byte action = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ModelSelection2 modelSelection = this.selection;
        SensorMlLabFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Unboxing requires a non-null Boolean result.
                    boolean added = (Boolean) result;
                    // Cleared before the binding check, so the pending flag drops even when no UI
                    // work follows.
                    fragment.programAddPending = false;
                    if (fragment.binding != null) {
                        if (added) {
                            fragment.getViewModel().setResolvedName(modelSelection.id);
                        }

                        fragment.schedulePreviewRefresh();
                        // Renders whatever the state mirror holds right now.
                        fragment.renderState((SensorMlLabUiState) fragment.getViewModel().stateMirror.getValue());
                        // Duration 0 is Toast.LENGTH_SHORT; the failure text is shown when added
                        // is false.
                        Toast.makeText(
                            fragment.requireContext(), !added ? R.string.sensor_ml_add_to_program_failed : R.string.sensor_ml_model_added_to_program, 0
                        )
                            .show();
                    }
                    break;
                }
            default:
                {
                    String input = (String) result;
                    // getClass throws a NullPointerException on a null input before any state is
                    // read.
                    input.getClass();
                    SensorModelViewModel viewModel = fragment.getViewModel();
                    String id = modelSelection.id;
                    SensorMlLabUiState state = (SensorMlLabUiState) viewModel.state.getValue();
                    ModelSelection2 model = state.findSelectedModel();
                    // Proceeds only when a model is selected, it is this callback's model or the
                    // callback id is null, the state is not busy, and the input is not blank.
                    if (model != null && (id == null || Intrinsics.areEqual(model.id, id)) && !state.isBusy() && !CharSequenceSearchKt.isBlankText(input)) {
                        ProgramLink heldLink = viewModel.programLink;
                        // Without a held program link the input is dropped.
                        if (heldLink != null) {
                            TaskHandle runningJob = viewModel.linkJob;
                            // An earlier link job is cancelled, so only the newest one keeps
                            // running.
                            if (runningJob != null) {
                                runningJob.cancel(null);
                            }

                            // compareAndSet applies the copied state only if the state is still
                            // the one read above; the job below is launched either way.
                            viewModel.state
                                .compareAndSet(
                                    state,
                                    SensorMlLabUiState.copy(
                                        state,
                                        null,
                                        null,
                                        false,
                                        false,
                                        false,
                                        false,
                                        true,
                                        false,
                                        null,
                                        0,
                                        null,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        4194231
                                    )
                                );
                            // The new job is stored so a later request can cancel it; it receives
                            // the selected model, the held link and the input.
                            viewModel.linkJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramLinkAction((byte) 2, null, viewModel, model, heldLink, input));
                        }
                    }
                    break;
                }
        }

        return unit;
    }
}
