/*
 * Selects which ThreadManager pool, network or offline, runs a background task.
 */
package com.bravelio.sprk.util

enum class ThreadPoolType {
    NETWORK,
    OFFLINE
}
