/*
 * Result of a program query: the programs found, or a server error message.
 */
package com.bravelio.sprk.model

data class ProgramQueryResponse(val programs: List<Program>?, val serverErrorMessage: String?)
