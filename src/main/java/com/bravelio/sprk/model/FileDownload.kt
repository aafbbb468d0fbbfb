/*
 * Mutable record of a database id, download id and URL, each null by default.
 */
package com.bravelio.sprk.model

data class FileDownload(var dbId: Long? = null, var downloadId: Long? = null, var url: String? = null)
