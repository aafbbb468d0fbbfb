/*
 * Describes an item's author and robots; the user name comes synchronously or through a callback,
 * each taking a defaultValue.
 */
package com.bravelio.sprk.model.interfaces

import com.bravelio.sprk.model.ProgramRobot
import java.util.Date

interface UserDetailItem {
    val modifiedDate: Date?
    fun getUserName(defaultValue: String): String
    fun getUserNameAsync(defaultValue: String, callback: (String) -> Unit)
    fun getUserImageUrl(): String
    val robots: List<ProgramRobot>
}
