/*
 * Callback contract for canvas events: switching driving on or off, and registering software
 * buttons from a possibly null V8Array.
 */
package com.bravelio.sprk.javascriptcontroller

import androidx.annotation.Keep
import com.eclipsesource.v8.V8Array

@Keep
interface CanvasListener {
    fun drive(isEnabled: Boolean)
    fun onRegisterSoftwareButton(buttonNumbers: V8Array?)
}
