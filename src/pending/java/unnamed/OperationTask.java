package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.os.BaseBundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.camera.QRCodeScanDialogReceiver;
import com.bravelio.sprk.robot.sensor.RobotColorSensorLineChart;
import com.bravelio.sprk.robot.sensor.RobotLocationLineChart;
import com.bravelio.sprk.robot.sensor.RobotSensorLineChart;
import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;
import com.bravelio.sprk.ui.dialogs.QRCodeScanDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import com.bravelio.sprk.databinding.FragmentStudentActivitiesBinding;
import com.bravelio.sprk.camera.QRCodeScanResponse;
import androidx.paging.PagedList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;

/**
 * One callback that dispatches on kind. The types of owner, argument and input depend on kind, and
 * a wrong pairing fails with ClassCastException.
 */
public final class OperationTask implements Function1 {
   public final byte kind;
   public final Object owner;
   public final Object argument;

   public OperationTask(Object owner, Object argument, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   /**
    * Kind 12 stores classId in argument and modelId in owner, and case 12 reads them back in that
    * order.
    */
   public OperationTask(String classId, String modelId) {
      this.kind = 12;
      this.argument = classId;
      this.owner = modelId;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         byte variant = this.kind;
         String empty = "";
         int index = 0;
         int one = 1;
         Unit unit = Unit.INSTANCE;
         Object argument = this.argument;
         Object owner = this.owner;
         switch (variant) {
            case 0: {
               ProgramLocalStore store = (ProgramLocalStore) owner;
               String modelId = (String) argument;
               ((Database) input).getClass();
               modelId.getClass();
               SerializableRegex pattern = MlModelXml.prefixPattern;
               SprkDatabase database = store.database;
               // Keeps only the programs found by both queries, then filters them by modelId.
               ArrayList programs = MlModelXml.filterByModelId(modelId,
                     CollectionsKt.intersect((Collection) (List) ClientConnectionBase.runQuery(database, true, false, new SensorDatabaseTask((byte) 20, store, modelId)),
                     (Iterable) (List) ClientConnectionBase.runQuery(database, true, false, new ProgramDbTask(store, (byte) 6))));
               int capacity = CollectionsKt.collectionSizeOrDefault(programs, 10);
               ArrayList copies = new ArrayList<>(capacity);
               int size = programs.size();

               while (index < size) {
                  Object item = programs.get(index);
                  ++index;
                  com.bravelio.sprk.model.Program2 program = (com.bravelio.sprk.model.Program2) item;
                  // Each result is a new Program2 built from the stored one, with the id set from
                  // the source.
                  com.bravelio.sprk.model.Program2 copy = new com.bravelio.sprk.model.Program2(program);
                  copy.setId(program.getId());
                  copies.add(copy);
               }

               return copies;
            }
            case 1: {
               ProgramDetailsDialogFragment fragment = (ProgramDetailsDialogFragment) owner;
               com.bravelio.sprk.model.Program program = (com.bravelio.sprk.model.Program) argument;
               String name = (String) input;
               String title;
               // A name made only of spaces passes this length check. The loop then leaves
               // startIndex one past endIndex, for example "   " gives 3 and 2.
               if (name != null && name.length() != 0) {
                  // trim leading and trailing characters up to the space character
                  int endIndex = name.length() - 1;
                  boolean startFound = false;
                  int startIndex = 0;

                  boolean match;
                  while (startIndex <= endIndex) {
                     // Any character at or below the space character (32) counts as trimmable, so
                     // control characters are trimmed too.
                     if (Intrinsics.compare(name.charAt(!startFound ? startIndex : endIndex), 32) <= 0) {
                        match = true;
                     } else {
                        match = false;
                     }

                     if (!startFound) {
                        if (!match) {
                           startFound = true;
                        } else {
                           ++startIndex;
                        }
                     } else {
                        if (!match) {
                           break;
                        }

                        --endIndex;
                     }
                  }

                  // With "  Demo " the loop ends with startIndex 2 and endIndex 5.
                  title = StringUtils3.substring(endIndex, 1, startIndex, name);
               } else {
                  title = fragment.getString(R.string.untitled_program);
               }

               title.getClass();
               // With no network the error dialog is shown whether or not a local program file
               // exists.
               if (!ContextUtils.isDataAvailable(fragment.getContext())) {
                  Context context = fragment.getContext();
                  DialogBuilder builder = new DialogBuilder(context);
                  builder.setTitleResource(R.string.error);
                  builder.setBodyResource(R.string.error_no_network_try_again);
                  builder.show(fragment.getParentFragmentManager());
               } else if (program.getProgramFile() == null) {
                  TaskDispatcher dispatcher = TaskDispatchers.primary;
                  BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramImportCoroutine(fragment, program, title, null, (byte) 3));
               } else {
                  TaskDispatcher dispatcher = TaskDispatchers.primary;
                  BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(fragment, program, title, null, (byte) 12));
               }

               return unit;
            }
            case 2: {
               ProgramDetailsDialogFragment fragment = (ProgramDetailsDialogFragment) owner;
               com.bravelio.sprk.model.Program program = (com.bravelio.sprk.model.SampleProgram) argument;
               String name = (String) input;
               String title;
               // Unlike case 1, a blank name falls back to the untitled title here.
               if (name != null && !StringSearch.isBlank(name)) {
                  // trim leading and trailing characters up to the space character
                  int endIndex = name.length() - 1;
                  boolean startFound = false;
                  int startIndex = 0;

                  boolean match;
                  while (startIndex <= endIndex) {
                     if (Intrinsics.compare(name.charAt(!startFound ? startIndex : endIndex), 32) <= 0) {
                        match = true;
                     } else {
                        match = false;
                     }

                     if (!startFound) {
                        if (!match) {
                           startFound = true;
                        } else {
                           ++startIndex;
                        }
                     } else {
                        if (!match) {
                           break;
                        }

                        --endIndex;
                     }
                  }

                  title = StringUtils3.substring(endIndex, 1, startIndex, name);
               } else {
                  title = fragment.getString(R.string.untitled_program);
               }

               title.getClass();
               // The network error appears only when offline and the program has no local file, so
               // programs with a file still open offline.
               if (!ContextUtils.isDataAvailable(fragment.getActivity()) && program.getProgramFile() == null) {
                  FragmentActivity activity = fragment.getActivity();
                  DialogBuilder builder = new DialogBuilder(activity);
                  builder.setTitleResource(R.string.error);
                  builder.setBodyResource(R.string.error_no_network_try_again);
                  builder.show(fragment.getParentFragmentManager());
               } else if (program.getProgramFile() == null && !StringSearch.isBlank(program.getProgram())) {
                  CoroutineDispatcher dispatcher = Dispatchers.getIO();
                  BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramImportCoroutine(fragment, program, title, null, (byte) 4));
               } else {
                  CoroutineDispatcher dispatcher = Dispatchers.getIO();
                  BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(fragment, program, title, null, (byte) 13));
               }

