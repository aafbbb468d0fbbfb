package com.bravelio.sprk.javascriptcontroller;

import com.eclipsesource.v8.V8ScriptException;

import java.util.List;

/**
 * A controller step with one argument: 1 runs the loaded program, 2 pushes sensor data, 3 reports a
 * finished animation, 4 reports a script error that has no position.
 */
final class ControllerArgTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    ControllerArgTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                UserProgramLoadCallback.runUserProgram((UserProgramLoadCallback) target, (String) argument);
                break;
            case 2:
                JavaScriptController.runPushSensors((JavaScriptController) target, (List) argument);
                break;
            case 3:
                JavaScriptController.runSendAnimationComplete((JavaScriptController) target, (Integer) argument);
                break;
            default:
                JavaScriptController.runDeliverUnmappedException((ProgramExecutionExceptionHandler) target,
                        (V8ScriptException) argument);
        }
    }
}
