/*
 * Each TaggedSource carries a byte `type` that selects its behaviour in the interface methods:
 * `read` turns an HttpBody into a buffered copy, a parsed number or nothing; `map` picks an
 * executor qualifier; `sample` parses a point or scale from a JSON reader; `toString` names type 9
 * specially. The other instance methods ignore `type` and cover several jobs: file deletion,
 * renaming and sinks, timed-metadata decoder selection, reflective worker creation, process
 * lookup, and Sensor ML export. In export, `runExport` calls `findModel`, syncs only when the
 * model is missing, then calls `findModel` again. The companion object holds one shared instance
 * per type code plus static helpers for training-request JSON, running-process listing and a
 * sample-rate table.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.PointF
import android.os.Build
import androidx.media3.common.Format
import androidx.work.WorkerParameters
import com.bravelio.android.convenience.Toy
import com.bravelio.sprk.model.Program2
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import timber.log.Timber
import timber.log.Timber.Forest

/**
 * The `type` code is fixed at construction, and every `when (type.toInt())` branch in the class
 * reads it, so one instance behaves the same way for its whole life.
 */
class TaggedSource(@JvmField val type: Byte) : Convertible, Provider, ValueReader, FileSystemProvider,
    Reader {
    /**
     * Type 2 buffers the whole body, 3 returns it untouched, 4 closes it and yields null, and
     * 21/22/23 parse the body text as Byte/Double/Int. Any other type parses it as Short. A
     * non-numeric or out-of-range body makes the Kotlin parse throw NumberFormatException; for
     * example "42" under type 23 gives 42 and "300" under type 21 throws.
     */
    override fun read(reader: Any?): Any? =
        when (type.toInt()) {
            2 -> {
                val result = reader as HttpBody
                try {
                    val buffer = DataBuffer()
                    // The full body is drained into memory here, so the returned BufferedBody no
                    // longer depends on the source stream.
                    result.source().readAll(buffer)
                    // Content type and length are copied from the original, so callers see the
                    // same metadata on the buffered copy.
                    BufferedBody(buffer, result.contentType(), result.contentLength())
                } finally {
                    // Runs even when reading throws, so the original body is released on both
                    // success and failure.
                    result.close()
                }
            }

            3 -> reader as HttpBody
            4 -> {
                (reader as HttpBody).close()
                null
            }
            21 -> (reader as HttpBody).string().toByte()
            22 -> (reader as HttpBody).string().toDouble()
            23 -> (reader as HttpBody).string().toInt()
            else -> (reader as HttpBody).string().toShort()
        }

    /**
     * The qualifier class together with Executor::class.java forms the lookup key: 11 lightweight,
     * 10 background, 12 blocking, any other type the UI-thread executor. A registered value that
     * is not an Executor fails the cast with ClassCastException.
     */
    override fun map(container: ComponentLookup): Any =
        IntMathUtils.asDispatcher(
            container.get(
                ServiceKey(
                    when (type.toInt()) {
                        11 -> LightweightQualifier::class.java
                        10 -> BackgroundQualifier::class.java
                        12 -> BlockingQualifier::class.java
                        else -> UiThreadQualifier::class.java
                    },
                    Executor::class.java,
                ),
            ) as Executor,
        )

    /**
     * Type 18 yields a PointF scaled by `scale`; every other type yields a ScaleFactor whose
     * components are percentages.
     */
    override fun sample(
        reader: JsonReaderLike,
        scale: Float,
    ): Any? =
        when (type.toInt()) {
            18 -> {
                val nextToken = reader.peek()
                // Token codes 1 and 3 are both passed to JsonPoints.readPoint. Code 1 is the one
                // the `else` branch below treats as an array start.
                if (nextToken == 1) {
                    JsonPoints.readPoint(reader, scale)
                } else if (nextToken == 3) {
                    JsonPoints.readPoint(reader, scale)
                } else if (nextToken == 7) {
                    // Both numbers are multiplied by scale, so 2.0 and 3.0 with scale 1.5 give
                    // PointF(3.0, 4.5); the skip loop discards any values after the first two.
                    val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
                    while (reader.hasNext()) { reader.skipValue() }
                    point
                } else {
                    // Any other token is logged and produces null instead of throwing, so callers
                    // must handle a null point.
                    Timber.e("Cannot convert json to point. Next token is " + CommonHelpers.tokenName(nextToken))
                    null
                }
            }
            else -> {
                // The two values may be bare or wrapped in an array; beginArray and endArray are
                // called only in the wrapped case, so the reader stays balanced either way.
                val isArray = reader.peek() == 1
                if (isArray) {
                    reader.beginArray()
                }
                val x = reader.nextDouble().toFloat()
                val y = reader.nextDouble().toFloat()
                while (reader.hasNext()) { reader.skipValue() }
                if (isArray) {
                    reader.endArray()
                }
                // The values are treated as percentages: [50, 200] with scale 2 gives
                // ScaleFactor(1.0, 4.0).
                ScaleFactor(
                    x / 100f * scale,
                    y / 100f * scale,
                )
            }
        }

    /**
     * Exactly the five MIME types accepted by supportsFormat map to a decoder. A null or
     * unrecognised type is logged and yields null, so the two lists must change together.
     */
    fun createDecoder(format: Format): TagDecoder? {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return AitTagDecoder()
                "application/x-icy" -> return IcyTagDecoder()
                "application/id3" -> return Id3TagDecoder(null)
                "application/x-emsg" -> return EmsgTagDecoder()
                "application/x-scte35" -> return Scte35TagDecoder()
            }
        }
        Timber.e("Attempted to create decoder for unsupported MIME type: $mimeType")
        return null
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Loads the class by name, requires it to extend WorkerBase, and constructs it through a
     * (Context, WorkerParameters) constructor. Each reflective failure is logged under the
     * worker-factory tag and rethrown unchanged.
     */
    fun createWorker(
        context: Context,
        workerClassName: String,
        parameters: WorkerParameters,
    ): WorkerBase? {
        val workerClass =
            try {
                Class.forName(workerClassName).asSubclass(WorkerBase::class.java)
            } catch (e: Throwable) {
                WorkLogger.get().error(WorkerFactoryLog.TAG, "Invalid class: $workerClassName", e)
                throw e
            }
        val worker =
            try {
                workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, parameters) as WorkerBase
            } catch (e: Throwable) {
                WorkLogger.get().error(WorkerFactoryLog.TAG, "Could not instantiate $workerClassName", e)
                throw e
            }
        // A freshly built instance should not be marked used; a used one is reported through
        // ErrorMessages.raise and null is returned in place of the instance.
        if (!worker.used) {
            return worker
        }
        ErrorMessages.raise(
            "WorkerFactory (",
            javaClass.name,
            ") returned an instance of a ListenableWorker (",
            workerClassName,
            ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.",
        )
        return null
    }

    fun delete(file: File) {
        // A false result from delete counts as failure only if the file still exists, so deleting
        // an already missing file is not an error.
        if (!file.delete() && file.exists()) {
            IoFailures.raise("failed to delete ", file)
        }
    }

    /**
     * Empties the directory but leaves the directory itself in place.
     */
    fun deleteContents(directory: File) {
        val files = directory.listFiles()
        if (files != null) {
            for (child in files) {
                if (child.isDirectory) {
                    // Subdirectories are emptied first because File.delete returns false for a
                    // non-empty directory.
                    deleteContents(child)
                }
                if (!child.delete()) {
                    IoFailures.raise("failed to delete ", child)
                    // Processing stops at the first child that cannot be deleted, and later
                    // children are left as they are.
                    break
                }
            }
            return
        }
        // listFiles returns null when the path is not a directory or cannot be read, which is
        // reported here.
        IoFailures.raise("not a readable directory: ", directory)
    }

    fun exists(file: File): Boolean = file.exists()

    fun getCurrentProcessDetails(context: Context): ProcessDetails {
        val myPid = android.os.Process.myPid()
        // `!!` throws NullPointerException when getRunningProcesses returns null, which it does if
        // any matching process has a null name.
        val details = getRunningProcesses(context)!!.firstOrNull { it.pid == myPid }
        if (details == null) {
            val sdkInt = Build.VERSION.SDK_INT
            val processName =
                if (sdkInt >= 33) {
                    android.os.Process.myProcessName()
                } else if (sdkInt >= 28) {
                    Application.getProcessName() ?: ""
                } else {
                    ""
                }
            // Builds a record for the current pid with importance 0 and isDefaultProcess false,
            // using the same bit flags that getRunningProcesses sets one by one.
            val builder = ProcessDetailsBuilder()
            builder.processName = processName
            builder.pid = myPid
            builder.importance = 0
            builder.isDefaultProcess = false
            // Marks pid, importance and default-process flag as set.
            builder.setFields = (builder.setFields.toInt() or 1 or 2 or 4).toByte()
            return builder.build()
        }
        return details
    }

    fun log(message: String) {
        PlatformLogger.log(PlatformLogger.INSTANCE, message, 6)
    }

    suspend fun runExport(
        program: Program2,
        sensorMlRepository: SensorMlRepository,
        sensorMlSyncScheduler: DatabaseCallable,
        retryPolicy: RetryPolicy,
    ): Any? {
        // Stays MODEL_MISSING unless the sync snapshot shows a failure that applies to this
        // program.
        var disposition: ExportOutcome = ExportOutcome.MODEL_MISSING
        // With no association, the result is an ExportResult(null) and no sync runs. A model
        // already present is returned at once. Only NOT_FOUND goes on to the sync. Any other
        // lookup value goes to Failures.unmatched and returns null.
        when (val existing = findModel(program, sensorMlRepository)) {
            MissingModel.NOT_ASSOCIATED -> return ExportResult(null)
            is ModelSelection -> return ExportResult(existing.model)
            MissingModel.NOT_FOUND -> {}
            else -> {
                Failures.unmatched()
                return null
            }
        }

        // The scheduler flag is set true for the duration of the sync and reset in `finally`, so
        // it is cleared even when sync throws.
        sensorMlSyncScheduler.update(true)
        val modelSnapshot =
            try {
                retryPolicy.sync()
            } finally {
                sensorMlSyncScheduler.update(false)
            }

        // Looks the model up again because the sync may have just fetched it; a hit returns an
        // ExportResult like the first lookup.
        val refreshed = findModel(program, sensorMlRepository)
        if (refreshed is ModelSelection) {
            return ExportResult(refreshed.model)
        }

        when (modelSnapshot.state) {
            // COMPLETE or SKIPPED with the model still absent keeps MODEL_MISSING.
            ModelSnapshotState.COMPLETE, ModelSnapshotState.SKIPPED -> {}
            ModelSnapshotState.PARTIAL -> {
                val associatedLocalModelId = MlModelXml.localModelId(program)
                val associatedRecordId = MlModelXml.recordId(program)
                // A PARTIAL sync counts as failed only if some model failure matches this
                // program's local id or record id. For example, a failure for local id "a" marks
                // SYNC_FAILED when the program's local id is "a", but not when it is "b".
                if (modelSnapshot.failures.any { failure ->
                        failure.isModelFailure &&
                            (
                                (associatedLocalModelId != null && failure.localModelId == associatedLocalModelId) ||
                                    (associatedRecordId != null && failure.recordId == associatedRecordId)
                                )
                    }
                ) {
                    disposition = ExportOutcome.SYNC_FAILED
                }
            }
            else -> disposition = ExportOutcome.SYNC_FAILED
        }

        // The last argument logs the outcome's class simple name, not the outcome value itself.
        Forest.shared.log(
            "Sensor ML export: model missing after sync (localModelId=%s, remoteModelId=%s, associationRevision=%d, syncedRevision=%d, disposition=%s, failures=%s) -> %s",
            MlModelXml.localModelId(program),
            program.remoteModelId,
            program.associationRevision,
            program.syncedRevision,
            modelSnapshot.state,
            modelSnapshot.failures,
            disposition::class.simpleName,
        )

        // The method can thus return an ExportResult, an ExportOutcome or null, hence the `Any?`
        // return type.
        return disposition
    }

    @Throws(IOException::class)
    fun rename(
        source: File,
        target: File,
    ) {
        // The target is removed first, and delete raises if it still exists, so renameTo is not
        // asked to overwrite an existing file.
        delete(target)
        if (!source.renameTo(target)) {
            throw IOException("failed to rename $source to $target")
        }
    }

    suspend fun findModel(
        program: Program2,
        sensorMlRepository: SensorMlRepository,
    ): ModelLookup {
        // The program counts as unassociated only when both the local model id and the record id
        // are null.
        if (MlModelXml.localModelId(program) == null && MlModelXml.recordId(program) == null) {
            return MissingModel.NOT_ASSOCIATED
        }

        val localModelId = MlModelXml.localModelId(program)
        // The local id takes priority. When it is set but unknown to the repository, the record id
        // is not tried and the result is NOT_FOUND.
        val model =
            if (localModelId != null) {
                sensorMlRepository.getModel(localModelId)
            } else {
                val recordId = MlModelXml.recordId(program)
                // Record-id lookup scans the full model list and takes the first entry whose
                // record id matches.
                sensorMlRepository.getModels().firstOrNull { it.record.id == recordId }?.model
            }
        if (model != null) {
            return ModelSelection(model)
        }
        return MissingModel.NOT_FOUND
    }

    @Throws(FileNotFoundException::class)
    fun sink(file: File): StreamSink {
        try {
            // Append is false, so an existing file is truncated.
            val stream = FileOutputStream(file, false)
            return StreamSink(stream, IoTimeout(), 1)
        } catch (e: FileNotFoundException) {
            // On FileNotFoundException the parent directories are created and the open is retried
            // once; a second failure propagates to the caller.
            file.parentFile.mkdirs()
            val stream = FileOutputStream(file, false)
            return StreamSink(stream, IoTimeout(), 1)
        }
    }

    fun supportsFormat(format: Format): Boolean {
        val mimeType = format.sampleMimeType
        return "application/id3" == mimeType || "application/x-emsg" == mimeType ||
            "application/x-scte35" == mimeType || "application/x-icy" == mimeType ||
            "application/vnd.dvb.ait" == mimeType
    }

    /**
     * Every instance returns the same shared PassThroughLoader, whatever the registry or type.
     */
    override fun createRequest(registry: LoaderRegistry): ResourceLoader =
        PassThroughLoader.INSTANCE

    override fun toString(): String =
        when (type.toInt()) {
            // Only type 9 has a custom name; all other types use the default Object.toString.
            9 -> "FileSystem.SYSTEM"
            else -> super.toString()
        }

    /**
     * Shared instances indexed by type code. TAG_17 and TAG_0 are TaggedHandler instances, not
     * TaggedSource.
     */
    companion object {
        @JvmField val TAG_1 = TaggedSource(1)
        @JvmField val TAG_2 = TaggedSource(2)

        @JvmField val TAG_3 = TaggedSource(3)
        @JvmField val TAG_4 = TaggedSource(4)
        @JvmField val TAG_5 = TaggedSource(5)
        @JvmField val TAG_6 = TaggedSource(6)
        @JvmField val TAG_7 = TaggedSource(7)
        @JvmField val TAG_8 = TaggedSource(8)
        @JvmField val TAG_9 = TaggedSource(9)

        @JvmField val TAG_10 = TaggedSource(10)
        @JvmField val TAG_11 = TaggedSource(11)
        @JvmField val TAG_12 = TaggedSource(12)
        @JvmField val TAG_13 = TaggedSource(13)
        @JvmField val TAG_14 = TaggedSource(14)
        @JvmField val TAG_15 = TaggedSource(15)
        @JvmField val TAG_16 = TaggedSource(16)
        @JvmField val TAG_17 = TaggedHandler(1)
        @JvmField val TAG_0 = TaggedHandler(0)
        @JvmField val TAG_18 = TaggedSource(18)
        @JvmField val TAG_19 = TaggedSource(19)
        @JvmField val TAG_20 = TaggedSource(20)
        @JvmField val TAG_21 = TaggedSource(21)
        @JvmField val TAG_22 = TaggedSource(22)
        @JvmField val TAG_23 = TaggedSource(23)
        @JvmField val TAG_24 = TaggedSource(24)
        @JvmField val TAG_25 = TaggedSource(25)
        @JvmField val TAG_26 = TaggedSource(26)

        @JvmField val TAG_28 = TaggedSource(28)
        @JvmField val TAG_29 = TaggedSource(29)

        @JvmStatic
        fun getToy(): Toy? {
            val toy = ToyHolder.toy
            // A stored toy is returned only while RobotManager reports it is initialized;
            // otherwise the result is null even if the holder is set.
            if (toy != null && RobotManager.isInitialized()) {
                return toy
            }
            return null
        }

        @JvmStatic
        fun buildMlTrainingRequest(model: LocalModel): String? {
            val encoder = JsonEncoder(1)
            val classes = model.classes
            val sensorConfig = model.sensors.toSensorList()
            if (model.modelType != "nn") {
                Logger6.error("Unsupported Sensor ML model type: ${model.modelType}")
                return null
            }
            // For example, 1 or 8 classes are rejected and 2 through 7 are accepted.
            if (classes.size !in 2..7) {
                Timber.e("Sensor ML training requires 2 to 7 classes")
                return null
            }
            val classNames = classes.map { it.name }
            if (classNames.any { it.isBlank() }) {
                Timber.e("Sensor ML class names cannot be blank")
                return null
            }
            // Duplicate detection compares sizes, so ["a", "b", "a"] (3 names, 2 distinct) is
            // rejected.
            if (classNames.distinct().size != classNames.size) {
                Timber.e("Sensor ML class names must be unique")
                return null
            }
            val trainingConfig = ControlUtils.parseJson(model.trainingConfig)
            if (trainingConfig !is JsonObjectNode) {
                Timber.e("Sensor ML training config must be a JSON object")
                return null
            }
            val trainingConfigObject = trainingConfig.asObject()
            if (!trainingConfigObject.members.containsKey("epochs")) {
                Timber.e("Sensor ML training config requires epochs")
                return null
            }
            if (!trainingConfigObject.members.containsKey("learning_rate")) {
                Timber.e("Sensor ML training config requires learning_rate")
                return null
            }

            val samples = JsonArrayNode()
            for (modelClass in classes) {
                if (modelClass.recordings.isEmpty()) {
                    Logger6.error("Sensor ML class ${modelClass.name} requires at least one recording")
                    return null
                }
                for (recording in modelClass.recordings) {
                    val raw = ControlUtils.parseJson(recording.data)
                    if (raw !is JsonArrayNode) {
                        Logger6.error("Sensor ML recording ${recording.name} must contain a JSON array")
                        return null
                    }
                    if (raw.asArray().elements.size < 7) {
                        Logger6.error("Sensor ML recording ${recording.name} is too short")
                        return null
                    }
                    for (receiver in raw.asArray().elements) {
                        if (!(receiver is JsonObjectNode)) {
                            Logger6.error("Sensor ML recording ${recording.name} contains a non-object snapshot")
                            return null
                        }
                        // Each snapshot object is passed to JsonReader2.checkSnapshot together
                        // with the sensor list built from the model.
                        JsonReader2.checkSnapshot(receiver.asObject(), sensorConfig)
                    }
                    // Each recording becomes one sample tagged with its class name, so a class
                    // with three recordings contributes three samples.
                    samples.add(
                        JsonObjectNode().apply {
                            putString("label", modelClass.name)
                            putElement(raw, "raw")
                        },
                    )
                }
            }
            if (samples.elements.size <= 0) {
                Timber.e("Sensor ML training requires at least one recording")
                return null
            }
            // The encoded object holds a format tag, model_type, sensor_config, training_config
            // and samples.
            return encoder.encode(
                JsonObjectNode().apply {
                    putString("format", "ml-training-v1")
                    putString("model_type", model.modelType)
                    putElement(
                        JsonArrayNode().apply {
                            for (qualityOfSensor in sensorConfig) {
                                // A sensor with no id is written as JSON null, which keeps the
                                // array positions aligned with sensorConfig.
                                elements.add(
                                    (qualityOfSensor as QualityOfSensor).getId()?.let { JsonStringNode(it) }
                                        ?: JsonNullNode.INSTANCE,
                                )
                            }
                        },
                        "sensor_config",
                    )
                    putElement(trainingConfig, "training_config")
                    putElement(samples, "samples")
                },
            )
        }

        @JvmStatic
        fun getRunningProcesses(context: Context): ArrayList<ProcessDetails>? {
            val uid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processes = (manager?.runningAppProcesses ?: emptyList()).filterNotNull().filter { it.uid == uid }
            return processes.mapTo(ArrayList(processes.size)) { info ->
                val builder = ProcessDetailsBuilder()
                val infoProcessName = info.processName
                if (infoProcessName == null) {
                    Failures.raise("Null processName")
                    // This is a non-local return from inside the inline mapTo, so one nameless
                    // process makes the whole call return null.
                    return null
                }
                builder.processName = infoProcessName
                builder.pid = info.pid
                builder.setFields = (builder.setFields.toInt() or 1).toByte()
                builder.importance = info.importance
                builder.setFields = (builder.setFields.toInt() or 2).toByte()
                // A process counts as default when its name equals the application's own process
                // name.
                builder.isDefaultProcess = infoProcessName == processName
                builder.setFields = (builder.setFields.toInt() or 4).toByte()
                builder.build()
            }
        }

        @JvmStatic
        fun sampleRateFor(index: Int): Int =
            when (index) {
                5 -> 80_000
                7 -> 192_000
                9 -> 40_000
                11 -> 16_000
                12 -> 7_000
                15 -> 8_000
                10 -> 100_000
                6, 18 -> 768_000
                8 -> 2_250_000
                16 -> 256_000
                17 -> 336_000
                14 -> 3_062_500
                20 -> 63_750
                else -> {
                    UnexpectedNull.raise()
                    0
                }
            }

        @JvmStatic
        suspend fun exportSensorMl(
            program: Program2,
            sensorMlRepository: SensorMlRepository,
            sensorMlSyncScheduler: DatabaseCallable,
        ): Any? =
            TAG_26.runExport(
                program,
                sensorMlRepository,
                sensorMlSyncScheduler,
                RetryPolicy(1, null, 5),
            )
    }
}
