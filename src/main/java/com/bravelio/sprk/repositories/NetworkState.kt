/*
 * Pairs a Status with an optional message; error() builds a FAILED state, while LOADED and LOADING
 * are shared instances.
 */
package com.bravelio.sprk.repositories

data class NetworkState(val status: Status, val message: String? = null) {

    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)

        fun error(message: String?) = NetworkState(Status.FAILED, message)
    }
}
