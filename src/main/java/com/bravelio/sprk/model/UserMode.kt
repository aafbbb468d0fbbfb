/*
 * Four user modes, pairing guest or non-guest use with home or classroom.
 */
package com.bravelio.sprk.model

enum class UserMode {
    GUEST_HOME,
    GUEST_CLASSROOM,
    CLASSROOM,
    HOME
}
