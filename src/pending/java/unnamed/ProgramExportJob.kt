/*
 * Exports one program into a document tree picked through the Storage Access Framework and reports
 * the outcome through the view model's exportState. The block validates the program, then either
 * copies and normalizes its content or runs a preparation step that can cancel or request a retry.
 * It then serializes the content, creates a new document and writes the bytes into it. Exceptions
 * raised after the null-tree check are logged and end in FAILED.
 */
package unnamed

import android.net.Uri
import android.provider.DocumentsContract
import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.SampleProgram
import kotlinx.coroutines.CoroutineScope
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import timber.log.Timber

class ProgramExportJob internal constructor(
    private val treeUri: Uri?,
    private val repository: ProgramLaunchViewModel,
    private val exportTarget: SampleProgram,
    private val withLesson: Boolean
) {

    // Writes the program as a .lab file into the chosen document tree and reports the outcome
    val exportBlock: suspend CoroutineScope.() -> Unit = export@{
        val context = repository.context
        val state = repository.exportState
        // Without a tree there is nowhere to write, so FAILED is posted before any resolver work.
        if (treeUri == null) {
            state.post(ExportState.FAILED)
            return@export
        }
        try {
            val resolver = context.contentResolver
            val tree = DocumentRef(
                context,
                DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
            )
            // Any validation error aborts with FAILED; the error value itself is not reported.
            if (ProgramValidator.findExportError(context, exportTarget) != null) {
                state.post(ExportState.FAILED)
                return@export
            }
            var content = exportTarget.getProgramContent()
            // The content is linked back to its program before it may be copied below.
            content?.setSampleProgram(exportTarget)
            var prepared: Any? = null
            if (content != null) {
                // With the lesson, a normalized copy is exported and no preparation runs, so
                // prepared stays null.
                if (withLesson) {
                    content = Program2(content)
                    ProgramContentUtils.normalize(content)
                } else {
                    // Preparation reports progress straight into exportProgress. CANCELLED and
                    // RETRY both end the block before a file is created, and RETRY carries the
                    // tree so the export can be started again.
                    val result = ExportUtils.prepareProgram(
                        content,
                        repository.programProcessor,
                        repository.exportProgress::postValue
                    )
                    when (result) {
                        is PreparationSuccess -> prepared = result.value
                        PreparationFailure.CANCELLED -> {
                            state.post(ExportState.CANCELLED)
                            return@export
                        }
                        PreparationFailure.RETRY -> {
                            state.post(ExportRetry(treeUri))
                            return@export
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            // A program without content still produces a file, holding an empty string.
            val serialized = if (content != null) ProgramSerializer.serialize(content, prepared as PreparedProgram?, false) else ""
            val fileName = exportTarget.getName() + "-" + TimestampFormatter.format(Date()) + ".lab"
            // A createDocument call that throws is treated like a null result; both end in FAILED.
            val createdUri = try {
                DocumentsContract.createDocument(tree.context.contentResolver, tree.uri, "application/octet-stream", fileName)
            } catch (e: Exception) {
                null
            }
            if (createdUri == null) {
                state.post(ExportState.FAILED)
                return@export
            }
            val exportFile = DocumentRef(tree.context, createdUri)
            val target = exportFile.uri
            // The reported path is the tree's last path segment, a slash and the file name.
            val path = treeUri.lastPathSegment + "/" + fileName
            try {
                // A null descriptor becomes an IOException, so it goes through the same cleanup as
                // a write error.
                val descriptor = resolver.openFileDescriptor(target, "w")
                    ?: throw IOException("No file descriptor for $target")
                descriptor.use {
                    FileOutputStream(it.fileDescriptor).use { stream ->
                        stream.write(serialized.toByteArray())
                    }
                }
            } catch (e: Exception) {
                // Remove the partly written file before the failure is reported
                try {
                    DocumentsContract.deleteDocument(exportFile.context.contentResolver, exportFile.uri)
                } catch (ignored: Exception) {
                }
                // Rethrown so the outer handler logs it and posts FAILED.
                throw e
            }
            state.post(ExportSuccess(path))
        } catch (e: Exception) {
            Timber.e(e, "Program Export Error program: " + exportTarget.getId() + " uri: " + treeUri)
            state.post(ExportState.FAILED)
        }
    }

}
