package com.bravelio.sprk.model.interfaces

import callbacks.PositiveActionCallback
import com.bravelio.sprk.model.ProgramRobot
import java.util.Date

/**
 * Author details; the name comes either directly or through a callback.
 */
interface UserDetailItem {
    fun getModifiedDate(): Date?
    fun getUserName(defaultValue: String?): String?
    fun getUserNameAsync(defaultValue: String?, callback: PositiveActionCallback?)
    fun getUserImageUrl(): String
    fun getRobots(): List<ProgramRobot>?
}
