/*
 * Holds one compiler diagnostic (line, column, message), with JSON keys mapped through Gson.
 */
package com.bravelio.sprk.ui.editors

import com.google.gson.annotations.SerializedName

data class ProgramCompilerError(
    @SerializedName("line") val lineNumber: Int,
    @SerializedName("column") val columnNumber: Int,
    @SerializedName("message") val message: String
)
