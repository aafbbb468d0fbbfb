/*
 * Selects which of three program lists a ProgramRequest asks for.
 */
package com.bravelio.sprk.ui.classcode.programs

enum class ProgramRequestType {
    MY,
    TEACHERS,
    CLASSMATES
}
