package com.bravelio.sprk.repositories.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.j_2
import androidx.paging.m_2

import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

/**
 * Builds one source up front and hands out that same instance on every create.
 */
class SampleProgramDataSourceFactory(dataQuery: DataQuery, programDAO: ProgramDAO, programApi: ProgramApi) :
    j_2<Int, Program>() {

    private val sourceLiveData = MutableLiveData<SampleProgramDataSource>()
    private val latestSource: SampleProgramDataSource = SampleProgramDataSource(dataQuery, programDAO, programApi)
    /**
     * Bound once, so this follows the single shared source.
     */
    val networkLiveData: LiveData<NetworkState> = latestSource.networkState

    override fun create(): m_2<Int, Program> {
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
