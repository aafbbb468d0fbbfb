package com.bravelio.sprk.util

/** Four values, like Pair and Triple. */
data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)
