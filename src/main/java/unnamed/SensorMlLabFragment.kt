package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bravelio.sprk.R
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.robot.RobotManager
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * The sensor ML lab over the editor, shown in its child fragment manager under the tag
 * "SensorMlLabFragment": the user's models, the selected model's classes with their recordings,
 * and the record, train and add-to-program actions (SensorMlLabViewModel).
 */
class SensorMlLabFragment : DialogFragment() {
    private val labViewModel: SensorMlLabViewModel by viewModels()
    private var models: List<LocalModel> = emptyList()

    fun getViewModel(): SensorMlLabViewModel = labViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sensor_ml_lab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val picker = view.findViewById<Spinner>(R.id.sensor_ml_model_picker)
        picker.adapter = SensorMlModelAdapter(requireContext())
        picker.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                models.getOrNull(position)?.let { labViewModel.selectModel(it.id) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        view.findViewById<Button>(R.id.sensor_ml_close).setOnClickListener { popFragment(false) }
        view.findViewById<Button>(R.id.sensor_ml_new_model).setOnClickListener { showNewModelDialog() }
        view.findViewById<Button>(R.id.sensor_ml_add_class).setOnClickListener { showAddClassDialog() }
        view.findViewById<Button>(R.id.sensor_ml_train).setOnClickListener { labViewModel.train() }
        view.findViewById<Button>(R.id.sensor_ml_add_to_program).setOnClickListener {
            labViewModel.addToProgram(requireArguments().getLong(ARG_PROGRAM_ID)) { added ->
                Toast.makeText(requireContext(), if (added) R.string.sensor_ml_model_added_to_program else R.string.sensor_ml_add_to_program_failed,
                    Toast.LENGTH_SHORT).show()
            }
        }
        childFragmentManager.setFragmentResultListener(NEW_MODEL_REQUEST, viewLifecycleOwner) { _, result ->
            labViewModel.createModel(result.getString("name").orEmpty(), result.getStringArrayList("sensors").orEmpty(),
                result.getBoolean("stabilization"))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { labViewModel.state.collect(SensorMlLabFunctionRef(this@SensorMlLabFragment, 0)) }
                launch { labViewModel.events.collect(SensorMlLabFunctionRef(this@SensorMlLabFragment, 1)) }
            }
        }
    }

    fun renderState(state: SensorMlLabUiState) {
        val view = view ?: return
        @Suppress("UNCHECKED_CAST")
        models = state.models as List<LocalModel>
        val selected = state.selectedModel
        val picker = view.findViewById<Spinner>(R.id.sensor_ml_model_picker)
        val adapter = picker.adapter as SensorMlModelAdapter
        adapter.clear()
        adapter.addAll(models.map { it.name })
        adapter.icons = models.map { ProgramRobot.RobotType.findByRobotId(robotId(it)).miniIconResId }
        models.indexOfFirst { it.id == state.selectedModelId }.takeIf { it >= 0 }?.let { picker.setSelection(it) }
        view.findViewById<TextView>(R.id.sensor_ml_status).text = when {
            state.isRecording -> getString(R.string.sensor_ml_recording_progress, state.recordingSnapshotCount)
            state.isTraining -> getString(R.string.sensor_ml_training)
            selected == null -> getString(R.string.sensor_ml_no_models)
            selected.state != null -> getString(R.string.sensor_ml_trained)
            else -> getString(R.string.sensor_ml_untrained)
        }
        val rows = view.findViewById<LinearLayout>(R.id.sensor_ml_classes)
        rows.removeAllViews()
        for (modelClass in selected?.classes.orEmpty()) {
            val row = layoutInflater.inflate(R.layout.list_item_sensor_ml_class, rows, false)
            row.findViewById<TextView>(R.id.sensor_ml_class_name).text = modelClass.name
            row.findViewById<TextView>(R.id.sensor_ml_class_recordings).text =
                getString(R.string.sensor_ml_recordings, modelClass.recordings.size)
            val recordingThis = state.recordingClassId == modelClass.id
            row.findViewById<Button>(R.id.sensor_ml_class_record).apply {
                setText(if (recordingThis) R.string.sensor_ml_stop else R.string.sensor_ml_record)
                isEnabled = recordingThis || !state.isBusy
                setOnClickListener {
                    if (recordingThis) labViewModel.stopRecording() else labViewModel.startRecording(modelClass.id)
                }
            }
            row.findViewById<Button>(R.id.sensor_ml_class_delete).apply {
                isEnabled = !state.isBusy
                setOnClickListener { labViewModel.deleteClass(modelClass.id) }
            }
            rows.addView(row)
        }
        val idle = selected != null && !state.isBusy
        view.findViewById<Button>(R.id.sensor_ml_add_class).isEnabled = idle
        view.findViewById<Button>(R.id.sensor_ml_train).isEnabled = idle
        view.findViewById<Button>(R.id.sensor_ml_add_to_program).isEnabled = idle && selected?.state != null
        view.findViewById<Button>(R.id.sensor_ml_new_model).isEnabled = !state.isBusy
    }

    private fun robotId(model: LocalModel): Int =
        runCatching { JsonParser.parseString(model.robotMetadataJson).asJsonObject.get("id").asInt }.getOrDefault(0)

    private fun showNewModelDialog() {
        if (childFragmentManager.findFragmentByTag(NEW_MODEL_DIALOG) != null) return
        val robotType = RobotManager.robotType
        if (robotType == com.bravelio.sprk.robot.RobotType.NONE) {
            requireRobotConnection()
            return
        }
        SensorMlNewModelDialogFragment().apply { arguments = bundleOf("robot_type" to robotType.name) }
            .show(childFragmentManager, NEW_MODEL_DIALOG)
    }

    private fun showAddClassDialog() {
        val input = EditText(requireContext()).apply { setHint(R.string.sensor_ml_class_name) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.sensor_ml_add_class)
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ -> labViewModel.addClass(input.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun popFragment(animated: Boolean) {
        dismissAllowingStateLoss()
    }

    fun requireRobotConnection() {
        Toast.makeText(requireContext(), R.string.sensor_ml_connect_robot_to_test, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val TAG = "SensorMlLabFragment"
        private const val ARG_PROGRAM_ID = "program_id"
        private const val NEW_MODEL_DIALOG = "SensorMlNewModelDialog"
        private const val NEW_MODEL_REQUEST = "sensor_ml_new_model"

        /** The lab for the program open in the editor (its server id), for the editor's child fragment manager. */
        @JvmStatic
        fun newInstance(programId: Long) = SensorMlLabFragment().apply { arguments = bundleOf(ARG_PROGRAM_ID to programId) }
    }
}
