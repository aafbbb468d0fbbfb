/*
 * Upload listener that, on completion or error, clears the view model's loading flag and posts an
 * UpdateServerResponse with success, the error message and the cwistId.
 */
package com.bravelio.sprk.programs.viewmodels

import com.bravelio.sprk.model.UpdateServerResponse
import com.bravelio.sprk.util.UploadProgressListener

class RemoveProgramFromChallengeListener(private val mViewModel: ProgramViewModel, private val cwistId: Long?) :
    UploadProgressListener() {
    override fun onComplete() {
        mViewModel._loadingData.postValue(false)
        mViewModel._uploadingStatus.postValue(UpdateServerResponse(true, null, cwistId))
    }

    override fun onError(message: String) {
        mViewModel._loadingData.postValue(false)
        mViewModel._uploadingStatus.postValue(UpdateServerResponse(false, message, cwistId))
    }

    /**
     * Progress updates are ignored.
     */
    override fun onProgressUpdate(progress: Int) {}
}
