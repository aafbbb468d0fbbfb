package com.bravelio.sprk.robot

internal fun robotManagerOnRobotFound1() {
    // ON_VALIDATED fires only from the version callback, never without a toy.
    RobotData.toy?.let {
        ToyUtil.getMainAppVersion(it) {
            RobotManager.robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
        }
    }
}
