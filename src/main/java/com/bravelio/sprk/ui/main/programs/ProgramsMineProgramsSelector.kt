/*
 * Lambda taking the paged program data from a ProgramSearchResult.
 */
package com.bravelio.sprk.ui.main.programs

import com.bravelio.sprk.model.ProgramSearchResult

internal val ProgramsMineProgramsSelector = { it: ProgramSearchResult -> it.data }
