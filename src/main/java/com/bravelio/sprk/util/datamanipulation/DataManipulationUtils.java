/*
 * Static helpers that narrow a list in place by removing entries that fail a search term, a canvas
 * type or a selected robot. Each helper walks the list with its iterator and calls remove. The
 * caller's own list therefore changes and must support removal, and nothing is returned.
 */
package com.bravelio.sprk.util.datamanipulation;

import android.text.TextUtils;

import com.bravelio.sprk.model.Program;
import com.bravelio.sprk.model.ProgramRobot;
import com.bravelio.sprk.programs.CanvasType;
import com.bravelio.sprk.programs.interfaces.Searchable;

import java.util.Iterator;
import java.util.List;

public abstract class DataManipulationUtils {
    public static <T extends Searchable> void filterBySearchTerm(List<T> list, String searchTerm) {
        // Don't try and filter if the search term is empty
        if (TextUtils.isEmpty(searchTerm)) {
            // A null term also counts as empty, so the list is left whole.
            return;
        }

        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().matchesSearchQuery(searchTerm)) {
                iterator.remove();
            }
        }
    }

    public static <T extends Program> void filterProgramType(List<T> list, CanvasType canvasType) {
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            // A program is kept only when its canvas type is the same object as the one given.
            if (iterator.next().getCanvasType() != canvasType) {
                iterator.remove();
            }
        }
    }

    public static <T extends Program> void filterUserProgramByRobot(List<T> list, ProgramRobot.RobotType selectedRobot) {
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            Program program = iterator.next();

            List<ProgramRobot> robots = program.getRobots();

            // A program with no robots never sets this flag and is removed.
            boolean hasRobotIdMatch = false;
            for (ProgramRobot robot : robots) {
                if (robot.getRobotId() == selectedRobot.getRobotId()) {
                    hasRobotIdMatch = true;
                    break;
                }
            }

            if (!hasRobotIdMatch) {
                iterator.remove();
            }
        }
    }
}
