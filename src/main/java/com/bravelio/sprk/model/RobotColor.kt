/*
 * A robot color: index, confidence, and red, green and blue components as Shorts.
 */
package com.bravelio.sprk.model

data class RobotColor(val index: Short, val confidence: Float, val red: Short, val green: Short, val blue: Short)
