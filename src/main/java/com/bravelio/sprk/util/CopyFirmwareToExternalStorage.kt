/*
 * Copies the files under the app's "firmware" asset folder, one subfolder level deep, into the
 * directory at firmwarePath on a background coroutine. copyFirmwareAssets lists the top-level
 * folders and mirrors each one as a directory. It then streams each child asset through copyFile
 * into a same-named file, overwriting any existing content. The callback reports a failure
 * carrying the IOException if any asset listing fails, and otherwise reports success with the
 * number of files copied. A single file that fails to copy is logged and skipped, so the count can
 * be lower than the number of assets.
 */
package com.bravelio.sprk.util

import com.bravelio.sprk.base.SprkApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class CopyFirmwareToExternalStorage {

    /**
     * Copies the given inputStream to the given outputStream
     */
    private fun copyFile(inputStream: InputStream, outputStream: OutputStream) {
        // Reads in 1024-byte chunks until read returns -1. Only len bytes are written because the
        // last chunk is usually partial, which keeps stale buffer bytes out of the output.
        val buffer = ByteArray(1024)
        var len = inputStream.read(buffer)
        while (len != -1) {
            outputStream.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }
    }

    /**
     * Creates a Directory in external storage and copies firmware assets to external storage
     */
    fun copyFirmwareAssets(callback: (Result<Int>) -> Unit) {
        // A new scope on Dispatchers.Default keeps disk and asset I/O off the caller's thread, so
        // the callback runs on a background thread.
        CoroutineScope(Dispatchers.Default).launch {
            // Create folder in external storage
            val dir = SprkApplication.instance.firmwarePath
            if (!dir.exists()) {
                dir.mkdir()
            }

            // Get a parent list of all folders in firmware
            val parentFolderList =
                try {
                    SprkApplication.instance.assets.list(FIRMWARE)
                }
                catch (e: IOException) {
                    Timber.e(e, TAG + " - Error copying firmware images from assets to external storage")
                    callback(Result.failure(e))
                    return@launch
                }

            var successfulCount = 0

            parentFolderList?.forEach { folder ->
                // Create directories
                val folderDir = File(dir, folder)
                if (!folderDir.exists()) {
                    folderDir.mkdir()
                }

                // Get child list from parent list
                val childList =
                    try {
                        SprkApplication.instance.assets.list("$FIRMWARE/$folder")
                    }
                    catch (e: IOException) {
                        Timber.e(e, TAG + " - Error copying firmware images from assets to external storage")
                        callback(Result.failure(e))
                        // A listing failure in any folder ends the job with a failure, even after
                        // earlier files were copied, and their count is not reported.
                        return@launch
                    }

                // Copy files to external storage
                childList?.forEach { file ->
                    try {
                        val fileToCopy = File(folderDir, file)
                        if (!fileToCopy.exists()) {
                            fileToCopy.createNewFile()
                        }

                        val stream = SprkApplication.instance.assets.open("$FIRMWARE/$folder/$file")
                        stream.use { inputStream ->
                            FileOutputStream(fileToCopy).use { outputStream ->
                                copyFile(inputStream, outputStream)
                                Timber.d(TAG + " - Successfully copied $file from assets to external storage")
                                // Counted only after the whole copy finished without an exception.
                                successfulCount++
                            }
                        }
                    } catch (e: IOException) {
                        Timber.e(e, TAG + " - Error copying $file from assets to external storage")
                    }
                }
            }

            callback(Result.success(successfulCount))
        }
    }


    companion object {
        private const val TAG = "CopyFirmwareToExternalStorage"
        private const val FIRMWARE = "firmware"
    }
}
