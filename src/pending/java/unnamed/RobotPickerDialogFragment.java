/*
 * Robot-type picker dialog that holds at most one selected robot type. The selection starts from
 * the robotType of a DataManipulation passed in the arguments, and saved state overrides it. It is
 * then pushed into the RobotGridLayout as a set of zero or one entries, and the grid reports
 * changes through onRobotStateChanged. The dialog height is a fraction of screen height, chosen on
 * orientation change and applied only when updateHeight is true. The selected id, updateHeight and
 * percentHeight are written to the saved bundle so they survive recreation.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.widget.RobotGridLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.util.ContextUtils;

/**
 * Base fragment that hosts the robot grid picker dialog and manages user
 * selection state. Concrete subclasses provide the layout via {@link #getLayoutResId()}.
 */
public abstract class RobotPickerDialogFragment extends BaseDialogFragment implements RobotStateListener {
    /**
     * Null means nothing is selected.
     */
    public ProgramRobot.RobotType selectedRobotType;
    public DataManipulationListener listener;
    public boolean updateHeight;
    /**
     * Fraction of display height, 0.65 or 0.9 after an orientation change.
     */
    public float percentHeight;
    public RobotGridLayout robotGridLayout;
    public TextView showMoreView;

    public abstract void initContent();

    public abstract int getLayoutResId();

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With no selection the key is omitted; onCreateView's getInt then reads the Bundle
        // default 0 and looks that id up.
        if (null != selectedRobotType) {
            outState.putInt("key-selected-robot-type", selectedRobotType.getRobotId());
        }
        outState.putBoolean("key-update-height",updateHeight);
        outState.putFloat("key-percent-height",percentHeight);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        final Window window = dialog.getWindow();

