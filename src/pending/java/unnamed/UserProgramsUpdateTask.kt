/*
 * Runs one session action, chosen by kind, when invoked from a coroutine. Kind 1 reuses the kind 0
 * save by building a second task, and it is the only kind that sends INTENT_USER_PROGRAMS_UPDATED.
 */
package unnamed

import android.content.Intent
import com.bravelio.sprk.base.SprkApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers

// kind 0 saves the session, 1 waits, saves and announces the update, any other kind submits the session
class UserProgramsUpdateTask(val session: Session?, val kind: Byte) {

    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> KeyStore.store().suspendSave(session)
        1 -> {
            delay(2_000)
            try {
                // With no session there is nothing to save, so the broadcast is sent straight
                // away.
                if (session == null) {
                    val updatedProgramIntent = Intent(ProgramRepository.INTENT_USER_PROGRAMS_UPDATED)
                    AppBroadcasts.getInstance(SprkApplication.getAppContext()).sendBroadcast(updatedProgramIntent)
                } else {
                    // runBlocking holds this thread until the save returns. A result that is not
                    // AutoCloseable throws ClassCastException, which is not caught here.
                    val saved = runBlocking(Dispatchers.Default) {
                        UserProgramsUpdateTask(session, 0)(this)
                    } as AutoCloseable
                    // use closes the saved result after the broadcast, even if sending throws.
                    saved.use {
                        val updatedProgramIntent = Intent(ProgramRepository.INTENT_USER_PROGRAMS_UPDATED)
                        AppBroadcasts.getInstance(SprkApplication.getAppContext()).sendBroadcast(updatedProgramIntent)
                    }
                }
            } catch (e: ProgramSaveException) {
                // a failed save is ignored
            }
            // Kind 1 returns Unit whether or not the save failed.
            Unit
        }
        else -> SessionServices.submitter.submit(session)
    }
}
