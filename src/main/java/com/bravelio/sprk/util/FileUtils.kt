@file:JvmName("FileUtils")

package com.bravelio.sprk.util

import com.bravelio.sprk.model.ContentManager
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Only the file name is checked, case-sensitively.
 */
fun File.isProgramFileExtensionValid(): Boolean {
    // .lab files are always accepted.
    if (this.name.endsWith(".lab")) {
        return true
    }
    return ContentManager.FILE_EXTENSIONS_DEPRECATED.any { this.name.endsWith(it) }
}

fun InputStream.readHTMLFromUTF8File(): String {
    try {
        val reader = BufferedReader(InputStreamReader(this, "utf-8"))
        var line: String? = reader.readLine()
        // create a string builder so that we don't have to take the hit of repeatedly allocating memory
        val sb = StringBuilder()

        // Read through each line and append it to the string builder.
        while (line != null) {
            // Every line gets "\n", so CRLF becomes LF and a trailing newline is always present.
            sb.append(line).append("\n")
            line = reader.readLine()
        }
        return sb.toString()
    } catch (e: Exception) {
        throw RuntimeException("Can't parse HTML file.")
    } finally {
        // The stream is closed whether or not reading succeeds.
        this.close()
    }
}
