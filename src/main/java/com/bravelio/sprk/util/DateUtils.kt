/*
 * Turns millisecond durations and Dates into display strings using the app's localized string and
 * plural resources, and formats or parses dates with fixed patterns. Durations pick a seconds,
 * minutes-and-seconds or hours-minutes-seconds template by size. Relative dates step from "just
 * now" through minutes, hours and days to an absolute date.
 */
@file:JvmName("DateUtils")

package com.bravelio.sprk.util

import android.content.Context
import android.text.format.DateFormat
import com.bravelio.sprk.R as AppResources
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/** Durations in milliseconds. */
private const val SECOND = 1000L
private const val MINUTE = 60 * SECOND
private const val HOUR = 60 * MINUTE

fun Long.getLocalizedDurationString(c: Context): String {
    return when {
        this < MINUTE -> {
            // Rounds up, so 1,500 ms shows as 2 seconds; negative values also land here.
            val seconds = ceil(this / SECOND.toFloat()).toInt()
            c.resources.getQuantityString(
                AppResources.plurals.x_seconds, seconds, seconds
            )
        }
        this < HOUR -> {
            // Example: 125,000 ms gives 2 minutes (125,000 / 1,000 / 60) and 5 seconds (125,000 %
            // 60,000 / 1,000). Leftover milliseconds are dropped, not rounded.
            val minutes = (this / SECOND / 60).toInt()
            val seconds = (this % MINUTE / SECOND).toInt()
            c.getString(AppResources.string.x_minutes_x_seconds,
                c.resources.getQuantityString(
                    AppResources.plurals.x_minutes, minutes, minutes
                ),
                c.resources.getQuantityString(
                    AppResources.plurals.x_seconds, seconds, seconds
                )
            )
        }
        else -> {
            // Example: 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds; hours are not capped,
            // so days show as large hour counts.
            val hours = (this / SECOND / 60 / 60).toInt()
            val minutes = (this % HOUR / SECOND / 60).toInt()
            val seconds = (this % MINUTE / SECOND).toInt()
            c.getString(AppResources.string.x_hours_x_minutes_x_seconds,
                c.resources.getQuantityString(
                    AppResources.plurals.x_hours, hours, hours
                ),
                c.resources.getQuantityString(
                    AppResources.plurals.x_minutes, minutes, minutes
                ),
                c.resources.getQuantityString(
                    AppResources.plurals.x_seconds, seconds, seconds
                )
            )
        }
    }
}

fun Date.getLocalizedRelativeDateString(c: Context): String {
    val currentTime = Date()
    val millisInHour = 60 * 60000L
    val millisInDay = 24 * millisInHour
    // A month is approximated as 30 days, so spans of 30 days or more show an absolute date.
    val millisInMonth = 30 * millisInDay

    val timeSpan = currentTime.time - time

    return when {
        (after(currentTime) || timeSpan <= MINUTE) -> {
            c.getString(AppResources.string.just_now)
        }
        timeSpan < millisInHour -> {
            // Division truncates, so 119,999 ms is reported as 1 minute.
            val minutes = timeSpan / 60000L
            c.getString(AppResources.string.relative_minutes, minutes)
        }
        timeSpan < millisInDay -> {
            val hours = timeSpan / millisInHour
            c.getString(AppResources.string.relative_hours, hours)

        }
        timeSpan < millisInMonth -> {
            val days = timeSpan / millisInDay
            c.getString(AppResources.string.relative_days, days)

        }
        else -> {
            // Get year of current date
            val currentDate = Calendar.getInstance()
            // Get year that was passed in
            val yearToCheck = Calendar.getInstance()
            yearToCheck.time = this

            // Same-year dates get a month-and-day pattern ordered for the locale; other years use
            // the locale's default date style, which includes the year.
            val yearStr =
                if (currentDate.get(Calendar.YEAR) == yearToCheck.get(Calendar.YEAR)) {
                    // If we are in the same calendar year, drop the year from the displayed date.
                    SimpleDateFormat(
                        DateFormat.getBestDateTimePattern(
                            Locale.getDefault(),
                            "MMM dd"
                        ), Locale.getDefault()
                    ).format(this)
                } else {
                    java.text.DateFormat.getDateInstance().format(this)
                }
            yearStr
        }
    }
}

fun Date.getMessageDateFormat(): String {
    val format = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    return format.format(this)
}

fun Date.getShareDateFormat(): String {
    // The English locale keeps the month abbreviation and AM/PM marker the same on every device,
    // so the result has the shape MMMdd-yyyy-at-hh-mmaa.
    val locale = Locale.ENGLISH
    val dayPart = SimpleDateFormat("MMMdd-yyyy", locale).format(this)
    val timePart = SimpleDateFormat("hh-mmaa", locale).format(this)
    return "$dayPart-at-$timePart"
}

fun String?.parseTwitterDate(): Date? {
    if (this == null) {
        return null
    }
    return try {
        // Expects English day and month names and a numeric zone offset. Unparseable input yields
        // null, and parse may ignore trailing text after a match.
        SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH).parse(this)
    } catch (e: ParseException) {
        null
    }
}
