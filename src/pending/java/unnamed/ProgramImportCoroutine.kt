package unnamed

import android.net.Uri
import com.bravelio.sprk.model.SampleProgram
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * A coroutine method to import sample programs and upload them (if uploading is allowed)
 */
class ProgramImportCoroutine(private val importer: ProgramImporter) {

    suspend fun run() {
        // imports are serialized through a shared lock
        val lock = programImportLock
        lock.lock()
        val samplePrograms: List<SampleProgram> = try {
            importer.importPrograms()
        } finally {
            // Released in finally so a failed import never leaves later imports blocked; uploads
            // run after release.
            lock.unlock(null)
        }

        //upload if there's something to upload & uploading is allowed.
        if (samplePrograms.isNotEmpty() && UploadPolicy.isAllowed(importer.settings)) {
            for (sample in samplePrograms) {
                try {
                    val imageUri = if (sample.hasImage() && sample.getImagePath().isNotEmpty()) Uri.parse(sample.getImagePath()) else null
                    val result = ProgramUploader.upload(sample.getId(), sample, imageUri)
                    if (!result.isSuccess()) {
                        Timber.d("Unable to upload imported program: ${result.error()?.message()}")
                    }
                } catch (ce: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; the general catch
                    // below would otherwise swallow it and keep uploading.
                    throw ce
                } catch (ex: Throwable) {
                    // One failed upload is logged and the loop moves on to the remaining programs.
                    Timber.e(ex, "Unable to upload imported program")
                }
            }
        }
    }
}
