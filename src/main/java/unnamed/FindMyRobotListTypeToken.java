/*
 * Gson TypeToken subclass that captures the generic type ArrayList<FindMyRobotData> for
 * deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.bravelio.sprk.model.findmyrobot.FindMyRobotData;

import java.util.ArrayList;

public final class FindMyRobotListTypeToken extends TypeToken<ArrayList<FindMyRobotData>> {
}
