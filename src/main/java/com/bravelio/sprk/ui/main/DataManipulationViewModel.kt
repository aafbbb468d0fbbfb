/*
 * Decides whether a screen's content should be fetched again from the server. The current sort and
 * filter options live in dataManipulation. shouldRefreshFromServer compares them with the copy
 * ContentManager holds for dataManipulationType, and with the time PrefsManager stores under
 * lastServerUpdateKey. On a yes it records both.
 */
package com.bravelio.sprk.ui.main

import android.app.Application
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationSortOptions
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.ui.EduViewModel
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import java.util.concurrent.TimeUnit

abstract class DataManipulationViewModel(application: Application) : EduViewModel(application) {

    abstract val dataManipulationType: DataManipulationType
    abstract val lastServerUpdateKey: String

    var dataManipulation: DataManipulation = defaultDataManipulation

    val defaultDataManipulation: DataManipulation
        get() = DataManipulation(
        DataManipulationSortOptions.sortOptions(dataManipulationType).first(),
        null, null, false, -1, null, false, "", null, null, null, null
    )

    /**
     * Returns true only when the device has data and either the options differ, by equals, from
     * the persisted ones or more than updateInterval has passed; e.g. with the same options, a
     * last update 4 minutes ago gives false and one 6 minutes ago gives true.
     */
    fun shouldRefreshFromServer(): Boolean {
        val currentTime = System.currentTimeMillis()

        val contentManager = ContentManager.INSTANCE
        val peristedDataManipulation = contentManager.getDataManipulations(dataManipulationType)

        val lastUpdateTime = PrefsManager.getLastServerUpdate(lastServerUpdateKey)
        val connected = (getApplication<Application>()).isDataAvailable()

        val shouldUpdateFromServer = connected && (peristedDataManipulation != dataManipulation || currentTime - lastUpdateTime > updateInterval)

        // Saving the time and options here makes a second call with unchanged options within five
        // minutes return false.
        if (shouldUpdateFromServer) {
            PrefsManager.setLastServerUpdate(lastServerUpdateKey, currentTime)
            contentManager.setDataManipulations(dataManipulationType, dataManipulation)
        }

        return shouldUpdateFromServer
    }

    companion object {
        private val updateInterval = TimeUnit.MINUTES.toMillis(5)
    }
}
