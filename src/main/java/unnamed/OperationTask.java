/*
 * Groups several unrelated one-value callbacks into a single Function1, and invoke picks the
 * behaviour from kind. The behaviours are: naming a program and then opening or copying it,
 * reacting to a QR scan result, captioning three kinds of sensor chart, showing a page of student
 * activities with an empty state, and collecting firmware assets. Each instance captures two
 * values, owner and argument, when it is built, and invoke casts them and its input to the types
 * its kind expects, so a mismatched kind fails with ClassCastException. The program, scan, list
 * and asset branches return Unit, while the chart branches and unknown kinds return null.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.text.format.DateFormat;


import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotColorSensorLineChart;
import com.bravelio.sprk.robot.sensor.RobotLocationLineChart;
import com.bravelio.sprk.robot.sensor.RobotSensorLineChart;
import com.bravelio.sprk.ui.classcode.activities.StudentActivitiesFragment;
import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment;
import com.bravelio.sprk.ui.dialogs.QRCodeScanDialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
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
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import kotlin.text.StringsKt;
import kotlin.Pair;
import com.bravelio.sprk.repositories.NetworkState;
import androidx.paging.PagedListAdapter;
import com.bravelio.sprk.programs.viewmodels.DuplicateUserProgramKt;
import com.bravelio.sprk.programs.ProgramType;
import com.bravelio.sprk.programs.QRCodeScanDialog;
import com.bravelio.sprk.model.FirmwareAsset;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;

/**
 * Implements the raw Function1 so one instance can be passed wherever a Kotlin lambda taking one
 * value is expected.
 */
public final class OperationTask implements Function1 {
   /**
    * Selects the branch in invoke: 2, 3, 4, 5, 6, 17 and 19 have cases, and any other value makes
    * invoke return null.
    */
   public final byte kind;
   /**
    * First captured value, which depending on kind is the dialog fragment, activity, chart,
    * adapter or asset list that the branch acts on.
    */
   public final Object owner;
   /**
    * Second captured value, which depending on kind is the program, scan fragment, sample list,
    * activities fragment or result callback.
    */
   public final Object argument;

