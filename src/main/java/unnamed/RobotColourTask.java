package unnamed;

import android.content.SharedPreferences;

import com.bravelio.sprk.base.SprkApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/**
 * PrefsManager.applyRobotColours: for the signed-in user id, hands the stored colour (the defaults in
 * red/green/blue where none is stored) to the callback, scaled by the stored robot brightness when
 * luminantBrightness is set.
 */
public final class RobotColourTask implements Function1<String, Unit> {
    public final Function3 callback;
    public final Ref.IntRef red;
    public final Ref.IntRef green;
    public final Ref.IntRef blue;
    public final boolean luminantBrightness;

    public RobotColourTask(Function3 callback, Ref.IntRef red, Ref.IntRef green, Ref.IntRef blue, boolean luminantBrightness) {
        this.callback = callback;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.luminantBrightness = luminantBrightness;
    }

    @Override
    public Unit invoke(String userId) {
        SharedPreferences prefs = PrefsManager.getPreferences(SprkApplication.getInstance(), false);
        if (prefs == null) {
            callback.invoke(red.element, green.element, blue.element);
            return Unit.INSTANCE;
        }
        float scale = luminantBrightness ? prefs.getInt(userId + "/key-robot-brightness", 100) * 0.01f : 1.0f;
        callback.invoke(PrefsManager.getScaledColour("key-colour-red", red.element, prefs, userId, scale),
                PrefsManager.getScaledColour("key-colour-green", green.element, prefs, userId, scale),
                PrefsManager.getScaledColour("key-colour-blue", blue.element, prefs, userId, scale));
        return Unit.INSTANCE;
    }
}
