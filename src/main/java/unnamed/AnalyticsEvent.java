package unnamed;

import android.content.Context;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {
    public final Context context;
    public final String eventName;
    public final HashMap properties;

    public AnalyticsEvent(Context context, String str, HashMap hashMap) {
        this.context = context;
        this.eventName = str;
        this.properties = hashMap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        if (!Intrinsics.areEqual(this.context, analyticsEvent.context) || !Intrinsics.areEqual(this.eventName, analyticsEvent.eventName) || !Intrinsics.areEqual(this.properties, analyticsEvent.properties)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        Context context = this.context;
        int i2 = 0;
        if (context == null) {
            i = 0;
        } else {
            i = context.hashCode();
        }
        int h = CommonHelpers.combineHash(i * 31, 31, this.eventName);
        HashMap hashMap = this.properties;
        if (hashMap != null) {
            i2 = hashMap.hashCode();
        }
        return h + i2;
    }

    public final String toString() {
        return "AnalyticsEvent(context=" + this.context + ", eventName=" + this.eventName + ", properties=" + this.properties + ")";
    }
}
