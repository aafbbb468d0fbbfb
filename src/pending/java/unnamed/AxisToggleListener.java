package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.bravelio.sprk.ui.dialogs.RobotSensorDataDialogFragment;
import com.bravelio.sprk.widget.ChartAxisToggleView;

import java.util.HashMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * One class serves all four axis toggles. Kinds 0, 1 and 2 drive data sets A, B and C; any other
 * kind drives magnitude.
 */
public final class AxisToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final ChartView chart;
   public final boolean emitLocalBroadcast;
   public final byte kind;
   public final SensorType sensor;
   public final ChartAxisToggleView toggleView;

   public AxisToggleListener(ChartAxisToggleView toggleView, ChartView chart, SensorType sensor, boolean emitLocalBroadcast, byte kind) {
      this.kind = kind;
      this.toggleView = toggleView;
      this.chart = chart;
      this.sensor = sensor;
      this.emitLocalBroadcast = emitLocalBroadcast;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      // 4 is View.INVISIBLE and 0 is View.VISIBLE, so an unchecked axis hides its label but keeps
      // its space.
      int hidden = 4;
      ChartAxisToggleView view = this.toggleView;
      ChartView chart = this.chart;
      boolean broadcast = this.emitLocalBroadcast;
      SensorType sensor = this.sensor;
      byte selected = this.kind;
      switch(selected) {
      case 0: {
         String action = ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION;
         chart.setDataSetAVisibility(checked);
         view.updateClickable();
         // Labels are touched only when instant values are shown; otherwise their visibility is
         // left as it is.
         if(view.showInstantValues) {
            view.aLabel.setVisibility(checked ? 0 : hidden);
         }

         ArrayAsCollection listener = view.axisToggleListener;
         if(listener != null) {
            // showSecondaryData picks the map that receives the value. It is keyed by sensor, so
            // each sensor keeps its own axis choice and a later toggle overwrites it.
            boolean secondary = view.showSecondaryData;
            // Any listener that is not a RobotSensorDataDialogFragment throws ClassCastException
            // here.
            RobotSensorDataDialogFragment fragment = (RobotSensorDataDialogFragment)listener;
            AxisVisibilityState state = fragment.axisVisibility;
            ((HashMap)(secondary ? state.secondaryAVisibility : state.primaryAVisibility)).put(sensor, checked);
         }

         // The broadcast goes out only if enabled at construction. The Intent carries just the
         // action with no extras, so receivers must read the state themselves.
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
            view.bLabel.setVisibility(checked ? 0 : hidden);
         }

         ArrayAsCollection listener = view.axisToggleListener;
         if(listener != null) {
            boolean secondary = view.showSecondaryData;
            RobotSensorDataDialogFragment fragment = (RobotSensorDataDialogFragment)listener;
            AxisVisibilityState state = fragment.axisVisibility;
            ((HashMap)(secondary ? state.secondaryBVisibility : state.primaryBVisibility)).put(sensor, checked);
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
            view.cLabel.setVisibility(checked ? 0 : hidden);
         }

         ArrayAsCollection listener = view.axisToggleListener;
         if(listener != null) {
            boolean secondary = view.showSecondaryData;
            RobotSensorDataDialogFragment fragment = (RobotSensorDataDialogFragment)listener;
            AxisVisibilityState state = fragment.axisVisibility;
            ((HashMap)(secondary ? state.secondaryCVisibility : state.primaryCVisibility)).put(sensor, checked);
         }

         if(broadcast) {
            LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent(ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION));
         }
         break;
      }
      // Every kind other than 0, 1 and 2 lands here, including out-of-range values.
      default: {
         String action = ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION;
         chart.setDataSetMagnitudeVisibility(checked);
         view.updateClickable();
         if(view.showInstantValues) {
            view.magnitudeLabel.setVisibility(checked ? 0 : hidden);
         }

         ArrayAsCollection listener = view.axisToggleListener;
         if(listener != null) {
            boolean secondary = view.showSecondaryData;
            RobotSensorDataDialogFragment fragment = (RobotSensorDataDialogFragment)listener;
            AxisVisibilityState state = fragment.axisVisibility;
            ((HashMap)(secondary ? state.secondaryMagnitudeVisibility : state.primaryMagnitudeVisibility)).put(sensor, checked);
         }

         if(broadcast) {
            LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(new Intent(ChartAxisToggleView.AXIS_TOGGLES_CHANGED_ACTION));
         }
      }
      }

   }
}
