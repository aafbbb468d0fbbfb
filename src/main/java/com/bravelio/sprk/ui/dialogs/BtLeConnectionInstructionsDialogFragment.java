/*
 * Shows a help dialog on connecting a Bluetooth LE robot, adapted to the robot type and the
 * driving-mode flag in the fragment arguments. onCreateView picks a portrait or landscape layout
 * from screen size, orientation and driving mode. onViewCreated then sets the title, back button
 * and learn-more action, and calls populateInstructions to fill the texts and two images for the
 * robot type. The "key-robot-type" argument is read separately by getRobotTypeName,
 * populateInstructions and onResume, and only getRobotTypeName tolerates its absence. Each resume
 * reports the screen to analytics with a robot-type label, while close-button visibility and
 * actions depend on Util.isChromebook and the driving-mode flag.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.res.Configuration;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import unnamed.ConnectDialogClickListener;
import unnamed.DialogFragmentBase;
import unnamed.NetworkUtils;
import com.bravelio.sprk.robot.RobotType;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.analytics.AnalyticsEvent;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import androidx.core.view.ViewCompat;
import com.bravelio.sprk.util.Util;

public class BtLeConnectionInstructionsDialogFragment extends DialogFragmentBase {

    /**
     * Fixed at false for this dialog.
     */
    @Override
    public final boolean isLessonDetails() {
        return false;
    }

    @Override
    public final String getScreenName() {
        return this.analyticsScreenName;
    }

    
    /**
     * Screen name for analytics: getScreenName returns it and onResume passes it to
     * AnalyticsScreen, so both report the same string.
     */
    public final String analyticsScreenName = "connect robot help";

    @Override
    public final void updateCloseButtons(View view) {
        // When closing is enabled, driving mode hides dialog_close and wires close_button to
        // action 3. Other modes show close_button and give dialog_close action 4. When closing is
        // disabled, close_button is hidden. Visibility 8 is View.GONE and 0 is View.VISIBLE.
        if (Util.isChromebook()) {
            // Missing arguments count as not being in driving mode.
            Bundle bundle = getArguments();
            if ((bundle != null)
                    ? bundle.getBoolean("key-is-driving-mode", false) : false) {
                ImageButton imageButton = (ImageButton) view.findViewById(R.id.dialog_close);
                if (imageButton != null) {
                    imageButton.setVisibility(View.GONE);
                }
                ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.close_button);
                if (imageButton2 != null) {
                    imageButton2.setVisibility(View.VISIBLE);
                }
                ImageButton imageButton3 = (ImageButton) view.findViewById(R.id.close_button);
                if (imageButton3 != null) {
                    imageButton3.setOnClickListener(new ConnectDialogClickListener(this, (byte) 3));
                }
            } else {
                ImageButton imageButton4 = (ImageButton) view.findViewById(R.id.close_button);
                if (imageButton4 != null) {
                    imageButton4.setVisibility(View.VISIBLE);
                }
                ImageButton imageButton5 = (ImageButton) view.findViewById(R.id.dialog_close);
                if (imageButton5 != null) {
                    // In this branch dialog_close keeps its visibility and only its listener is
                    // replaced. A view holds one click listener, so this overrides any earlier
                    // one, such as action 0 from onViewCreated.
                    imageButton5.setOnClickListener(new ConnectDialogClickListener(this, (byte) 4));
                }
            }
        } else {
            ImageButton imageButton6 = (ImageButton) view.findViewById(R.id.close_button);
            if (imageButton6 != null) {
                imageButton6.setVisibility(View.GONE);
            }
        }
    }

    // Landscape layout in driving mode on phones, otherwise follows the current orientation.
    public int getLayoutResId(boolean drivingMode) {
        // Example: a medium screen in driving mode gets the landscape layout even when the device
        // is held in portrait.
        if ((NetworkUtils.isMediumScreen(getContext())) && drivingMode) {
            return R.layout.fragment_connect_bt_le_robot_land;
        }
        if ((!NetworkUtils.isMediumScreen(getContext())) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return R.layout.fragment_connect_bt_le_robot_land;
        }
        // Example: a medium screen in landscape with drivingMode false passes neither test and
        // gets the portrait layout.
        return R.layout.fragment_connect_bt_le_robot;
    }

    /**
     * Never returns null. It falls back to the BRAVELIO display name when the argument is missing,
     * is not a RobotType, or has no display name.
     */
    public final String getRobotTypeName() {
        Bundle bundle = getArguments();
        Serializable serializable = bundle != null ? bundle.getSerializable("key-robot-type") : null;
        // A value of the wrong type is treated like a missing one rather than causing a
        // ClassCastException.
        if (!(serializable instanceof RobotType))
            serializable = null;
        RobotType robotType = (RobotType) serializable;
        String name = robotType != null ? robotType.getDisplayName() : null;
        return name != null ? name : RobotType.BRAVELIO.getDisplayName();
    }

    public void populateInstructions(View view) {
        // requireViewById throws IllegalArgumentException when the label is absent. The two images
        // come from findViewById and are used unchecked in the switches below, so the layout must
        // contain all three views.
        TextView textView = (TextView) ViewCompat.requireViewById(view, R.id.connectionInstructionsLabel);
        View connectionImageView = view.findViewById(R.id.connectionImage);
        ImageView imageView = (ImageView) connectionImageView;
        View troubleImageView = view.findViewById(R.id.stillHavingTroubleImage);
        ImageView imageView2 = (ImageView) troubleImageView;
        Bundle bundle = getArguments();
        Serializable serializable = bundle != null ? bundle.getSerializable("key-robot-type") : null;
        // Unlike getRobotTypeName, this throws NullPointerException when the robot type argument
        // is missing, and the cast throws for a value of another type.
        Objects.requireNonNull(serializable);
        if ((RobotType) serializable == RobotType.BOLT_PLUS) {
            // BOLT_PLUS reveals the shake-to-wake row and swaps in its own connect and trouble
            // texts. The wakeup row is null-checked, but shakeInstructionsLabel, shakeImage and
            // still_having_trouble are not, so the inflated layout must contain them.
            View wakeupView = view.findViewById(R.id.lnWakeup);
            LinearLayout wakeupLayout = wakeupView instanceof LinearLayout ? (LinearLayout) wakeupView : null;
            if (wakeupLayout != null) {
                wakeupLayout.setVisibility(View.VISIBLE);
            }
            ((TextView) view.findViewById(R.id.shakeInstructionsLabel)).setVisibility(View.VISIBLE);
            ((ImageView) view.findViewById(R.id.shakeImage)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.shakeInstructionsLabel)).setText(
                    getString(R.string.shake_to_wake_scanning_message, getRobotTypeName()));
            textView.setText(getString(R.string.to_connect_hold_your_device_to_robot_bolt_plus, getRobotTypeName()));
            ((TextView) view.findViewById(R.id.still_having_trouble)).setText(
                    getString(R.string.having_trouble_bolt_plus, getRobotTypeName()));
            View contentView = view.findViewById(R.id.lnContentConnect);
            LinearLayout linearLayout = contentView instanceof LinearLayout ? (LinearLayout) contentView : null;
            if (linearLayout != null) {
                // Width MATCH_PARENT (-1), height WRAP_CONTENT (-2) and gravity 48 (Gravity.TOP)
                // pin the content to the top. These params replace whatever the layout had set.
                linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 48));
            }
        } else {
            // Every other type gets the generic text with the robot's display name filled in.
            textView.setText(getString(R.string.to_connect_hold_your_device_to_robot_type, getRobotTypeName()));
        }
        Bundle bundle2 = getArguments();
        Object serializable2 = bundle2 != null ? bundle2.getSerializable("key-robot-type") : null;
        Objects.requireNonNull(serializable2);
        // Picks the connect illustration. SPRK2 shares the default branch, so BOLT and any other
        // unlisted type also show connect_sprk_plus.
        switch ((RobotType) serializable2) {
            case SPRK2:
            default:
                imageView.setImageResource(R.drawable.connect_sprk_plus);
                break;
            case BB8:
                imageView.setImageResource(R.drawable.connect_bb8);
                break;
            case BB9E:
                imageView.setImageResource(R.drawable.connect_bb9e);
                break;
            case R2D2:
                imageView.setImageResource(R.drawable.connect_r2d2);
                break;
            case R2Q5:
                imageView.setImageResource(R.drawable.connect_r2q5);
                break;
            case OLLIE:
                imageView.setImageResource(R.drawable.connect_ollie);
                break;
            case MINI:
                imageView.setImageResource(R.drawable.connect_bravelio_mini);
                break;
            case RVR:
                imageView.setImageResource(R.drawable.connect_rvr);
                break;
            case BOLT_PLUS:
                imageView.setImageResource(R.drawable.connect_bolt_plus);
                break;
        }
        Bundle bundle3 = getArguments();
        Object serializable3 = bundle3 != null ? bundle3.getSerializable("key-robot-type") : null;
        Objects.requireNonNull(serializable3);
        // Picks the still-having-trouble illustration. Here SPRK2 has no case and takes the
        // default branch along with every other unlisted type.
        switch ((RobotType) serializable3) {
            case MINI:
                imageView2.setImageResource(R.drawable.help_mini);
                break;
            default:
                imageView2.setImageResource(2131232391);
                break;
            case BB8:
                imageView2.setImageResource(R.drawable.help_bb8);
                break;
            case BB9E:
                imageView2.setImageResource(R.drawable.help_bb9e);
                break;
            case R2D2:
                imageView2.setImageResource(R.drawable.help_r2d2);
                break;
            case R2Q5:
                imageView2.setImageResource(R.drawable.help_r2q5);
                break;
            case OLLIE:
                imageView2.setImageResource(R.drawable.help_ollie);
                break;
            case BOLT:
                imageView2.setImageResource(R.drawable.help_bolt);
                break;
            case RVR:
                imageView2.setImageResource(R.drawable.help_rvr);
                break;
            case BOLT_PLUS:
                imageView2.setImageResource(R.drawable.help_bolt_plus);
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // As in updateCloseButtons, missing arguments mean not driving mode.
        boolean drivingMode = getArguments() != null ? getArguments().getBoolean("key-is-driving-mode", false) : false;
        // attachToRoot is false, so the fragment attaches the returned view, not inflate.
        View view = layoutInflater.inflate(getLayoutResId(drivingMode), viewGroup, false);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = getArguments();
        Object serializable = bundle != null ? bundle.getSerializable("key-robot-type") : null;
        // Throws NullPointerException when the robot type argument is missing, and the cast throws
        // for a non-RobotType value.
        Objects.requireNonNull(serializable);
        String robotTypeLabel;
        // These labels are the "robot type" values sent to analytics. Changing one splits that
        // robot's reports between two names. Unlisted types report as "bravelio".
        switch ((RobotType) serializable) {
            default:
                robotTypeLabel = "bravelio";
                break;
            case SPRK2:
                robotTypeLabel = "bravelio sprk+";
                break;
            case MINI:
                robotTypeLabel = "bravelio mini";
                break;
            case R2D2:
                robotTypeLabel = "r2-d2";
                break;
            case R2Q5:
                robotTypeLabel = "r2-q5";
                break;
            case OLLIE:
                robotTypeLabel = "ollie";
                break;
            case BB8:
                robotTypeLabel = "bb-8";
                break;
            case BB9E:
                robotTypeLabel = "bb-9e";
                break;
            case BOLT:
                robotTypeLabel = "bravelio bolt";
                break;
            case RVR:
                robotTypeLabel = "bravelio rvr";
                break;
            case BOLT_PLUS:
                robotTypeLabel = "bravelio bolt plus";
                break;
        }
        // A one-entry map, for example {"robot type": "bb-8"} for BB8, attached to the screen
        // event.
        HashMap map = MapsKt.hashMapOf(new Pair("robot type", robotTypeLabel));
        // Tracked on every resume, so each return to the dialog reports the screen again.
        AnalyticsService.track(new AnalyticsScreen(getActivity(), analyticsScreenName, map));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.dialog_title);
        // dialog_close is reused as the back button: it gets the arrow icon and action 0.
        View cdtImageRaw = view.findViewById(R.id.dialog_close);
        ImageButton imageButton = (ImageButton) cdtImageRaw;
        View learnMoreButton = (TextView) view.findViewById(R.id.learn_more_button);
        Context context = getContext();
        String title;
        // Falls back to an empty title when the fragment has no context. Otherwise getString
        // inserts the robot's display name into the format string.
        if (context == null || (title = context.getString(R.string.connect_robot_type, getRobotTypeName())) == null) {
            title = "";
        }
        textView.setText(title);
        imageButton.setImageResource(R.drawable.arrow_back);
        imageButton.setOnClickListener(new ConnectDialogClickListener(this, (byte) 0));
        // Runs after the title is set. It throws if the robot type argument is missing, and in
        // that case the learn-more listener below is never attached.
        populateInstructions(view);
        learnMoreButton.setOnClickListener(new ConnectDialogClickListener(this, (byte) 2));
    }
}
