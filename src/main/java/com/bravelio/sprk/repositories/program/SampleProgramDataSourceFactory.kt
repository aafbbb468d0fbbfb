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
 * Builds one source up front and hands out a new one on create once the current one is invalidated.
 */
class SampleProgramDataSourceFactory(private val dataQuery: DataQuery, private val programDAO: ProgramDAO, private val programApi: ProgramApi) :
    DataSource.Factory<Int, Program>() {

    private val sourceLiveData = MutableLiveData<SampleProgramDataSource>()
    private var latestSource: SampleProgramDataSource = SampleProgramDataSource(dataQuery, programDAO, programApi)
    /**
     * Follows the source most recently handed out by create.
     */
    val networkLiveData: LiveData<NetworkState> = sourceLiveData.switchMap { it.networkState }

    override fun create(): DataSource<Int, Program> {
        if (latestSource.isInvalid) {
            latestSource = SampleProgramDataSource(dataQuery, programDAO, programApi)
        }
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
