package com.bravelio.sprk.util

import com.bravelio.sprk.base.SprkApplication
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URLConnection

/**
 * The in-app server that serves the programming editors' web page to the editor WebView, on
 * http://localhost:<port>/index.html. The page comes from the app's "editors" assets, copied to
 * <filesDir>/editors.
 */
object LocalEditorsServerManager {

    @JvmField
    var localHttpServer: NanoHTTPD? = null

    @JvmField
    var deploymentInProgress = false

    /** True while the server is running; editors wait for it before loading [editorsBaseUrl]. */
    @JvmStatic
    val serverReady = MutableStateFlow(false)

    @JvmStatic
    var editorsBaseUrl: String? = null
        private set

    private val startMutex = Mutex()

    private val editorsDirectory: File
        get() = File(SprkApplication.instance.filesDir, "editors")

    /** Copies the asset folder [assetPath] and everything under it into [destination]. */
    @JvmStatic
    fun copyAssetsToDirectory(assetPath: String, destination: String) {
        val assets = SprkApplication.instance.assets
        val children = assets.list(assetPath) ?: emptyArray()
        if (children.isEmpty()) {
            // A leaf is a file.
            File(destination).parentFile?.mkdirs()
            assets.open(assetPath).use { input ->
                FileOutputStream(destination).use { output -> input.copyTo(output) }
            }
            return
        }
        File(destination).mkdirs()
        for (child in children) {
            copyAssetsToDirectory("$assetPath/$child", "$destination/$child")
        }
    }

    /** Copies the bundled editors next to the app's files; true when the page is in place. */
    suspend fun deployEditorsFromBundle(): Boolean = withContext(Dispatchers.IO) {
        deploymentInProgress = true
        try {
            copyAssetsToDirectory("editors", editorsDirectory.path)
        } catch (e: Exception) {
            Timber.e(e, "Unable to deploy the editors")
        } finally {
            deploymentInProgress = false
        }
        File(editorsDirectory, "index.html").exists()
    }

    /** Deploys the editors if needed and starts the server once; returns when it is ready. */
    suspend fun startSuspended() {
        startMutex.withLock {
            if (localHttpServer != null) {
                return
            }
            if (!File(editorsDirectory, "index.html").exists()) {
                deployEditorsFromBundle()
            }
            withContext(Dispatchers.IO) {
                val server = EditorsServer(editorsDirectory)
                server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false)
                localHttpServer = server
                editorsBaseUrl = "http://localhost:${server.listeningPort}/index.html"
                Timber.d("LocalEditorsServerManager serving $editorsBaseUrl")
                // Set with the server: a caller cancelled meanwhile (the editor first made as the start destination, then
                // replaced with its arguments) would leave it unset, and the next caller, which finds the server, waits on.
                serverReady.value = true
            }
        }
    }

    @JvmStatic
    fun stop() {
        val server = localHttpServer
        if (server == null) {
            Timber.w("LocalHttpServer is not running; nothing to stop.")
            return
        }
        server.stop()
        Timber.d("LocalHttpServerManager stopped the server")
        localHttpServer = null
        serverReady.value = false
    }

    private class EditorsServer(private val root: File) : NanoHTTPD("localhost", 0) {
        override fun serve(session: IHTTPSession): Response {
            val path = session.uri.trimStart('/').ifEmpty { "index.html" }
            val file = File(root, path)
            if (!file.canonicalPath.startsWith(root.canonicalPath) || !file.isFile) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
            }
            val mime = when (file.extension) {
                "js" -> "application/javascript"
                "css" -> "text/css"
                "json" -> "application/json"
                "svg" -> "image/svg+xml"
                "wasm" -> "application/wasm"
                else -> URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            }
            return newFixedLengthResponse(Response.Status.OK, mime, FileInputStream(file), file.length())
        }
    }
}
