/*
 * Control contract for a connected robot. It covers driving, rotation, speed, colour, stopping,
 * running a program given as a String with a nullable error result, RC velocities and calibration
 * state.
 */
package com.bravelio.sprk.robot

interface RobotControlsListener {

    fun drive(distanceFromCenter: Double, angle: Double, reverse: Boolean)

    fun stopProgram(isExiting: Boolean)

    fun stopRobot(reverse: Boolean)

    fun setRobotColour(red: Int, green: Int, blue: Int)

    fun setSpeed(percent: Float)

    fun rotate(angle: Int)

    fun executeProgram(program: String): RobotProgramError?

    fun isRobotConnected(): Boolean

    fun calibrating(calibrating: Boolean)

    fun isRobotCalibrating(): Boolean

    fun setRcDriveSpeedAndRotationRate(yawAngularVelocity: Float, linearVelocity: Float)
}
