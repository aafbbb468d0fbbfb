/*
 * Static wrappers over newer platform APIs: one scopes a JobScheduler to the
 * androidx.work.systemjobscheduler namespace, one builds a ClearCredentialStateRequest from a
 * Bundle, and ensureInitialized does nothing.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.credentials.ClearCredentialStateRequest;
import android.os.Bundle;

public abstract class PlatformHelper {
    public static JobScheduler getJobSchedulerForNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static ClearCredentialStateRequest createClearCredentialRequest(Bundle bundle) {
        return new ClearCredentialStateRequest(bundle);
    }

    public static void ensureInitialized() {
    }
}
