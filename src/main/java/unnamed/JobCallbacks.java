/*
 * Callbacks for a job host: handling incoming intents, starting a job and stopping one by id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
   void handleIntent(Intent intent);

   void onStartJob(JobParameters parameters);

   boolean onStopJob(int id);
}
