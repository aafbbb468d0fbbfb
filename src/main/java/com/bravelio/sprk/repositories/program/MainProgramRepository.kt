/*
 * Builds paged lists of the user's own programs and of sample programs. Each list comes from its
 * own data source factory, which the paging library wraps in LiveData using the inherited page
 * sizes, with placeholders off. Each search returns the paged list along with the factory's
 * network-state LiveData. The update methods create a standalone data source and ask it to fetch
 * and save data outside any paged list.
 */
package com.bravelio.sprk.repositories.program

import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.toLiveData
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.ProgramSearchResult
import com.bravelio.sprk.model.ProgramStatus
import com.bravelio.sprk.repositories.PagingRepository
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class MainProgramRepository (private val programDAO: ProgramDAO,
                             private val programApi: ProgramApi):
        PagingRepository() {

    /**
     * Read directly from the DAO, so observers see status changes as the database emits them.
     */
    val programStatus: LiveData<List<ProgramStatus>> = programDAO.getProgramStatus()

    fun getMyPrograms(dataQuery: DataQuery): ProgramSearchResult {
        val factory = ProgramDataSourceFactory(dataQuery, programDAO, programApi)
        // boundaryCallback is null, so any loading beyond the current data is left to the
        // factory's data sources.
        val pagedPrograms = factory.toLiveData(
                Config(pageSize = pageSize, prefetchDistance = prefetchDistance, enablePlaceholders = false, initialLoadSizeHint = initialLoadSizeHint),
                boundaryCallback = null)
        return ProgramSearchResult(pagedPrograms ,factory.networkLiveData)
    }

    fun getSamplePrograms(dataQuery : DataQuery): ProgramSearchResult {
        val factory = SampleProgramDataSourceFactory(dataQuery, programDAO, programApi)
        val pagedVideos = factory.toLiveData(
                Config(pageSize = pageSize, prefetchDistance = prefetchDistance, enablePlaceholders = false, initialLoadSizeHint = initialLoadSizeHint),
                boundaryCallback = null)
        return ProgramSearchResult(pagedVideos, factory.networkLiveData)
    }

    fun updateMyPrograms(refresh: Boolean) {
        // No query is passed; the caller's refresh flag is forwarded unchanged.
        val dataSource = ProgramDataSource(null, programDAO, programApi)
        dataSource.requestAndSaveData(refresh)
    }

    fun updateSamplePrograms(dataQuery: DataQuery){
        val dataSource = SampleProgramDataSource(dataQuery, programDAO, programApi)
        // The query's clearExisting flag serves as the refresh argument.
        dataSource.requestAndSaveData(dataQuery.clearExisting)
    }
}
