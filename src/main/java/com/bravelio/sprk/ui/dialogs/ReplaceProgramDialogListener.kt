/*
 * Callback used to replace a program for a given challenge id.
 */
package com.bravelio.sprk.ui.dialogs

import androidx.fragment.app.DialogFragment
import com.bravelio.sprk.model.Program

interface ReplaceProgramDialogListener {
    fun onReplace(dialog: DialogFragment, program: Program, challengeId: String)
}
