/*
 * Receives measurement events and forwards them as Bundles to a NameRepository, in one of two
 * shapes chosen by the id byte. Id 0 forwards only names found in the target's registered set,
 * sending the mapped name under "events". Any other id forwards each event that has an origin and
 * is not in the blocked set, sending its name, timestamp and parameters.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements MeasurementEventDelegate {
    public final byte $id;
    public final Object target;

    public AnalyticsEventForwarder(Object obj, byte b) {
        this.$id = b;
        this.target = obj;
    }

    @Override
    public final void onEvent(long timeStampMillis, Bundle params, String origin, String name) {
        byte b = this.$id;
        Object target = this.target;
        switch (b) {
            case 0:
                InsetsAnimationResult insetsAnimationResult = (InsetsAnimationResult) target;
                // registeredEvents is cast to HashSet before the lookup, so it must be one.
                if (((HashSet) insetsAnimationResult.registeredEvents).contains(name)) {
                    Bundle msg = new Bundle();
                    EventNameSet blockedEvents = EventFilters.blockedEvents;
                    String mappedName = BundleCompat2.mapName(name, StaticHelpers.originalNames, StaticHelpers.mappedNames);
                    // When mapName returns null, the raw name is sent unchanged.
                    msg.putString("events", mappedName != null ? mappedName : name);
                    ((NameRepository) insetsAnimationResult.listener).dispatch(msg);
                    return;
                }
                return;
            default:
                // Events with a null origin are not forwarded.
                if (origin != null && !EventFilters.blockedEvents.contains(name)) {
                    Bundle event = new Bundle();
                    event.putString("name", name);
                    event.putLong("timestampInMillis", timeStampMillis);
                    event.putBundle("params", params);
                    ((NameRepository) ((TaskCallbackAdapter) target).delegate).dispatch(event);
                    return;
                }
                return;
        }
    }
}
