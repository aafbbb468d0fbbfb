/*
 * Gives access to an Android Context and four other component objects.
 */
package unnamed;

import android.content.Context;

public interface AppComponents {
    ComponentA getPreferences();
    ProgramUtil getLogger();
    TaskQueue getAccountManager();
    Logger3 getSessionStore();
    Context getContext();
}
