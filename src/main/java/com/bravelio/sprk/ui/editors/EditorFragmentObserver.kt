/*
 * Adapts a plain function to a lifecycle Observer and passes each changed value on as it is.
 */
package com.bravelio.sprk.ui.editors

import androidx.lifecycle.Observer

class EditorFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {

    override fun onChanged(any: Any?) {
        function.invoke(any)
    }
}
