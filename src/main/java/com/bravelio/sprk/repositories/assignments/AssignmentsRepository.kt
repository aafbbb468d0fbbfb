package com.bravelio.sprk.repositories.assignments

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Assignment
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.isDataAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object AssignmentsRepository {
    private fun error(errorMessage: String) {
        Timber.e("AssignmentsRepository error: $errorMessage")
    }

    // Replaced whole by a fetch on the IO pool, so a screen reading it on the main thread never sees it change.
    @Volatile
    private var _assignments = mutableListOf<Assignment>()

    /** The assignments held, as the last successful fetch listed them. */
    val allAssignments: List<Assignment> get() = _assignments

    fun clearAllAssignments() {
        _assignments.clear()
    }

    fun getAssignmentById(id: Long): Assignment? {
        return _assignments.firstOrNull { it.id == id }
    }

    fun replaceAssignment(item: Assignment?) {
        item ?: return
        val itemIndex = _assignments.indexOfFirst { it.id == item.id }
        // Only replaces an assignment already held; a null item or unknown id is ignored rather
        // than added.
        if (itemIndex < 0) return
        _assignments[itemIndex] = item
    }

    /**
     * Returns true only when the list was refreshed from the server.
     */
    suspend fun updateAssignments(): Boolean = withContext(Dispatchers.IO) {
        if (!SprkApplication.instance.isDataAvailable()) {
            error(SprkApplication.instance.getString(R.string.error_no_network_try_again))
            return@withContext false
        }

        val serverUrl = "${SprkApplication.baseUrl}/api/v1/classes/assignments/"
        val response = ServerManager.INSTANCE.get<List<Assignment>>(
            SprkApplication.instance,
            serverUrl,
            null,
            object : TypeToken<List<Assignment>>() {}.type
        )
        if (response.isSuccessful) {
            // The list is replaced only after a successful fetch, so a failed or offline call keeps
            // the assignments loaded before.
            _assignments = response.data.toMutableList()
            return@withContext true
        }
        Timber.e("Error fetching assignments ${response.errorMessage}")
        return@withContext false
    }
}
