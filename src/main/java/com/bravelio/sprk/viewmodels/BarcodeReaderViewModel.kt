/*
 * Turns a scanned QR code's raw text into a QRCodeScanResponse for the scanner screen.
 * handleQrCode runs on the IO dispatcher in viewModelScope and asks ServerManager to resolve the
 * code. It sorts the payload into Content, Lesson or neither, and posts the outcome to
 * qrCodeResponse. While that server request runs, processingQRCode reads true. The onScanned and
 * onScanError setters only store values for observers and do not interact with handleQrCode.
 */
package com.bravelio.sprk.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.camera.QRCodeScanResponse
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ScannerResponse
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.repositories.program.ExploreProgramRepository
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class BarcodeReaderViewModel : ViewModel() {

    /**
     * Each private mutable holder is exposed through a read-only LiveData getter, so only this
     * class can change the value.
     */
    private val _programId = MutableLiveData<String>()
    val programId: LiveData<String>
        get() = _programId

    private val _programType = MutableLiveData<ProgramType>()
    val programType: LiveData<ProgramType>
        get() = _programType

    private val _processingQRCode = MutableLiveData<Boolean>()
    val processingQRCode: LiveData<Boolean>
        get() = _processingQRCode
    /**
     * Each path through handleQrCode ends by posting one response here.
     */
    private val _qrCodeResponse = SingleLiveEvent<QRCodeScanResponse>()
    val qrCodeResponse: LiveData<QRCodeScanResponse>
        get() = _qrCodeResponse

    private val _lessonId = MutableLiveData<String>()
    val lessonId: LiveData<String>
        get() = _lessonId

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    /**
     * Uses postValue throughout because the work runs off the main thread on Dispatchers.IO.
     */
    fun handleQrCode(rawValue: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Null or empty input fails without a server call or setting the processing flag,
                // and the raw value is reported as null. For example, "" yields
                // QRCodeScanResponse(false, null, null, null).
                if (rawValue == null || rawValue.isEmpty()) {
                    _qrCodeResponse.postValue(
                        QRCodeScanResponse(
                            false,
                            null,
                            null,
                            null
                        )
                    )
                    return@launch
                }
                // Set before the blocking server call and cleared again on success or in either
                // catch block.
                _processingQRCode.postValue(true)
                val resultObject: ServerResponse<ScannerResponse?> =
                    ServerManager.INSTANCE.getResultFromQRCode(
                        SprkApplication.instance,
                        rawValue,
                        object : TypeToken<ScannerResponse?>() {}.type
                    )

                val result: QRCodeScanResponse
                if (resultObject.isSuccessful) {
                    val scannerResponse: ScannerResponse? = resultObject.data
                    // Branches on the runtime type of the payload. A null response or null data
                    // falls to else, which still counts as a successful scan with neither content
                    // nor lesson.
                    result = when (scannerResponse?.data) {
                        is Content -> {
                            // Explicit cast because the subject is a property read on another
                            // object, which Kotlin may not smart-cast.
                            val content = scannerResponse.data as Content
                            // The content is handed to the repository before the response is
                            // posted.
                            ExploreProgramRepository.replaceExploreProgram(content)
                            QRCodeScanResponse(true, content, null, rawValue)
                        }
                        is Lesson -> {
                            val lesson = scannerResponse.data as Lesson
                            QRCodeScanResponse(true, null, lesson, rawValue)
                        }
                        else -> {
                            QRCodeScanResponse(true, null, null, rawValue)
                        }
                    }
                } else {
                    // A failed server response still reports the raw value that was scanned.
                    result = QRCodeScanResponse(false, null, null, rawValue)
                }
                _processingQRCode.postValue(false)
                _qrCodeResponse.postValue(result)
            } catch (e: Exception) {
                // Ordinary exceptions are logged and reported as a failed scan, and the coroutine
                // then ends normally.
                Timber.e(e, "Error handling scanned barcode")
                _processingQRCode.postValue(false)
                _qrCodeResponse.postValue(
                    QRCodeScanResponse(
                        false,
                        null,
                        null,
                        rawValue
                    )
                )
            } catch (t: Throwable) {
                // Any other Throwable gets the same UI reset without logging, then is rethrown to
                // the coroutine scope.
                _processingQRCode.postValue(false)
                _qrCodeResponse.postValue(
                    QRCodeScanResponse(
                        false,
                        null,
                        null,
                        rawValue
                    )
                )
                throw t
            }
        }
    }

    /**
     * Uses setValue, so this must be called on the main thread. A null message is stored as given.
     */
    fun onScanError(errorMessage: String?) {
        _errorMessage.value = errorMessage
    }

    /**
     * Main-thread only because of setValue. A null id is passed to observers unchanged.
     */
    fun onScannedLesson(lessonId: String?) {
        _lessonId.value = lessonId
    }

    /**
     * Main-thread only because of setValue. A null id is passed to observers unchanged.
     */
    fun onScannedProgram(programId: String?) {
        _programId.value = programId
    }

    /**
     * Main-thread only because of setValue. A null type is passed to observers unchanged.
     */
    fun onScannedProgramType(programType: ProgramType?) {
        _programType.value = programType
    }
}
