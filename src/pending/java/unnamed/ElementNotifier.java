package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends eventCode to every selection listener of every subscriber in RobotManager.seenAddresses.
 */
public final class ElementNotifier implements Task {
    public final int eventCode;

    public ElementNotifier(int i) {
        this.eventCode = i;
    }

    @Override
    public final Object invoke() {
        // Every subscriber must be an OrientationBaseActivity; anything else fails the cast.
        for (Subscriber subscriber : (List<Subscriber>) CollectionUtil.toList(RobotManager.seenAddresses)) {
            ArrayList listeners = ((OrientationBaseActivity) subscriber).selectionListeners;
            // Size is read once, so listeners added during the calls are not notified this round.
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((SelectionListener) listener).onIndexSelected(this.eventCode);
            }
        }
        return UnitValue.INSTANCE;
    }
}
