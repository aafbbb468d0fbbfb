package com.bravelio.sprk.services.program

// Images
data class ProgramImage(
    val small: ProgramImageDetail,
    val large: ProgramImageDetail,
    val regular: ProgramImageDetail,
    val thumbnail: ProgramImageDetail
)
