/*
 * Runs one fixed action per byte code as a no-argument Kotlin function, and invoke repeats that
 * action on every call. Code 3 builds a new endless rotation animation, code 4 resets the robot
 * display, code 5 clears a shared static mute flag, and code 14 fetches a hidden SQLiteDatabase
 * method by reflection, or null.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import android.database.sqlite.SQLiteDatabase;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.bravelio.sprk.base.SprkApplication;
import com.bravelio.sprk.dataaccess.AppDatabase;
import com.bravelio.sprk.ui.editors.EditorFragment;
import com.bravelio.sprk.widget.AnimatedCompassRose;

import java.lang.reflect.AccessibleObject;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.bravelio.sprk.account.AccountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps a one-byte type code to one object or one side effect. Codes 0, 1, 7, 8, 9, 10 and 16 to 22
 * only return Unit.INSTANCE. Codes not listed in the switch fall through to the default
 * branch.
 */
public final class ServiceFactory implements Function0 {
    public final byte type;

    public ServiceFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        TimeUnit unit = TimeUnit.SECONDS;
        Unit unit1 = Unit.INSTANCE;

        switch (type) {

            case 0:
            case 1:
            case 7:
            case 8:
                return unit1;

            case 3: {
                int flags = AnimatedCompassRose.FLAGS;
                // Pivot type 1 is RELATIVE_TO_SELF, so the view swings between -45 and +45 degrees
                // around a point at half its width and 60% of its height.
                Animation animation = new RotateAnimation(-45.0F, 45.0F, 1, 0.5F, 1, 0.6F);
                animation.setDuration(1500L);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                // A count of -1 repeats forever and mode 2 reverses each pass, so one 1500 ms
                // sweep runs left to right and the next right to left.
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }

            case 5:
                ToyConnectionState.isMuted = false;
                return unit1;

            case 4: {
                RobotManager manager = RobotManager.INSTANCE;
                manager.restoreDefaultDisplay();
                return unit1;
            }

            case 9:
            case 10: {
                Set set = EditorFragment.SHARED_SET;
                return unit1;
            }

            case 14: {
                Object threadSession = null;
                try {
                    // Yields the accessible Method itself, not a session, or null if the lookup or
                    // setAccessible throws; a null parameter array means a method with no
                    // parameters.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    declaredMethod.setAccessible(true);
                    threadSession = declaredMethod;
                } catch (Throwable e) {
                    // hidden API not available: fall back to null
                }
                return threadSession;
            }

            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return unit1;

            // Unlisted codes, such as 2 or 6, also yield Unit.INSTANCE with no effect.
            default: {
                return unit1;
            }
        }
    }
}
