/*
 * Provides helpers for a sensor ML model's per-class confidence thresholds, with small byte,
 * SQLite, SNTP, EdgeEffect and TextView utilities alongside them. On the threshold path,
 * parseModelState and validateModelClassLabels check the stored JSON state against the model's
 * classes, and parseConfidenceThresholds reads and normalizes the values by class name.
 * buildThresholds and applyThresholdsToModelState turn those values into maps keyed by class id,
 * and putConfidenceThresholds validates them and writes them back into the state JSON by name.
 * Validation failures throw IllegalStateException through Kotlin's error().
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.core.widget.EdgeEffectCompat
import androidx.sqlite.db.SupportSQLiteProgram
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.bravelio.sprk.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.Unit
import kotlinx.coroutines.Dispatchers

/**
 * Subclasses supply create() and names(); every helper lives in the companion object and needs no
 * instance.
 */
abstract class SensorMlUtils {

  abstract fun create(): Any?

  abstract fun names(): List<String>

  companion object {
    @JvmField var ready = false

    @JvmField var cachedNtpOffset = 0L

    @JvmField val channelCounts = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)
    @JvmField val sampleRates = intArrayOf(
      -1, 8000, 16000, 32000, -1, -1,
      11025, 22050, 44100, -1, -1, 12000,
      24000, 48000, -1, -1
    )
    @JvmField val frameSizes = intArrayOf(
      64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024,
      1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
    )

    @JvmField val cacheLock = Object()

    @JvmField val ntpLock = Object()

    // Throws if any class name is blank or if two classes share a name. Duplicates are caught
    // because the set of names comes out smaller than the list.
    fun validateClassLabels(list: List<SensorMlClass>) {
      val blankLabel = list.any { it.name.isBlank() }
      if (blankLabel) {
        error("Sensor ML class labels cannot be blank")
        return
      }

      val labels = list.map { it.name }
      val labelCount = labels.toSet().size
      if (labelCount != list.size) error("Sensor ML class labels must be unique")
    }

    // Sets the text only when it really changes. A null value counts as equal to empty text,
    // Spanned values are compared with equals, and plain text is compared character by character,
    // so "abc" against another "abc" object leaves the view alone.
    @JvmStatic
    fun setText(textView: TextView, charSequence: CharSequence?) {
      val textView2 = textView.text
      if (charSequence === textView2) return
      if (charSequence == null && textView2!!.length == 0) return
      if (charSequence is Spanned) {
        if (charSequence != textView2) textView.text = charSequence
        return
      }
      if (charSequence != null || textView2 != null) {
        if (charSequence != null && textView2 != null) {
          val length = charSequence.length
          if (length == textView2.length) {
            for (i in 0..<length) {
              if (charSequence[i] != textView2[i]) {
                textView.text = charSequence
                return
              }
            }
            return
          }
        }
        textView.text = charSequence
      }
    }

    // Murmur3 mixing of a single hash value
    fun murmurScramble(hash: Int) = (hash * -862048943L).toInt()
      .let { Integer.rotateLeft(it, 15) }
      .let { it * 461845907L }
      .toInt()

    // A null value hashes as 0, so its scrambled result is 0 too.
    fun murmurHash(value: Any?) = murmurScramble(value?.hashCode() ?: 0)

