package com.bravelio.sprk.repositories.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.config.ConfigResponse
import com.bravelio.sprk.model.config.asDomain

object ConfigurationRepository {
    /**
     * Runs once, on first access to this object; every later use shares this database reference.
     */
    private val appDatabase = SprkAppDatabase.getInstance(SprkApplication.instance)

    // Maps the stored config entity to its domain model; a missing entity yields null.
    val configurationResponse = appDatabase.mobileConfigDao.getConfigResponse().map {
        it?.asDomain()
    }
}
