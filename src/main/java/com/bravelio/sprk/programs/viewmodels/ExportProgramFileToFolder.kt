/*
 * Writes a program's file data as a .lab document into a folder the user picked through the
 * storage access framework, on the IO dispatcher. It resolves the tree URI to its root document,
 * creates a new document there and streams the data string into it. _exportToFolderResponse gets a
 * display path on success. It gets null when no folder is given, when creation fails or when any
 * exception is thrown.
 */
package com.bravelio.sprk.programs.viewmodels

import com.bravelio.sprk.util.getShareDateFormat
import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.model.Program
import java.io.FileOutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

fun ProgramViewModel.exportProgramFileToFolderInBackground(directoryUri: Uri?, program: Program) {
    viewModelScope.launch(Dispatchers.IO) {
        if (directoryUri == null) {
            _exportToFolderResponse.postValue(null)
            return@launch
        }

        try {
            val application = getApplication<Application>()
            val contentResolver: ContentResolver = application.contentResolver
            val uri =
                DocumentsContract.buildDocumentUriUsingTree(directoryUri, DocumentsContract.getTreeDocumentId(directoryUri))
            val dateString = Date().getShareDateFormat()

            // For the title Maze this gives Maze-<date>.lab, with the date from
            // getShareDateFormat.
            val fileName = "${program.title}-${dateString}.lab"
            val newFile = try {
                // A thrown exception here is turned into null, so it is handled the same way as a
                // null result.
                DocumentsContract.createDocument(application.contentResolver, uri, "application/octet-stream", fileName)
            } catch (e: Exception) {
                null
            }

            if (newFile == null) {
                _exportToFolderResponse.postValue(null)
                return@launch
            }
            // Built from the tree URI's last segment, so it is a label and not a file system path.
            val resultPath = "${directoryUri.lastPathSegment}/${fileName}"
            // If no descriptor is returned, nothing is written, yet the path is still posted
            // below.
            contentResolver.openFileDescriptor(newFile, "w")?.use {
                FileOutputStream(it.fileDescriptor).use {
                    // A program with no file produces an empty document.
                    val fileDataBytes =
                        program.programFile?.let { file -> getDataProgramFileString(file).toByteArray() }
                            ?: "".toByteArray()
                    it.write(fileDataBytes)
                }
            }
            _exportToFolderResponse.postValue(resultPath)
        } catch (e: Exception) {
            Timber.e(e, "Program Export Error program: ${program.id} uri: $directoryUri")
            _exportToFolderResponse.postValue(null)
        }
    }
}