   public OperationTask(Object owner, Object argument, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   /**
    * Stores classId in argument and modelId in owner under kind 12, which has no case in invoke,
    * so invoke falls to the default branch and returns null.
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
            case 2: {
               // Kind 2 reads its input as the name typed for the program, and a null or blank
               // name becomes the untitled-program string instead.
               ProgramDetailsDialogFragment fragment = (ProgramDetailsDialogFragment) owner;
               com.bravelio.sprk.model.Program program = (com.bravelio.sprk.model.Program) argument;
               String name = (String) input;
               String title;
               if (name != null && !StringsKt.isBlank(name)) {
                  // trim leading and trailing characters up to the space character
                  int endIndex = name.length() - 1;
                  boolean startFound = false;
                  int startIndex = 0;

                  boolean match;
                  // The loop first moves startIndex past characters at or below code 32, then
                  // walks endIndex back once a character above 32 is found. For "  ab " it ends
                  // with startIndex 2 and endIndex 3, with endIndex inclusive. If every character
                  // is at or below 32, the loop exits with startIndex one past endIndex.
                  while (startIndex <= endIndex) {
                     // The ternary tests the front character until startFound flips, and from then
                     // on tests the back one.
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

                  title = CommonHelpers.substring(endIndex, 1, startIndex, name);
               } else {
                  title = fragment.getString(R.string.untitled_program);
               }

               // Dereferencing title makes a null title fail here rather than deeper in the dialog
               // or view-model calls.
               title.getClass();
               // With no network and no program file, only an error dialog is shown. Being offline
               // with a file already present skips both branches and goes on to the copy below.
               if (!ContextUtils.isDataAvailable(fragment.getActivity()) && program.getProgramFile() == null) {
                  FragmentActivity activity = fragment.getActivity();
                  DialogBuilder builder = new DialogBuilder(activity);
                  builder.setTitleResource(R.string.error);
                  builder.setBodyResource(R.string.error_no_network_try_again);
                  builder.show(fragment.getParentFragmentManager());
               } else if (program.getProgramFile() == null && !StringsKt.isBlank(program.getProgram())) {
                  // The program text is the address of its file: fetch it and open the copy.
                  fragment.getViewModel().downloadProgramFileAndViewCanvas(program.getProgram(), title, program.getDescription(), null, program.getRobots());
               } else {
                  // Saves a private copy under the chosen title (with the program's file, if any).
                  DuplicateUserProgramKt.duplicateUserProgramInBackground(fragment.getViewModel(), title, program, program.getProgramFile());
               }

               return unit;
            }
            case 3: {
               // Kind 3 reads its input as a scan result, and a program is checked before a
               // lesson, so a response carrying both is handled as a program.
               FragmentActivity activity = (FragmentActivity) owner;
               QRCodeScanDialogFragment fragment = (QRCodeScanDialogFragment) argument;
               QRCodeScanResponse result = (QRCodeScanResponse) input;
               if (result.getSuccess()) {
                  com.bravelio.sprk.model.Content program = result.getProgram();
                  if (program != null) {
                     HashMap properties = MapsKt.hashMapOf(new Pair("scanned", "program"));
                     AnalyticsService.track(new AnalyticsEvent(activity, "qrcode scan success", properties));
                     var receiver = fragment.actionReceiver;
                     if (receiver != null) {
                        String uuid = program.getCwistId();
                        ProgramType type = program.getType();
                        uuid.getClass();
                        // A program match clears the lesson so the receiver holds only one target.
                        receiver.setScannedProgram(uuid, type);
                     }

                     if (fragment.isAdded()) {
                        Context context = fragment.getContext();
                        QRCodeScanDialog.Builder dialog = new QRCodeScanDialog.Builder(context);
                        dialog.setTitle(R.string.scan_qrcode_found_title);
                        dialog.setBody(R.string.scan_qrcode_found_program_body);
                        dialog.setPositiveButtonText(R.string.view_program);
                        QRCodeScanDialog.State state = QRCodeScanDialog.State.SUCCESS;
                        state.getClass();
                        dialog.setState(state);
                        String programTitle = program.getTitle();
                        programTitle.getClass();
                        dialog.setProgramTitle(programTitle);
                        dialog.setReceiver(fragment.actionReceiver);
                        dialog.show(fragment.getChildFragmentManager());
                     }

                     return unit;
                  }

                  com.bravelio.sprk.model.lesson.Lesson lesson = result.getLesson();
                  if (lesson != null) {
                     HashMap properties = MapsKt.hashMapOf(new Pair("scanned", "activity"));
                     AnalyticsService.track(new AnalyticsEvent(activity, "qrcode scan success", properties));
                     var receiver = fragment.actionReceiver;
                     if (receiver != null) {
                        // A lesson match clears the program and its type.
                        receiver.setScannedLesson(lesson.getIdAsString());
                     }

                     if (fragment.isAdded()) {
                        Context context = fragment.getContext();
                        QRCodeScanDialog.Builder dialog = new QRCodeScanDialog.Builder(context);
                        dialog.setTitle(R.string.scan_qrcode_found_title);
                        dialog.setBody(R.string.scan_qrcode_found_activity_body);
                        dialog.setPositiveButtonText(R.string.view_activity);
                        QRCodeScanDialog.State state = QRCodeScanDialog.State.SUCCESS;
                        state.getClass();
                        dialog.setState(state);
                        dialog.setProgramTitle(lesson.getName());
                        dialog.setReceiver(fragment.actionReceiver);
                        dialog.show(fragment.getChildFragmentManager());
                     }

                     return unit;
                  }
               }

               // Reached when the scan failed, or when it succeeded with neither a program nor a
               // lesson. The raw scanned text, or an empty string when there is none, is logged
               // with the failure event.
               String rawValue = result.getRawValue();
               String scanned = rawValue != null ? rawValue : empty;
               HashMap properties = MapsKt.hashMapOf(new Pair("scanned", scanned));
               AnalyticsService.track(new AnalyticsEvent(activity, "qrcode scan failed", properties));
               var receiver = fragment.actionReceiver;
               if (receiver != null) {
                  receiver.setScannedEmpty();
               }

               // Dialogs are only shown while isAdded() is true, but the analytics event and the
               // receiver update happen regardless.
               if (fragment.isAdded()) {
                  Context context = fragment.getContext();
                  QRCodeScanDialog.Builder dialog = new QRCodeScanDialog.Builder(context);
                  dialog.setTitle(R.string.scan_error_title);
                  dialog.setBody(R.string.scan_error);
                  dialog.setPositiveButtonText(R.string.retry);
                  dialog.setReceiver(fragment.actionReceiver);
                  QRCodeScanDialog.State state = QRCodeScanDialog.State.FAILURE;
                  state.getClass();
                  dialog.setState(state);
                  dialog.show(fragment.getChildFragmentManager());
               }

               return unit;
            }
            case 4: {
               // Kind 4 captions a color sensor chart, and its input user name must not be null
               // because equals is called on it directly.
               RobotColorSensorLineChart chart = (RobotColorSensorLineChart) owner;
               List samples = (List) argument;
               String userName = (String) input;
               int defaultFlag = RobotColorSensorLineChart.DEFAULT_FLAG;
               Date date;
               // With no samples the caption uses the current time. Otherwise it uses the first
               // sample's timestamp, which Date reads as milliseconds since the epoch.
               if (samples.isEmpty()) {
                  date = new Date();
               } else {
                  long timestamp = ((ISensorData) samples.get(0)).getDate();
                  date = new Date(timestamp);
               }

               // Android's context-based formats follow the device locale and its 12/24-hour
               // setting.
               String day = DateFormat.getMediumDateFormat(chart.getContext()).format(date);
               String time = DateFormat.getTimeFormat(chart.getContext()).format(date);
               var description = chart.getDescription();
               Locale.getDefault();
               // The user name "GUEST" gets no name prefix, any other name is followed by " - ",
               // and the time is appended last.
               description.text = ViewsAndCloseables.concatFive(!userName.equals("GUEST") ? userName.concat(" - ") : empty,
                     chart.dataType.getSensorDescription(chart.getContext(), false), " - ", day, ", ").append(time).toString();
               // Chart branches return null rather than Unit.
               return null;
            }
            case 5: {
               // Kind 5 builds the same caption for the location chart, but it always uses the
               // LOCATION description and accepts a null user name, which then gives no prefix.
               RobotLocationLineChart chart = (RobotLocationLineChart) owner;
               List samples = (List) argument;
               String userName = (String) input;
               int defaultFlag = RobotLocationLineChart.DEFAULT_FLAG;
               Date date;
               if (samples.isEmpty()) {
                  date = new Date();
               } else {
                  long timestamp = ((ISensorData) samples.get(0)).getDate();
                  date = new Date(timestamp);
               }

               String day = DateFormat.getMediumDateFormat(chart.getContext()).format(date);
               String time = DateFormat.getTimeFormat(chart.getContext()).format(date);
               var description = chart.getDescription();
               Locale.getDefault();
               description.text = ViewsAndCloseables.concatFive(userName != null && !userName.equals("GUEST") ? userName.concat(" - ") : empty,
                     RobotSensorDataType.LOCATION.getSensorDescription(chart.getContext(), false), " - ", day, ", ").append(time).toString();
               return null;
            }
            case 6: {
               // Kind 6 builds the same caption for the generic sensor chart, labelled by that
               // chart's own dataType, and like kind 4 it needs a non-null user name.
               RobotSensorLineChart chart = (RobotSensorLineChart) owner;
               List samples = (List) argument;
               String userName = (String) input;
               int defaultIndex = RobotSensorLineChart.DEFAULT_INDEX;
               Date date;
               if (samples.isEmpty()) {
                  date = new Date();
               } else {
                  long timestamp = ((ISensorData) samples.get(0)).getDate();
                  date = new Date(timestamp);
               }

               String day = DateFormat.getMediumDateFormat(chart.getContext()).format(date);
               String time = DateFormat.getTimeFormat(chart.getContext()).format(date);
               var description = chart.getDescription();
               Locale.getDefault();
               description.text = ViewsAndCloseables.concatFive(!userName.equals("GUEST") ? userName.concat(" - ") : empty,
                     chart.dataType.getSensorDescription(chart.getContext(), false), " - ", day, ", ").append(time).toString();
               return null;
            }
            case 17: {
               // Kind 17 reads its input as the next page of assigned activities and always passes
               // it to the adapter before any view is changed.
               PagedListAdapter adapter = (PagedListAdapter) owner;
               StudentActivitiesFragment fragment = (StudentActivitiesFragment) argument;
               PagedList page = (PagedList) input;
               adapter.submitList(page);
               FragmentStudentActivitiesBinding binding = fragment.binding;
               // The empty-state views are left alone while there is no binding, while a
               // pull-to-refresh is running, or while the network state equals LOADING.
               if (binding != null && !binding.swipeRefresh.isRefreshing()
                     && !NetworkState.Companion.getLOADING().equals(fragment.getActivitiesViewModel().getNetworkState().getValue())) {
                  // Only a non-null page of size 0 counts as empty, so a null page shows the list
                  // and hides the empty message.
                  int showEmpty = page == null || page.size() != 0 ? 0 : one;
                  // fragment.binding is read again before each view access and null-checked each
                  // time, so views are touched only while a binding exists.
                  FragmentStudentActivitiesBinding current = fragment.binding;
                  if (showEmpty != 0) {
                     if (current != null) {
                        current.emptyList.setText(fragment.getString(R.string.no_assigned_activities));
                     }

                     current = fragment.binding;
                     if (current != null) {
                        current.emptyList.setVisibility(View.VISIBLE);
                     }

                     current = fragment.binding;
                     if (current != null) {
                        current.list.setVisibility(View.GONE);
                     }
                  } else {
                     if (current != null) {
                        current.emptyList.setVisibility(View.GONE);
                     }

                     current = fragment.binding;
                     if (current != null) {
                        current.list.setVisibility(View.VISIBLE);
                     }
                  }
               }

               return unit;
            }
            case 19: {
               // Kind 19 uses owner as a list kept by this instance across calls, so assets
               // accumulate from one call to the next.
               ArrayList assets = (ArrayList) owner;
               Function1 callback = (Function1) argument;
               FirmwareAsset asset = (FirmwareAsset) input;
               // A null asset adds nothing, but the callback still runs with the same list. Calls
               // with A, null and then B pass that list at sizes 1, 1 and 2.
               if (asset != null) {
                  assets.add(asset);
               }

               callback.invoke(assets);
               return unit;
            }
            default:
               // Unknown kinds, including 12, do nothing and return null.
               return null;
         }
      } catch (Throwable error) {
         // sneakyThrow always throws, so this throw is never reached at runtime, and the caught
         // throwable, checked or not, leaves invoke unchanged.
         throw sneakyThrow(error);
      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
