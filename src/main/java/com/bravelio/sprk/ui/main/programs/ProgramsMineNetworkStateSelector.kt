/*
 * Lambda taking the network-state LiveData from a ProgramSearchResult.
 */
package com.bravelio.sprk.ui.main.programs

import com.bravelio.sprk.model.ProgramSearchResult

internal val ProgramsMineNetworkStateSelector = { it: ProgramSearchResult -> it.networkState }
