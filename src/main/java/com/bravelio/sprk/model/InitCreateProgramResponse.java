/*
 * Immutable value holding a program's name, description and robot type, with equality and hashing
 * over all three fields. Only the name and the robot type have getters.
 */
package com.bravelio.sprk.model;

import kotlin.jvm.internal.Intrinsics;

public final class InitCreateProgramResponse {
  private final String programName;

  private final String programDescription;

  private final ProgramRobot.RobotType programRobotType;

  public final String getProgramName() {
    return programName;
  }

  public final ProgramRobot.RobotType getProgramRobotType() {
    return programRobotType;
  }

  public InitCreateProgramResponse(String programName, String programDescription, ProgramRobot.RobotType programRobotType) {
    super();
    this.programName = programName;
    this.programDescription = programDescription;
    this.programRobotType = programRobotType;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof InitCreateProgramResponse) {
        InitCreateProgramResponse response = (InitCreateProgramResponse)other;
        // Intrinsics.areEqual accepts nulls on either side, while the robot type is compared by
        // reference with ==.
        if (Intrinsics.areEqual(this.programName, response.programName) && Intrinsics.areEqual(this.programDescription, response.programDescription) && this.programRobotType == response.programRobotType) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Calls hashCode on each field directly, so every field must be non-null here. A null name,
    // description or robot type throws NullPointerException, even though equals tolerates nulls.
    return (this.programName.hashCode() * 31 + this.programDescription.hashCode()) * 31 + this.programRobotType.hashCode();
  }

  public String toString() {
    return "InitCreateProgramResponse(programName=" + this.programName + ", programDescription=" + this.programDescription + ", programRobotType=" + this.programRobotType + ")";
  }
}
