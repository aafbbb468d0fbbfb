/*
 * Uploads a photo or video to a lesson's gallery together with a Content record of title,
 * description, visibility and robots. upload first checks the network and sign-in, builds the
 * Content, and opens a stream for the media. It then posts the media with postMedia and refreshes
 * that lesson's gallery on success. The listener gets result code 0 on completion, 1 with
 * "key-progress" during the upload, and 2 with "key-error" on a reported failure. All work runs
 * synchronously on the caller's thread, and each reported failure sends one error and returns.
 */
package com.bravelio.sprk.repositories.lessons

import android.net.Uri
import android.os.Bundle

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.UploadProgressListener
import com.bravelio.sprk.util.UploadUtils
import com.bravelio.sprk.util.getMimeType
import com.bravelio.sprk.util.isDataAvailable

import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.util.concurrent.ExecutionException

import timber.log.Timber

object UploadMediaToLessonRepository {

    private fun complete(progressListener: UploadProgressListener?) {
        progressListener?.send(0, Bundle())
    }

    private fun error(progressListener: UploadProgressListener?, message: String) {
        progressListener?.send(2, Bundle().apply { putString("key-error", message) })
    }

    private fun progress(progressListener: UploadProgressListener?, progress: Int) {
        progressListener?.send(1, Bundle().apply { putInt("key-progress", progress) })
    }

    /**
     * lessonId is placed in the URL as given and is parsed with toLong for the gallery refresh
     * after a successful upload.
     */
    fun upload(lessonId: String,
        mediaUri: Uri,
        mediaIsVideo: Boolean,
        setToPublic: Boolean,
        title: String,
        description: String?,
        robotTypes: List<ProgramRobot.RobotType>,
        progressListener: UploadProgressListener?) {

        if (!SprkApplication.instance.isDataAvailable()) {

            error(
                progressListener,
                SprkApplication.instance.getString(R.string.error_no_network_try_again)
            )

            return
        }

        if (!AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)) {
            error(progressListener, SprkApplication.instance.getString(R.string.error_generic))
            return
        }

        val content = Content().apply {
            this.isPublic = setToPublic
            this.title = title
            this.description = description
            // Sends each robot type's ProgramRobot, in the order given.
            this.robots = robotTypes.map { it.toProgramRobot() }
        }

        val inStream: BufferedInputStream

        // Videos are streamed unchanged from the content resolver. A null stream or a
        // FileNotFoundException becomes the same upload error.
        if (mediaIsVideo) {
            try {
                val videoInputStream = SprkApplication
                    .instance
                    .contentResolver
                    .openInputStream(mediaUri)

                if (videoInputStream == null) {
                    error(
                        progressListener,
                        SprkApplication
                            .instance
                            .getString(R.string.error_uploading_media_try_again))

                    return
                }

                inStream = BufferedInputStream(videoInputStream)
            } catch (fileNotFoundException: FileNotFoundException) {
                error(
                    progressListener,
                    SprkApplication
                        .instance
                        .getString(R.string.error_uploading_media_try_again)
                )

                return
            }
        } else {
            // Images go through UploadUtils normalization before upload. An InterruptedException
            // or ExecutionException is logged, then reported to the listener.
            try {
                inStream =
                    UploadUtils.getNormalizedImageInputStream(SprkApplication.instance, mediaUri)!!
            } catch (exception: InterruptedException) {
                Timber.e(exception, "Error loading image into byte[]")

                error(
                    progressListener,
                    SprkApplication
                        .instance
                        .getString(R.string.error_uploading_media_try_again)
                )

                return
            } catch (exception: ExecutionException) {
                Timber.e(exception, "Error loading image into byte[]")

                error(
                    progressListener,
                    SprkApplication
                        .instance
                        .getString(R.string.error_uploading_media_try_again)
                )

                return
            }
        }

        // For example, lessonId "15" gives baseUrl + "/api/v1/remixes/gallery/15/".
        val url = buildString {
            append(SprkApplication.baseUrl)
            append("/api/v1/remixes/gallery/")
            append(lessonId)
            append("/")
        }

        // The file name and MIME type are both derived from mediaUri; the file name also uses the
        // video flag and lessonId.
        val fileName =
            UploadUtils.generateMediaFileName(SprkApplication.instance.contentResolver,
                mediaUri,
                mediaIsVideo,
                lessonId)

        val fileType = SprkApplication.instance.getMimeType(mediaUri)

        val contentType = object : TypeToken<Content>() {}.type
        // The lambda forwards each upload progress value to the listener as result code 1.
        val response: ServerResponse<Content> =
            ServerManager.INSTANCE.postMedia(SprkApplication.instance,
                url,
                null,
                content,
                fileType,
                inStream,
                fileName,
                { progress(progressListener, it) },
                contentType)

        // The gallery is refreshed before completion is reported, so it is already updated when
        // the listener receives code 0.
        if (response.isSuccessful) {
            ContentManager.INSTANCE.refreshGallerySync(SprkApplication.instance, lessonId.toLong())
            complete(progressListener)
        } else {
            error(progressListener, response.errorMessage)
        }
    }
}
