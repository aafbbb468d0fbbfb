/*
 * Deferred action that, when invoked, calls updateProgram on the FabHolder's view model with the
 * stored Program2, passing true when action is 0 and false for any other value, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;

public final class ProgramToggleTask implements Task {

    public final byte action;
    public final FabHolder robotManager;
    
    public final Program2 robot;

    public ProgramToggleTask(final FabHolder robotManager, final Program2 robot, final byte action) {
        this.action = action;
        this.robotManager = robotManager;
        
        this.robot = robot;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            default: {
                robotManager.getViewModel().updateProgram(robot, false);
                return UnitValue.INSTANCE;
            }
            case 0: {
                robotManager.getViewModel().updateProgram(robot, true);
                return UnitValue.INSTANCE;
            }
        }
    }
}
