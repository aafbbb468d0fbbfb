/*
 * Feeds a sensor-data list. rows holds one model object per list position, getItemViewType maps
 * each row's class to a view type, onCreateViewHolder inflates and wires the matching layout, and
 * onBindViewHolder fills it from the row at that position. buildRows fills rows from sessionsById
 * and selectedSessionId: a session picker, then, when the selected session exists, a duration
 * header, an info row and chart rows, and always a footer. clickListener and chartAxisController
 * must be set before buildRows runs with a selected session present, or building stops at the
 * first null check.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.dialogs.RobotSensorDataDialogFragment;
import com.bravelio.sprk.widget.AmbientChartWithAxisLabels;
import com.bravelio.sprk.widget.ChartAxisToggleView;
import com.bravelio.sprk.widget.ColorChartWithAxisLabels;
import com.bravelio.sprk.widget.DistanceChartWithAxisLabels;
import com.bravelio.sprk.widget.LineChartWithAxisLabels;
import com.bravelio.sprk.widget.LocationChartWithAxisLabels;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;

public final class SensorDataAdapter extends BaseRecyclerAdapter {
    public static final RobotSensorDataType[] SENSOR_TYPES = new RobotSensorDataType[]{
            RobotSensorDataType.ACCELEROMETER,
            RobotSensorDataType.COLOR,
            RobotSensorDataType.DISTANCE,
            RobotSensorDataType.GYRO,
            RobotSensorDataType.LOCATION,
            RobotSensorDataType.ORIENTATION,
            RobotSensorDataType.VELOCITY,
            RobotSensorDataType.AMBIENT
    };

    /**
     * Flat row models in display order. Its size is the item count, and the class of the row at
     * each position decides the view type.
     */
    public final ArrayList<SensorRow> rows;
    /**
     * Sessions keyed by id. buildRows also formats each key as epoch milliseconds for the picker
     * label, and the map's insertion order becomes the picker order.
     */
    public final LinkedHashMap<Long, ItemGroup> sessionsById;
    /**
     * Key into sessionsById for the session whose rows are built. If no session has this id, only
     * the picker and footer rows appear.
     */
    public long selectedSessionId;
    public final PermissionActivity hostContext;
    public final RobotSensorDataDialogFragment dialogFragment;

    /**
     * Both listeners must be assigned before buildRows runs while the selected session exists.
     * Each new info or chart row receives them.
     */
    public RobotSensorDataDialogFragment clickListener;
    public RobotSensorDataDialogFragment chartAxisController;

    public SensorDataAdapter(PermissionActivity hostContext, RobotSensorDataDialogFragment dialogFragment) {
        this.hostContext = hostContext;
        this.dialogFragment = dialogFragment;

        sessionsById = new LinkedHashMap<>();
        rows = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return rows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The class tests run in this order, and a row that matches none maps to 0, the picker
        // type. onCreateViewHolder gives types 0, 1 and 2 their own layouts; 3 and any other value
        // get the chart layout.
        SensorRow row = rows.get(position);

        if (row instanceof SessionPickerRow) return 0;
        if (row instanceof ResultListener) return 3;
        if (row instanceof DurationHeaderRow) return 1;
        if (row instanceof FooterRow) return 2;

        return 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        SensorRow row;

        // Each branch fetches and casts the row only once the holder's class is known. This relies
        // on getItemViewType having produced a holder that matches the row, since a mismatch
        // throws ClassCastException. Footer holders match no branch and are never bound.
        if (viewHolder instanceof SessionPicker) {
            row = rows.get(i);
            SessionPicker sessionPicker = (SessionPicker) viewHolder;

            // A new ArrayAdapter is built on every bind, so the spinner shows the row's current
            // session list each time.
            ArrayAdapter<SessionOption> adapter = new ArrayAdapter<>(
                    sessionPicker.itemView.getContext(),
                    R.layout.sensor_data_session_dropdown_item);

            SessionPickerRow sessionRow = (SessionPickerRow) row;
            ArrayList<SessionOption> sessions = sessionRow.sessions;
            ArrayList<SessionOption> result = sessions;
            adapter.addAll(result);
            sessionPicker.spinner.setAdapter(adapter);

            // Falls back to the first entry when the selected session is not listed
            int selection = 0;
            // Example: with session ids 100 and 200 and selectedId 200, the loop stops at j = 1.
            int j = 0;
            for (int size = result.size(); j < size; j++) {
                if (result.get(j).id == sessionRow.selectedId) {
                    selection = j;
                    break;
                }
            }
            sessionPicker.spinner.setSelection(selection);

            sessionPicker.spinner.setOnItemSelectedListener(sessionRow.selectionListener);
            sessionPicker.caret.setOnClickListener(new ViewClickListener(sessionPicker, (byte) 24));

        } else if (viewHolder instanceof SensorHeader) {
            row = rows.get(i);
            DurationHeaderRow header = (DurationHeaderRow) row;
            SensorHeader sensorHeader = (SensorHeader) viewHolder;

            TextView durationView = sensorHeader.durationLabel;
            Context context = sensorHeader.itemView.getContext();
            context.getClass();

            // The duration is the span in milliseconds between the first and last records'
            // timestamps. An empty record list leaves the label empty, and a single record gives a
            // span of 0.
            ArrayList<TimedPlaybackData> timestamps = header.session.records;
            String durationText = "";
            TimedPlaybackData first = (TimedPlaybackData) CollectionsKt.firstOrNull(timestamps);

            if (first != null) {
                TimedPlaybackData last = (TimedPlaybackData) CollectionsKt.lastOrNull(timestamps);
                if (last != null) {
                    Date startDate = new Date(first.getTimestamp());
                    long diff = new Date(last.getTimestamp()).getTime() - startDate.getTime();
                    String formattedDuration;

                    // Under a minute, seconds round up: 1500 ms shows 2 seconds and 0 ms shows 0.
                    // From 60000 ms to under an hour, minutes and leftover seconds truncate: 60000
                    // gives 1 minute 0 seconds, and 125000 gives 2 minutes 5 seconds.
                    if (diff >= 60000) {
                        if (diff < 3600000) {
                            int minutes = (int) (diff / 1000 / 60);
                            int seconds = (int) (diff % 60000 / 1000);

                            // Each count selects its plural form through getQuantityString and is
                            // also passed as the format argument, so the number appears in the
                            // text.
                            String minutesText = context.getResources().getQuantityString(
                                    R.plurals.x_minutes, minutes, minutes);
                            minutesText.getClass();

                            String secondsText = context.getResources().getQuantityString(
                                    R.plurals.x_seconds, seconds, seconds);
                            secondsText.getClass();

                            formattedDuration = context.getString(
                                    R.string.x_minutes_x_seconds, minutesText, secondsText);
                            formattedDuration.getClass();
                        } else {
                            // Example: 3725000 ms gives 1 hour. 3725000 % 3600000 = 125000 gives 2
                            // minutes, and 3725000 % 60000 = 5000 gives 5 seconds.
                            int hours = (int) (diff / 1000 / 60 / 60);
                            int minutes = (int) (diff % 3600000 / 1000 / 60);
                            int seconds = (int) (diff % 60000 / 1000);

                            String hoursText = context.getResources().getQuantityString(
                                    R.plurals.x_hours, hours, hours);
                            hoursText.getClass();

                            String minutesText = context.getResources().getQuantityString(
                                    R.plurals.x_minutes, minutes, minutes);
                            minutesText.getClass();

                            String secondsText = context.getResources().getQuantityString(
                                    R.plurals.x_seconds, seconds, seconds);
                            secondsText.getClass();

                            formattedDuration = context.getString(
                                    R.string.x_hours_x_minutes_x_seconds,
                                    hoursText, minutesText, secondsText);
                            formattedDuration.getClass();
                        }
                    } else {
                        int seconds = (int) Math.ceil(diff / 1000F);

                        formattedDuration = context.getResources().getQuantityString(
                                R.plurals.x_seconds, seconds, seconds);
                        formattedDuration.getClass();
                    }

                    // The formatted span is wrapped in one more string resource to make the final
                    // label.
                    durationText = context.getString(R.string.program_ran_for_x_seconds, formattedDuration);
                    durationText.getClass();
                }
            }

            durationView.setText(durationText);
            // The export button's listener is rebuilt on every bind and holds the adapter itself.
            sensorHeader.exportButton.setOnClickListener(new ViewClickListener(this, (byte) 22));

        } else if (viewHolder instanceof Result) {
            row = rows.get(i);
            ResultListener resultListener = (ResultListener) row;
            // Binding of this row is handed to the row object, which receives the holder to fill.
            resultListener.bind((Result) viewHolder);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated against parent with attachToRoot false, so parent only supplies
        // layout parameters and the list attaches the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolder holder;

        switch (viewType) {
            case 1:
                View headerView = inflater.inflate(R.layout.sensor_row_header, parent, false);
                SensorHeader sensorHeader = new SensorHeader(Objects.requireNonNull(headerView));

                View chartView = headerView.findViewById(R.id.duration);
                // Each getClass after findViewById throws a NullPointerException at once when the
                // layout lacks that id. Each cast throws if the widget has a different type.
                chartView.getClass();

                sensorHeader.durationLabel = (TextView) chartView;
                View buttonView = headerView.findViewById(R.id.export_button);

                buttonView.getClass();
                sensorHeader.exportButton = (Button) buttonView;

                holder = sensorHeader;
                break;

            case 2:
                View footerView = inflater.inflate(R.layout.sensor_row_footer, parent, false);
                holder = new PlaceholderRowHolder(Objects.requireNonNull(footerView));
                break;

            case 0:
                View pickerView = inflater.inflate(R.layout.sensor_row_session_picker, parent, false);
                SessionPicker sessionPicker = new SessionPicker(Objects.requireNonNull(pickerView));

                View spinnerView = pickerView.findViewById(R.id.session_picker);
                spinnerView.getClass();

                sessionPicker.spinner = (Spinner) spinnerView;
                View caretView = pickerView.findViewById(R.id.drop_down_caret);
                caretView.getClass();

                sessionPicker.caret = caretView;

                holder = sessionPicker;
                break;

            default:
                // This layout serves view type 3 and any value other than 0, 1 or 2. All five
                // chart widgets and the axis toggle are looked up and stored on the holder.
                View chartRowView = inflater.inflate(R.layout.sensor_row_chart, parent, false);
                Result chartHolder = new Result(Objects.requireNonNull(chartRowView));

                View typeLabelView = chartRowView.findViewById(R.id.type_label);
                typeLabelView.getClass();
                chartHolder.typeLabel = (TextView) typeLabelView;

                View lineChartView = chartRowView.findViewById(R.id.line_chart);
                lineChartView.getClass();
                chartHolder.lineChart = (LineChartWithAxisLabels) lineChartView;

                View locationChartView = chartRowView.findViewById(R.id.location_chart);
                locationChartView.getClass();
                chartHolder.locationChart = (LocationChartWithAxisLabels) locationChartView;

                View distanceChartView = chartRowView.findViewById(R.id.distance_chart);
                distanceChartView.getClass();
                chartHolder.distanceChart = (DistanceChartWithAxisLabels) distanceChartView;

                View ambientChartView = chartRowView.findViewById(R.id.ambient_chart);
                ambientChartView.getClass();
                chartHolder.ambientChart = (AmbientChartWithAxisLabels) ambientChartView;

                View colorChartView = chartRowView.findViewById(R.id.color_chart);
                colorChartView.getClass();
                chartHolder.colorChart = (ColorChartWithAxisLabels) colorChartView;

                View axisToggleView = chartRowView.findViewById(R.id.axis_toggle);
                axisToggleView.getClass();
                chartHolder.axisToggle = (ChartAxisToggleView) axisToggleView;

                holder = chartHolder;
                break;
        }

        return holder;
    }

    /**
     * Appends to rows without clearing it, so a rebuild needs an empty list first. A selected
     * session that is present yields 9 to 11 rows in all; otherwise only 2 are added.
     */
    public final void buildRows() {
        LinkedHashMap<Long, ItemGroup> sessionMap = this.sessionsById;
        int mapSize = sessionMap.size();

        ArrayList<SessionOption> sessionOptions = new ArrayList<>(mapSize);
        Iterator<Map.Entry<Long, ItemGroup>> entryIterator = sessionMap.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry<Long, ItemGroup> entry = entryIterator.next();
            long sessionId = entry.getKey();
            // Style 2 is DateFormat.MEDIUM for the date and 1 is DateFormat.LONG for the time,
            // both in the default locale.
            String formattedDate = DateFormat.getDateTimeInstance(2, 1).format(new Date(sessionId));
            String sessionLabel = hostContext.getString(R.string.session_label, formattedDate);
            sessionLabel.getClass();

            SessionOption sessionOption = new SessionOption();
            sessionOption.id = sessionId;
            sessionOption.label = sessionLabel;

            sessionOptions.add(sessionOption);
        }

        // The picker row gets the options just built, the current selected id, and a callback over
        // the same option list. Spinner positions therefore line up with indexes in
        // sessionOptions.
        SessionPickerRow sessionPickerRow = new SessionPickerRow(sessionOptions, this.selectedSessionId,
                new SelectionCallback(sessionOptions, this, (byte) 1));
        rows.add(sessionPickerRow);

        Map<Long, ItemGroup> sessionsMap = this.sessionsById;
        long selectedId = this.selectedSessionId;
        // get returns null for an unknown id, and then no session rows are added.
        ItemGroup sessionData = sessionsMap.get(selectedId);

        if (sessionData != null) {
            rows.add(new DurationHeaderRow(sessionData));
            // Each Intrinsics report is followed by throw null, so building stops here whenever
            // the property is still unset.
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mClickListener");
                throw null;
            }
            rows.add(new SessionInfoRow(sessionData, clickListener));
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mClickListener");
                throw null;
            }
            if (chartAxisController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mChartAxisController");
                throw null;
            }
            rows.add(new SensorChartBinder(sessionData, clickListener, chartAxisController, (byte) 5));
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mClickListener");
                throw null;
            }
            if (chartAxisController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mChartAxisController");
                throw null;
            }
            rows.add(new SensorChartBinder(sessionData, clickListener, chartAxisController, (byte) 4));
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mClickListener");
                throw null;
            }
            if (chartAxisController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mChartAxisController");
                throw null;
            }
            rows.add(new SensorChartBinder(sessionData, clickListener, chartAxisController, (byte) 0));
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mClickListener");
                throw null;
            }
            if (chartAxisController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mChartAxisController");
                throw null;
            }
            rows.add(new SensorChartBinder(sessionData, clickListener, chartAxisController, (byte) 6));
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mClickListener");
                throw null;
            }
            if (chartAxisController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mChartAxisController");
                throw null;
            }
            rows.add(new SensorChartBinder(sessionData, clickListener, chartAxisController, (byte) 3));

            // Ambient and color charts are added only when the session holds data of that type.
            // The five charts before them are always added.
            boolean hasAmbientData = !(sessionData.dataFor(RobotSensorDataType.AMBIENT)).isEmpty();

            if (hasAmbientData) {
                if (clickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mClickListener");
                    throw null;
                }
                if (chartAxisController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mChartAxisController");
                    throw null;
                }
                rows.add(new SensorChartBinder(sessionData, clickListener, chartAxisController, (byte) 1));
            }

            boolean hasColorData = !(sessionData.dataFor(RobotSensorDataType.COLOR)).isEmpty();

            if (hasColorData) {
                if (clickListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mClickListener");
                    throw null;
                }
                if (chartAxisController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mChartAxisController");
                    throw null;
                }
                rows.add(new SensorChartBinder(sessionData, clickListener, chartAxisController, (byte) 2));
            }
        }

        // The footer is added last in every case, including when no selected session exists.
        rows.add(new FooterRow());
    }
}
