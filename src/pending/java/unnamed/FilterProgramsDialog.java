/*
 * Dialog that filters programs by one canvas type (draw, block or text) plus the robot type held
 * by the superclass, and returns the choice as a DataManipulation. onViewCreated binds the three
 * image buttons, reads any existing filter from the argument bundle and restores its robot and
 * canvas type. applyProgramType keeps at most one of the three buttons selected and sets their
 * tints. initContent reads the selection back into a new DataManipulation, keeps the previous sort
 * order, hands it to the listener and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.util.datamanipulation.DataManipulation;
import com.bravelio.sprk.programs.CanvasType;

/**
 * Dialog to filter programs by canvas type
 */
public final class FilterProgramsDialog extends RobotPickerDialogFragment {

    /**
     * Filter passed in through the arguments; when none was given it is null, and the sort order
     * sent back is then null too.
     */
    public DataManipulation dataManipulation;

    public ImageButton drawTypeButton;
    public ImageButton blockTypeButton;
    public ImageButton textTypeButton;

    @Override
    public final int getLayoutResId()  {
        return R.layout.dialog_filter_programs;
    }

    @Override
    public final void initContent() {
        // Only the sort order is carried over from the incoming filter; the other fields are
        // rebuilt below.
        var sortOption = dataManipulation != null ? dataManipulation.orderBy : null;

        // The checks run draw, block, text, so if several buttons were selected the last one wins;
        // with none selected the canvas type stays null.
        CanvasType canvasType = null;
        if(drawTypeButton.isSelected()) {
            canvasType = CanvasType.DRAW;
        }
        if(blockTypeButton.isSelected()) {
            canvasType = CanvasType.BLOCK;
        }
        if(textTypeButton.isSelected()) {
            canvasType = CanvasType.TEXT;
        }

        // Every field except sort order, canvas type and robot type gets a fixed value (false, -1,
        // null or an empty string).
        var result = new DataManipulation(sortOption, canvasType, selectedRobotType,
                false, -1,
                null, false, "", null,
                null, null, null);

        if (listener != null) {
            listener.apply(result);
        }

        closeDialog(false,false, false);
    }

    /**
     * Sets the chosen type's button to the given state and always clears the other two, so at most
     * one stays selected; for example applyProgramType(BLOCK, false) leaves all three unselected
     * and tinted light blue. A null canvasType makes the switch throw NullPointerException.
     */
    public final void applyProgramType(CanvasType canvasType, boolean apply) {
        switch (canvasType) {
            case DRAW: {
                this.drawTypeButton.setSelected(apply);
                updateFilterButton(this.drawTypeButton, R.drawable.canvas_type_draw_tintable, apply);
                this.blockTypeButton.setSelected(false);
                updateFilterButton(this.blockTypeButton, R.drawable.canvas_type_block_tintable, false);
                this.textTypeButton.setSelected(false);
                updateFilterButton(this.textTypeButton, R.drawable.canvas_type_text_tintable, false);
                break;
            }

            case BLOCK: {
                this.drawTypeButton.setSelected(false);
                updateFilterButton(this.drawTypeButton, R.drawable.canvas_type_draw_tintable, false);
                this.blockTypeButton.setSelected(apply);
                updateFilterButton(this.blockTypeButton, R.drawable.canvas_type_block_tintable, apply);
                this.textTypeButton.setSelected(false);
                updateFilterButton(this.textTypeButton, R.drawable.canvas_type_text_tintable, false);
                break;
            }
            case TEXT: {
                this.drawTypeButton.setSelected(false);
                updateFilterButton(this.drawTypeButton, R.drawable.canvas_type_draw_tintable, false);
                this.blockTypeButton.setSelected(false);
                updateFilterButton(this.blockTypeButton, R.drawable.canvas_type_block_tintable, false);
                this.textTypeButton.setSelected(apply);
                updateFilterButton(this.textTypeButton, R.drawable.canvas_type_text_tintable, apply);
                break;
            }
        }
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        this.drawTypeButton = (ImageButton) v.findViewById(R.id.filter_draw);
        this.blockTypeButton = (ImageButton) v.findViewById(R.id.filter_block);
        this.textTypeButton = (ImageButton) v.findViewById(R.id.filter_text);

        // From API 33 the filter is read through BundleHelper; below that it comes from the
        // untyped Bundle.get and is kept only if it is a DataManipulation, otherwise null.
        if (Build.VERSION.SDK_INT >= 33) {
            this.dataManipulation = getArgumentBundle().containsKey("key-filter-object") && BundleHelper.getFilterObject(getArgumentBundle()) != null && BundleHelper.getFilterObject(getArgumentBundle()) != null ? (DataManipulation) BundleHelper.getFilterObject(getArgumentBundle()) : null;
        } else {
            this.dataManipulation = getArgumentBundle().containsKey("key-filter-object") && getArgumentBundle().get("key-filter-object") != null ? (DataManipulation) (getArgumentBundle().get("key-filter-object") instanceof DataManipulation ? getArgumentBundle().get("key-filter-object") : null) : null;
        }

        // Each button gets its own byte tag (0 draw, 1 block, 2 text) so one listener class can
        // tell them apart.
        drawTypeButton.setOnClickListener(new FilterTypeClickListener(this, (byte) 0));
        blockTypeButton.setOnClickListener(new FilterTypeClickListener(this, (byte) 1));
        textTypeButton.setOnClickListener(new FilterTypeClickListener(this, (byte) 2));

        // All three start in the inactive tint, matching a dialog with no filter, before any
        // restored filter is applied.
        updateFilterButton(this.drawTypeButton, R.drawable.canvas_type_draw_tintable, false);
        updateFilterButton(this.blockTypeButton, R.drawable.canvas_type_block_tintable, false);
        updateFilterButton(this.textTypeButton, R.drawable.canvas_type_text_tintable, false);

        // Restoring runs after the listeners and default tints are set, so applyProgramType's tint
        // overrides the default for the restored type.
        DataManipulation manipulation = this.dataManipulation;
        if (manipulation != null) {
            ProgramRobot.RobotType robotType = manipulation.robotType;
            if (robotType != null) {
                this.onRobotStateChanged(robotType, true);
            }
            CanvasType canvasType = manipulation.canvasType;
            if (canvasType != null) {
                this.applyProgramType(canvasType, true);
            }
        }
    }

    /**
     * Sets the icon and tints it white when active and light blue otherwise; the tint list holds
     * that single color for every view state.
     */
    public static void updateFilterButton(ImageButton button, int resource, boolean isActive) {
        Context context = button.getContext();
        button.setImageResource(resource);
        button.setImageTintList(ColorStateList.valueOf(context.getColor(isActive ? R.color.sprk_white : R.color.sprk_light_blue)));
    }

    public static final int NO_REQUEST = 0;
}
