/*
 * Value holder for an analytics event: a context, an event name and an optional property map.
 * equals and hashCode both cover all three fields, so events with equal fields compare equal and
 * hash alike, and context and properties may be null.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {
    public final Context context;
    public final String eventName;
    public final HashMap properties;

    public AnalyticsEvent(Context context, String eventName, HashMap hashMap) {
        this.context = context;
        this.eventName = eventName;
        this.properties = hashMap;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) other;
        if (!Intrinsics.areEqual(this.context, analyticsEvent.context) || !Intrinsics.areEqual(this.eventName, analyticsEvent.eventName) || !Intrinsics.areEqual(this.properties, analyticsEvent.properties)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int contextHash;
        Context context = this.context;
        int propertiesHash = 0;
        if (context == null) {
            contextHash = 0;
        } else {
            contextHash = context.hashCode();
        }
        // A null context or null properties contributes 0. The context hash is multiplied by 31
        // before CommonHelpers.combineHash mixes in eventName, and the properties hash is added
        // last.
        int h = CommonHelpers.combineHash(contextHash * 31, 31, this.eventName);
        HashMap hashMap = this.properties;
        if (hashMap != null) {
            propertiesHash = hashMap.hashCode();
        }
        return h + propertiesHash;
    }

    public final String toString() {
        return "AnalyticsEvent(context=" + this.context + ", eventName=" + this.eventName + ", properties=" + this.properties + ")";
    }
}
