/*
 * Suspending steps for several view models. deleteAccount and launchSampleProgram raise a busy
 * flag, do their work, lower the flag and then post a result or launch event. openEmbeddedModel
 * posts an import result directly. clearSensorModel runs a deletion in a database transaction and
 * then marks a shared flag done.
 */
package unnamed

import android.os.Bundle
import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.SampleProgram
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.account.AccountManager

suspend fun deleteAccount(vm: SprkSessionViewModel, first: String, second: String, flag: Boolean) {
    vm.messageLiveData.setValue(true)
    val application = SprkApplication.instance
    val result = AccountManager.submit(application, first, second, flag)
    vm.messageLiveData.setValue(false)
    vm.resultLiveData.setValue(LoginCompleteResponse(result.isSuccessful(), first, second, flag))
    vm.lastError = result
}

suspend fun launchSampleProgram(viewModel: ProgramLaunchViewModel, program: SampleProgram, kind: ProgramKind, flag: Boolean) {
    viewModel.mutableRefreshing.setValue(true)

    // Only a program with no local file and a non-empty identifier is synced before its launch
    // arguments are built. An empty identifier skips the sync entirely.
    if (program.getLocalFile() == null) {
        if (program.getIdentifier().length > 0) {
            ProgramRepository3.syncAndReport(program)
        }
    }

    val bundle: Bundle = viewModel.buildLaunchArgs(program, kind, flag)
    viewModel.launchEvent.setValue(bundle)

    viewModel.mutableRefreshing.setValue(false)
}

suspend fun openEmbeddedModel(viewModel: ProgramsMineViewModel, program: Program2, flag: Boolean) {
    viewModel.mutableOpenEvent.setValue(viewModel.importEmbeddedModel(program, flag))
}

suspend fun clearSensorModel(repository: SensorMlRepository, modelName: String, flag: Boolean, completed: BooleanFlag): Boolean {
    val result = repository.database.runInTransaction(DeleteSensorMlModel(repository, modelName, flag, null)) as Boolean
    // The flag is set only after the transaction returns, so a thrown exception leaves it
    // unchanged.
    completed.value = true
    return result
}
