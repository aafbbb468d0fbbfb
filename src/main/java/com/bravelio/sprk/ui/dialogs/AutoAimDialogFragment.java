/*
 * Runs an auto-aim dialog in which the connected robot is asked to calibrate its magnetometer to
 * north and is then turned to match the phone's compass heading. aimState is the shared UI state:
 * bindViews applies it to each newly bound view, and setAimState changes it, updates the button
 * and compass animation, and sends the calibration command. onResume registers this fragment as a
 * compass listener with a SensorActivity host and registers a receiver for the
 * calibration-complete broadcast; onPause undoes both. headingProvider caches the latest compass
 * reading, and onRobotMagnetometerCalibrated uses it to compute the rotation.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerCalibrateToNorthCommand;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AnimatedCompassRose;

import java.util.ArrayList;

import unnamed.AimControlListener;
import unnamed.AimResetRunnable;
import unnamed.AimState;
import com.bravelio.sprk.model.SensorReading;
import com.bravelio.sprk.ui.SensorActivity;
import unnamed.DialogFragmentBase;
import com.bravelio.sprk.model.SensorListener;
import unnamed.DispatchReceiver;
import kotlin.NoWhenBranchMatchedException;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.robot.RobotData;
import com.bravelio.sprk.robot.RobotManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AutoAimDialogFragment extends DialogFragmentBase implements SensorListener {
    /**
     * Starts as STATIC. The value survives the rebuild in onConfigurationChanged, so the new view
     * shows the same state.
     */
    public AimState aimState;
    /**
     * A single receiver instance, so onPause unregisters the exact object that onResume
     * registered.
     */
    public final DispatchReceiver connectivityReceiver;
    /**
     * Null until the first compass update arrives; until then onRobotMagnetometerCalibrated does
     * nothing.
     */
    public SensorReading headingProvider;
    public SensorActivity compassHost;
    public TextView instructionsTopView;
    public TextView errorMessageView;
    public AnimatedCompassRose compassRose;
    public TextView explanationView;
    public ImageView backButton;
    public Button aimButton;
    public final String screenName;

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onRobotMagnetometerCalibrated(int index) {
        SensorReading reading = this.headingProvider;
        if(reading != null) {
            // The cast truncates toward zero. A reading of 45.7 with index 120 gives (-45 + 120) %
            // 360 = 75. After 1.2 s a reset runnable runs on the main thread.
            // Turn the selected direction into a heading relative to the compass reading.
            RobotManager.INSTANCE.rotate(((int) (reading.getDegrees() * -1.0F) + index) % 360);
            (new Handler(Looper.getMainLooper())).postDelayed(new AimResetRunnable(this, (byte) 3), 1200L);
        }

    }

    @Override
    public final void onSensorUpdated(SensorReading dataProvider) {
        // Only stores the reading; nothing is redrawn here.
        this.headingProvider = dataProvider;
    }

    public AutoAimDialogFragment() {
        this.aimState = AimState.STATIC;
        // The receiver is built with this fragment and byte tag 1.
        this.connectivityReceiver = new DispatchReceiver(this, (byte) 1);
        this.screenName = "auto aim";
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Compass listening only happens when the host activity implements SensorActivity;
        // otherwise resume and pause skip it.
        compassHost = context instanceof SensorActivity ? (SensorActivity) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auto_aim, container, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindViews(view);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // The fragment keeps its instance across the change, so its content is rebuilt by hand.
        // All children are removed, the layout is inflated again so resources for the new
        // configuration apply, the result is added back, and bindViews reattaches the fields and
        // listeners.
        super.onConfigurationChanged(newConfig);
        View rootView = this.getView();
        // If the view is null or is not a ViewGroup, nothing is rebuilt.
        if(!(rootView instanceof ViewGroup)) {
            rootView = null;
        }

        ViewGroup group = (ViewGroup) rootView;
        if(group != null) {
            group.removeAllViews();
            group.addView(LayoutInflater.from(this.getActivity()).inflate(R.layout.fragment_auto_aim, group, false));
            this.bindViews(group);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        SensorActivity host = compassHost;
        if(host != null) {
            host.removeUpdateListener(this);
        }

        // getContext is null once the fragment is detached; in that case the receiver is not
        // unregistered here.
        Context context = this.getContext();
        if(context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.connectivityReceiver);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        SensorActivity host = compassHost;
        if(host != null) {
            host.addUpdateListener(this);
        }

        Context context = this.getContext();
        if(context != null) {
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context);
            // The filter matches only the calibration-complete action taken from
            // CompassCalibrationSuccessDialog's companion. LocalBroadcastManager delivers it only
            // within this app's process.
            IntentFilter filter = new IntentFilter(CompassCalibrationSuccessDialog.Companion.getINTENT_DEVICE_CALIBRATION_COMPLETE());
            broadcaster.registerReceiver(this.connectivityReceiver, filter);
        }

    }

    /**
     * Looks up every view again each time, so it works on the first view and on a view rebuilt
     * after a configuration change. A field is left null when the layout lacks that view. Each
     * text uses one robot type's display name as its format argument.
     */
    public final void bindViews(View view) {
        this.instructionsTopView = (TextView) view.findViewById(R.id.bolt_aim_instructions_top);
        TextView instructionsBottomView = (TextView) view.findViewById(R.id.bolt_aim_instructions_bottom);
        this.errorMessageView = (TextView) view.findViewById(R.id.auto_aim_error_message);
        this.compassRose = (AnimatedCompassRose) view.findViewById(R.id.animated_compass_rose);
        this.explanationView = (TextView) view.findViewById(R.id.auto_aim_explanation);
        this.backButton = (ImageView) view.findViewById(R.id.back_button);
        this.aimButton = (Button) view.findViewById(R.id.auto_aim_button);
        TextView textView = this.instructionsTopView;
        if(textView != null) {
            textView.setText(this.getString(R.string.place_robot_in_front_of_you, new Object[]{RobotType.BOLT.getDisplayName()}));
        }

        textView = this.errorMessageView;
        if(textView != null) {
            textView.setText(this.getString(R.string.robot_is_having_trouble_syncing, new Object[]{RobotType.BOLT.getDisplayName()}));
        }

        textView = this.explanationView;
        if(textView != null) {
            textView.setText(this.getString(R.string.your_robot_will_understand_north, new Object[]{RobotType.BOLT.getDisplayName()}));
        }

        instructionsBottomView.setText(this.getString(R.string.press_auto_aim_and_robot_will_face_the_same_direction, new Object[]{RobotType.BOLT.getDisplayName()}));
        // The current aimState sets the starting appearance. STATIC shows the aim button. AIMING
        // hides it and starts the compass animation, so an aim already in progress looks the same
        // after a rebuild. Any other value throws NoWhenBranchMatchedException.
        switch(this.aimState) {
            case STATIC: {
                Button button = this.aimButton;
                if(button != null) {
                    button.setVisibility(View.VISIBLE);
                }
                break;
            }
            case AIMING: {
                Button button = this.aimButton;
                if(button != null) {
                    button.setVisibility(View.GONE);
                }

                AnimatedCompassRose rose = this.compassRose;
                if(rose != null) {
                    rose.startAnimating();
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        Button button = this.aimButton;
        if(button != null) {
            // The aim button and the back icon get separate AimControlListener instances, built
            // with byte tags 0 and 1.
            button.setOnClickListener(new AimControlListener(this, (byte) 0));
        }

        ImageView back = this.backButton;
        if(back != null) {
            back.setOnClickListener(new AimControlListener(this, (byte) 1));
        }

    }

    /**
     * The view updates are null-checked, so the state can be set even when no views are bound.
     * Unlike bindViews, STATIC here also stops the compass animation.
     */
    public final void setAimState(AimState state) {
        this.aimState = state;

        switch(state) {
            case STATIC: {
                Button button = this.aimButton;
                if(button != null) {
                    button.setVisibility(View.VISIBLE);
                }

                AnimatedCompassRose rose = this.compassRose;
                if(rose != null) {
                    rose.stopAnimating();
                }
                break;
            }
            case AIMING: {
                Button button = this.aimButton;
                if(button != null) {
                    button.setVisibility(View.GONE);
                }

                AnimatedCompassRose rose = this.compassRose;
                if(rose != null) {
                    rose.startAnimating();
                }

                // The calibration command goes out only when the current toy exists and supports
                // HasMagnetometerCalibrateToNorthCommand. Otherwise only the UI changes. The
                // return after the command just leaves the method early.
                Toy it = RobotData.INSTANCE.getToy();
                if(it != null && it instanceof HasMagnetometerCalibrateToNorthCommand) {
                    ((HasMagnetometerCalibrateToNorthCommand) it).magnetometerCalibrateToNorth();
                    return;
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

    }
}
