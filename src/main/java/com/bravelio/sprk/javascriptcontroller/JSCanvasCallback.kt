/*
 * Reports start and load events, and invokes a named function with nullable arguments.
 */
package com.bravelio.sprk.javascriptcontroller

interface JSCanvasCallback {
    fun onStarted()
    fun onLoaded()
    fun invoke(func: String, vararg parameters: Any?)
}
