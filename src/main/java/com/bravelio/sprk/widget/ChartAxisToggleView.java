/*
 * Shows up to four toggle buttons (axes A, B, C and magnitude) that switch a sensor chart's data
 * sets on and off, with optional labels for the latest readings. init inflates the layout and
 * reads two attributes: one decides whether labels appear, the other which saved states are
 * consulted. setChart must then be called with a chart and sensor type; it labels the toggles,
 * hides axes the type lacks, attaches listeners and restores saved states from the controller. It
 * ends with updateClickable, which stops the single checked visible toggle from being tapped off.
 * updateInstantaneousLabels writes formatted readings and shrinks the text after each number.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bravelio.sprk.R;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.robot.sensor.RobotSensorChart;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AxisToggleListener;
import unnamed.SensorKeys;
import unnamed.SensorValues;

public class ChartAxisToggleView extends LinearLayout {
  /**
   * Keeps the on/off state of each toggle per sensor type (axis 0 A, 1 B, 2 C, 3 magnitude; the
   * secondary maps serve views with showSecondaryData), so a rebound toggle comes back as it was.
   */
  public interface ChartAxisController {
    Map<RobotSensorDataType, Boolean> getAxisToggleStates(int axis, boolean secondary);
  }

  public ToggleButton aToggle;
  public ToggleButton bToggle;
  public ToggleButton cToggle;
  public ToggleButton magnitudeToggle;

  public View magnitudeContainer;
  public View aContainer;
  public View bContainer;
  public View cContainer;

  public TextView aLabel;
  public TextView bLabel;
  public TextView cLabel;
  public TextView magnitudeLabel;

  /**
   * From attribute index 1; when false every label is GONE and updateInstantaneousLabels does
   * nothing.
   */
  public boolean showInstantValues;
  /**
   * Matches the first run of digits and dots; shrinkTrailingText uses the end of that match.
   */
  public final Pattern numericPattern = Pattern.compile("[0-9.]+");
  /**
   * When null, every shown toggle starts checked.
   */
  public ChartAxisController chartAxisController;
  /**
   * From attribute index 0 and passed as the secondary flag to getAxisToggleStates.
   */
  public boolean showSecondaryData;
  /**
   * Resolves to "com.bravelio.sprk.widget.ChartAxisToggleView.INTENT_AXIS_TOGGLES_CHANGED".
   */
  public static final String AXIS_TOGGLES_CHANGED_ACTION = ChartAxisToggleView.class.getName() + ".INTENT_AXIS_TOGGLES_CHANGED";

  public ChartAxisToggleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public ChartAxisToggleView(Context context) {
    super(context);
    init(context, null);
  }

  /**
   * Renders the text after the first number at 80% size. For "12.5 cm" the match ends at index 4,
   * so " cm" is shrunk. Text with no digit or dot is left as it was.
   */
  public final void shrinkTrailingText(TextView view) {
    CharSequence text = view.getText();
    SpannableString spannableString = new SpannableString(text);
    Matcher matcher = numericPattern.matcher(text);
    if (matcher.find()) {
      spannableString.setSpan(new RelativeSizeSpan(0.8f), matcher.end(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      view.setText(spannableString);
    }
  }

  /**
   * Both constructors call this once. It inflates the layout into this vertical LinearLayout and
   * looks up every toggle, container and label, which setChart and updateClickable rely on.
   * Without attributes both flags are false.
   */
  public final void init(Context context, AttributeSet attrs) {
    setOrientation(LinearLayout.VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.widget_chart_axis_toggle, this, true);

    magnitudeToggle = (ToggleButton) findViewById(R.id.axis_toggle_magnitude);
    magnitudeContainer = findViewById(R.id.magnitude_container);

    aContainer = findViewById(R.id.a_container);
    bContainer = findViewById(R.id.b_container);
    cContainer = findViewById(R.id.c_container);

    aToggle = (ToggleButton) findViewById(R.id.axis_toggle_a);
    bToggle = (ToggleButton) findViewById(R.id.axis_toggle_b);
    cToggle = (ToggleButton) findViewById(R.id.axis_toggle_c);

    magnitudeLabel = (TextView)findViewById(R.id.magnitude_instant_label);
    aLabel = (TextView)findViewById(R.id.a_instant_label);
    bLabel = (TextView)findViewById(R.id.b_instant_label);
    cLabel = (TextView)findViewById(R.id.c_instant_label);

    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartAxisToggleView, 0, 0);

      try {
        showInstantValues = typedArray.getBoolean(1, false);
        showSecondaryData = typedArray.getBoolean(0, false);
      } finally {
        typedArray.recycle();
      }
    } else {
      showInstantValues = false;
      showSecondaryData = false;
    }

    // Starting visibility only; setChart later makes an unchecked axis label INVISIBLE so its row
    // keeps its space.
    aLabel.setVisibility(showInstantValues ? VISIBLE : GONE);
    bLabel.setVisibility(showInstantValues ? VISIBLE : GONE);
    cLabel.setVisibility(showInstantValues ? VISIBLE : GONE);
    magnitudeLabel.setVisibility(showInstantValues ? VISIBLE : GONE);
  }

  /**
   * Counts toggles that are both visible and checked; hidden toggles do not count, even when
   * checked. With A and C visible and only C checked, the count is 1, so only cToggle becomes
   * unclickable.
   */
  public final void updateClickable() {
    int toggledCount = 0;
    if (aContainer.getVisibility() == View.VISIBLE && aToggle.isChecked()) {
      ++toggledCount;
    }
    if (bContainer.getVisibility() == View.VISIBLE && bToggle.isChecked()) {
      ++toggledCount;
    }
    if (cContainer.getVisibility() == View.VISIBLE && cToggle.isChecked()) {
      ++toggledCount;
    }
    if (magnitudeContainer.getVisibility() == View.VISIBLE && magnitudeToggle.isChecked()) {
      ++toggledCount;
    }

    // With exactly one such toggle, all four are made clickable first and then that one is locked,
    // so the lock moves when a different toggle becomes the only one.
    if (toggledCount == 1) {
      aToggle.setClickable(true);
      bToggle.setClickable(true);
      cToggle.setClickable(true);
      magnitudeToggle.setClickable(true);
      if (aContainer.getVisibility() == View.VISIBLE && aToggle.isChecked()) {
        aToggle.setClickable(false);
      }
      if (bContainer.getVisibility() == View.VISIBLE && bToggle.isChecked()) {
        bToggle.setClickable(false);
      }
      if (cContainer.getVisibility() == View.VISIBLE && cToggle.isChecked()) {
        cToggle.setClickable(false);
      }
      if (magnitudeContainer.getVisibility() == View.VISIBLE && magnitudeToggle.isChecked()) {
        magnitudeToggle.setClickable(false);
      }
    } else {
      aToggle.setClickable(true);
      bToggle.setClickable(true);
      cToggle.setClickable(true);
      magnitudeToggle.setClickable(true);
    }
  }

  /**
   * Runs A, B, C, then magnitude, and finishes with updateClickable. Calling it again replaces
   * each toggle's listener with one bound to the new chartView and sensorType.
   */
  public final void setChart(final RobotSensorChart chartView, RobotSensorDataType sensorType,
                       final boolean sendIntent) {
    if (sensorType.hasDataValueA()) {
      aToggle.setTextOn(sensorType.getDataValueALabel(getContext()));
      aToggle.setTextOff(sensorType.getDataValueALabel(getContext()));
      aToggle.setText(sensorType.getDataValueALabel(getContext()));
      aContainer.setVisibility(View.VISIBLE);
      // Attached before setChecked, so as a CompoundButton listener it is notified when the
      // restored state differs from the current one; byte 0 matches the axis index used for the
      // saved-state lookup.
      aToggle.setOnCheckedChangeListener(new AxisToggleListener(this, chartView, sensorType, sendIntent, (byte) 0));
      // Defaults to checked; only an explicit false in the saved map unchecks it, so a type never
      // recorded starts on.
      boolean state = true;

      if (chartAxisController != null) {
        Map toggles = chartAxisController.getAxisToggleStates(0, showSecondaryData);
        // containsKey comes first so a type absent from the map is not unboxed from a missing
        // value.
        if (toggles.containsKey(sensorType) && !(Boolean) toggles.get(sensorType)) {
          state = false;
        }
      }
      aToggle.setChecked(state);
      // With instant values on, an unchecked axis keeps its label space as INVISIBLE; with them
      // off the label is GONE.
      aLabel.setVisibility(showInstantValues ? (state ? VISIBLE : INVISIBLE) : GONE);
      chartView.setDataSetAVisibility(state);
      // For COLOR the A, B and C toggles get red, green and blue selector backgrounds; this method
      // sets no background for other types.
      if (sensorType == RobotSensorDataType.COLOR) {
        aToggle.setBackgroundResource(R.drawable.axis_toggle_selector_red);
      }
    } else {
      // Axes the type lacks are hidden along with their labels, which also removes them from the
      // updateClickable count.
      aContainer.setVisibility(View.GONE);
      aLabel.setVisibility(View.GONE);
    }

    // B Axis Setup
    if (sensorType.hasDataValueB()) {
      bToggle.setTextOn(sensorType.getDataValueBLabel(getContext()));
      bToggle.setTextOff(sensorType.getDataValueBLabel(getContext()));
      bToggle.setText(sensorType.getDataValueBLabel(getContext()));
      bContainer.setVisibility(View.VISIBLE);
      bToggle.setOnCheckedChangeListener(new AxisToggleListener(this, chartView, sensorType, sendIntent, (byte) 1));
      boolean state = true;

      if (chartAxisController != null) {
        Map toggles = chartAxisController.getAxisToggleStates(1, showSecondaryData);
        if (toggles.containsKey(sensorType) && !(Boolean) toggles.get(sensorType)) {
          state = false;
        }
      }
      bToggle.setChecked(state);
      bLabel.setVisibility(showInstantValues ? (state ? VISIBLE : INVISIBLE) : GONE);
      chartView.setDataSetBVisibility(state);
      if (sensorType == RobotSensorDataType.COLOR) {
        bToggle.setBackgroundResource(R.drawable.axis_toggle_selector_green);
      }
    } else {
      bContainer.setVisibility(View.GONE);
      bLabel.setVisibility(View.GONE);
    }

    // C Axis setup
    if (sensorType.hasDataValueC()) {
      cToggle.setTextOn(sensorType.getDataValueCLabel(getContext()));
      cToggle.setTextOff(sensorType.getDataValueCLabel(getContext()));
      cToggle.setText(sensorType.getDataValueCLabel(getContext()));
      cContainer.setVisibility(View.VISIBLE);
      cToggle.setOnCheckedChangeListener(new AxisToggleListener(this, chartView, sensorType, sendIntent, (byte) 2));
      boolean state = true;
      if (chartAxisController != null) {
        Map toggles = chartAxisController.getAxisToggleStates(2, showSecondaryData);
        if (toggles.containsKey(sensorType) && !(Boolean) toggles.get(sensorType)) {
          state = false;
        }
      }
      cToggle.setChecked(state);
      cLabel.setVisibility(showInstantValues ? (state ? VISIBLE : INVISIBLE) : GONE);
      chartView.setDataSetCVisibility(state);
      if (sensorType == RobotSensorDataType.COLOR) {
        cToggle.setBackgroundResource(R.drawable.axis_toggle_selector_blue);
      }
    } else {
      cContainer.setVisibility(View.GONE);
      cLabel.setVisibility(View.GONE);
    }

    // Magnitude setup
    if (sensorType.hasMagnitude()) {
      magnitudeToggle.setTextOn(sensorType.getMagnitudeLabel(getContext()));
      magnitudeToggle.setTextOff(sensorType.getMagnitudeLabel(getContext()));
      magnitudeToggle.setText(sensorType.getMagnitudeLabel(getContext()));
      magnitudeContainer.setVisibility(View.VISIBLE);
      magnitudeToggle.setOnCheckedChangeListener(new AxisToggleListener(this, chartView, sensorType, sendIntent, (byte) 3));
      boolean state = true;
      if (chartAxisController != null) {
        Map toggles = chartAxisController.getAxisToggleStates(3, showSecondaryData);
        if (toggles.containsKey(sensorType) && !(Boolean) toggles.get(sensorType)) {
          state = false;
        }
      }
      magnitudeToggle.setChecked(state);
      magnitudeLabel.setVisibility(showInstantValues ? (state ? VISIBLE : INVISIBLE) : GONE);
      chartView.setDataSetMagnitudeVisibility(state);
    } else {
      magnitudeContainer.setVisibility(View.GONE);
      magnitudeLabel.setVisibility(View.GONE);
    }

    // Runs last, once every toggle's checked state and container visibility are final.
    updateClickable();
  }

  /**
   * Writes only the values the type has, each formatted by SensorKeys.formatValue and then passed
   * to shrinkTrailingText so the part after the number is smaller.
   */
  public final void updateInstantaneousLabels(float magnitude, float valueA, float valueB, float valueC, RobotSensorDataType sensorType) {
    if (showInstantValues) {
      if (sensorType.hasDataValueA()) {
        aLabel.setText(SensorKeys.formatValue(valueA, sensorType, getContext()));
        shrinkTrailingText(aLabel);
      }
      if (sensorType.hasDataValueB()) {
        bLabel.setText(SensorKeys.formatValue(valueB, sensorType, getContext()));
        shrinkTrailingText(bLabel);
      }
      if (sensorType.hasDataValueC()) {
        cLabel.setText(SensorKeys.formatValue(valueC, sensorType, getContext()));
        shrinkTrailingText(cLabel);
      }
      if (sensorType.hasMagnitude()) {
        magnitudeLabel.setText(SensorKeys.formatValue(magnitude, sensorType, getContext()));
        shrinkTrailingText(magnitudeLabel);
      }
    }
  }

  /**
   * The labels for one sample: its magnitude and its A, B and C values for the given type.
   */
  public final void updateInstantaneousLabels(ISensorData sensorData, RobotSensorDataType sensorType) {
    // Forwards the four values from SensorValues in magnitude, A, B, C order to the overload
    // above.
    updateInstantaneousLabels(SensorValues.getMagnitudeValue(sensorData, sensorType), SensorValues.getDataSetAValue(sensorData, sensorType),
        SensorValues.getDataSetBValue(sensorData, sensorType), SensorValues.getDataSetCValue(sensorData, sensorType), sensorType);
  }

  /**
   * setChart reads the controller only when it runs, so saved states are restored only if this is
   * set first.
   */
  public void setChartAxisController(ChartAxisController chartAxisController) {
    this.chartAxisController = chartAxisController;
  }
}
