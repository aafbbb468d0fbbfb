/*
 * Implements many small, unrelated callback interfaces in one open class, with each override
 * giving a fixed, single-step answer. Codec queries delegate to MediaCodecList, and stream reading
 * and closing use file streams. Result codes and failed tasks are logged. Stack traces are trimmed
 * of repeated frame runs, and a drawable's decoded bytes are turned into a byte resource.
 * getInstallationId is a resumable method that requests a token and then an id from a service,
 * keeping its progress in a call frame between suspensions. INSTANCE is a shared nullable slot in
 * the companion.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.Buffer
import java.security.MessageDigest
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executors

open class SystemHelper : DataSource4, FileSerializer, ThrowingFunction, ValueTransformer, SessionFactory,
    CodecCatalog, LoaderFactory, InstanceProvider, DigestUpdater, ResultListener, StackTraceFilter {
    @JvmField
    val variant: Byte

    constructor(variant: Byte) {
        this.variant = variant
    }

    constructor() {
        variant = 16
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    }

    private fun consume(value: Any?) {
    }

    override fun getCodecInfo(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun getType(): Class<*> {
        return InputStream::class.java
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    /**
     * The known codes are mapped to names, but only codes 6, 7 and 8 are logged, at error level
     * with data as the cause. Any other code, including unknown ones, returns without logging.
     */
    override fun onResult(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun isSecurePlaybackSupported(
        feature: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // Capabilities are ignored. The result is true only for the exact pair secure-playback and
        // video/avc; null for either string gives false.
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun apply2(task: PendingTask): Any? {
        // A failed task is logged with its exception; the result is null either way.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException())
        }
        return null
    }

    override fun selectorFor(index: Int): Selector {
        return Selectors.DEFAULT
    }

    override fun get(): Any {
        // Every call creates a new single-thread executor wrapped in BackgroundExecutor; nothing
        // is cached.
        return BackgroundExecutor(Executors.newSingleThreadExecutor())
    }

    @Throws(FileNotFoundException::class)
    override fun read(file: File): Any {
        // Opens the file for reading and throws FileNotFoundException when it cannot be opened.
        // write below closes such a stream.
        return FileInputStream(file)
    }

    override fun isSupported(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    // Collapses repeated runs of frames, keeping at most 10 repetitions of each run.
    override fun filterFrames(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // firstSeen keeps the latest index at which a frame began a step. kept collects the
        // surviving frames and is never longer than the input.
        val firstSeen = HashMap<StackTraceElement, Int>()
        val kept = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var repeats = 1
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = firstSeen[element]
            var last = index
            var length = 0
            var repeated = false
            // A frame seen before marks a candidate run from its earlier index up to here. It
            // counts as repeated only if the next length frames fit in the array and match that
            // run.
            if (previous != null) {
                length = index - previous
                if (index + length <= elements.size) {
                    repeated = true
                    for (offset in 0 until length) {
                        if (elements[previous + offset] != elements[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                }
            }
            // Example: A,B,A,B,A,B,C. At index 2, A repeats with length 2 and A,B matches, so both
            // frames are copied and index jumps to 4; the same happens at 4, and C is new. All 7
            // frames are kept, so the original array is returned. Once repeats reaches 10, further
            // matching runs are dropped but still advance index.
            if (repeated) {
                if (repeats < 10) {
                    System.arraycopy(elements, index, kept, count, length)
                    count += length
                    repeats++
                }
                last = length - 1 + index
            } else {
                kept[count] = elements[index]
                count++
                repeats = 1
            }
            firstSeen[element] = index
            index = last + 1
        }
        val trimmed = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(kept, 0, trimmed, 0, count)
        // The original array is returned when nothing was dropped; otherwise a new array sized to
        // the kept frames is returned.
        if (count < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return trimmed as Array<StackTraceElement>
        }
        return elements
    }

    override fun dispatch(): Any {
        return ValueHolder()
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun transform(resource: ResourceHandle, options: LoadOptions): ResourceHandle {
        // asReadOnlyBuffer gives a view with its own position and limit, so reading it does not
        // move the decoder's buffer.
        val buffer = ((resource.get() as AnimatedDrawable).state.frameLoader as FrameLoader).decoder.data.asReadOnlyBuffer()
        val bufferSize = ByteBuffers.BUFFER_SIZE
        val slice: ArraySlice?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val bytes = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            slice = ArraySlice(arrayOffset, limit, bytes)
        } else {
            slice = null
        }
        val bytes: ByteArray
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            bytes = buffer.array()
        } else {
            // Copies from position 0 up to limit, so the result holds exactly limit bytes whatever
            // the source position was.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return BytesResource(bytes)
    }

    override fun isDebug(): Boolean {
        return false
    }

    open fun getScale(f: Float): Float {
        return 1.0f
    }

    // Resumable step: label 0 starts the token request, 1 resumes after the token, 2 after the id.
    fun getInstallationId(service: InstallationService, frame: CallFrame): Any? {
        // currentService holds the client across the token step and is reread from the frame at
        // label 1.
        var currentService = service
        var call: InstallationIdCall? = null
        // A frame of this type with the sign bit set in label has the bit cleared and is reused.
        // Any other frame is wrapped in a new InstallationIdCall.
        if (frame is InstallationIdCall) {
            val pending = frame.label
            if ((pending and Int.MIN_VALUE) != 0) {
                frame.label = pending - Int.MIN_VALUE
                call = frame
            }
        }
        if (call == null) {
            call = InstallationIdCall(this, frame)
        }
        var result = call.result
        val label = call.label
        var id = ""
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var token = ""
        run idDone@{
            var idFailure: Exception? = null
            run idFailed@{
                run readId@{
                    run tokenDone@{
                        var tokenFailure: Exception? = null
                        run tokenFailed@{
                            if (label != 0) {
                                if (label != 1) {
                                    if (label == 2) {
                                        token = call.saved as String
                                        try {
                                            ResultChecks.throwOnFailure(result)
                                            return@readId
                                        } catch (e: Exception) {
                                            idFailure = e
                                            return@idFailed
                                        }
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                currentService = call.saved as InstallationService
                                try {
                                    ResultChecks.throwOnFailure(result)
                                } catch (e: Exception) {
                                    tokenFailure = e
                                    return@tokenFailed
                                }
                            } else {
                                // A failure delivered on the first entry is thrown outside the try
                                // blocks, so it is not turned into a logged warning.
                                ResultChecks.throwOnFailure(result)
                                val client: InstallationClient
                                val task: PendingTask
                                try {
                                    client = currentService as InstallationClient
                                    task = client.requestToken()
                                } catch (e: Exception) {
                                    tokenFailure = e
                                    return@tokenFailed
                                }
                                try {
                                    // The client is stored before awaiting, so that label 1 can
                                    // restore it after the suspension.
                                    call.saved = client
                                    call.label = 1
                                    result = TaskAwaiter.await(task, call)
                                } catch (e: Exception) {
                                    currentService = client
                                    tokenFailure = e
                                    return@tokenFailed
                                }
                                if (result === suspended) {
                                    return suspended
                                }
                                currentService = client
                            }
                            try {
                                token = (result as InstallationToken).token
                                return@tokenDone
                            } catch (e: Exception) {
                                tokenFailure = e
                            }
                        }
                        // A token failure is logged as a warning and the token falls back to an
                        // empty string. The id request still runs.
                        Log.w("InstallationId", "Error getting authentication token.", tokenFailure)
                        token = ""
                    }
                    try {
                        val task = (currentService as InstallationClient).requestId()
                        // The token is stored before awaiting the id, so that label 2 can restore
                        // it.
                        call.saved = token
                        call.label = 2
                        result = TaskAwaiter.await(task, call)
                        if (result === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        idFailure = e
                        return@idFailed
                    }
                }
                try {
                    id = result as String
                    return@idDone
                } catch (e: Exception) {
                    idFailure = e
                }
            }
            // An id failure is logged, and id keeps its empty initial value. Only Exception is
            // caught, so an Error still propagates.
            Log.w("InstallationId", "Error getting Firebase installation id .", idFailure)
        }
        // Failed token or id steps leave empty strings in the result rather than throwing.
        return InstallationInfo(id, token)
    }

    @Throws(IOException::class)
    override fun write(data: Any) {
        (data as InputStream).close()
    }

    override fun buildLoader(registry: LoaderRegistry): ItemMatcher {
        // Builds the URL-to-InputStream loader from the registry and wraps it in
        // SchemeAwareModelLoader.
        return SchemeAwareModelLoader(registry.build(UrlModel::class.java, InputStream::class.java))
    }

    companion object {
        /**
         * Volatile, so a value set by one thread is seen by others. It is null until something
         * assigns it.
         */
        @Volatile
        @JvmField
        var INSTANCE: SystemHelper? = null
    }
}
