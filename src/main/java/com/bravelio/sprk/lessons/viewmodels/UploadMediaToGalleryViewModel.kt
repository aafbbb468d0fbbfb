/*
 * Starts a media upload for a lesson on an IO coroutine and relays the repository's callbacks into
 * two LiveData streams. upload hands its arguments unchanged to UploadMediaToLessonRepository
 * together with a listener. Progress updates go to progress, while error and completion each post
 * an UpdateServerResponse to uploadingStatus. Values are posted with postValue because the
 * callbacks may arrive off the main thread, and rapid progress values may be merged so observers
 * see only the latest one.
 */
package com.bravelio.sprk.lessons.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.UpdateServerResponse
import com.bravelio.sprk.repositories.lessons.UploadMediaToLessonRepository
import com.bravelio.sprk.util.UploadProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadMediaToGalleryViewModel(application: Application) :
        AndroidViewModel(application) {

    private val _progress = MutableLiveData<Int>()
    val progress = _progress as LiveData<Int>

    private val _uploadingStatus = MutableLiveData<UpdateServerResponse>()
    val uploadingStatus = _uploadingStatus as LiveData<UpdateServerResponse>

    fun upload(
            lessonId: String,
            mediaUri: Uri,
            mediaIsVideo: Boolean,
            setToPublic: Boolean,
            title: String,
            description: String,
            robotTypes: List<ProgramRobot.RobotType>) {
        viewModelScope.launch(Dispatchers.IO) {
            UploadMediaToLessonRepository.upload(
                    lessonId = lessonId,
                    mediaUri = mediaUri,
                    mediaIsVideo = mediaIsVideo,
                    setToPublic = setToPublic,
                    title = title,
                    description = description,
                    robotTypes = robotTypes,
                    progressListener = object : UploadProgressListener() {
                        // Each reported value is forwarded as is, with no range check or rounding
                        // here.
                        override fun onProgressUpdate(progress: Int) {
                            _progress.postValue(progress)
                        }

                        override fun onError(message: String?) {
                            // A failure carries success false and the listener's message, which
                            // may be null. The third field is null in both outcomes.
                            _uploadingStatus.postValue(UpdateServerResponse(false, message, null))
                        }

                        override fun onComplete() {
                            // Completion carries success true with no message, so observers tell
                            // the two outcomes apart by the first field.
                            _uploadingStatus.postValue(UpdateServerResponse(true, null, null))
                        }
                    })
        }
    }
}
