package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** PrefsManager.applyBrightness: stores the robot brightness (percent) under "<user id>/key-robot-brightness". */
public final class BrightnessTask implements Function1<String, Unit> {
    public final Context context;
    public final float percent;

    public BrightnessTask(Context context, float percent) {
        this.context = context;
        this.percent = percent;
    }

    @Override
    public Unit invoke(String userId) {
        SharedPreferences.Editor editor = PrefsManager.getEditor(this.context, false);
        if (editor != null) {
            editor.putInt(userId + "/key-robot-brightness", (int) this.percent);
            editor.commit();
        }
        return Unit.INSTANCE;
    }
}
