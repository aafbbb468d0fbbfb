/*
 * Dialog that runs the robot-control flow inside its own child fragment container. It opens either
 * the drive screen or the robot-type chooser, depending on the driving-mode argument and on
 * whether RobotManager reports a connected robot. The chosen child goes on the child back stack
 * under its tag. In driving mode, pausing the dialog calls onBluetoothReady on the host activity.
 */
package com.bravelio.sprk.ui.robots;

import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.R;

import com.bravelio.sprk.ui.robots.DriveFragment;
import unnamed.BackPressDialog;
import unnamed.DialogFragmentBase;
import com.bravelio.sprk.robot.RobotManager;
import unnamed.BaseActivity;
import androidx.fragment.app.FragmentTransaction;

public class RobotControlDialogFragment extends DialogFragmentBase {
    /**
     * Set in onViewCreated; the host must be a BaseActivity or the cast throws.
     */
    public BaseActivity hostActivity;
    /**
     * The name reported by getScreenName.
     */
    public final String title = "edit program";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_robot_control_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.hostActivity = (BaseActivity) getActivity();
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Exactly one child is added on each path, and the transaction is committed once at the
        // end, unless the child was already restored from saved state.
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // In driving mode a ready robot goes straight to driving, otherwise the robot has to be chosen first.
        if (requireArguments().getBoolean("key-is-driving-mode", false)) {
            if (RobotManager.INSTANCE.isRobotConnected()) {
                // applyWrapHeight runs only when the host allows fragment switches; the drive
                // screen is added either way.
                if (this.hostActivity.isItOkToSwitchFragments()) {
                    this.applyWrapHeight();
                }
                // The dialog's own arguments, including key-is-driving-mode, are handed to the
                // child; requireArguments throws IllegalStateException if the dialog has none.
                transaction.add(R.id.fragment_container, DriveFragment.class, requireArguments(), "drive-fragment-tag");
                transaction.addToBackStack("drive-fragment-tag");
            } else {
                transaction.add(R.id.fragment_container, ChooseRobotTypeFragment.class, requireArguments(), "choose-robot-fragment-tag");
                transaction.addToBackStack("choose-robot-fragment-tag");
            }
        } else {
            transaction.add(R.id.fragment_container, ChooseRobotTypeFragment.class, requireArguments(), "choose-robot-fragment-tag");
            transaction.addToBackStack("choose-robot-fragment-tag");
        }
        if (savedInstanceState == null) {
            transaction.commit();
        }
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final boolean isLessonDetails() {
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reads the same flag as onViewCreated, so only dialogs opened for driving notify the
        // host.
        if (requireArguments().getBoolean("key-is-driving-mode", false)) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity != null) {
                baseActivity.onBluetoothReady();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // Uses this fragment's theme and passes BackPressDialog both the fragment and its
        // activity.
        return new BackPressDialog(this, activity, getTheme(), (byte) 0);
    }
}