    // Suspends and resumes through the dispatcher with the exception, so it is thrown after a real suspension
    suspend fun suspendForError(error: Exception) {
      // Returning COROUTINE_SUSPENDED makes the caller suspend. The exception is then delivered
      // from Dispatchers.Default through the intercepted continuation, so the caller resumes on
      // its own dispatcher.
      suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
          continuation.intercepted().resumeWithException(error)
        })
        COROUTINE_SUSPENDED
      }
    }

    // Throws unless the model has a trained state whose class_labels match its classes. The result
    // keys are class ids in class order; a class missing from the stored thresholds gets 0.71.
    @JvmStatic
    fun buildThresholds(localModel: LocalModel): LinkedHashMap<String, Double> {
      val modelThresholds = parseConfidenceThresholds(parseModelState(localModel)!!, getClassLabels(localModel))!!

      return localModel.classes
        .associateTo(LinkedHashMap()) { it.id to (modelThresholds[it.name] ?: 0.71) }
    }

    fun getTintedDrawable(context: Context, i: Int): Drawable {
      val resources = context.resources
      val theme = context.theme
      // mutate() gives this drawable its own state, so the tint does not spread to other users of
      // the same resource.
      val drawable = resources.getDrawable(i, theme).mutate()
      val colorStateList = context.resources
        .getColorStateList(R.color.exomedia_controls_button_foreground, context.theme)
      drawable.setTintList(colorStateList)
      return drawable
    }

    // Negative values are clamped to 0 before rounding, for example 0.256 becomes 26 and -0.3
    // becomes 0. Values above 1 are not capped.
    fun toPercent(d: Double) = (d.coerceAtLeast(0.0) * 100.0).roundToInt()

    // Values are looked up by class id but written under the class name. Any existing
    // confidence_thresholds member is replaced. A value outside 0..1 makes validateThreshold throw
    // partway through the loop, after the labels have already been checked.
    fun putConfidenceThresholds(
      gsonObject: JsonObject,
      list: List<SensorMlClass>,
      map: LinkedHashMap<String, Double>,
    ) {
      validateClassLabels(list)
      val thresholds = JsonObject()
      for (item in list) {
        val d = map[item.id] ?: 0.71
        validateThreshold(d)
        thresholds.addProperty(item.name, d)
      }
      gsonObject.add("confidence_thresholds", thresholds)
    }

    // Little-endian: bytes 01 02 00 00 give 513. The caller must make sure offset+3 is within the
    // array.
    fun readFixed32(input: ByteArray, offset: Int): Int {
      return ((input[offset + 0].toInt() and 0xff)) or
        ((input[offset + 1].toInt() and 0xff) shl 8) or
        ((input[offset + 2].toInt() and 0xff) shl 16) or
        ((input[offset + 3].toInt() and 0xff) shl 24)
    }

    fun readFixed64(input: ByteArray, offset: Int): Long {
      var buf: Long = 0
      // Walking from byte 7 down to 0 while shifting left leaves the byte at offset+7 most
      // significant, which makes this little-endian too.
      for (i in 7 downTo 0) {
        buf = buf shl 8
        buf = buf or (input[offset + i].toLong() and 0xffL)
      }
      return buf
    }

    // SQLite parameters are numbered from 1, so array index 0 binds to parameter 1. A null array
    // binds nothing, and a Boolean is stored as 1 or 0.
    fun bindStatementArgs(statement: SupportSQLiteProgram, array: Array<Any?>?) {
      if (array == null) return

      for (argNumberMinus in array.indices) {
        val arg = array[argNumberMinus]
        val argNumber = argNumberMinus + 1
        when (arg) {
          null -> statement.bindNull(argNumber)
          is ByteArray -> statement.bindBlob(argNumber, arg)
          is Float -> statement.bindDouble(argNumber, arg.toFloat().toDouble())
          is Double -> statement.bindDouble(argNumber, arg)
          is Long -> statement.bindLong(argNumber, arg)
          is Int -> statement.bindLong(argNumber, arg.toLong())
          is Short -> statement.bindLong(argNumber, arg.toLong())
          is Byte -> statement.bindLong(argNumber, arg.toLong())
          is String -> statement.bindString(argNumber, arg)
          is Boolean -> statement.bindLong(argNumber, if (arg) 1L else 0L)
          else -> throw IllegalArgumentException("Cannot bind $arg at index ${argNumberMinus + 1} " +
            "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, " +
            "Byte, String")
        }
      }
    }

    // Names come back in the same order as localModel.classes, which validateModelClassLabels
    // depends on.
    fun getClassLabels(localModel: LocalModel) = localModel.classes.mapTo(ArrayList()) { it.name }

    fun decodeBase64(encoded: String?): ByteArray? {
      // Encoding and decoding use the same flags, so encodeBase64 output round-trips here. A null
      // input gives null.
      return encoded?.let { Base64.decode(it, 11) }
    }

    fun encodeBase64(bytes: ByteArray?): String? {
      return bytes?.let { Base64.encodeToString(it, 11) }
    }

    // A missing confidence_thresholds member gives an empty map. A non-object member, or a
    // non-numeric, infinite or NaN entry, throws. Labels with no entry are skipped, and keys that
    // are not class labels are ignored. For example, 85 becomes 0.85 and -0.2 becomes 0.0, but 150
    // becomes 1.5, which putConfidenceThresholds rejects later.
    fun parseConfidenceThresholds(state: JsonObject, classLabels: ArrayList<String>): Map<String, Double>? {
      val value = state.get("confidence_thresholds") ?: return emptyMap()
      if (value !is JsonObject) {
        error("Sensor ML confidence_thresholds must be an object")
        return null
      }
      val entryList = classLabels.mapNotNull { label ->
        val value2 = value.asJsonObject.get(label) ?: return@mapNotNull null
        if (value2 !is JsonPrimitive || !value2.asJsonPrimitive.isNumber) {
          error("Sensor ML threshold for '$label' must be numeric")
          return null
        }
        var threshold = value2.asDouble
        if (!(Math.abs(threshold) <= Double.MAX_VALUE)) {
          error("Sensor ML threshold for '$label' must be finite")
          return null
        }
        // Values above 1 are treated as percentages
        if (threshold > 1.0) {
          threshold /= 100.0
        }
        label to threshold.coerceAtLeast(0.0)
      }

      return entryList.toMap()
    }

    // Before API 31 an EdgeEffect has no stretch distance to report, so 0 is returned.
    fun getDistance(edgeEffect: EdgeEffect): Float {
      return if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(edgeEffect) else 0f
    }

    // True for any byte outside the UTF-8 continuation range 0x80..0xBF, which as signed bytes is
    // -128..-65.
    fun isMalformedContinuation(b: Byte): Boolean {
      return b > -65
    }

    // Queries the SNTP server and returns the server time that corresponds to an elapsedRealtime of zero
    @Throws(IOException::class)
    fun queryNtpTime(): Long {
      synchronized(ntpLock) {}
      // Port 123 is the standard NTP port. The 10 s soTimeout makes receive throw
      // SocketTimeoutException, which is an IOException, when no reply comes.
      val byName = InetAddress.getByName("time.android.com")
      return DatagramSocket().use {
        it.soTimeout = 10000
        val packet = ByteArray(48)
        val datagramPacket2 = DatagramPacket(packet, 48, byName, 123)
        packet[0] = 27
        val millis = System.currentTimeMillis()
        val elapsedMillis = SystemClock.elapsedRealtime()
        // The transmit timestamp sits in bytes 40..47. Its seconds count from 1900, and the
        // fraction is milliseconds scaled to 2^32, so 500 ms gives 2^31, written as bytes 80 00
        // 00. Byte 47 is random.
        if (millis == 0L) {
          Arrays.fill(packet, 40, 48, 0.toByte())
        } else {
          val seconds = millis / 1000L
          val n = seconds + 2208988800L
          packet[40] = (n shr 24).toByte()
          packet[41] = (n shr 16).toByte()
          packet[42] = (n shr 8).toByte()
          packet[43] = n.toByte()
          val n2 = (millis - seconds * 1000L) * 4294967296L / 1000L
          packet[44] = (n2 shr 24).toByte()
          packet[45] = (n2 shr 16).toByte()
          packet[46] = (n2 shr 8).toByte()
          packet[47] = (Math.random() * 255.0).toInt().toByte()
        }
        it.send(datagramPacket2)
        // The reply overwrites the same buffer. Its originate, receive and transmit timestamps are
        // read at offsets 24, 32 and 40.
        it.receive(DatagramPacket(packet, 48))
        val elapsedMillis2 = SystemClock.elapsedRealtime()
        // Local wall time at the moment of the reply: the request wall time plus the elapsed round
        // trip.
        val responseTime = elapsedMillis2 - elapsedMillis + millis
        val b = packet[0]
        val mode = (b.toInt() and 7).toByte()
        val stratum = packet[1].toInt() and 0xff
        val time2 = readNtpTimestamp(packet, 24)
        val readNtpTimestamp2 = readNtpTimestamp(packet, 32)
        val readNtpTimestamp3 = readNtpTimestamp(packet, 40)
        val leap = (b.toInt() shr 6 and 3).toByte()
        // An IOException is thrown on an unsynchronized leap indicator, a mode
        // other than 4 or 5, stratum 0 or above 15, or a zero transmit time.
        when {
          leap.toInt() == 3 -> throw IOException("SNTP: Unsynchronized server")
          mode.toInt() != 4 &&
            mode.toInt() != 5 -> throw IOException("SNTP: Untrusted mode: $mode")

          stratum == 0 || stratum > 15 -> throw IOException("SNTP: Untrusted stratum: $stratum")
          readNtpTimestamp3 == 0L -> throw IOException("SNTP: Zero transmitTime")
        }
        // Standard SNTP offset: half of ((receive - originate) + (transmit - local response
        // time)).
        val clockOffset = (readNtpTimestamp3 - responseTime + (readNtpTimestamp2 - time2)) / 2L
        // For example, a response time of 1000, an offset of +200 and an elapsedRealtime of 400
        // give 800. Adding a later elapsedRealtime of 900 to that then gives a corrected time of
        // 1700.
        responseTime + clockOffset - elapsedMillis2
      }
    }

    // getConstructor only finds a public constructor whose declared parameter types exactly match
    // the given classes. Int::class.java is the primitive int, so it matches an Int parameter.
    // Values are passed in the same order as the pairs.
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun newInstanceWithArgs(kClass: Class<*>, vararg modelEntries: Pair<KClass<*>, Any?>): Any? {
      val clazzes = modelEntries.mapTo(ArrayList(modelEntries.size)) { it.first.java }.toTypedArray()
      val params = modelEntries.mapTo(ArrayList(modelEntries.size)) { it.second }.toTypedArray()

      return kClass.getConstructor(*clazzes).newInstance(*params)
    }

    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
      // From API 31 the EdgeEffect may consume less than the full pull, and the returned amount
      // reflects that.
      return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
      } else {
        edgeEffect.onPull(deltaDistance, displacement)
        // Before API 31 the whole pull deltaDistance is reported as consumed.
        deltaDistance
      }
    }

    // The state string must be a JSON object whose class_labels match the model's classes, and
    // malformed JSON throws from the parser. Any failure while reading the saved state is
    // swallowed, and bad saved entries are silently skipped. The result is the state string with a
    // full confidence_thresholds object written for every class.
    fun applyThresholdsToModelState(localModel: LocalModel, gsonState: String): String? {
      val classLabels = localModel.classes
      val value = JsonParser.parseString(gsonState)
      if (value !is JsonObject) {
        error("Sensor ML model state must be a JSON object")
        return null
      }
      val stateObject = value.asJsonObject
      val classLabelsParsed = getClassLabels(localModel)
      validateModelClassLabels(stateObject, classLabelsParsed)
      val existingThresholds = parseConfidenceThresholds(stateObject, classLabelsParsed)

      // Thresholds already stored with the trained model take precedence
      var mapEntryThresholds: Map<String, Double> = emptyMap()
      if (localModel.state != null) {
        val savedState = try {
          parseModelState(localModel)
        } catch (e: Exception) {
          null
        }
        val savedThresholds = savedState?.get("confidence_thresholds") as? JsonObject
        if (savedThresholds != null) {
          val thresholdsObject = savedThresholds.asJsonObject
          mapEntryThresholds = classLabels.mapNotNull { item ->
            val value2 = thresholdsObject.get(item.name) as? JsonPrimitive
            val number = value2?.takeIf { it.isNumber }?.asDouble
            val finite = number?.takeIf { Math.abs(it) <= Double.MAX_VALUE }
            finite?.let { item.id to (if (it > 1.0) it / 100.0 else it).coerceAtLeast(0.0) }
          }.toMap()
        }
      }

      // Each class first takes its saved threshold by id, then the new state's value by name, then
      // 0.71. For example, saved {walk: 80} with new {walk: 0.5, run: 0.6} gives walk 0.8 and run
      // 0.6.
      val linked = classLabels.associateTo(LinkedHashMap()) { item ->
        item.id to (
          mapEntryThresholds[item.id]
            ?: existingThresholds!![item.name]
            ?: 0.71
          )
      }

      putConfidenceThresholds(stateObject, classLabels, linked)

      return stateObject.toString()
    }

    // Each byte is read as unsigned 0..255, so despite the name the result is never negative: FF
    // FF FF FF gives 4294967295.
    fun readSignedInt32(bytes: ByteArray, offset: Int): Long {
      val byte0 = bytes[offset].toInt()
      val byte1 = bytes[offset + 1].toInt()
      val byte2 = bytes[offset + 2].toInt()
      val byte3 = bytes[offset + 3].toInt()
      val unsigned1 = if (byte1 and 0x80 == 0x80) (byte1 and 0x7F) + 0x80 else byte1.toInt()
      val unsigned2 = if (byte2 and 0x80 == 0x80) (byte2 and 0x7F) + 0x80 else byte2.toInt()
      val unsigned0 = if (byte0 and 0x80 == 0x80) (byte0 and 0x7F) + 0x80 else byte0.toInt()
      val unsigned3 = if (byte3 and 0x80 == 0x80) (byte3 and 0x7F) + 0x80 else byte3.toInt()
      // Big-endian: the byte at offset is the most significant.
      return (unsigned0.toLong() shl 24) + (unsigned1.toLong() shl 16) + (unsigned2.toLong() shl 8) + unsigned3.toLong()
    }

    @JvmStatic
    fun readText(inputStream: InputStream): String {
      try {
        val bufferedReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
        var readLine = bufferedReader.readLine()
        val sb = StringBuilder()
        while (readLine != null) {
          sb.append(readLine)
          sb.append("\n")
          readLine = bufferedReader.readLine()
        }
        return sb.toString()
      } catch (e: Exception) {
        throw RuntimeException("Can't parse HTML file.")
      } finally {
        inputStream.close()
      }
    }

    // Converts an NTP timestamp (seconds since 1900 plus a 32-bit fraction) to Unix milliseconds
    fun readNtpTimestamp(bytes: ByteArray, offset: Int): Long {
      // Both halves are unsigned, so timestamps past 2^31 seconds do not go negative. A seconds
      // value of 2208988800 maps to Unix time 0, and a fraction of 2^31 adds 500 ms.
      val readSignedInt32 = readSignedInt32(bytes, offset)
      val readSignedInt322 = readSignedInt32(bytes, offset + 4)
      // An all-zero timestamp returns 0, which queryNtpTime treats as a missing transmit time.
      if (readSignedInt32 == 0L && readSignedInt322 == 0L) {
        return 0L
      }
      val millis = (readSignedInt32 - 2208988800L) * 1000L
      return readSignedInt322 * 1000L / 4294967296L + millis
    }

    // class_labels must be a JSON array whose strings equal the model's names in the same order
    // and count. A missing or non-array member throws.
    fun validateModelClassLabels(state: JsonObject, labels: ArrayList<String>) {
      val labelsValue = state.get("class_labels")
      val array = labelsValue as? JsonArray
      if (array == null) {
        error("Sensor ML model state must include class_labels")
        return
      }

      val strings = array.map { it.asString }
      if (strings != labels) {
        error("Sensor ML model-state class labels do not match the model")
      }
    }

    // Checks the class names first, then requires a trained state. Without one it throws rather
    // than returning null.
    fun parseModelState(localModel: LocalModel): JsonObject? {
      validateClassLabels(localModel.classes)
      val trainedModel = localModel.state
      if (trainedModel != null) {
        val value = JsonParser.parseString(trainedModel.json)
        if (value !is JsonObject) {
          error("Sensor ML model state must be a JSON object")
          return null
        } else {
          val stateObject = value.asJsonObject
          val classLabels = getClassLabels(localModel)
          validateModelClassLabels(stateObject, classLabels)
          return stateObject
        }
      }

      error("Sensor ML thresholds require a trained model")
      return null
    }

    fun validateThreshold(d: Double) {
      // Accepts 0 through 1 inclusive. NaN fails because every comparison with it is false, and
      // infinities fail the magnitude check.
      if (Math.abs(d) <= Double.MAX_VALUE && 0.0 <= d && d <= 1.0) {
        return
      }
      error("Sensor ML detection thresholds must be finite and between 0 and 1")
    }
  }
}
