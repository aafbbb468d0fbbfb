/*
 * Fragments a dialog host can be switched to via DialogActivityViewModel.
 */
package com.bravelio.sprk.ui.dialogs

enum class DialogActivityFragmentType {
    ROBOT_CONNECTION,
}
