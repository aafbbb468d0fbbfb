/*
 * Callback that stores a robot brightness under a key derived from the string it receives, then
 * reapplies robot colours to the current toy state for the target given at construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BrightnessSaver implements ResultCallback2 {
    public final Context context;
    public final int brightness;
    public final ColourTarget target;

    public BrightnessSaver(Context context, int brightness, ColourTarget target) {
        this.context = context;
        this.brightness = brightness;
        this.target = target;
    }

    @Override
    public final Object apply(Object it) {
        // The argument must be a String. The preference key is that string with
        // "/key-robot-brightness" appended, so "abc" gives "abc/key-robot-brightness".
        String key = (String) it;
        PrefsManager prefsManager = PrefsManager.INSTANCE;
        SharedPreferences.Editor editor = PrefsManager.getEditor(this.context, false);
        // When no editor is returned the write is skipped, but the colours are still reapplied
        // below.
        if (editor != null) {
            editor.putInt(key.concat("/key-robot-brightness"), this.brightness);
            editor.commit();
        }
        ToyConnectionState toyConnectionState = ToyConnectionState.instance;
        PrefsManager.applyRobotColours(ToyConnectionState.getToyState(), true, this.target);
        return UnitValue.INSTANCE;
    }
}
