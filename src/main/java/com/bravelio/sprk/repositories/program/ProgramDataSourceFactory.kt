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
 * Data source factory for my programs.
 */
class ProgramDataSourceFactory(dataQuery: DataQuery, programDAO: ProgramDAO, programApi: ProgramApi) : DataSource.Factory<Int, Program>() {

    private val sourceLiveData = MutableLiveData<ProgramDataSource>()
    /**
     * A single source is built once and returned by every create() call, so networkLiveData always
     * reflects that same instance.
     */
    private val latestSource = ProgramDataSource(dataQuery, programDAO, programApi)
    val networkLiveData: LiveData<NetworkState> = latestSource.networkState

    override fun create(): DataSource<Int, Program> {
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
