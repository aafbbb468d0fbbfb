/*
 * Fixes ModelList's type argument to Challenge.Status2 and adds nothing else.
 */
package unnamed;

import com.bravelio.sprk.model.Challenge;

public final class RobotModelList extends ModelList<Challenge.Status2> {
}
