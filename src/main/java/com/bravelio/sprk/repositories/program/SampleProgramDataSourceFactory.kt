package com.bravelio.sprk.repositories.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

/**
 * Builds one source up front and hands out that same instance on every create.
 */
class SampleProgramDataSourceFactory(dataQuery: DataQuery, programDAO: ProgramDAO, programApi: ProgramApi) :
    DataSource.Factory<Int, Program>() {

    private val sourceLiveData = MutableLiveData<SampleProgramDataSource>()
    private val latestSource: SampleProgramDataSource = SampleProgramDataSource(dataQuery, programDAO, programApi)
    /**
     * Bound once, so this follows the single shared source.
     */
    val networkLiveData: LiveData<NetworkState> = latestSource.networkState

    override fun create(): DataSource<Int, Program> {
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
