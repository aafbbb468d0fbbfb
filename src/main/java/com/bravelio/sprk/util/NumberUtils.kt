package com.bravelio.sprk.util

import android.content.Context
import kotlin.math.roundToInt

/** Density-independent pixels to pixels. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

/** Maps this value linearly from one range onto another, e.g. 5 in 0..10 onto 0..100 gives 50. */
fun Float.convertBetweenRanges(fromMinValue: Float, fromMaxValue: Float, toMinValue: Float, toMaxValue: Float): Float =
    (this - fromMinValue) / (fromMaxValue - fromMinValue) * (toMaxValue - toMinValue) + toMinValue

fun Int.convertBetweenRanges(fromMinValue: Int, fromMaxValue: Int, toMinValue: Int, toMaxValue: Int): Int =
    toFloat().convertBetweenRanges(fromMinValue.toFloat(), fromMaxValue.toFloat(), toMinValue.toFloat(), toMaxValue.toFloat())
        .roundToInt()

fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

/** The same helpers as statics, for callers that write NumberUtils.x(...). */
object NumberUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

    @JvmStatic
    fun convertBetweenRanges(value: Float, fromMinValue: Float, fromMaxValue: Float, toMinValue: Float, toMaxValue: Float): Float =
        value.convertBetweenRanges(fromMinValue, fromMaxValue, toMinValue, toMaxValue)

    @JvmStatic
    fun convertBetweenRanges(value: Int, fromMinValue: Int, fromMaxValue: Int, toMinValue: Int, toMaxValue: Int): Int =
        value.convertBetweenRanges(fromMinValue, fromMaxValue, toMinValue, toMaxValue)
}
