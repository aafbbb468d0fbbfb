/*
 * Passes the given volume straight to RobotManager's speaker volume setter.
 */
package com.bravelio.sprk.robot

private object SetSpeakerVolumeToUserPref : (Int) -> Unit {
    override fun invoke(speakerVolume: Int) {
       RobotManager.setRobotSpeakerVolume(speakerVolume)
    }

}
