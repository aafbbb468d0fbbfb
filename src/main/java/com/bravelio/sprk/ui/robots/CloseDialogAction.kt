/*
 * A no-argument action that closes the fragment's dialog when invoked.
 */
package com.bravelio.sprk.ui.robots

private class CloseDialogAction(private val fragment: ChooseRobotTypeFragment) : () -> Unit {

    override fun invoke() {
        fragment.closeDialog()
    }
}