        if (null != window) {
            // Color 0 is fully transparent, so the window draws no background behind the inflated
            // layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        return dialog;
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final View dialog = inflater.inflate(getLayoutResId(), container, false);
        // A null inflation returns no view and skips all the wiring below.
        if (null == dialog) {
            return null;
        }
        final View cancelView = dialog.findViewById(R.id.cancel_button);
        // Missing views, or views of another type, become null, and their click listeners are
        // simply not set.
        final Button cancel = cancelView instanceof Button ? (Button) cancelView : null;
        final View applyView = dialog.findViewById(R.id.apply_button);
        final Button apply = applyView instanceof Button ? (Button) applyView : null;
        showMoreView = (TextView) dialog.findViewById(R.id.showMore);

        final DataManipulation filters;
        // API 33 and up read the filter through BundleCompat.getFilterObject; older versions use
        // an untyped get plus an instanceof check. Either way, filters is null when the arguments,
        // the key or a matching value is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            filters = (getArguments() != null && getArguments().containsKey("key-filter-object") &&
                    (getArguments() != null ? (DataManipulation) BundleCompat.getFilterObject(getArguments()) : null) != null &&
                    (getArguments() != null ? (DataManipulation) BundleCompat.getFilterObject(getArguments()) : null) != null &&
                    getArguments() != null ? (DataManipulation) BundleCompat.getFilterObject(getArguments()) : null);
        } else {
            filters = (getArguments() != null && getArguments().containsKey("key-filter-object") &&
                    (getArguments() != null ? getArguments().get("key-filter-object") : null) != null &&
                    (getArguments() != null ? getArguments().get("key-filter-object") : null) instanceof DataManipulation &&
                    (getArguments() != null ? getArguments().get("key-filter-object") : null) instanceof DataManipulation &&
                    getArguments() != null ? (DataManipulation) getArguments().get("key-filter-object") : null);
        }
        selectedRobotType = filters != null ? filters.robotType : null;

        // Saved state overrides the arguments, so after recreation the selection comes only from
        // the bundle.
        if (null != savedInstanceState) {
            int robotId = savedInstanceState.getInt("key-selected-robot-type");
            selectedRobotType = ProgramRobot.RobotType.Lookup.findByRobotId(robotId);
            updateHeight = savedInstanceState.getBoolean("key-update-height");
            percentHeight = savedInstanceState.getFloat("key-percent-height");
        }

        // An empty set when nothing is selected, otherwise a single element.
        Set<ProgramRobot.RobotType> preselectedRobots = new HashSet<>();
        if (selectedRobotType != null) {
            preselectedRobots = new HashSet<>(Arrays.asList(selectedRobotType));
        }

        final View robotsGrid = dialog.findViewById(R.id.robots_grid_layout);
        robotGridLayout = robotsGrid instanceof RobotGridLayout ? (RobotGridLayout) robotsGrid : null;

        // The listener, the initial selection and the refresh run in that order, and each is
        // skipped when the grid view is absent or not a RobotGridLayout.
        if (null != robotGridLayout) {
            robotGridLayout.setOnItemSelectedListener(this);
        }

        if (null != robotGridLayout) {
            robotGridLayout.setSelectedRobots(preselectedRobots);
        }
        if (null != robotGridLayout) {
            robotGridLayout.refreshRobots();
        }

        // Called after refreshRobots; reads the grid's showMore flag to set the toggle's icon and
        // text.
        updateShowMoreButton();

        final View showMore = dialog.findViewById(R.id.showMore);
        final TextView showMoreButton = showMore instanceof TextView ? (TextView) showMore : null;

        // Byte tags pick the action inside each listener: showMore and cancel share
        // RobotPickerClickListener with tags 0 and 1, while apply uses TaggedClickHandler with tag
        // 0.
        if (null != showMoreButton) {
            showMoreButton.setOnClickListener(new RobotPickerClickListener(this, (byte) 0));
        }

        if (null != apply) {
            apply.setOnClickListener(new TaggedClickHandler(this, (byte) 0));
        }

        if (null != cancel) {
            cancel.setOnClickListener(new RobotPickerClickListener(this, (byte) 1));
        }

        return dialog;

    }

    public final void updateShowMoreButton() {
        // A grid showing more gives a minus icon and the hide text. Otherwise, including when the
        // grid is missing, it gives a plus icon and the show-more text. With no context the text
        // is set to null.
        if (null != robotGridLayout && robotGridLayout.getShowMore()) {
            if (null != showMoreView)
                showMoreView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0);
            if (null != showMoreView) {
                showMoreView.setText((getContext() != null) ? getContext().getString(R.string.hide_legacy_robots) : null);
            }
        } else {
            if (null != showMoreView)
                showMoreView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0);
            if (null != showMoreView) {
                showMoreView.setText((getContext() != null) ? getContext().getString(R.string.show_more_robots) : null);
            }
        }
    }

    @Override
    public final void onRobotStateChanged(final ProgramRobot.RobotType robotType, final boolean isSelected) {

        // Deselection clears the choice whatever type is reported, so selecting BOLT then
        // deselecting RVR leaves null. Selecting replaces any earlier choice.
        selectedRobotType = !isSelected ? null : robotType;

    }

    @Override
    public final void onConfigurationChanged() {
        final int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                // Portrait uses 0.65 on tablets or large screens and 0.9 otherwise; landscape
                // always uses 0.9; other orientations keep the previous value.
                percentHeight = ContextUtils.isTablet(getContext())|| NetworkUtils.isLargeScreen(getContext()) ? 0.65f : 0.9f;
                if (updateHeight) applyHeightPercent(this, percentHeight);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                percentHeight = 0.9f;
                if (updateHeight) applyHeightPercent(this, percentHeight);
                break;
            default:
                break;
        }
        i0=true;
        // The grid is refreshed only when it is not showing more and a type other than the five
        // listed is selected.
        if (null != robotGridLayout && !robotGridLayout.getShowMore() && selectedRobotType != null && selectedRobotType != ProgramRobot.RobotType.BOLT_PLUS && selectedRobotType != ProgramRobot.RobotType.BOLT && selectedRobotType != ProgramRobot.RobotType.RVR && selectedRobotType != ProgramRobot.RobotType.MINI && selectedRobotType != ProgramRobot.RobotType.BRAVELIO) {
            if (null != robotGridLayout) {
                robotGridLayout.refreshRobots();
            }
            updateShowMoreButton();

        }

    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Applies percentHeight once the view exists, only when updateHeight is true.
        if (updateHeight) applyHeightPercent(this, percentHeight);

    }

    public static void applyHeightPercent(RobotPickerDialogFragment fragment, float percent) {
        // Height is percent times display height, truncated: 0.9 on a 2000-pixel display gives
        // 1800, and width wraps content. Nothing happens without a dialog or window.
        int height = (int) (percent * fragment.getResources().getDisplayMetrics().heightPixels);
        if (fragment.getDialog() != null) {
            Window window = fragment.getDialog().getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, height);
            }
        }
    }


}
