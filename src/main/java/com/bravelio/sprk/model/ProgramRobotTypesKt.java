/*
 * Converts between lists of ProgramRobot and int arrays of robot ids, in both directions.
 * toIntArray keeps only the ids returned by component2 that are non-null. toRobotTypeList rebuilds
 * one ProgramRobot per id through RobotType.Lookup.findByRobotId and toProgramRobot.
 */
package com.bravelio.sprk.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ProgramRobotTypesKt {
  public static final int[] toIntArray(List robots) {
    int[] result;
    // A null list gives an empty array rather than null.
    if (robots == null) {
      result = new int[0];
    } else {
      // The array is sized to the whole input, not to the filtered list. For example, robots with
      // ids 5, null and 7 give [5, 7, 0].
      int[] robotIds = new int[robots.size()];
      // Only robots that have a robot id are copied; the remaining slots stay 0.
      ArrayList withRobotId = new ArrayList<>();
      for (Object item : robots) {
        if (((ProgramRobot) item).component2() != null) {
          withRobotId.add(item);
        }
      }

      int index = 0;
      for (Object item : withRobotId) {
        // The index can only turn negative after int overflow, and in that case throwIndexOverflow
        // raises the error.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }

        Integer robotId = ((ProgramRobot) item).component2();
        robotIds[index] = robotId != null ? robotId : 0;
        index++;
      }

      result = robotIds;
    }

    return result;
  }

  /**
   * null gives EmptyList.INSTANCE. Otherwise each id yields exactly one entry, in input order, with duplicates
   * kept.
   */
  public static final List toRobotTypeList(int[] robotIds) {
    List result;
    if (robotIds == null) {
      result = EmptyList.INSTANCE;
    } else {
      ArrayList programRobots = new ArrayList(robotIds.length);

      for (int robotId : robotIds) {
        programRobots.add(ProgramRobot.RobotType.Lookup.findByRobotId(robotId).toProgramRobot());
      }

      result = CollectionsKt.toList(programRobots);
    }

    return result;
  }
}
