/*
 * Gson TypeToken capturing a wildcard List of ProgramRobot.RobotType, so the element type stays
 * available at runtime.
 */
package unnamed;

import com.bravelio.sprk.model.ProgramRobot;

import java.util.List;
import com.bravelio.sprk.robot.RobotType;
import com.google.gson.reflect.TypeToken;

public final class ProgramRobotListTypeToken extends TypeToken<List<? extends ProgramRobot.RobotType>> {
}
