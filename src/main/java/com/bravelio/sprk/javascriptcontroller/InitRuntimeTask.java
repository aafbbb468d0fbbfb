package com.bravelio.sprk.javascriptcontroller;

import com.bravelio.android.convenience.Toy;
import com.bravelio.sprk.robot.RobotManager;

/** Builds the controller's runtime on the controller thread (kind 0, the only one posted). */
final class InitRuntimeTask implements Runnable {
    private final JavaScriptController controller;
    private final RobotManager robotManager;
    private final Toy robotToy;
    private final String programCode;

    InitRuntimeTask(JavaScriptController controller, RobotManager robotManager, Toy robotToy, String programCode, int kind) {
        this.controller = controller;
        this.robotManager = robotManager;
        this.robotToy = robotToy;
        this.programCode = programCode;
    }

    @Override
    public void run() {
        JavaScriptController.runInitRuntimeFor(controller, robotManager, robotToy, programCode);
    }
}
