/*
 * Static helper that sets a trace tag on a JobInfo.Builder.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobInfoHelper {
    public static void setTraceTag(JobInfo.Builder builder, String traceTag) {
        builder.setTraceTag(traceTag);
    }
}
