/*
 * Dialog base class that builds its state holder and robot type on first request through two
 * LazyValue wrappers, told apart by the byte 0 or 1 passed to LazyInitializer2.
 */
package unnamed;

import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.robot.RobotType;

public abstract class LazyStateHolder extends BaseDialogFragment
{

    public final LazyValue stateLazy = new LazyValue(new LazyInitializer2(this, (byte)0));
    public final LazyValue robotTypeLazy = new LazyValue(new LazyInitializer2(this, (byte)1));

    public LazyStateHolder()
    {
    }

    public final RobotType getRobotType()
    {
        LazyValue lazy = robotTypeLazy;
        return (RobotType)lazy.getValue();
    }

    public final StateHolder2 getStateHolder()
    {
        LazyValue lazy = stateLazy;
        return (StateHolder2)lazy.getValue();
    }
}
