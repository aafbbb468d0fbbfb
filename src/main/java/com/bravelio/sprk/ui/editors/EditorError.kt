/*
 * Maps numeric editor error codes to enum constants; `getError` returns null for unknown codes,
 * e.g. 3.
 */
package com.bravelio.sprk.ui.editors

enum class EditorError(val errorCode: Int) {
  PROGRAM_CORRUPT(1), PROGRAM_UNSUPPORTED(2);

  companion object {
    fun getError(errorCode: Int): EditorError? {
      for (error in EditorError.values()) {
        if (error.errorCode == errorCode) {
          return error
        }
      }
      return null
    }
  }
}
