package com.bravelio.sprk.services.program

import com.bravelio.sprk.model.ProgramRobot as DataProgramRobot

/**
 * A missing name becomes an empty string and a missing robotId becomes 0.
 */
fun List<DataProgramRobot>.asEntity(): List<ProgramRobot> = this.map {
    ProgramRobot(null, it.name ?: "", "", null, it.robotId ?: 0, "")
}

fun List<ProgramRobot>.asModel(): List<DataProgramRobot> = this.map {
    DataProgramRobot(
            name = it.name,
            robotId = it.id,
    )
}
