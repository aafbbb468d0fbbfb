/*
 * Reacts to preference changes: only a change to the IABTCF_TCString key is logged and schedules
 * the host's TCF update task with a delay of 500.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public ConsentManager host;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        ConsentManager cm = this.host;
        // Dereferences host first, so an unset host throws NullPointerException for any key.
        cm.getClass();
        if ("IABTCF_TCString".equals(key)) {
            cm.getLogger().verbose.log("IABTCF_TCString change picked up in listener.");
            DelayedTask task = cm.tcfUpdateTask;
            CoroutineFactory.checkInitialized(task);
            task.schedule(500L);
        }
    }
}
