package com.bravelio.sprk.ui.editors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom implementation of a flow that filters out `false` values and forwards only `true` values
 * downstream.
 *
 * @param upstream The source flow that emits boolean values.
 */
class TrueValueFilteredFlow(
  private val upstream: Flow<Boolean>
) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Each collect wraps the new collector, so the upstream is collected again for every
    // collector.
    upstream.collect(TrueValueFilterCollector(collector))
  }
}
