package com.bravelio.sprk.model

import androidx.appcompat.app.AppCompatDelegate

/** The app's dark-mode setting, stored by id in PrefsManager. */
enum class DayNightMode(val id: Int) {
    SYSTEM(0),
    LIGHT(1),
    DARK(2);

    /** The matching AppCompatDelegate night mode. */
    fun toNightMode(): Int = when (this) {
        SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        DARK -> AppCompatDelegate.MODE_NIGHT_YES
    }

    companion object {
        /** An unknown id gives SYSTEM. */
        @JvmStatic
        fun valueOf(id: Int): DayNightMode = values().firstOrNull { it.id == id } ?: SYSTEM
    }
}
