/*
 * Wraps a function as a LiveData Observer. Equality and hash use the wrapped function, so two
 * wrappers around the same function count as the same observer, for example when removing one.
 */
package com.bravelio.sprk.ui.robots

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ChooseRobotTypeFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
}
