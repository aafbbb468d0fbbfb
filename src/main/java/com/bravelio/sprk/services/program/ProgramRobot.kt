/*
 * Holds the network shape of a program robot and converts it to and from the data model.
 */
package com.bravelio.sprk.services.program

import com.bravelio.sprk.model.ProgramRobot as DataProgramRobot

data class ProgramRobot(
    val category: String? = null,
    val name: String,
    val svg: String,
    val link: String? = null,
    val id: Int,
    val icon: String
)

fun List<DataProgramRobot>.asEntity(): List<ProgramRobot> = this.map {
    /**
     * A null name becomes an empty string and a null robotId becomes 0. Category and link are
     * null, and svg and icon are empty.
     */
    ProgramRobot(null, it.name ?: "", "", null, it.robotId ?: 0, "")
}

/**
 * Only the name and id are carried back into the data model.
 */
fun List<ProgramRobot>.asModel(): List<DataProgramRobot> = this.map {
    DataProgramRobot(
            name = it.name,
            robotId = it.id,
    )
}
