package com.bravelio.sprk.model

import java.util.Date

/** A struct capturing the sync state and modification date of a program */
data class ProgramStatus(val id: Long, val syncState: SyncState, val modifiedDate: Date)
