/*
 * Passes only true values on to the wrapped collector and drops every false one.
 */
package com.bravelio.sprk.ui.editors

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
