/*
 * Lists program languages; default() returns Python rather than None, the first entry.
 */
package com.bravelio.sprk.model

enum class ProgramLanguage {
    None,
    JavaScript,
    Python;

    companion object {
        fun default() = Python
    }
}
