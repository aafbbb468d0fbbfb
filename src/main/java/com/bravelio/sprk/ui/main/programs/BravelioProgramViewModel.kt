/*
 * Gives the UI a paged list of sample programs, its network state, and a one-shot result for
 * loading the tutorial. getSamplePrograms posts a DataQuery into queryLiveData. The map turns each
 * query into a repository search result, and two switchMaps take its paged data and network state
 * from that result, so observers follow whichever result is newest. loadTutorial runs on the IO
 * dispatcher and posts a ProgramResponse carrying either the program or an error message.
 */
package com.bravelio.sprk.ui.main.programs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.ErrorResponse
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramResponse
import com.bravelio.sprk.model.ProgramSearchResult
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.repositories.program.MainProgramRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.ui.main.DataManipulationViewModel
import com.bravelio.sprk.util.datamanipulation.DataQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BravelioProgramViewModel(application: Application) : DataManipulationViewModel(application) {

      /**
       * Lazy, so the database DAO and API client are built only when the query mapping first uses
       * them.
       */
      private val repository: MainProgramRepository by lazy {
            val service: ProgramApi = ProgramApi.create()
            val programDAO: ProgramDAO = SprkAppDatabase.getInstance(getApplication()).programDao
            MainProgramRepository(programDAO, service)
      }

      private val queryLiveData: MutableLiveData<DataQuery> = MutableLiveData()
      private val repositoryResult: LiveData<ProgramSearchResult> = queryLiveData.map {
            // The !! holds because only getSamplePrograms posts here, and it always posts a
            // non-null DataQuery.
            repository.getSamplePrograms(it!!)
      }
      /**
       * switchMap moves to the newest result's LiveData, so an earlier search stops feeding
       * programs.
       */
      val programs: LiveData<PagedList<Program>> = repositoryResult.switchMap { it.data }
      val networkState: LiveData<NetworkState> = repositoryResult.switchMap { it.networkState }

      private val _tutorialProgramLoaded: MutableLiveData<ProgramResponse> = MutableLiveData()
      val tutorialProgramLoaded: LiveData<ProgramResponse> = _tutorialProgramLoaded

      override val dataManipulationType: DataManipulationType get() {
            return DataManipulationType.BRAVELIO_PROGRAMS
      }

      /**
       * For example "com.bravelio.sprk.ui.main.programs.BravelioProgramViewModel-last-server-update".
       */
      override val lastServerUpdateKey: String get() {
            val clazz = BravelioProgramViewModel::class.java.name
            return "$clazz-last-server-update"
      }

      fun getSamplePrograms(refresh: Boolean = false) {
            viewModelScope.launch(Dispatchers.IO) {
                  // postValue is used because this runs off the main thread. Passing refresh as
                  // true forces a server fetch even when shouldRefreshFromServer returns false.
                  queryLiveData.postValue(
                        DataQuery(
                              dataManipulation,
                              emptyList(),
                              shouldRefreshFromServer() || refresh
                        )
                  )
            }
      }

      fun loadTutorial() {
            viewModelScope.launch(Dispatchers.IO) {
                  val program: Program? =
                        SprkRepository.getTutorialProgram(RobotManager.robotType.programRobotType)
                  var programResponse: ProgramResponse
                  if (program != null) {
                        // The file download runs synchronously here, so it finishes before the
                        // response is posted.
                        if (program.programFile == null) {
                              ProgramRepository.downloadProgramFileSync(program)
                        }
                        programResponse = ProgramResponse(true, program, errorResponse = null)
                  } else {
                        // With no tutorial found, it reports failure with an empty Program and a
                        // generic localized message.
                        programResponse = ProgramResponse(
                              false, Program(), errorResponse =
                              ErrorResponse(
                                    0,
                                    0,
                                    SprkApplication.instance.getString(R.string.unknown_error_try_again)
                              )
                        )
                  }
                  _tutorialProgramLoaded.postValue(programResponse)
            }
      }
}
