/*
 * Callbacks a sensor page uses to move the pager.
 */
package com.bravelio.sprk.robot.sensor

interface LiveSensorDataPagerListener {
    fun nextPage()
    fun previousPage()
}
