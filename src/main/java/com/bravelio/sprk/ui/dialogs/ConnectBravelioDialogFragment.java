/*
 * Shows a connect-robot help dialog with a title, a back arrow, a find-and-connect button and a
 * learn-more link, each wired to a ConnectDialogClickListener built with its own byte tag. The
 * "key-is-driving-mode" argument, together with the device type, picks the layout in onCreateView
 * and the close-button handling in updateCloseButtons. onResume reports the screen to analytics.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravelio.sprk.R;

import unnamed.ConnectDialogClickListener;
import unnamed.DialogFragmentBase;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.analytics.AnalyticsScreen;
import com.bravelio.sprk.util.analytics.AnalyticsService;
import com.bravelio.sprk.util.Util;

/**
 * Help screen for connecting a Bravelio robot.
 */
public final class ConnectBravelioDialogFragment extends DialogFragmentBase {

    @Override
    public final String getScreenName() {
        return "connect robot help";
    }

    /**
     * The close button is shown only on a Chromebook. In driving mode the top
     * dialog_close is hidden and the close button gets a different click action.
     */
    @Override
    public final void updateCloseButtons(View view) {
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.close_button);
        if(Util.isChromebook()) {
            Bundle args = this.getArguments();
            // With no arguments, or outside driving mode, dialog_close is left alone and the close
            // button gets listener tag 4. In driving mode the close button gets tag 3 instead.
            if(args == null || !args.getBoolean("key-is-driving-mode", false)) {
                if(closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }

                closeButton.setOnClickListener(new ConnectDialogClickListener(this, (byte) 4));
                return;
            }

            ImageButton dialogClose = (ImageButton) view.findViewById(R.id.dialog_close);
            if(dialogClose != null) {
                dialogClose.setVisibility(View.GONE);
            }

            if(closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(new ConnectDialogClickListener(this, (byte) 3));
            }
        } else if(closeButton != null) {
            // Off a Chromebook the close button is hidden and gets no listener, and dialog_close
            // is left unchanged.
            closeButton.setVisibility(View.GONE);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isDrivingMode = this.getArgsOrEmpty().getBoolean("key-is-driving-mode", false);
        // Tablets use the landscape layout in driving mode, phones whenever they are in landscape.
        int layoutId = ContextUtils.isTablet(this.getContext()) && isDrivingMode
                || !ContextUtils.isTablet(this.getContext()) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? R.layout.fragment_connect_bravelio_land
                : R.layout.fragment_connect_bravelio;

        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        ImageView dialogClose = (ImageView) view.findViewById(R.id.dialog_close);
        // The title falls back to an empty string when no context is attached. Otherwise the robot
        // name string is substituted into the connect_robot_type format.
        String title = "";
        Context context = this.getContext();
        if(context != null) {
            String robotTitle = context.getString(R.string.connect_robot_type, new Object[]{context.getString(R.string.bravelio)});
            if(robotTitle != null) {
                title = robotTitle;
            }
        }

        dialogTitle.setText(title);
        // The close icon is replaced by a back arrow, and it gets listener tag 0.
        dialogClose.setImageResource(R.drawable.arrow_back);
        dialogClose.setOnClickListener(new ConnectDialogClickListener(this, (byte) 0));
        ((Button) view.findViewById(R.id.find_and_connect_button)).setOnClickListener(new ConnectDialogClickListener(this, (byte) 1));
        ((TextView) view.findViewById(R.id.learn_more_button)).setOnClickListener(new ConnectDialogClickListener(this, (byte) 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tracked on every resume, so returning to this screen logs it again, under the same name
        // that getScreenName returns.
        AnalyticsService.track(new AnalyticsScreen(this.getActivity(), "connect robot help", null));
    }
}
