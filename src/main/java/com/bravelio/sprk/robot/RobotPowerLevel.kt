package com.bravelio.sprk.robot

/**
 * Power levels: charging, then one through five bars.
 */
enum class RobotPowerLevel {
    CHARGING,
    ONE_BAR,
    TWO_BAR,
    THREE_BAR,
    FOUR_BAR,
    FIVE_BAR
}
