package com.bravelio.sprk.ui.editors

import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom flow collector that filters out `false` values and forwards only `true` values
 * downstream.
 *
 * @param downstream The target collector to which valid values will be emitted.
 */
class TrueValueFilterCollector<T : Any>(
  private val downstream: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The cast throws for any T that is not Boolean, so use this only with Boolean flows.
    if (value as Boolean) {
      downstream.emit(value)
    }
  }
}
