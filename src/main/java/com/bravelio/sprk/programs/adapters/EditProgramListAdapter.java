/*
 * Drives an edit form of four row kinds (media, robot types, title and description), each handled
 * by a binder that the constructor registers under its EditRowType. setProgram hands one Program
 * to every binder, hasUnsavedChanges asks them in turn, and getEnumFromPosition maps an adapter
 * position to a row kind by walking the binders in a fixed order. The typed getters cast the
 * stored binders, so each EditRowType must stay registered with its matching binder class.
 */
package com.bravelio.sprk.programs.adapters;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.programs.adapters.binders.DescriptionEditBinder;
import com.bravelio.sprk.programs.adapters.binders.MediaEditBinder;
import com.bravelio.sprk.programs.adapters.binders.RobotTypeEditBinder;
import com.bravelio.sprk.programs.adapters.binders.TitleEditBinder;
import com.bravelio.sprk.programs.interfaces.MediaChooser;
import com.bravelio.sprk.ui.adapters.DataBinder;
import com.bravelio.sprk.ui.adapters.EnumMapBindAdapter;

import java.util.List;

public class EditProgramListAdapter extends EnumMapBindAdapter<EditRowType> {

    /**
     * Display order of the rows. The constructor pairs each index with a fixed binder class, so
     * reordering this array alone would store binders under the wrong keys and break the typed
     * getters' casts.
     */
    private EditRowType[] mRowTypes = new EditRowType[]{
            EditRowType.MEDIA,
            EditRowType.ROBOT_TYPES,
            EditRowType.TITLE,
            EditRowType.DESCRIPTION
    };

    @Override
    public EditRowType getEnumFromOrdinal(int ordinal) {
        // Uses the enum's declaration order, not mRowTypes; an ordinal outside the enum throws
        // ArrayIndexOutOfBoundsException.
        return EditRowType.values()[ordinal];
    }

    public EditProgramListAdapter(FragmentManager fragmentManager, MediaChooser mediaChooser, Activity activity) {
        putBinder(mRowTypes[0], new MediaEditBinder(this, mediaChooser, fragmentManager, activity));
        putBinder(mRowTypes[1], new RobotTypeEditBinder(this));
        putBinder(mRowTypes[2], new TitleEditBinder(this));
        putBinder(mRowTypes[3], new DescriptionEditBinder(this));
    }

    public boolean hasUnsavedChanges() {

        // Short-circuits: binders after the first one that reports changes are not asked.
        return getMediaBinder().hasUnsavedChanges()
                || getRobotTypesBinder().hasUnsavedChanges()
                || getTitleBinder().hasUnsavedChanges()
                || getDescriptionBinder().hasUnsavedChanges();
    }


    public void setProgram(@Nullable Program program) {

        // A null program leaves every binder holding whatever it had before.
        if (program != null) {

            List<ProgramRobot> programRobots = program.getRobots(false);

            getMediaBinder().setItem(program);
            getRobotTypesBinder().setItem(programRobots);
            getTitleBinder().setItem(program);
            getDescriptionBinder().setItem(program);
        }
    }

    @Override
    public EditRowType getEnumFromPosition(int position) {
        // Adds each binder's item count in mRowTypes order until the total passes position. With
        // counts 1, 3, 1 and 1, position 0 gives MEDIA, 1 to 3 give ROBOT_TYPES, 4 gives TITLE and
        // 5 gives DESCRIPTION, while 6 or more falls through to the default; a missing binder adds
        // zero.
        int itemCount = 0;
        for (EditRowType rowType : mRowTypes) {
            DataBinder binder = getDataBinder(rowType);
            if (binder != null) {
                itemCount += binder.getItemCount();
            }
            if (position < itemCount) {
                return rowType;
            }
        }

        //default
        return EditRowType.DESCRIPTION;
    }

    private MediaEditBinder getMediaBinder() {
        return ((MediaEditBinder) getDataBinder(EditRowType.MEDIA));
    }

    private RobotTypeEditBinder getRobotTypesBinder() {
        return ((RobotTypeEditBinder) getDataBinder(EditRowType.ROBOT_TYPES));
    }

    private TitleEditBinder getTitleBinder() {
        return ((TitleEditBinder) getDataBinder(EditRowType.TITLE));
    }

    private DescriptionEditBinder getDescriptionBinder() {
        return ((DescriptionEditBinder) getDataBinder(EditRowType.DESCRIPTION));
    }


}
