@file:JvmName("ProgramRobotGsonKt")

package com.bravelio.sprk.model

fun ProgramRobotGson.asDomain() = ProgramRobot(
    name,
    robotId
)

/**
 * Maps each element in order, and an empty list gives an empty list.
 */
fun List<ProgramRobotGson>.asDomain(): List<ProgramRobot> = map { programRobotGson -> programRobotGson.asDomain() }
