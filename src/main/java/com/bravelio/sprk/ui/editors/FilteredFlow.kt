/*
 * Wraps a Boolean flow so that collectors see only its true values, by collecting the upstream
 * through the filtering collector.
 */
package com.bravelio.sprk.ui.editors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilteredFlowCollector(collector))
    }
}
