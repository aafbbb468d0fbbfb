/*
 * Turns on a connected toy's idle LED colour from red, green and blue integers passed as the three
 * arguments, and returns Unit. With checkConnection false it first requires RobotManager to be
 * ready. In every case it does nothing while aiming or when no toy is connected.
 */
package unnamed;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.io.HasStartIdleLedAnimationCommand;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
public final class IdleLedFunction implements Function3 {
    public final boolean checkConnection;

    @Override // unnamed.ColourCallback
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast to Integer, so passing any other type throws ClassCastException.
        int red = (Integer) obj;
        int green = (Integer) obj2;
        int blue = (Integer) obj3;
        if (!this.checkConnection) {
            RobotManager robotManager = RobotManager.INSTANCE;
            if (!RobotManager.isReady()) {
                return Unit.INSTANCE;
            }
        }
        if (!RobotManager.aiming) {
            Toy toy = ToyConnectionState.toy;
            if (toy != null) {
                TraceLogger logger = LogHolder.logger;
                logger.trace("ToyExt.turnOnLEDs");
                // The LedCommand is built before the branch but is executed only for toys that
                // lack the idle animation command.
                LedCommand fallback = new LedCommand(toy, red, green, blue, (byte) 2);
                logger.trace("ToyExt.startIdleLED");
                // Toys with a built-in idle animation use it; others get the plain LED command
                if (toy instanceof HasStartIdleLedAnimationCommand) {
                    ToyCommands.prepareIdleLed(toy);
                    ((HasStartIdleLedAnimationCommand) toy).startIdleLedAnimation();
                } else {
                    fallback.execute();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public IdleLedFunction(boolean z) {
        this.checkConnection = z;
    }
}
