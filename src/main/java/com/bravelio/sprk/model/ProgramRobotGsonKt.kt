/*
 * Maps robots between the Gson shape and ProgramRobot, one at a time or as whole lists.
 */
@file:JvmName("ProgramRobotGsonKt")

package com.bravelio.sprk.model

/**
 * Arguments are positional, so ProgramRobot must take name before robotId.
 */
fun ProgramRobotGson.asDomain() = ProgramRobot(
    name,
    robotId
)

fun List<ProgramRobotGson>.asDomain(): List<ProgramRobot> = map { programRobotGson -> programRobotGson.asDomain() }

fun asGson(robot: ProgramRobot) = ProgramRobotGson(robot.name, robot.robotId)

fun List<ProgramRobot>.asGson(): List<ProgramRobotGson> = map { asGson(it) }
