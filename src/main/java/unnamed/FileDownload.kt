/*
 * Data holder for a download's database id, download id and URL, all nullable.
 */
package unnamed

public data class FileDownload (
    public var dbId: Long? = null,
    public val downloadId: Long? = null,
    public val url: String? = null
)
