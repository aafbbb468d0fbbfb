/*
 * Shows firmware update progress in a dialog as a circular bar rounded up to whole numbers, a
 * percentage text with two decimals and one hint taken from a string array resource. Progress and
 * the hint index live in fields that are written to the saved-state bundle and read back in
 * onCreate, so a recreated dialog resumes from the same values. A main-thread Handler posts
 * mHintRotator eight seconds after each resume and removes it on pause. onCreateView pushes the
 * stored values into the new views, and setProgress checks its views for null, so it can run
 * before or after they exist.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.bravelio.sprk.R;

import java.text.NumberFormat;
import java.util.Random;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.robot.RobotManager;

public class FirmwareUpdateDialogFragment extends DialogFragmentBase {

    public CircleProgress mProgressBar;
    public float mProgress;
    public TextView mProgressText;
    public TextView mMessageView;
    public String[] mMessages;
    public int mMessageIndex;
    public Handler mMessageHandler;
    public Random mRandom;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BackPressDialog(this, requireActivity(), getTheme(), (byte) 1);
    }

    @Override
    public String getScreenName() {
        return "update firmware";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys must match those written in onSaveInstanceState; with no bundle, progress
        // starts at 0.
        mProgress = savedInstanceState != null ? savedInstanceState.getFloat("update-firmware-progress-key") : 0;
        mMessages = getResources().getStringArray(R.array.firmware_update_hints);
        // The restored index is used directly to index mMessages in onCreateView, so it must stay
        // within that array.
        mMessageIndex = savedInstanceState != null ? savedInstanceState.getInt("update-firmware-message-key") : 0;
        mMessageHandler = new Handler(Looper.getMainLooper());
        mRandom = new Random();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending callback keeps mHintRotator from running while paused; onResume
        // posts it again.
        mMessageHandler.removeCallbacks(mHintRotator);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a BaseActivity host is told that this dialog is its current one.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.currentDialog = this;
        }
        // The delay is 8000 ms after each resume.
        mMessageHandler.postDelayed(mHintRotator, 8000);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat("update-firmware-progress-key", mProgress);
        outState.putInt("update-firmware-message-key", mMessageIndex);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_firmware, container, false);
        mMessageView = (TextView) view.findViewById(R.id.message);
        mProgressBar = (CircleProgress) view.findViewById(R.id.progress_bar);

        mProgressText = (TextView) view.findViewById(R.id.progress_text);

        TextView title = (TextView) view.findViewById(R.id.firmware_update_title);


        // Reapplies the stored progress now that the bar and text exist, for example after
        // recreation from a bundle.
        setProgress(mProgress);
        if (mMessageView != null) {
            mMessageView.setText(mMessages[mMessageIndex]);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The extra message is shown only for BOLT_PLUS, and the null check allows a layout
        // without that view.
        if (RobotManager.INSTANCE.getRobotType() == RobotType.BOLT_PLUS) {
            View boltPlusMessage = view.findViewById(R.id.messageBoltPlus);
            if (boltPlusMessage != null) {
                boltPlusMessage.setVisibility(View.VISIBLE);
            }
        }

        applyWindowParams();

        if (getDialog() != null) {
            // Touches outside the dialog no longer dismiss it.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    public void setProgress(float progress) {
        mProgress = progress;

        // The bar takes whole numbers rounded up, so 42.1 shows as 43.
        int progressRoundedUp = (int) Math.ceil(mProgress);

        if (mProgressBar != null) {
            mProgressBar.setProgress(progressRoundedUp);
        }

        if (mProgressText != null) {
            NumberFormat format = NumberFormat.getPercentInstance();
            format.setMinimumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            // Progress is divided by 100, nudged up by about 0.0001 and capped at 1.0: 50 gives
            // 0.5001, shown as 50.01%, and from about 99.99 upward the text reads 100.00%.
            mProgressText.setText(format.format(Math.min((progress / 100) + 9.999999747378752e-05, 1.0)));
        }
    }

    /**
     * One instance per fragment, so removeCallbacks in onPause matches the runnable posted in
     * onResume.
     */
    public final RepostingRunnable mHintRotator = new RepostingRunnable(this, (byte) 23);
}
