package com.bravelio.sprk.model.lesson

import unnamed.GenerateAdapter
import unnamed.JsonKey
import unnamed.JsonName

@GenerateAdapter(generateAdapter = true)
data class Standard constructor(
    @JsonKey(name = "statement_notation")
    @JsonName("statement_notation")
    private val _notation: String? = "",
    @JsonKey(name = "description")
    @JsonName("description")
    private val _description: String? = ""
) {
    /**
     * Not a constructor parameter, and no accessor here reads it; statementNotation and
     * getNotationOrEmpty read _notation.
     */
    var notation: String? = ""

    fun getDescriptionOrEmpty(): String = _description ?: ""

    fun getNotationOrEmpty(): String = _notation ?: ""

    val description get() = _description
    val statementNotation get() = _notation
}
