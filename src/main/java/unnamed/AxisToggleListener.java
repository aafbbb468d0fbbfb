/*
 * Reacts to one checkbox in an axis toggle view by showing or hiding one data set of a sensor
 * chart. The kind byte set at construction picks the axis: 0, 1 and 2 map to data sets A, B and C,
 * and any other value maps to magnitude. Every branch runs the same steps. It changes the chart
 * visibility, calls updateClickable on the view, syncs the matching instant-value label, records
 * the choice in the controller's per-axis map, and can announce the change with a local broadcast.
 */
package unnamed;

import android.view.View;
import android.content.Intent;
import android.widget.CompoundButton;

import com.bravelio.sprk.robot.sensor.RobotSensorChart;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;
import com.bravelio.sprk.widget.ChartAxisToggleView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AxisToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final RobotSensorChart chart;
   /**
    * When true, each toggle also sends a local broadcast through LocalBroadcastManager, so only
    * receivers in the same process hear it.
    */
   public final boolean emitLocalBroadcast;
   /**
    * Axis selector: 0, 1 and 2 pick A, B and C, and every other value, negatives included, falls
    * through to magnitude.
    */
   public final byte kind;
   public final RobotSensorDataType sensor;
   public final ChartAxisToggleView toggleView;

   public AxisToggleListener(ChartAxisToggleView toggleView, RobotSensorChart chart, RobotSensorDataType sensor, boolean emitLocalBroadcast, byte kind) {
      this.kind = kind;
      this.toggleView = toggleView;
      this.chart = chart;
      this.sensor = sensor;
      this.emitLocalBroadcast = emitLocalBroadcast;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      // INVISIBLE rather than GONE, so an unchecked label keeps its space and the row does not
      // reflow.
      int hidden = View.INVISIBLE;
      ChartAxisToggleView view = this.toggleView;
      RobotSensorChart chart = this.chart;
      boolean broadcast = this.emitLocalBroadcast;
      RobotSensorDataType sensor = this.sensor;
      byte selected = this.kind;
      switch(selected) {
      case 0: {
         String action = ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION;
         chart.setDataSetAVisibility(checked);
         view.updateClickable();
         // Labels are changed only while instant values are shown; otherwise their visibility is
         // left as it was.
         if(view.showInstantValues) {
            view.aLabel.setVisibility(checked ? View.VISIBLE : hidden);
         }

         // The controller is optional; without one the chart still changes but the choice is not
         // stored anywhere.
         ChartAxisToggleView.ChartAxisController listener = view.chartAxisController;
         if(listener != null) {
            boolean secondary = view.showSecondaryData;
            // State is kept per axis index and per primary or secondary mode, keyed by sensor, so
            // toggling A for one sensor leaves other sensors' entries alone; a repeat put for the
            // same sensor overwrites it.
            listener.getAxisToggleStates(0, secondary).put(sensor, checked);
         }

         if(broadcast) {
            LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent(ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION));
         }
         break;
      }
      case 1: {
         String action = ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION;
         chart.setDataSetBVisibility(checked);
         view.updateClickable();
         if(view.showInstantValues) {
            view.bLabel.setVisibility(checked ? View.VISIBLE : hidden);
         }

         ChartAxisToggleView.ChartAxisController listener = view.chartAxisController;
         if(listener != null) {
            boolean secondary = view.showSecondaryData;
            listener.getAxisToggleStates(1, secondary).put(sensor, checked);
         }

         if(broadcast) {
            LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent(ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION));
         }
         break;
      }
      case 2: {
         String action = ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION;
         chart.setDataSetCVisibility(checked);
         view.updateClickable();
         if(view.showInstantValues) {
            view.cLabel.setVisibility(checked ? View.VISIBLE : hidden);
         }

         ChartAxisToggleView.ChartAxisController listener = view.chartAxisController;
         if(listener != null) {
            boolean secondary = view.showSecondaryData;
            listener.getAxisToggleStates(2, secondary).put(sensor, checked);
         }

         if(broadcast) {
            LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent(ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION));
         }
         break;
      }
      // Magnitude branch, stored under axis index 3, so kinds 3, 4 or -1 all write the same map
      // slot.
      default: {
         String action = ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION;
         chart.setDataSetMagnitudeVisibility(checked);
         view.updateClickable();
         if(view.showInstantValues) {
            view.magnitudeLabel.setVisibility(checked ? View.VISIBLE : hidden);
         }

         ChartAxisToggleView.ChartAxisController listener = view.chartAxisController;
         if(listener != null) {
            boolean secondary = view.showSecondaryData;
            listener.getAxisToggleStates(3, secondary).put(sensor, checked);
         }

         if(broadcast) {
            LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent(ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION));
         }
      }
      }

   }
}
