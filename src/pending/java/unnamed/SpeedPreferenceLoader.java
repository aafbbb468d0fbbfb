/*
 * Reads a per-key speed from private shared preferences and hands it to the callback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpeedPreferenceLoader implements ResultCallback2 {
    public final Context context;
    public final ResultCallback2 callback;
    public final float defaultSpeed;

    public SpeedPreferenceLoader(Context context, ResultCallback2 callback, float defaultSpeed) {
        super();
        this.context = context;
        this.callback = callback;
        this.defaultSpeed = defaultSpeed;
    }

    @Override
    public final Object invoke(Object var1) {
        String key = (String) var1;
        // A null key throws NullPointerException here, before any preference is read.
        key.getClass();
        PrefsManager prefsManager = PrefsManager.INSTANCE;
        SharedPreferences preferences = this.context.getSharedPreferences("com.bravelio.sprk.PREFS", 0);
        float speed = this.defaultSpeed;
        // The stored key is the argument plus "/key-speed", so "lesson1" reads
        // "lesson1/key-speed"; a missing entry yields defaultSpeed.
        Float storedSpeed = preferences != null ? preferences.getFloat(key.concat("/key-speed"), speed) : speed;
        this.callback.invoke(storedSpeed);
        return Unit.INSTANCE;
    }
}
