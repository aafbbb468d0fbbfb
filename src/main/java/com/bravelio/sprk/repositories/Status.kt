/*
 * Request phases a NetworkState reports: running, succeeded or failed.
 */
package com.bravelio.sprk.repositories

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
