/*
 * Maps integer accuracy levels 0 to 3 onto four ordered enum values and turns each value into a
 * localized label read from string resources.
 */
package com.bravelio.sprk.model

import android.content.Context

import com.bravelio.sprk.R

enum class MagnetometerAccuracy {
    UNRELIABLE, LOW, MEDIUM, HIGH;

    companion object {
        /**
         * Any other input, such as -1 or 4, falls back to UNRELIABLE instead of failing.
         */
        fun fromInt(accuracy: Int): MagnetometerAccuracy {
            return when (accuracy) {
                0 -> UNRELIABLE
                1 -> LOW
                2 -> MEDIUM
                3 -> HIGH
                else -> UNRELIABLE
            }
        }
    }

    /**
     * Needs a Context to read the string resources, and the when covers all four values.
     */
    fun toString(c: Context): String {
        return when (this) {
            UNRELIABLE -> c.getString(R.string.unreliable)
            LOW -> c.getString(R.string.low)
            MEDIUM -> c.getString(R.string.medium)
            HIGH -> c.getString(R.string.high)
        }
    }
}
