/*
 * A single shared player for three kinds of audio: raw-resource sound effects, asset sounds on a
 * separate robot player, and text-to-speech. Sound effects and speech share isPlaying and
 * stopPlaying, so the interrupt flag decides whether a new sound cuts in or is skipped. Robot
 * sounds run on their own and are not counted as playing. A sound effect's completion callback
 * sits in one field, while speech callbacks are stored by utterance id. Call init before speak,
 * and call terminate to shut the speech engine down.
 */
package com.bravelio.sprk.util.media

import com.bravelio.sprk.util.getRawResId
import android.content.Context
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils



import java.util.Locale
import java.util.UUID

import timber.log.Timber

enum class AudioPlayer: MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    INSTANCE;

    /**
     * A new player is created for each sound effect and released by stopSoundEffect.
     */
    private var mMediaPlayer: MediaPlayer? = null
    private var mRobotMediaPlayer: MediaPlayer? = null
    private var mTextToSpeech: TextToSpeech? = null
    /**
     * Maps each utterance id to its callback. The speech listener can run on another thread than
     * speak, so access is synchronized.
     */
    private val ttsIdMap: HashMap<String, SoundCompletionCallback> = HashMap()
    private var soundEffectPlaybackCallback: SoundCompletionCallback? = null

    interface SoundCompletionCallback {
        fun onSoundCompleted()
        fun onSoundError(errorCode: Int)
    }

    fun init(c: Context) {
        // No init listener is given, so engine readiness is not tracked here.
        mTextToSpeech = TextToSpeech(c, null).apply {
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                }

                override fun onDone(utteranceId: String?) {
                    if (utteranceId != null) {
                        // Removing the entry before calling it makes each speech callback fire at
                        // most once.
                        synchronized(ttsIdMap) { ttsIdMap.remove(utteranceId) }?.apply {
                            onSoundCompleted()
                        }
                    }
                }

                override fun onError(utteranceId: String?) {
                    if (utteranceId != null) {
                        // This older overload has no error code: it reports
                        // ERROR_NO_TTS_LANGUAGE_INSTALLED when the engine lists no voices, and 0
                        // otherwise.
                        val errorCode =
                            if (mTextToSpeech != null && mTextToSpeech?.voices != null &&
                                mTextToSpeech?.voices?.isEmpty() == true
                            ) {
                                ERROR_NO_TTS_LANGUAGE_INSTALLED
                            } else {
                                0
                            }

                        synchronized(ttsIdMap) { ttsIdMap.remove(utteranceId) }?.apply {
                            onSoundError(errorCode)
                        }
                    }
                }

                override fun onError(utteranceId: String?, errorCode: Int) {
                    if (utteranceId != null) {
                        synchronized(ttsIdMap) { ttsIdMap.remove(utteranceId) }?.apply {
                            onSoundError(errorCode)
                        }
                    }
                }
            })
        }
    }

    @JvmOverloads
    fun playSoundEffect(c: Context, asset: String, interrupt: Boolean, successCallback: ((Boolean) -> Unit)? = null, playbackCallback: SoundCompletionCallback? = null) {
        // Any id that is not positive is treated as a missing sound.
        val soundId = c.getRawResId(asset)
        if (soundId > 0) {
            // When interrupt is false and something is playing, nothing starts. successCallback
            // still receives true, and playbackCallback is never called.
            if (interrupt || !isPlaying()) {
                // This fires the old effect's callback as completed and releases its player before
                // the new one is made.
                stopPlaying()

                mMediaPlayer = MediaPlayer.create(c, soundId)

                mMediaPlayer?.setOnPreparedListener(this)
                mMediaPlayer?.setOnCompletionListener(this)
                mMediaPlayer?.setOnErrorListener(this)

                if (playbackCallback != null) {
                    soundEffectPlaybackCallback = playbackCallback
                }

                mMediaPlayer?.start()
            }

            successCallback?.invoke(true)

        } else {
            successCallback?.invoke(false)
            // A missing resource is reported to the callback as MEDIA_ERROR_MALFORMED.
            playbackCallback?.onSoundError(MediaPlayer.MEDIA_ERROR_MALFORMED)
        }
    }

    @JvmOverloads
    fun speak(text: String, interrupt: Boolean, callback: SoundCompletionCallback? = null) {
        // The speech language changes only when the default locale is among the available
        // languages. Otherwise a warning is logged and the engine keeps its current language.
        Locale.getDefault()?.apply {
            if (mTextToSpeech?.availableLanguages == null || mTextToSpeech?.availableLanguages?.isEmpty() == true ||
                !mTextToSpeech?.availableLanguages!!.contains(this)
            ) {
                Timber.w("Default Local ($this) is not available via TTS")
            } else {
                mTextToSpeech?.language = this
            }
        }

        // Empty text, or a busy player with interrupt false, completes the callback at once with
        // nothing spoken.
        if ((interrupt || !isPlaying()) && !TextUtils.isEmpty(text)) {
            stopPlaying()
            // The unique id lets the speech listener find this callback.
            val id = UUID.randomUUID().toString()
            if (callback != null) {
                synchronized(ttsIdMap) { ttsIdMap[id] = callback }
            }
            mTextToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, id)
        } else {
            callback?.onSoundCompleted()
        }
    }

    /**
     * True when the sound-effect player is playing or the speech engine is speaking; the robot
     * player is not checked.
     */
    private fun isPlaying(): Boolean {
        // isPlaying can throw IllegalStateException when the player is in an invalid state.
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer!!.isPlaying)
                    return true
            } catch (e: IllegalStateException) {
                return false
            }

        }

        return if (mTextToSpeech != null) mTextToSpeech?.isSpeaking ?: false else false
    }

    private fun stopSoundEffect() {
        if (mMediaPlayer != null) {
            try {
                // An effect that is cut short still reports completion to its caller.
                if (soundEffectPlaybackCallback != null) {
                    soundEffectPlaybackCallback?.apply {
                        onSoundCompleted()
                    }
                    soundEffectPlaybackCallback = null
                }

                mMediaPlayer?.stop()
            } catch (e: IllegalStateException) {
                // That's okay.
            }
            mMediaPlayer?.release()

        }

        mMediaPlayer = null
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // The field is cleared before stopSoundEffect so the callback does not fire a second time.
        if (soundEffectPlaybackCallback != null) {
            soundEffectPlaybackCallback?.apply {
                onSoundCompleted()
            }
            soundEffectPlaybackCallback = null
        }
        stopSoundEffect()
    }

    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        if (soundEffectPlaybackCallback != null) {
            soundEffectPlaybackCallback?.apply {
                // The callback receives the extra code, not what.
                onSoundError(extra)
            }
            soundEffectPlaybackCallback = null
        }
        stopSoundEffect()
        return true //To prevent onCompletion from being called
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.start()
    }

    fun playRobotSound(c: Context, asset: String) {
        // openFd needs the asset to be stored uncompressed in the package.
        val afd = c.assets.openFd(asset)

        stopRobotSound()

        mRobotMediaPlayer = MediaPlayer()
        try {
            mRobotMediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        } finally {
            afd.close()
        }
        // The robot player releases itself when it finishes.
        mRobotMediaPlayer?.setOnCompletionListener { stopRobotSound() }

        // prepare is synchronous and blocks the calling thread until the source is ready.
        mRobotMediaPlayer?.prepare()
        mRobotMediaPlayer?.start()
    }

    fun stopPlaying() {
        stopSoundEffect()
        mTextToSpeech?.stop()
    }

    fun stopRobotSound() {
        try {
            mRobotMediaPlayer?.stop()
        } catch (e: IllegalStateException) {
            // That's okay.
        }
        // With no robot player, this only leaves the field null.
        mRobotMediaPlayer?.release()

        mRobotMediaPlayer = null
    }

    fun terminate() {
        stopPlaying()
        // The engine is not set to null here; call init again before speaking.
        mTextToSpeech?.shutdown()
    }

    companion object {
        /**
         * Passed to onSoundError when a speech error occurs and the engine lists no voices.
         */
        const val ERROR_NO_TTS_LANGUAGE_INSTALLED = -9
    }
}