               return unit;
            }
            case 3: {
               FragmentActivity activity = (FragmentActivity) owner;
               QRCodeScanDialogFragment fragment = (QRCodeScanDialogFragment) argument;
               QRCodeScanResponse result = (QRCodeScanResponse) input;
               // A program match is checked before a lesson match. A successful result with
               // neither falls through to the failure handling below.
               if (result.getSuccess()) {
                  com.bravelio.sprk.model.Program program = (com.bravelio.sprk.model.Program) result.getProgram();
                  if (program != null) {
                     HashMap properties = MapsKt.hashMapOf(new ObjectPair("scanned", "program"));
                     AnalyticsService.track(new AnalyticsEvent(activity, "qrcode scan success", properties));
                     var receiver = fragment.actionReceiver;
                     if (receiver != null) {
                        String uuid = program.getUuid();
                        ProgramKind type = program.getType();
                        uuid.getClass();
                        // A program match clears activityId so the receiver holds only one target.
                        receiver.programUuid = uuid;
                        receiver.programKind = type;
                        receiver.activityId = null;
                     }

                     if (fragment.isAdded()) {
                        Context context = fragment.getContext();
                        ApiClient dialog = new ApiClient(context);
                        dialog.setTitleResource(R.string.scan_qrcode_found_title);
                        dialog.setBodyResource(R.string.scan_qrcode_found_program_body);
                        dialog.setPositiveResource(R.string.view_program);
                        ScanState state = ScanState.SUCCESS;
                        state.getClass();
                        dialog.state = state;
                        String programTitle = program.getTitle2();
                        programTitle.getClass();
                        dialog.subtitle = programTitle;
                        dialog.listener = fragment.actionReceiver;
                        dialog.show(fragment.getChildFragmentManager());
                     }

                     return unit;
                  }

                  com.bravelio.sprk.model.lesson.Lesson lesson = result.getLesson();
                  if (lesson != null) {
                     HashMap properties = MapsKt.hashMapOf(new ObjectPair("scanned", "activity"));
                     AnalyticsService.track(new AnalyticsEvent(activity, "qrcode scan success", properties));
                     var receiver = fragment.actionReceiver;
                     if (receiver != null) {
                        // A lesson match clears programUuid. programKind is left unchanged.
                        receiver.activityId = lesson.getIdAsString();
                        receiver.programUuid = null;
                     }

                     if (fragment.isAdded()) {
                        Context context = fragment.getContext();
                        ApiClient dialog = new ApiClient(context);
                        dialog.setTitleResource(R.string.scan_qrcode_found_title);
                        dialog.setBodyResource(R.string.scan_qrcode_found_activity_body);
                        dialog.setPositiveResource(R.string.view_activity);
                        ScanState state = ScanState.SUCCESS;
                        state.getClass();
                        dialog.state = state;
                        dialog.subtitle = lesson.getName();
                        dialog.listener = fragment.actionReceiver;
                        dialog.show(fragment.getChildFragmentManager());
                     }

                     return unit;
                  }
               }

               String rawValue = result.getRawValue();
               // A missing raw value is reported as an empty "scanned" property.
               String scanned = rawValue != null ? rawValue : empty;
               HashMap properties = MapsKt.hashMapOf(new ObjectPair("scanned", scanned));
               AnalyticsService.track(new AnalyticsEvent(activity, "qrcode scan failed", properties));
               var receiver = fragment.actionReceiver;
               // Both targets are cleared so a retry does not act on an earlier scan.
               if (receiver != null) {
                  receiver.activityId = null;
                  receiver.programUuid = null;
               }

               // Dialogs are only shown while N0() is true, but the analytics event and the
               // receiver update happen regardless.
               if (fragment.isAdded()) {
                  Context context = fragment.getContext();
                  ApiClient dialog = new ApiClient(context);
                  dialog.setTitleResource(R.string.scan_error_title);
                  dialog.setBodyResource(R.string.scan_error);
                  dialog.setPositiveResource(R.string.retry);
                  dialog.listener = fragment.actionReceiver;
                  ScanState state = ScanState.FAILURE;
                  state.getClass();
                  dialog.state = state;
                  dialog.show(fragment.getChildFragmentManager());
               }

               return unit;
            }
            case 4: {
               RobotColorSensorLineChart chart = (RobotColorSensorLineChart) owner;
               List samples = (List) argument;
               String userName = (String) input;
               int defaultFlag = RobotColorSensorLineChart.DEFAULT_FLAG;
               Date date;
               // The chart is dated from the first sample's timestamp, or from the current time
               // when there are no samples.
               if (samples.isEmpty()) {
                  date = new Date();
               } else {
                  long timestamp = ((TimedPlaybackData) samples.get(0)).getTimestamp();
                  date = new Date(timestamp);
               }

               String day = DateFormat.getMediumDateFormat(chart.getContext()).format(date);
               String time = DateFormat.getTimeFormat(chart.getContext()).format(date);
               var description = chart.getDescription();
               Locale.getDefault();
               // userName must not be null here. The text reads "user - label - day, time", and
               // the user part is omitted for "GUEST".
               description.text = ViewsAndCloseables.concatFive(!userName.equals("GUEST") ? userName.concat(" - ") : empty,
                     chart.sensorType.getLabel(chart.getContext(), false), " - ", day, ", ").append(time).toString();
               return null;
            }
            case 5: {
               RobotLocationLineChart chart = (RobotLocationLineChart) owner;
               List samples = (List) argument;
               String userName = (String) input;
               int defaultFlag = RobotLocationLineChart.DEFAULT_FLAG;
               Date date;
               if (samples.isEmpty()) {
                  date = new Date();
               } else {
                  long timestamp = ((TimedPlaybackData) samples.get(0)).getTimestamp();
                  date = new Date(timestamp);
               }

               String day = DateFormat.getMediumDateFormat(chart.getContext()).format(date);
               String time = DateFormat.getTimeFormat(chart.getContext()).format(date);
               var description = chart.getDescription();
               Locale.getDefault();
               // Unlike cases 4 and 6, a null userName is allowed here and is treated like
               // "GUEST".
               description.text = ViewsAndCloseables.concatFive(userName != null && !userName.equals("GUEST") ? userName.concat(" - ") : empty,
                     SensorType.LOCATION.getLabel(chart.getContext(), false), " - ", day, ", ").append(time).toString();
               return null;
            }
            case 6: {
               RobotSensorLineChart chart = (RobotSensorLineChart) owner;
               List samples = (List) argument;
               String userName = (String) input;
               int defaultIndex = RobotSensorLineChart.DEFAULT_INDEX;
               Date date;
               if (samples.isEmpty()) {
                  date = new Date();
               } else {
                  long timestamp = ((TimedPlaybackData) samples.get(0)).getTimestamp();
                  date = new Date(timestamp);
               }

               String day = DateFormat.getMediumDateFormat(chart.getContext()).format(date);
               String time = DateFormat.getTimeFormat(chart.getContext()).format(date);
               var description = chart.getDescription();
               Locale.getDefault();
               // userName must not be null here. The label comes from the chart's dataType.
               description.text = ViewsAndCloseables.concatFive(!userName.equals("GUEST") ? userName.concat(" - ") : empty,
                     chart.dataType.getLabel(chart.getContext(), false), " - ", day, ", ").append(time).toString();
               return null;
            }
            case 7: {
               ServiceHolder2 holder = (ServiceHolder2) owner;
               ArrayList items = (ArrayList) argument;
               Database connection = (Database) input;
               connection.getClass();
               holder.lock.insertAll(connection, items);
               return unit;
            }
            case 8: {
               FragmentManager fragmentManager = (FragmentManager) owner;
               Context context = (Context) argument;
               SessionInfo session = (SessionInfo) input;
               // At most one prompt exists under this tag, so any earlier one is looked up first.
               Object existing = fragmentManager.D("duplicate-sensor-ml-import-prompt");
               MessageDialogFragment prompt;
               if (existing instanceof MessageDialogFragment) {
                  prompt = (MessageDialogFragment) existing;
               } else {
                  prompt = null;
               }

               if (prompt != null) {
                  BaseBundle bundle = prompt.getArguments();
                  // the prompt already shown for this request is kept unless the request is done
                  if (Intrinsics.areEqual(bundle != null ? bundle.getString("key-duplicate-sensor-ml-import-request-id") : null, session.uuid)
                        && prompt.Y0 != null) {
                     // The same request still unresolved keeps its current prompt; once resolved,
                     // the prompt is dismissed.
                     if (session.config.isResolved()) {
                        prompt.dismissAllowingStateLoss();
                     }

                     return unit;
                  }
               }

               // A prompt for a different request, or one whose Y0 is null, is dismissed before
               // any new prompt is shown.
               if (prompt != null) {
                  prompt.dismissAllowingStateLoss();
               }

               if (!session.config.isResolved()) {
                  // Replace, copy and cancel map to action codes 0, 1 and 2. Dismissing the dialog
                  // also sends 2, the same as cancel.
                  ActionLambda action = new ActionLambda(session, (byte) 3);
                  DialogBuilder builder = new DialogBuilder(context);
                  builder.setTitleResource(R.string.sensor_ml_duplicate_model_title);
                  String message = context.getString(R.string.sensor_ml_duplicate_model_message, session.name);
                  message.getClass();
                  builder.body = message;
                  builder.setPositiveResource(R.string.replace);
                  builder.positiveListener = new ActionListener(action, (byte) 0);
                  builder.neutralLabel = context.getString(R.string.copy);
                  builder.neutralListener = new ActionListener(action, (byte) 1);
                  builder.setNegativeResource(R.string.cancel);
                  builder.negativeListener = new ActionListener(action, (byte) 2);
                  builder.cancelListener = new CancelListener(action, (byte) 2);
                  MessageDialogFragment shown = builder.show(null);
                  // The request id stored in the prompt's arguments is what the check above
                  // compares against session.uuid.
                  shown.o1().putString("key-duplicate-sensor-ml-import-request-id", session.uuid);
                  shown.D1(fragmentManager, "duplicate-sensor-ml-import-prompt");
               }

               return unit;
            }
            case 9: {
               View anchor = (View) owner;
               SensorMlLabFragment fragment = (SensorMlLabFragment) argument;
               BackPressCallback callback = (BackPressCallback) input;
               callback.getClass();
               // A null or hidden anchor skips the confirmation and runs the executor directly.
               if (anchor != null && anchor.isShown()) {
                  fragment.confirmLeaveIfUntrained();
               } else {
                  // The callback stays disabled while the executor runs and is enabled again
                  // afterwards.
                  callback.dispatchEnabled(false);
                  fragment.requireActivity().getExecutor().run();
                  callback.dispatchEnabled(true);
               }

               return unit;
            }
            case 10: {
               SensorMlLabFragment fragment = (SensorMlLabFragment) owner;
               String modelId = (String) argument;
               String name = (String) input;
               name.getClass();
               SensorModelViewModel viewModel = fragment.getViewModel();
               EventFlow refreshSignal = viewModel.refreshSignal;
               StateHolder state = viewModel.state;
               SensorMlLabUiState uiState = (SensorMlLabUiState) state.getValue();
               ModelSelection2 selected = uiState.findSelectedModel();
               // A null modelId matches any selected model. The model must not be busy and the
               // name must not be blank.
               if (selected != null && (modelId == null || Intrinsics.areEqual(selected.modelId, modelId)) && !uiState.isBusy()
                     && !StringSearch.isBlank(name)) {
                  // A model with 7 or more entries only emits an empty result, and nothing is
                  // added.
                  if (selected.entries.size() >= 7) {
                     refreshSignal.tryEmit(EmptyResult.INSTANCE);
                  } else {
                     List values = viewModel.buildValueList(name, null);
                     // A non-empty value list is emitted and no job is started.
                     if (!values.isEmpty()) {
                        refreshSignal.tryEmit(new ModelListResult(values));
                     } else {
                        // Any earlier refresh job is cancelled before the state changes, so at
                        // most one job runs at a time.
                        LaunchedJob job = viewModel.refreshJob;
                        if (job != null) {
                           job.cancel(null);
                        }

                        state.compareAndSet(null,
                              SensorMlLabUiState.copy(uiState, null, null, false, false, false, false, true, false, null, 0,
                              null, false, null, null, null, null, null, null, null, null, null, null,
                              4194231));
                        ContinuationState3 activeKey = viewModel.activeKey;
                        // Without an active key the state is updated but no job is launched.
                        if (activeKey != null) {
                           viewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramLinkAction(viewModel, activeKey, selected, name, null));
                        }
                     }
                  }
               }

               return unit;
            }
            case 11: {
               SensorMlModelStateDao dao = (SensorMlModelStateDao) owner;
               SensorMlModelState modelState = (SensorMlModelState) argument;
               Database connection = (Database) input;
               connection.getClass();
               NameRepository repository = dao.repository;

               try {
                  ((MultiEntityInsertAdapter) repository.insertAdapter).insert(connection, modelState);
               } catch (SQLException e) {
                  String message = e.getMessage();
                  // A failure with no message cannot be classified, so it is rethrown.
                  if (message == null) {
                     throw e;
                  }

                  // on a unique constraint failure the row is updated instead
                  if (!StringSearch.contains(message, "unique", true) && !StringSearch.contains(message, "2067", false)
                        && !StringSearch.contains(message, "1555", false)) {
                     throw e;
                  }

                  ((UpdateAdapter) repository.updateAdapter).update(connection, modelState);
               }

               return unit;
            }
            case 12: {
               String classId = (String) argument;
               String modelId = (String) owner;
               Database connection = (Database) input;
               connection.getClass();
               // Rows are ordered by recording_order and then by id, so recordings with the same
               // order still come back in a fixed order.
               SqlStatement statement = connection.compileStatement("SELECT * FROM sensor_ml_recording WHERE class_id = ? AND model_id = ? ORDER BY recording_order ASC, id ASC");
               ArrayList recordings;
               // The statement is closed in finally even if binding or stepping throws. When no
               // rows match, the result is an empty list.
               try {
                  statement.bindString(1, classId);
                  statement.bindString(2, modelId);
                  int idColumn = CursorUtil.getColumnIndex(statement, "id");
                  int classIdColumn = CursorUtil.getColumnIndex(statement, "class_id");
                  int modelIdColumn = CursorUtil.getColumnIndex(statement, "model_id");
                  int orderColumn = CursorUtil.getColumnIndex(statement, "recording_order");
                  int sequenceColumn = CursorUtil.getColumnIndex(statement, "sensor_sequence_json");
                  int createdAtColumn = CursorUtil.getColumnIndex(statement, "created_at");
                  recordings = new ArrayList<>();

                  while (statement.step()) {
                     String id = statement.getString(idColumn);
                     String rowClassId = statement.getString(classIdColumn);
                     String rowModelId = statement.getString(modelIdColumn);
                     // recording_order is read as a long and narrowed to int.
                     int order = (int) statement.getLong(orderColumn);
                     String sequenceJson = statement.getString(sequenceColumn);
                     long createdAt = statement.getLong(createdAtColumn);
                     recordings.add(new SensorMlRecordingEntity(id, rowClassId, rowModelId, order, sequenceJson, createdAt));
                  }
               } finally {
                  statement.close();
               }

               return recordings;
            }
            case 13: {
               ContentHolder2 holder = (ContentHolder2) owner;
               ArrayList items = (ArrayList) argument;
               Database connection = (Database) input;
               connection.getClass();
               holder.helper.insertAll(connection, items);
               return unit;
            }
            case 14: {
               ChallengeDao dao = (ChallengeDao) owner;
               StudentProfile2 profile = (StudentProfile2) argument;
               Database connection = (Database) input;
               connection.getClass();
               return dao.studentQuery.query(connection, profile);
            }
            case 15: {
               ChallengeDao dao = (ChallengeDao) owner;
               Instructor instructor = (Instructor) argument;
               Database connection = (Database) input;
               connection.getClass();
               return dao.instructorQuery.query(connection, instructor);
            }
            case 16: {
               VideoHolder holder = (VideoHolder) owner;
               VideoStepAdapter adapter = (VideoStepAdapter) argument;
               ((View) input).getClass();
               // Playback is posted to the handler only when the device is online.
               if (!ContextUtils.isDataAvailable(holder.itemView.getContext())) {
                  holder.placeholderView.setVisibility(0);
                  holder.playerView.setVisibility(0);
               } else {
                  adapter.handler.postDelayed(new VideoPlayerAction(holder, (byte) 1), 0L);
               }

               return unit;
            }
            case 17: {
               ProgramCardAdapter adapter = (ProgramCardAdapter) owner;
               StudentActivitiesFragment fragment = (StudentActivitiesFragment) argument;
               PagedList page = (PagedList) input;
               adapter.submitList(page);
               FragmentStudentActivitiesBinding binding = fragment.binding;
               // The empty state is left untouched while a pull-to-refresh is running or the
               // activities are still loading.
               if (binding != null && !binding.swipeRefresh.isRefreshing()
                     && !Intrinsics.areEqual(fragment.getActivitiesViewModel().status.getValue(), NetworkState.RUNNING)) {
                  // The empty message is shown only for a non-null page with no items; a null page
                  // shows the list.
                  int showEmpty = page == null || page.size() != 0 ? 0 : one;
                  // binding is read again before each step because it may become null between
                  // them.
                  FragmentStudentActivitiesBinding current = fragment.binding;
                  if (showEmpty != 0) {
                     if (current != null) {
                        current.emptyList.setText(fragment.getString(R.string.no_assigned_activities));
                     }

                     current = fragment.binding;
                     if (current != null) {
                        current.emptyList.setVisibility(0);
                     }

                     current = fragment.binding;
                     if (current != null) {
                        current.list.setVisibility(8);
                     }
                  } else {
                     if (current != null) {
                        current.emptyList.setVisibility(8);
                     }

                     current = fragment.binding;
                     if (current != null) {
                        current.list.setVisibility(0);
                     }
                  }
               }

               return unit;
            }
            case 18: {
               ControlSequenceEncoder encoder = (ControlSequenceEncoder) owner;
               SystemIdInfo info = (SystemIdInfo) argument;
               Database connection = (Database) input;
               connection.getClass();
               encoder.escape.insert(connection, info);
               return unit;
            }
            case 19: {
               ArrayList assets = (ArrayList) owner;
               Function1 callback = (Function1) argument;
               FirmwareAsset asset = (FirmwareAsset) input;
               // A null asset is not added, but the callback still receives the list.
               if (asset != null) {
                  assets.add(asset);
               }

               callback.invoke(assets);
               return unit;
            }
            case 20:
               ((EventChannel2) owner).send(((Function1) argument).invoke(input));
               return unit;
            case 21: {
               AccelerationSensorDao dao = (AccelerationSensorDao) owner;
               VelocityEvent event = (VelocityEvent) argument;
               Database connection = (Database) input;
               connection.getClass();
               dao.inserter.insert(connection, event);
               return unit;
            }
            case 22: {
               RequestHolder holder = (RequestHolder) owner;
               WorkNameEntity entity = (WorkNameEntity) argument;
               Database connection = (Database) input;
               connection.getClass();
               holder.handler.insert(connection, entity);
               return unit;
            }
            case 23: {
               WorkInfoState state = (WorkInfoState) owner;
               String id = (String) argument;
               Database connection = (Database) input;
               connection.getClass();
               SqlStatement statement = connection.compileStatement("UPDATE workspec SET state=? WHERE id=?");
               int changedRows;
               try {
                  // The state is stored as its numeric code.
                  statement.bindLong(1, Preconditions.toStateCode(state));
                  statement.bindString(2, id);
                  statement.step();
                  // Returns the number of rows the update changed, 0 when no workspec has this id.
                  changedRows = TextViewHelperBase.getChangedRows(connection);
               } finally {
                  statement.close();
               }

               return changedRows;
            }
            case 24: {
               ByteData data = (ByteData) owner;
               String id = (String) argument;
               Database connection = (Database) input;
               connection.getClass();
               SqlStatement statement = connection.compileStatement("UPDATE workspec SET output=? WHERE id=?");
               try {
                  ByteData emptyData = ByteData.EMPTY;
                  statement.bindBlob(CoroutineLauncher.serialize(data), 1);
                  statement.bindString(2, id);
                  statement.step();
               } finally {
                  statement.close();
               }

               return unit;
            }
            case 25: {
               WorkSpecDao dao = (WorkSpecDao) owner;
               WorkSpecRecord record = (WorkSpecRecord) argument;
               Database connection = (Database) input;
               connection.getClass();
               dao.inserter.insert(connection, record);
               return unit;
            }
            default: {
               WorkProgressDao dao = (WorkProgressDao) owner;
               WorkProgressRecord record = (WorkProgressRecord) argument;
               Database connection = (Database) input;
               connection.getClass();
               dao.inserter.insert(connection, record);
               return unit;
            }
         }
      } catch (Throwable error) {
         // Rethrows checked exceptions unchanged instead of wrapping them.
         throw sneakyThrow(error);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
