package com.bravelio.sprk.repositories.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

/**
 * Data source factory for my programs.
 */
class ProgramDataSourceFactory(private val dataQuery: DataQuery, private val programDAO: ProgramDAO, private val programApi: ProgramApi) : DataSource.Factory<Int, Program>() {

    private val sourceLiveData = MutableLiveData<ProgramDataSource>()
    /**
     * The current source is returned by create() and replaced once it has been invalidated, so
     * networkLiveData follows whichever instance is current.
     */
    private var latestSource = ProgramDataSource(dataQuery, programDAO, programApi)
    val networkLiveData: LiveData<NetworkState> = sourceLiveData.switchMap { it.networkState }

    override fun create(): DataSource<Int, Program> {
        if (latestSource.isInvalid) {
            latestSource = ProgramDataSource(dataQuery, programDAO, programApi)
        }
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
