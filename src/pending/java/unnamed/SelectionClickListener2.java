/*
 * Handles a click on a sensor selection dialog; which is not read, so every button acts the same.
 * When at least one sensor type is chosen and the adapter holds a recording under its selected
 * key, both are stored on the sensor view model. A background task is then launched in the view
 * model's scope with that model.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectionClickListener2 implements DialogInterface.OnClickListener {

    public final ArrayList selection;

    public final SensorDataAdapter adapter;

    public final View view;

    public SelectionClickListener2(ArrayList selection, SensorDataAdapter adapter, View view) {
        this.selection = selection;
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // An empty selection does nothing, so no task starts.
        if (!this.selection.isEmpty()) {
            Context context = this.view.getContext();
            // toArray with a zero-length array returns a new SensorType array sized to the
            // selection.
            SensorType[] items = (SensorType[]) this.selection.toArray(new SensorType[0]);
            SensorDataAdapter adapter = this.adapter;
            SensorRecording recording = (SensorRecording) adapter.recordings.get(adapter.selectedKey);
            // A missing recording for selectedKey skips the launch without any message.
            if (recording != null) {
                SensorDataViewModel viewModel = adapter.fragment.getSensorViewModel();
                // Recording and types are set on the view model before the launch, which passes
                // that same view model to the block.
                viewModel.recording = recording;
                viewModel.sensorTypes = items;
                TaskScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                TaskLauncher.launch(scope, ExecutionContexts.BACKGROUND, null, new LaunchBlock(viewModel, null, (byte) 20), 2);
            }
        }
    }
}
