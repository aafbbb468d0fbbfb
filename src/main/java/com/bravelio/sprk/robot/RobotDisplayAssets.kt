/*
 * Holds display asset identifiers as constants: two are Long IDs and six battery image IDs are
 * kept as numeric strings.
 */
package com.bravelio.sprk.robot

class RobotDisplayAssets {

    companion object {
        const val BOLT_PLUS_DEFAULT_IMAGE = 10L
        const val BOLT_PLUS_AIM_ANIMATION = 2L

        const val BATTERY_IMAGE_CHARGING = "4"
        const val BATTERY_IMAGE_FULL = "5"
        const val BATTERY_IMAGE_NORMAL = "6"
        const val BATTERY_IMAGE_HALF = "7"
        const val BATTERY_IMAGE_LOW = "8"
        const val BATTERY_IMAGE_CRITICAL = "9"
    }
}
