package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bravelio.sprk.robot.RobotData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.ui.classcode.programs.MyProgramsFragment;
import com.bravelio.sprk.ui.editors.EditorCameraFragment;

/**
 * End of an animation, for several hosts; kind selects the host: 0 the connection dialog's Lottie
 * animation (runs its end action unless the robot sits in its charger), 3 the message dialog's
 * Lottie animation (nothing follows it), 11 the multi-select toolbar's slide-out (hides it), 20/21
 * the camera shutter's fade-out (hides it) / fade-in (fades it out).
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Object host;
    public final byte kind;

    public AnimationEndListener(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                Function0 endAction = ((AnimatedConnectionDialog) host).helpAction;
                if (!RobotData.INSTANCE.isInCharger() && endAction != null) {
                    endAction.invoke();
                }
                return;
            }
            case 11: {
                View container = ((MyProgramsFragment) host).multiSelectToolbarContainer;
                if (container == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMultiSelectToolbarContainer");
                    throw null;
                }
                container.setVisibility(View.GONE);
                return;
            }
            case 20: {
                // The camera shutter has faded out: it is hidden again.
                View shutter = ((EditorCameraFragment) host).shutter;
                if (shutter != null) {
                    shutter.setVisibility(View.GONE);
                }
                return;
            }
            case 21:
                // The camera shutter has faded in: it fades out again.
                new CameraActionRunnable((EditorCameraFragment) host, (byte) 7).run();
                return;
            default:
                return;
        }
    }
}
