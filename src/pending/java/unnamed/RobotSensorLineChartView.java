/*
 * Live sensor chart fragment that narrows LiveSensorChartFragment's chart hooks to gyroscope data.
 * Only GyroscopeSensorReading values ever reach the RobotSensorLineChart it creates, whether they
 * arrive as a batch or as single readings. The chart is built as a live chart using the fragment's
 * dataType and x-axis range.
 */
package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.robot.sensor.RobotSensorLineChart;

import java.util.ArrayList;

public final class RobotSensorLineChartView extends LiveSensorChartFragment<RobotSensorLineChart> {

    @Override // unnamed.LiveSensorChartFragment
    public void onChartPopulated(LineChart chart, ArrayList chartData, long timestamp) {
        RobotSensorLineChart robotSensorLineChart = (RobotSensorLineChart) chart;
        ArrayList gyroscopeReadings = new ArrayList<>();
        int size = chartData.size();
        int i = 0;
        while (i < size) {
            Object element = chartData.get(i);
            i++;
            if (element instanceof GyroscopeSensorReading) {
                gyroscopeReadings.add(element);
            }
        }
        robotSensorLineChart.addEntries(timestamp, gyroscopeReadings);
    }

    @Override // unnamed.LiveSensorChartFragment
    public void onSensorDataReceived(LineChart chart, SensorReading reading, long timestamp) {
        RobotSensorLineChart robotSensorLineChart = (RobotSensorLineChart) chart;
        // Other reading types are silently dropped.
        if (reading instanceof GyroscopeSensorReading) {
            robotSensorLineChart.addEntry(reading, timestamp);
        }
    }

    @Override // unnamed.LiveSensorChartFragment
    public void startRecording() {
        // Base behaviour runs first. The chart may not exist yet, so it is reset to empty data
        // only when present.
        super.startRecording();
        RobotSensorLineChart robotSensorLineChart = (RobotSensorLineChart) this.chart;
        if (robotSensorLineChart != null) {
            robotSensorLineChart.showEmptyData();
        }
    }

    @Override // unnamed.LiveSensorChartFragment
    public LineChart createChart() {
        RobotSensorLineChart robotSensorLineChart = new RobotSensorLineChart(getContext());
        robotSensorLineChart.setDataType(this.dataType);
        robotSensorLineChart.setStartingRangeForXAxis(LiveSensorChartFragment.getChartXRange(getContext()));
        robotSensorLineChart.setIsLiveChart(true);
        return robotSensorLineChart;
    }
}
