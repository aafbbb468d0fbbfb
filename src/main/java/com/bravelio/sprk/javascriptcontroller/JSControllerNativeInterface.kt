/*
 * Gives a JavaScript program native operations through methods tagged with a functionName.
 * Driving, program exit and software-button registration go to RobotManager. Loaded and started
 * events go to JSCanvasCallback, and sounds and speech go to AudioPlayer. Audio starts only while
 * robotManager reports a program executing. Playback ends with "onNativeAudioFinished" sent back
 * through the canvas callback, whether the audio completed or failed. A missing sound is reported
 * as an execution exception on the main thread. Error code -9 becomes a warning once per instance.
 */
package com.bravelio.sprk.javascriptcontroller

import com.eclipsesource.v8.V8Array
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.util.media.AudioPlayer

import android.os.Handler
import android.os.Looper

import timber.log.Timber

class JSControllerNativeInterface(
    private val robotManager: RobotManager,
    private val canvasCallback: JSCanvasCallback,
    private val exceptionHandler: ProgramExecutionExceptionHandler
) : JSControllerInterface() {

    /**
     * Set after the first -9 sound error and never reset, so that warning appears at most once per
     * instance.
     */
    private var alreadyNotifiedOfNoTTSLanguageInstalled = false

    @JSControllerInterfaceMethod(functionName = "drive")
    fun drive(isEnabled: Boolean) {
        robotManager.drive(isEnabled)
    }

    @JSControllerInterfaceMethod(functionName = "exitProgram")
    fun exitProgram() {
        robotManager.stopProgram()
    }

    @JSControllerInterfaceMethod(functionName = "getTimeSlice")
    fun getTimeSlice(): Int {
        // Returns the constant 30 whatever the program or robot state.
        return 30
    }

    @JSControllerInterfaceMethod(functionName = "onConsoleLog")
    fun onConsoleLog(message: String?) {
        Timber.d(message)
    }

    @JSControllerInterfaceMethod(functionName = "onLoaded")
    fun onLoaded() {
        canvasCallback.onLoaded()
    }

    @JSControllerInterfaceMethod(functionName = "onStarted")
    fun onStarted() {
        canvasCallback.onStarted()
    }

    /**
     * Shared by playSound and speak, so both kinds of audio report back to the script the same
     * way.
     */
    private val mSoundCompletionCallback: AudioPlayer.SoundCompletionCallback = object : AudioPlayer.SoundCompletionCallback {
        override fun onSoundCompleted() {
            canvasCallback.invoke(AUDIO_FINISHED)
        }

        override fun onSoundError(errorCode: Int) {
            // Other error codes, and any -9 after the first, skip the warning and only signal
            // completion.
            if (errorCode == -9 && !alreadyNotifiedOfNoTTSLanguageInstalled) {
                exceptionHandler.onProgramExecutionWarning(-1, -1, SprkApplication.instance.getString(R.string.error_playing_text_to_speech_check_languages))
                alreadyNotifiedOfNoTTSLanguageInstalled = true
            }

            // Just count this as a completion.
            canvasCallback.invoke(AUDIO_FINISHED)
        }
    }

    @JSControllerInterfaceMethod(functionName = "playSound")
    fun playSound(name: String?) {
        // When no program is executing the request is dropped, and no completion callback reaches
        // the script. A null name throws at name!! only on the playing path.
        if (robotManager.isProgramExecuting) {
            AudioPlayer.INSTANCE.playSoundEffect(
                SprkApplication.instance, name!!, true,
                { isAvailable ->
                    if (!isAvailable!!) {
                        // Report the missing sound on the main thread.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            exceptionHandler.onProgramExecutionException(
                                -1,
                                -1,
                                SprkApplication.instance.getString(R.string.sound_not_found, name)
                            )
                        }
                    }
                }, mSoundCompletionCallback
            )
        }
    }

    @JSControllerInterfaceMethod(functionName = "registerSoftwareButton")
    fun registerSoftwareButton(buttonNumbers: V8Array?) {
        robotManager.registerSoftwareButton(buttonNumbers)
    }

    @JSControllerInterfaceMethod(functionName = "speak")
    fun speak(words: String?) {
        if (robotManager.isProgramExecuting) {
            // As with playSound, a null words value throws only while a program is executing.
            // Otherwise nothing is spoken or reported.
            AudioPlayer.INSTANCE.speak(words!!, true, mSoundCompletionCallback)
        }
    }

    companion object {
        /**
         * Name of the script-side function invoked whenever sound or speech ends or fails.
         */
        private const val AUDIO_FINISHED = "onNativeAudioFinished"
    }
}
