/*
 * Callback told when a robot of a given type becomes active or inactive.
 */
package unnamed;

import com.bravelio.sprk.model.ProgramRobot;

public interface RobotStateListener {
   void onRobotStateChanged(ProgramRobot.RobotType robotType, boolean active);
}
