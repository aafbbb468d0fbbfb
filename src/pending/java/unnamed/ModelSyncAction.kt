/*
 * Validates the input's program against a snapshot of RobotLockRegistry names, then hands the
 * program, items, label and filter to syncProgram.
 */
package unnamed

import com.bravelio.sprk.model.Program2

class ModelSyncAction(
    private val syncService: EditorsViewModel
) {
    suspend operator fun invoke(
        input: ModelSyncInput,
        filter: SyncFilter?
    ) {

        val program = input.program()
        ControlUtils.validate(program, RobotLockRegistry.snapshotNames())
        val syncedProgram: Program2 = input.program()
        val items = input.items()
        val label = input.label()
        syncService.syncProgram(syncedProgram, items, label, filter)
    }
}
