/*
 * Binds one button per file URL in a lesson step; tapping the button drives a download-or-open
 * flow. The flow looks up a saved download record by URL through ContentManager, then asks the
 * system DownloadManager for that download's status. Depending on the status it warns, opens the
 * local file, or deletes the stale record and starts a new download. startDownload checks the
 * network, asks for storage permission, enqueues the request, saves a FileDownload record and
 * starts a Timer that polls every 150 ms. The timer's background thread only queries status, while
 * every change to the shared downloadProgressDialog is posted to the main looper.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bravelio.sprk.R
import com.bravelio.sprk.base.dialogs.PleaseWaitDialogFragment
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.FileDownload
import com.bravelio.sprk.permissions.PermissionsActivity
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.ui.adapters.DataBinder
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.openDownloadedFile
import com.bravelio.sprk.util.showPleaseWaitDialog
import com.bravelio.sprk.util.showToast
import com.bravelio.sprk.widget.AlertModal
import timber.log.Timber
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.util.Timer
import java.util.TimerTask

/**
 * Takes a PermissionsActivity rather than a plain Context because startDownload needs its
 * storage-permission request and its go-to-settings dialog.
 */
class StepFileDetailBinder(
    private val activity: PermissionsActivity,
    adapter: DataBindAdapter,
    private val fragmentManager: FragmentManager
) : DataBinder<StepFileDetailBinder.ViewHolder>(adapter) {

    /**
     * Holds only the button, which shows the file name and starts the download-or-open flow.
     */
    class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var button: Button

        init {
            button = v.findViewById<Button>(R.id.button)
        }
    }

    /**
     * File URLs, one row each, indexed by adapter position; stays empty, so no rows show, until
     * setItems is called.
     */
    private var urls: List<String> = emptyList()
    /**
     * Progress dialog shared by all timer ticks. It is read and written only inside main-looper
     * posts, created on the first progress tick, and set back to null on dismissal so a later
     * download can create a fresh one.
     */
    var downloadProgressDialog: PleaseWaitDialogFragment? = null
    /**
     * Holds the timer of the most recently started download; each startDownload replaces it.
     */
    var downloadTimer: Timer? = null

    companion object {
        /**
         * Milliseconds, used both as the timer's first delay and as its repeat period.
         */
        private const val DOWNLOAD_QUERY_INTERVAL = 150L
    }

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.step_row_file, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fileHolder = holder as ViewHolder
        try {
            val url = URL(urls[position])
            val fileName = File(URLDecoder.decode(url.path, "UTF-8")).name
            fileHolder.button.visibility = View.VISIBLE
            fileHolder.button.text = fileName
            fileHolder.button.setOnClickListener {
                // The URL is passed as the lookup argument. In the callback a null or empty list
                // means no record exists, so a new download starts; otherwise only the first
                // record is consulted.
                ContentManager.INSTANCE.findFileDownload(onDownloadQueried@{ list ->
                    if (list != null && list.size > 0) {
                        val manager = fileHolder.button.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                        // A record whose downloadId is null falls through, and nothing happens on
                        // the tap.
                        list[0].downloadId?.let { downloadId ->
                            val id = downloadId as Long
                            val cursor: Cursor? = manager.query(DownloadManager.Query().setFilterById(id))
                            // No row for this id means DownloadManager no longer knows the
                            // download, so the saved record is stale and is replaced.
                            if (cursor != null && cursor.moveToFirst()) {
                                val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                                if (statusColumn > -1) {
                                    when (cursor.getInt(statusColumn)) {
                                        // While the download is still in progress, a second tap
                                        // only warns and does not enqueue a duplicate.
                                        DownloadManager.STATUS_PENDING,
                                        DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_RUNNING -> {
                                            fileHolder.button.context.showToast(
                                                R.string.this_file_is_already_downloading,
                                                0
                                            )
                                        }
                                        // If the local URI is non-empty the file is opened; if it
                                        // is empty the record is dropped and the file is
                                        // downloaded again; if the column is missing, nothing
                                        // happens.
                                        DownloadManager.STATUS_SUCCESSFUL -> {
                                            val localUriColumn =
                                                cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                            if (localUriColumn > -1) {
                                                if (!TextUtils.isEmpty(cursor.getString(localUriColumn))) {
                                                    fileHolder.button.context.openDownloadedFile(
                                                        fragmentManager,
                                                        id
                                                    )
                                                } else {
                                                    SprkRepository.deleteFileDownload(list[0])
                                                    startDownload(activity, fragmentManager, fileName, urls[position])
                                                }
                                            }
                                        }
                                        // A failed download is retried from scratch after its
                                        // record is removed.
                                        DownloadManager.STATUS_FAILED -> {
                                            SprkRepository.deleteFileDownload(list[0])
                                            startDownload(activity, fragmentManager, fileName, urls[position])
                                        }
                                    }
                                }
                            } else {
                                // File is not in the download manger here the id has no relation to a file, but the db
                                SprkRepository.deleteFileDownload(list[0])
                                startDownload(activity, fragmentManager, fileName, urls[position])
                            }
                            // Closes the cursor after every branch, including the ones that start
                            // a new download.
                            if (cursor != null && !cursor.isClosed) {
                                cursor.close()
                            }
                        }
                    } else {
                        // File is not in our DB
                        startDownload(activity, fragmentManager, fileName, urls[position])
                    }
                }, urls[position])
            }
        } catch (e: MalformedURLException) {
            // Without a valid URL no file name can be derived, so the button is hidden and no
            // click listener is set.
            Timber.e(e, "Error getting filename from URL: %s", urls[position])
            // Hide the button? Try to show something sane?
            fileHolder.button.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    /**
     * Replaces the whole list by reference and then asks for this binder's rows to be rebound.
     */
    fun setItems(urls: List<String>) {
        this.urls = urls
        notifyBinderDataSetChanged()
    }

    /**
     *
     * @return download progress between 0 and 100 or 0 if the download could not be queried. -1 is considered a not connected message since local state does not work.
     */
    private fun getDownloadProgress(c: Context, downloadId: Long): Int
    {
        // Starts at 0, so a missing row, an unknown status or STATUS_FAILED all report 0.
        var progress = 0
        var cursor: Cursor? = null
        try {
            val manager = c.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            cursor = manager.query(DownloadManager.Query().setFilterById(downloadId))
            if(cursor != null) {
                if(cursor.moveToFirst()) {
                    val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val downloadStatus = if (statusColumn > -1) {
                        cursor.getInt(statusColumn)
                    } else {
                        -1
                    }
                    when (downloadStatus) {
                        DownloadManager.STATUS_PENDING -> {
                            progress = 0
                        }
                        DownloadManager.STATUS_PAUSED,
                        DownloadManager.STATUS_RUNNING -> {
                            val bytesSoFarIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            val totalBytesIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            val totalBytes = cursor.getLong(totalBytesIndex)
                            // For example, 512 of 2048 bytes gives 25.0, which becomes 25. A total
                            // of 0 or less, as DownloadManager reports before the size is known,
                            // gives 0.
                            val floatPercent = if (totalBytes > 0) (cursor.getLong(bytesSoFarIndex).toFloat() / totalBytes.toFloat() * 100F) else 0F
                            // Connectivity takes priority: without data the result is -1, however
                            // many bytes have arrived.
                            if(c.isDataAvailable()) {
                                progress = floatPercent.toInt()
                            } else {
                                progress = -1
                            }

                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            progress = 100
                        }
                    }
                }
            }
        } finally {
            // Runs in finally so the cursor is closed even when the query or a column read throws.
            cursor?.close()
        }

        return progress
    }

    /**
     * Returns true only for pending, paused or running. Successful, failed, a missing row or an
     * unknown status all return false.
     */
    private fun isDownloadRunningOrPending(c: Context, downloadId: Long): Boolean {
        var cursor: Cursor? = null
        try {
            val manager = c.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            cursor = manager.query(DownloadManager.Query().setFilterById(downloadId))
            if(cursor != null && cursor.moveToFirst()) {
                val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val downloa_status = if(statusIndex > -1) cursor.getInt(statusIndex) else -1
                when(downloa_status) {
                    DownloadManager.STATUS_PENDING -> {
                        return true
                    }
                    DownloadManager.STATUS_PAUSED,
                    DownloadManager.STATUS_RUNNING -> {
                        return true
                    }
                }
            }
        } finally {
            cursor?.close()
        }
        return false
    }

    private fun startDownload(c: PermissionsActivity, fm: FragmentManager, fileName: String, url: String) {
        // Without network the user sees an error modal and nothing is enqueued; otherwise all the
        // work waits for the storage permission to be granted.
        if(!c.isDataAvailable()) {
            AlertModal.Builder(c)
                .setTitle(R.string.error)
                .setBody(R.string.error_no_network_try_again).show(fm)
        } else {
            c.requestExternalStoragePermissionIfNecessary(object : PermissionsActivity.SinglePermissionCallback {
                override fun onPermissionDenied(neverAskAgain: Boolean) {
                    // A plain denial is silent; only a never-ask-again denial sends the user
                    // toward settings.
                    if (neverAskAgain) {
                        c.showGoToSettingsDialog(R.string.storage_permission_denied)
                    }
                }

                override fun onRequestCancelled() {
                    // no actions to perform.
                }

                override fun onPermissionGranted() {
                    val manager = c.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val uri = Uri.parse(url)
                    val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // Creates the public Downloads directory if it is missing so the destination
                    // exists; the return value of mkdirs is ignored.
                    downloadDirectory.mkdirs()

                    val request = DownloadManager.Request(uri)
                    // The title and description appear in the system download notification, and
                    // the file is saved in Downloads under the name taken from the URL.
                    request.setTitle(fileName)
                        .setDescription(c.getString(R.string.app_name))
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )

                    val downloadId: Long = manager.enqueue(request)
                    // The enqueue id fills both leading FileDownload fields next to the URL.
                    // bindViewHolder later finds this record by URL and reads its downloadId to
                    // query the status.
                    val fileDownload = FileDownload(downloadId, downloadId, url)
                    ContentManager.INSTANCE.saveToDb(fileDownload, null)
                    // The first tick runs 150 ms after enqueue and ticks repeat every 150 ms on
                    // the timer's own thread.
                    val timer = Timer()
                    downloadTimer = timer
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the timer's own thread, so once the download is no
                            // longer pending, paused or running, the dialog is dismissed by posting to the
                            // main looper.
                            if(!isDownloadRunningOrPending(c, downloadId)) {
                                // Cancelling inside run stops later ticks, but the current tick
                                // still runs to its end.
                                timer.cancel()
                                val handler = Handler(Looper.getMainLooper())
                                handler.post {
                                    downloadProgressDialog?.dismiss()
                                    downloadProgressDialog = null
                                }
                            } else {
                                // The status is queried a second time here, so a download that
                                // ends between the two queries shows 100 (success) or 0 (failure)
                                // for one tick and is dismissed on the next.
                                val percent = getDownloadProgress(c, downloadId)

                                //If -1 the data is not connected anymore, stop tracking the download.
                                if(percent == -1) {
                                    timer.cancel()
                                    Handler(Looper.getMainLooper()).post {
                                        downloadProgressDialog?.dismiss()
                                        downloadProgressDialog = null

                                        AlertModal.Builder(c)
                                        .setTitle(R.string.no_internet_connection)
                                        .setBody(R.string.download_interrupted)
                                        .show(fm)
                                    }
                                    // Returning skips the progress post below, so the dialog is
                                    // not recreated after this dismissal.
                                    return
                                }

                                val handler = Handler(Looper.getMainLooper())
                                handler.post {
                                    // Created lazily, so a download that ends before the first
                                    // tick never shows the dialog.
                                    if (downloadProgressDialog == null) {
                                        downloadProgressDialog = fm.showPleaseWaitDialog(
                                            hasProgress = true
                                        )
                                    }
                                    downloadProgressDialog?.setProgress(percent)
                                }
                            }
                        }
                    }, DOWNLOAD_QUERY_INTERVAL, DOWNLOAD_QUERY_INTERVAL)
                }
            })
        }
    }
}
