/*
 * Android ViewModel whose only logic is a static helper that resets robot state, pauses the LED
 * matrix on a BOLT and restores charger power.
 */
package unnamed;

import android.app.Application;

import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.robot.RobotType;

import androidx.lifecycle.AndroidViewModel;
public final class ToyViewModel extends AndroidViewModel {

  public ToyViewModel(Application application) {
    super(application);
  }

  /**
   * The two flags are independent: resetRobot adds a state reset first, and skipChargerPower false
   * turns charger power on at the end.
   */
  public static void resetToyState(boolean resetRobot, boolean skipChargerPower) {
    if (resetRobot) {
      RobotManager.resetState();
    }

    RobotType model = RobotManager.getToyModel();
    RobotType bolt = RobotType.BOLT;
    // The LED matrix is paused only for a BOLT model, only after initialization and only if a toy
    // is connected.
    if (model == bolt && RobotManager.isInitialized()) {
      Toy toy = ToyConnectionState.toy;
      if (toy != null) {
        ToyExt.pauseLedMatrix(toy);
      }
    }

    if (!skipChargerPower) {
      RobotManager.setChargerPower(true);
    }
  }
}
