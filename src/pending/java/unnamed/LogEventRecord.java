/*
 * Immutable log-event value with field-by-field equality, hashing and text form. Object fields
 * count as equal when both are null. The byte array is compared, hashed and printed by content
 * rather than by reference. The hash mixes every field in declaration order, so equal events
 * always hash equally.
 */
package unnamed;

import java.util.Arrays;

public final class LogEventRecord extends EventBase {

    public final long eventTimeMs;

    public final Integer eventCode;

    public final ComplianceData complianceData;

    public final long eventUptimeMs;

    /**
     * Stored as passed in; equality and hashing read its elements through Arrays.
     */
    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    public final NetworkConnectionInfo networkConnectionInfo;

    public final ExperimentIds experimentIds;

    public LogEventRecord(
            long eventTimeMs,
            Integer eventCode,
            ComplianceData complianceData,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            NetworkConnectionInfo networkConnectionInfo,
            ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance short-circuits the field comparison.
        if (o == this) {
            return true;
        }
        if (o instanceof EventBase) {
            LogEventRecord logEvent = (LogEventRecord) (EventBase) o;
            // Fields are compared in declaration order, and the first mismatch ends the check.
            return this.eventTimeMs == logEvent.eventTimeMs
                    && (this.eventCode != null
                            ? this.eventCode.equals(logEvent.eventCode)
                            : logEvent.eventCode == null)
                    && (this.complianceData != null
                            ? this.complianceData.equals(logEvent.complianceData)
                            : logEvent.complianceData == null)
                    && this.eventUptimeMs == logEvent.eventUptimeMs
                    && (o instanceof LogEventRecord
                            ? Arrays.equals(this.sourceExtension, ((LogEventRecord) o).sourceExtension)
                            : Arrays.equals(this.sourceExtension, logEvent.sourceExtension))
                    && (this.sourceExtensionJsonProto3 != null
                            ? this.sourceExtensionJsonProto3.equals(logEvent.sourceExtensionJsonProto3)
                            : logEvent.sourceExtensionJsonProto3 == null)
                    && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds
                    && (this.networkConnectionInfo != null
                            ? this.networkConnectionInfo.equals(logEvent.networkConnectionInfo)
                            : logEvent.networkConnectionInfo == null)
                    && (this.experimentIds != null
                            ? this.experimentIds.equals(logEvent.experimentIds)
                            : logEvent.experimentIds == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field, and a null
        // field adds 0. A long is folded by XORing its high and low halves: eventTimeMs 4294967298
        // (0x100000002) gives 1 ^ 2 = 3.
        return (((((((((((((((((1 * 1000003)
                                        ^ ((int) (this.eventTimeMs >>> 32 ^ this.eventTimeMs)))
                                        * 1000003)
                                ^ (this.eventCode == null ? 0 : this.eventCode.hashCode()))
                                * 1000003)
                        ^ (this.complianceData == null ? 0 : this.complianceData.hashCode()))
                        * 1000003)
                ^ ((int) (this.eventUptimeMs >>> 32 ^ this.eventUptimeMs)))
                * 1000003)
        ^ Arrays.hashCode(this.sourceExtension))
                * 1000003)
        ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode()))
                * 1000003)
        ^ ((int) (this.timezoneOffsetSeconds >>> 32 ^ this.timezoneOffsetSeconds)))
                * 1000003)
        ^ (this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode()))
                * 1000003)
        ^ (this.experimentIds == null ? 0 : this.experimentIds.hashCode());
    }

    @Override
    public final String toString() {
        // Labels the output "LogEvent" and lists the byte array element by element.
        return "LogEvent{eventTimeMs="
                + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData="
                + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension="
                + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3="
                + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds="
                + this.timezoneOffsetSeconds + ", networkConnectionInfo="
                + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}
