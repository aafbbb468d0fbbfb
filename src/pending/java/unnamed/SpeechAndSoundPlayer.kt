/*
 * Singleton that plays sounds and speaks text, holding one raw-resource player, one asset player
 * and a TextToSpeech engine that initTextToSpeech must create first. Starting a raw sound or
 * speech calls stopSpeech, which releases the raw player and stops speech. The raw player's
 * callback is invoked and then cleared whether playback completes, fails or is stopped. Speech
 * callbacks are kept in ttsIdMap under the random utterance id that speak passes to the engine.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import com.bravelio.sprk.base.SprkApplication
import java.util.HashMap
import java.util.Locale
import java.util.UUID

enum class SpeechAndSoundPlayer : MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    INSTANCE;

    /**
     * Null until initTextToSpeech; every use is a safe call, so speech calls are skipped before
     * then.
     */
    var textToSpeech: TextToSpeech? = null
        private set
    
    val ttsIdMap: HashMap<String, SoundEffectCallback> = HashMap()
    private var mediaPlayer: MediaPlayer? = null
    private var robotMediaPlayer: MediaPlayer? = null
    /**
     * Pending callback for mediaPlayer; each place that invokes it nulls it straight after, so it
     * is reported at most once.
     */
    private var soundEffectPlaybackCallback: SoundEffectCallback? = null

    companion object {
        /** The id which represents there is no TTS language  */
        const val ERROR_NO_TTS_LANGUAGE_INSTALLED = -9
    }

    interface SoundEffectCallback {
        fun onComplete()
        fun onError2(errorCode: Int)
    }

    fun initTextToSpeech(app: SprkApplication) {
        textToSpeech = TextToSpeech(app, null)
        textToSpeech?.setOnUtteranceProgressListener(SoundUtteranceListener(this))
    }

    fun playAsset(app: SprkApplication, assetName: String) {
        // openFd runs first, so a missing asset throws before the current asset player is
        // released; the descriptor is closed in finally even if setDataSource throws.
        val afd = app.assets.openFd(assetName)
        releaseRobotPlayer()
        robotMediaPlayer = MediaPlayer()
        try {
            robotMediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        } finally {
            afd.close()
        }
        robotMediaPlayer?.setOnCompletionListener(RobotCompletionListener(this, 0))
        robotMediaPlayer?.prepare()
        robotMediaPlayer?.start()
    }

    fun playRawResource(ctx: Context, resourceName: String, callback: AdapterUpdateCallback?, effectCallback: PlaybackCallback?) {
        // getIdentifier gives 0 for an unknown name, and -1 is used when resources is null; both
        // fail the check below, which reports false and onError2(-1007).
        val soundResourceId: Int = ctx.resources?.getIdentifier("raw/${resourceName}", "raw", ctx.packageName) ?: -1

        if (soundResourceId > 0) {
            stopSpeech()

            mediaPlayer = MediaPlayer.create(ctx, soundResourceId)

            mediaPlayer?.setOnPreparedListener(this)
            mediaPlayer?.setOnCompletionListener(this)
            mediaPlayer?.setOnErrorListener(this)

            // A null effectCallback leaves any earlier callback in place rather than clearing it.
            if (effectCallback != null) {
                soundEffectPlaybackCallback = effectCallback
            }
            // MediaPlayer.create returns an already prepared player, so start is called directly.
            mediaPlayer?.start()
            callback?.onResult(true)
        } else {
            callback?.onResult(false)
            effectCallback?.onError2(-1007)
        }
    }

    fun speak(utterance: String, soundEffectCallback: PlaybackCallback?) {
        val currentLocale = Locale.getDefault()
        val availableLocals = textToSpeech?.availableLanguages

        // The language is switched only when the engine lists the default locale; otherwise the
        // engine keeps its current language and only a log line is written.
        if (textToSpeech != null && availableLocals != null && availableLocals.contains(currentLocale)) {
            textToSpeech?.setLanguage(currentLocale)
        } else {
            AppLogger.log("Default Local ($currentLocale) is not available via TTS")
        }

        // Empty text skips the engine and completes the callback at once, so the caller still gets
        // onComplete.
        if (!TextUtils.isEmpty(utterance)) {
            stopSpeech()
            val uuid = UUID.randomUUID().toString()
            if (soundEffectCallback != null) {
                ttsIdMap.put(uuid,soundEffectCallback)
            }
            // QUEUE_FLUSH drops anything still queued; the uuid is the utterance id the engine
            // reports for this speech, the same key stored in ttsIdMap.
            textToSpeech?.speak(utterance, TextToSpeech.QUEUE_FLUSH, null, uuid)
        } else {
            soundEffectCallback?.onComplete()
        }
    }

    fun stopSpeech() {
        releaseMediaPlayer()
        textToSpeech?.stop()
    }

    fun releaseRobotPlayer() {
        // stop can throw IllegalStateException in some player states; it is swallowed so release
        // still runs.
        try {
            robotMediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        robotMediaPlayer?.release()
        // Cleared even if stop threw, so a broken player is never reused.
        robotMediaPlayer = null
    }

    fun releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                // Stopping counts as completion: the pending callback gets onComplete, not an
                // error, before the player stops.
                soundEffectPlaybackCallback?.let {
                    it.onComplete()
                    soundEffectPlaybackCallback = null
                }
                mediaPlayer?.stop()
            } catch (e: IllegalStateException) {
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    fun shutdownSpeech() {
        stopSpeech()
        textToSpeech?.shutdown()
    }

    override fun onCompletion(mp: MediaPlayer) {
        soundEffectPlaybackCallback?.let {
            it.onComplete()
            soundEffectPlaybackCallback = null
        }
        // The callback is cleared before releaseMediaPlayer, so the release does not report
        // completion a second time.
        releaseMediaPlayer()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        soundEffectPlaybackCallback?.let {
            it.onError2(extra)
            soundEffectPlaybackCallback = null
        }
        releaseMediaPlayer()
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}
