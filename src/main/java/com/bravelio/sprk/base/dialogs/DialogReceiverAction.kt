/*
 * Integer codes that name dialog and navigation actions, letting a receiver branch on which action
 * was taken. Every value is distinct, but the numbering skips 7, 16 to 19 and 21 to 25.
 */
package com.bravelio.sprk.base.dialogs

object DialogReceiverAction {
    const val POSITIVE_ACTION = 1
    const val NEUTRAL_ACTION = 2
    const val NEGATIVE_ACTION = 3
    const val DISMISS_ACTION = 4
    const val CANCEL_ACTION = 5
    const val DELETE_ACTION = 6
    const val MESSAGE_POSITIVE_ACTION = 8
    const val MESSAGE_HELP_ACTION = 9
    const val MESSAGE_ANIMATION_END_ACTION = 10
    const val CONTACT_BRAVELIO_POSITION_ACTION = 11
    const val ACCOUNT_SIGN_UP_ACTION = 12
    const val ENABLE_BLE_ACTION = 13
    const val SPLASH_INVALID_LINK = 14
    const val SHOW_LOGIN = 15
    const val LOAD_CANVAS = 20
    const val FULLSCREEN = 26
    const val NAV_NEXT = 27
}
