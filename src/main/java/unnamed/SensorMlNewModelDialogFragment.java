/*
 * Shows a dialog for creating a sensor machine-learning model. The user names the model, picks
 * sensors from checkboxes limited to what the connected robot supports, and for BOLT or BOLT_PLUS
 * can switch stabilization on. onCreateView fills binding and onDestroyView clears it; the update
 * and submit methods do nothing while it is null. onViewCreated reads the robot type and initial
 * name from the arguments, sets visibilities and defaults, and wires the name field and buttons to
 * updateSubmitButton and submitNewModel. A successful submit dismisses the dialog and posts the
 * name, sensor ids, robot type and stabilization flag as the sensor_ml_new_model fragment result
 * on the parent fragment manager.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import android.app.AlertDialog;
import android.text.TextWatcher;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Pair;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.bravelio.sprk.robot.RobotType;

public final class SensorMlNewModelDialogFragment extends DialogFragment {
   /**
    * Set by onCreateView and cleared by onDestroyView; onViewCreated throws if it is null, while
    * the other readers simply return.
    */
   public DialogLayoutBinding binding;

   /**
    * Fixed pairing of each sensor type with its checkbox. getCheckedSensors and onViewCreated both
    * walk this list, so its order sets the order of sensors in the submitted result.
    */
   public static List<Pair<MlSensorType, CheckBox>> buildSensorCheckboxes(DialogLayoutBinding binding) {
      return CollectionsKt.listOf(
         new Pair<>(MlSensorType.ACCELEROMETER, (CheckBox)binding.checkBoxOne),
         new Pair<>(MlSensorType.GYROSCOPE, (CheckBox)binding.checkBoxFour),
         new Pair<>(MlSensorType.ATTITUDE, (CheckBox)binding.checkBoxFive),
         new Pair<>(MlSensorType.VELOCITY, (CheckBox)binding.checkBoxSix),
         new Pair<>(MlSensorType.AMBIENT_LIGHT, (CheckBox)binding.checkBoxTwo),
         new Pair<>(MlSensorType.COLOR_DETECTION, (CheckBox)binding.checkBoxThree)
      );
   }

   // sensors whose checkbox is both visible and checked
   public static ArrayList<MlSensorType> getCheckedSensors(DialogLayoutBinding binding) {
      // A hidden checkbox never counts even if it is still checked, which keeps sensors the robot
      // does not support out of the result.
      Iterator<Pair<MlSensorType, CheckBox>> entries = buildSensorCheckboxes(binding).iterator();
      ArrayList<Pair<MlSensorType, CheckBox>> checkedEntries = new ArrayList<>();

      while(entries.hasNext()) {
         Pair<MlSensorType, CheckBox> entry = entries.next();
         CheckBox checkBox = entry.getSecond();
         if (checkBox.getVisibility() == View.VISIBLE && checkBox.isChecked()) {
            checkedEntries.add(entry);
         }
      }

      // The second pass keeps list order; with accelerometer and color checked, the result is
      // [ACCELEROMETER, COLOR_DETECTION].
      ArrayList<MlSensorType> sensors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedEntries, 10));
      int index = 0;

      for(int size = checkedEntries.size(); index < size; ++index) {
         sensors.add(checkedEntries.get(index).getFirst());
      }

      return sensors;
   }

   /**
    * Enables the create action only when the name holds a non-blank character and at least one
    * visible sensor is checked. It runs after each name edit and once at the end of onViewCreated.
    */
   public final void updateSubmitButton() {
      DialogLayoutBinding binding = this.binding;
      if (binding != null) {
         Button secondaryButton = (Button)binding.secondaryButton;
         Editable text = ((TextInputEditText)binding.nameInput).getText();
         boolean isEnabled;
         // Whitespace-only text counts as blank, so a name of three spaces keeps the button
         // disabled.
         if (text != null && !((CharSequence)text == null || StringsKt.isBlank((CharSequence)text)) && !getCheckedSensors(binding).isEmpty()) {
            isEnabled = true;
         } else {
            isEnabled = false;
         }

         secondaryButton.setEnabled(isEnabled);
         // A disabled button is also dimmed to 40% opacity.
         secondaryButton.setAlpha(isEnabled ? 1.0F : 0.4F);
      }
   }

   /**
    * Shows the switch's on or off label as the state text, then reuses that same text as the
    * switch's accessibility state description, so the two always match.
    */
   public final void updateStabilizationText() {
      DialogLayoutBinding binding = this.binding;
      if (binding != null) {
         TextView stateText = (TextView)binding.subtitleText;
         SwitchCompat toggle = (SwitchCompat)binding.toggleSwitch;
         CharSequence stateLabel;
         if (toggle.isChecked()) {
            stateLabel = toggle.getTextOn();
         } else {
            stateLabel = toggle.getTextOff();
         }

         stateText.setText(stateLabel);
         CharSequence description = stateText.getText();
         ViewCompat.setStateDescription(toggle, description);
      }
   }

   /**
    * Checks the input again instead of relying on the button state, because the keyboard's editor
    * action calls this directly even while the button is disabled.
    */
   public final void submitNewModel() {
      DialogLayoutBinding binding = this.binding;
      if (binding != null) {
         Editable text = ((TextInputEditText)binding.nameInput).getText();
         String modelName;
         // A null Editable gives an empty name; otherwise surrounding whitespace is trimmed, so "
         // Wave " is sent as "Wave".
         if (text != null) {
            String name = text.toString();
            if (name != null) {
               modelName = StringsKt.trim((CharSequence)name).toString();
            } else {
               modelName = null;
            }
         } else {
            modelName = "";
         }

         if (modelName == null) {
            modelName = "";
         }

         ArrayList<MlSensorType> checked = getCheckedSensors(binding);
         // An empty trimmed name or no checked sensors makes the call a no-op, and the dialog
         // stays open.
         if (modelName.length() != 0 && !checked.isEmpty()) {
            boolean enableStabilization = false;
            // Stabilization is reported true only if its section is shown (onViewCreated shows it
            // just for BOLT and BOLT_PLUS) and the switch is on. A switch left on for any other
            // robot is ignored.
            if (((LinearLayout)binding.headerLayout).getVisibility() == View.VISIBLE && ((SwitchCompat)binding.toggleSwitch).isChecked()) {
               enableStabilization = true;
            }

            // The manager is read while the fragment is still attached; dismissNow then removes
            // the dialog at once, before the result is posted.
            FragmentManager activity = this.getParentFragmentManager();
            this.dismissNow();
            // Sensors are sent as their ids in checked order, copied into a new ArrayList for the
            // bundle.
            ArrayList sensorIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checked, 10));
            for (int i = 0, size = checked.size(); i < size; ++i) {
               sensorIds.add(checked.get(i).getId());
            }
            // The robot_type argument is passed through exactly as received, even when it matched
            // no known type or is null.
            activity.setFragmentResult(
               "sensor_ml_new_model",
               BundleKt.bundleOf(
                  new Pair[]{
                     new Pair("robot_type", this.requireArguments().getString("robot_type")),
                     new Pair("name", modelName),
                     new Pair("sensors", new ArrayList<>(sensorIds)),
                     new Pair("stabilization", enableStabilization)
                  }
               )
            );
         }
      }
   }

   @Override
   public final int getTheme() {
      return R.style.SensorMlNewModelDialog;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // getClass acts as a null check on the inflater, throwing NullPointerException if it is
      // null.
      inflater.getClass();
      View view = inflater.inflate(R.layout.dialog_sensor_ml_new_model, container, false);
      // Each lookup sets id before searching, so if a view is missing, the code after the nested
      // checks knows which id to report.
      int id = R.id.cancel_button;
      Button cancelButton = (Button)ViewBindings.findChildViewById(view, R.id.cancel_button);
      if (cancelButton != null) {
         id = R.id.connected_robot;
         TextView connectedRobot = (TextView)ViewBindings.findChildViewById(view, R.id.connected_robot);
         if (connectedRobot != null) {
            id = R.id.connected_robot_row;
            LinearLayout connectedRobotRow = (LinearLayout)ViewBindings.findChildViewById(view, R.id.connected_robot_row);
            if (connectedRobotRow != null) {
               id = R.id.create_button;
               Button createButton = (Button)ViewBindings.findChildViewById(view, R.id.create_button);
               if (createButton != null) {
                  id = R.id.model_name;
                  TextInputEditText nameInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.model_name);
                  if (nameInput != null) {
                     id = R.id.model_name_layout;
                     TextInputLayout modelNameLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.model_name_layout);
                     if (modelNameLayout != null) {
                        id = R.id.robot_icon;
                        ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, R.id.robot_icon);
                        if (iconView != null) {
                           id = R.id.sensor_accelerometer;
                           CheckBox checkBoxOne = (CheckBox)ViewBindings.findChildViewById(view, R.id.sensor_accelerometer);
                           if (checkBoxOne != null) {
                              id = R.id.sensor_ambient_light;
                              CheckBox checkBoxTwo = (CheckBox)ViewBindings.findChildViewById(view, R.id.sensor_ambient_light);
                              if (checkBoxTwo != null) {
                                 id = R.id.sensor_color;
                                 CheckBox checkBoxThree = (CheckBox)ViewBindings.findChildViewById(view, R.id.sensor_color);
                                 if (checkBoxThree != null) {
                                    id = R.id.sensor_gyroscope;
                                    CheckBox checkBoxFour = (CheckBox)ViewBindings.findChildViewById(view, R.id.sensor_gyroscope);
                                    if (checkBoxFour != null) {
                                       id = R.id.sensor_orientation;
                                       CheckBox checkBoxFive = (CheckBox)ViewBindings.findChildViewById(view, R.id.sensor_orientation);
                                       if (checkBoxFive != null) {
                                          id = R.id.sensor_velocity;
                                          CheckBox checkBoxSix = (CheckBox)ViewBindings.findChildViewById(view, R.id.sensor_velocity);
                                          if (checkBoxSix != null) {
                                             id = R.id.sensors_prompt;
                                             TextView sensorsPrompt = (TextView)ViewBindings.findChildViewById(view, R.id.sensors_prompt);
                                             if (sensorsPrompt != null) {
                                                id = R.id.stabilization_info_button;
                                                ImageButton infoButton = (ImageButton)ViewBindings.findChildViewById(view, R.id.stabilization_info_button);
                                                if (infoButton != null) {
                                                   id = R.id.stabilization_prompt;
                                                   TextView stabilizationPrompt = (TextView)ViewBindings.findChildViewById(view, R.id.stabilization_prompt);
                                                   if (stabilizationPrompt != null) {
                                                      id = R.id.stabilization_row;
                                                      LinearLayout stabilizationRow = (LinearLayout)ViewBindings.findChildViewById(view, R.id.stabilization_row);
                                                      if (stabilizationRow != null) {
                                                         id = R.id.stabilization_section;
                                                         LinearLayout headerLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.stabilization_section);
                                                         if (headerLayout != null) {
                                                            id = R.id.stabilization_state;
                                                            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, R.id.stabilization_state);
                                                            if (subtitleText != null) {
                                                               id = R.id.stabilization_switch;
                                                               SwitchCompat toggleSwitch = (SwitchCompat)ViewBindings.findChildViewById(view, R.id.stabilization_switch);
                                                               if (toggleSwitch != null) {
                                                                  id = R.id.title;
                                                                  TextView statusText = (TextView)ViewBindings.findChildViewById(view, R.id.title);
                                                                  if (statusText != null) {
                                                                     // Only the root and the views listed here go into
                                                                     // the binding; sensorsPrompt, modelNameLayout and
                                                                     // stabilizationPrompt are looked up only to require
                                                                     // that they exist.
                                                                     this.binding = new DialogLayoutBinding(
                                                                        (LinearLayout)view,
                                                                        cancelButton,
                                                                        connectedRobot,
                                                                        connectedRobotRow,
                                                                        createButton,
                                                                        nameInput,
                                                                        iconView,
                                                                        checkBoxOne,
                                                                        checkBoxTwo,
                                                                        checkBoxThree,
                                                                        checkBoxFour,
                                                                        checkBoxFive,
                                                                        checkBoxSix,
                                                                        infoButton,
                                                                        stabilizationRow,
                                                                        headerLayout,
                                                                        subtitleText,
                                                                        toggleSwitch,
                                                                        statusText
                                                                     );
                                                                     return (LinearLayout)view;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. The missing id's resource name goes into the
      // message, and throwJavaNpe throws a NullPointerException with it.
      CharSequence resourceName = view.getResources().getResourceName(id);
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(String.valueOf(resourceName)));
      return null;
   }

   @Override
   public final void onDestroyView() {
      // Clearing the binding makes the update and submit methods no-ops once the view is gone, and
      // releases the old views.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The width is the screen width less 32dp, capped at 480dp. At density 2 on a
      // 1080-pixel-wide screen that is min(1080 - 64, 960) = 960 pixels.
      DisplayMetrics metrics = this.getResources().getDisplayMetrics();
      int width = Math.min(
         metrics.widthPixels - (int)(32.0F * metrics.density),
         (int)(480.0F * metrics.density)
      );
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // -2 is WRAP_CONTENT, so the height follows the content; this is set after
            // super.onStart, when the dialog's window is in place.
            window.setLayout(width, -2);
         }
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // getClass acts as a null check on the view.
      view.getClass();
      DialogLayoutBinding binding = this.binding;
      if (binding == null) {
         throw new IllegalStateException("Required value was null.");
      } else {
         TextInputEditText nameInput = (TextInputEditText)binding.nameInput;
         String robotTypeName = this.requireArguments().getString("robot_type");
         // Matches the robot_type argument against enum names exactly; an unknown or missing name
         // falls back to RobotType.NONE.
         Iterator robotTypes = RobotType.getEntries().iterator();

         Object match;
         while(true) {
            if (!robotTypes.hasNext()) {
               match = null;
               break;
            }

            match = robotTypes.next();
            if (Intrinsics.areEqual(((RobotType)match).name(), robotTypeName)) {
               break;
            }
         }

         RobotType connectedType = (RobotType)match;
         if (connectedType == null) {
            connectedType = RobotType.NONE;
         }

         Dialog dialog = this.getDialog();
         if (dialog != null) {
            dialog.setTitle(R.string.sensor_ml_new_model);
         }

         // footerLayout is shown only when a real robot type was found, and hidden for NONE.
         ViewCompat.setAccessibilityHeading((TextView)binding.statusText, true);
         ((LinearLayout)binding.footerLayout)
            .setVisibility(
               connectedType != RobotType.NONE ? View.VISIBLE : View.GONE
            );
         binding.titleText
            .setText(this.getString(R.string.sensor_ml_connected_robot, connectedType.getDisplayName()));
         ((ImageView)binding.iconView).setImageResource(connectedType.getChooseRobotIcon());
         // Only sensors listed for this robot keep visible checkboxes. The rest are set GONE,
         // which also keeps them out of getCheckedSensors.
         List supportedSensors = SensorTypes.getSensorsFor(connectedType);
         Iterator entries = buildSensorCheckboxes(binding).iterator();

         while(entries.hasNext()) {
            Pair pair = (Pair)entries.next();
            MlSensorType sensor = (MlSensorType)pair.getFirst();
            CheckBox checkBox = (CheckBox)pair.getSecond();
            int visibility;
            if (supportedSensors.contains(sensor)) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            checkBox.setVisibility(visibility);
            // Defaults apply only on first creation, when a sensor starts checked if it is both a
            // base sensor and supported. After recreation the restored checked state is kept.
            if (savedInstanceState == null) {
               boolean isChecked = SensorTypes.baseSensors.contains(sensor) && supportedSensors.contains(sensor);
               checkBox.setChecked(isChecked);
            }

            // The listener is attached after the default setChecked, so applying the defaults does
            // not trigger it.
            checkBox.setOnCheckedChangeListener(
               new CheckedChangeRouter(this, (byte)0)
            );
         }

         // submitNewModel reads this visibility to decide whether the switch counts.
         LinearLayout stabilizationSection = (LinearLayout)binding.headerLayout;
         List baseSensors = SensorTypes.baseSensors;
         stabilizationSection.setVisibility(
            connectedType != RobotType.BOLT && connectedType != RobotType.BOLT_PLUS ? View.GONE : View.VISIBLE
         );
         ((SwitchCompat)binding.toggleSwitch)
            .setOnCheckedChangeListener(
               new CheckedChangeRouter(this, (byte)1)
            );
         ((LinearLayout)binding.contentLayout).setOnClickListener(
            v -> ((SwitchCompat)binding.toggleSwitch).toggle()
         );
         ((ImageButton)binding.closeButton)
            .setOnClickListener(
               v -> new AlertDialog.Builder(requireContext()).setMessage(R.string.sensor_ml_stabilization_info).setPositiveButton(android.R.string.ok, null).show()
            );
         // Every change to the name re-evaluates the create button.
         nameInput.addTextChangedListener(
            new TextWatcher() {
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
               public void onTextChanged(CharSequence s, int start, int before, int count) {}
               public void afterTextChanged(Editable s) { updateSubmitButton(); }
            }
         );
         // Returning true consumes every editor action, so the keyboard's action key submits, or
         // does nothing if the input is invalid.
         nameInput.setOnEditorActionListener(
            (v, actionId, event) -> { submitNewModel(); return true; }
         );
         ((Button)binding.primaryButton)
            .setOnClickListener(
               v -> dismiss()
            );
         ((Button)binding.secondaryButton)
            .setOnClickListener(
               v -> submitNewModel()
            );
         // The initial name from the name argument is set only on first creation, with the cursor
         // moved to its end; a restored view keeps what the user typed.
         if (savedInstanceState == null) {
            nameInput.setText(this.requireArguments().getString("name"));
            nameInput.setSelection(nameInput.length());
            nameInput.requestFocus();
         }

         // Both updates run once after wiring, so the state label and button match the initial or
         // restored values.
         this.updateStabilizationText();
         this.updateSubmitButton();
         LinearLayout root = binding.rootLayout;
      }
   }
}
