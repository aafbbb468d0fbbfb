package com.bravelio.sprk.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.bravelio.sprk.model.ProgramFile
import java.io.File
import timber.log.Timber

/**
 * Files of .lab programs and of program media kept on the device: imported programs wait in
 * "imported_files" (SplashActivity copies them there), media of programs saved offline in
 * "media", both under the app's files dir.
 */
object LabFileUtils {
    private const val IMPORTED_FILES_DIR = "imported_files"
    private const val MEDIA_FILES_DIR = "media"

    @JvmStatic
    fun getImportedFilesDir(context: Context): File? = dir(context, IMPORTED_FILES_DIR)

    @JvmStatic
    fun getMediaFilesLocalDir(context: Context): File? = dir(context, MEDIA_FILES_DIR)

    private fun dir(context: Context, name: String): File? =
        File(context.filesDir, name).takeIf { it.isDirectory || it.mkdirs() }

    /** The program in a .lab file, or null when it can't be read as one. */
    @JvmStatic
    fun loadProgramFileFromDisk(file: File): ProgramFile? = try {
        Util.buildGson().fromJson(file.readText(), ProgramFile::class.java)
    } catch (e: Exception) {
        Timber.e(e, "Error reading program file ${file.name}")
        null
    }

    /** The display name of a content URI, or null. */
    @JvmStatic
    fun queryName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    /** Copies the media behind the URI into the local media dir and gives its path, or null. */
    @JvmStatic
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        return try {
            val name = queryName(context, uri) ?: uri.lastPathSegment ?: return null
            val target = File(getMediaFilesLocalDir(context) ?: return null, File(name).name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            Timber.e(e, "Error copying media $uri")
            null
        }
    }
}
