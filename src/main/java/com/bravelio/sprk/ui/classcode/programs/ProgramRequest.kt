/*
 * Pairs a class code with the kind of program list requested.
 */
package com.bravelio.sprk.ui.classcode.programs

data class ProgramRequest(val classCode: String, val programType: ProgramRequestType)
