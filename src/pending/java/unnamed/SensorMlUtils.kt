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

abstract class SensorMlUtils {

  abstract fun create(): Any?

  abstract fun names(): List<String>

  fun loadAll(defaults: Array<LoadedItem>, loader: ItemLoader): ArrayList<LoadedItem> {
    // Defaults come first, then loaded items in names() order. A null or throwing load is skipped.
    val imagesRes = arrayListOf(*defaults)
    val imageNames = names()
    for (imageId in imageNames) {
      try {
        val drawable = loader.load(imageId) as LoadedItem?
        if (drawable != null) imagesRes += drawable
      } catch (ignored: Exception) {
      }
    }

    return imagesRes
  }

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

    fun validateClassLabels(list: List<SensorMlClass>) {
      val blankLabel = list.any { it.label.isBlank() }
      if (blankLabel) {
        Failures.fail("Sensor ML class labels cannot be blank")
        // Returns after the blank-label failure, so only one failure is reported.
        return
      }

      val labels = list.map { it.label }
      val labelCount = labels.toSet().size
      if (labelCount != list.size) Failures.fail("Sensor ML class labels must be unique")
    }

    fun setGroupBackgroundElevation(viewGroup: ViewGroup, f: Float) {
      val background = viewGroup.background
      if (background is ShapeBackgroundDrawable) {
        background.setElevation(f)
      }
    }

    fun updateParentElevation(view: View, drawable: ShapeBackgroundDrawable) {
      val overlay = drawable.state.elevationOverlay
      if (overlay != null && overlay.enabled) {
        var parent: ViewParent? = view.parent
        var f = 0.0f
        // Sum the elevations of all ancestor views
        while (parent is View) {
          f += parent.elevation
          parent = parent.parent
        }
        val state = drawable.state
        // Z is recomputed only when the summed ancestor elevation changed.
        if (state.parentAbsoluteElevation != f) {
          state.parentAbsoluteElevation = f
          drawable.updateZ()
        }
      }
    }

    fun updateBackgroundElevation(viewGroup: ViewGroup) {
      val drawable = viewGroup.background
      if (drawable is ShapeBackgroundDrawable) updateParentElevation(viewGroup, drawable)
    }

    fun setTextIfChanged(textView: TextView, charSequence: CharSequence?) {
      val textView2 = textView.text
      // Text is set only when content differs. Spanned values compare with equals, so style
      // changes count; plain text compares char by char.
      if (charSequence === textView2) return
      // Null on an already empty view is a no-op.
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

    /**
     * null hashes as 0, and 0 scrambles to 0.
     */
    fun murmurHash(obj: Any?) = murmurScramble(obj?.hashCode() ?: 0)

    // Suspends and resumes through the dispatcher with the exception, so it is thrown after a real suspension
    suspend fun suspendForError(th: Exception) {
      suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
          continuation.intercepted().resumeWithException(th)
        })
        // Returning COROUTINE_SUSPENDED means the caller continues only when the dispatched
        // runnable resumes it.
        COROUTINE_SUSPENDED
      }
    }

    fun buildThresholds(localModel: LocalModel): LinkedHashMap<String, Double> {
      val modelThresholds = parseConfidenceThresholds(parseModelState(localModel)!!, getClassLabels(localModel))!!

      // Classes without a threshold in the trained state get 0.71. Keys are class ids, kept in
      // class order.
      return localModel.classes
        .associateTo(LinkedHashMap()) { it.id to (modelThresholds[it.label] ?: 0.71) }
    }

    fun getTintedDrawable(context: Context, i: Int): Drawable {
      val resources = context.resources
      val theme = context.theme
      val typedValueCache = ResourceValueCache.typedValue
      // mutate() gives this drawable its own state, so the tint does not spread to other drawables
      // loaded from the same resource.
      val drawable = resources.getDrawable(i, theme).mutate()
      val colorStateList = context.resources
        .getColorStateList(R.color.exomedia_controls_button_foreground, context.theme)
      drawable.setTintList(colorStateList)
      return drawable
    }

    /**
     * 0.714 gives 71, and negatives give 0.
     */
    fun toPercent(d: Double) = (d.coerceAtLeast(0.0) * 100.0).roundToInt()

    fun putConfidenceThresholds(
      gsonObject: JsonObjectNode,
      list: List<SensorMlClass>,
      map: LinkedHashMap<String, Double>,
    ) {
      validateClassLabels(list)
      val thresholds = JsonObjectNode()
      for (item in list) {
        val d = map[item.id] ?: 0.71
        validateThreshold(d)
        thresholds.addNumber(d, item.label)
      }
      gsonObject.add(thresholds, "confidence_thresholds")
    }

    fun readRepeatedInt(
      expectedTag: Int,
      input: ByteArray,
      offset: Int,
      limit: Int,
      list: IndexedList,
      reader: ReadResult,
    ): Int {
      val intList = list as IntList
      var offset = readVarint32(input, offset, reader)
      intList.addInt(reader.intValue)
      while (offset < limit) {
        val oldOffset = offset
        offset = readVarint32(input, offset, reader)
        // The caller has already consumed the first element's tag. Reading stops at the first
        // different tag and rewinds, so the caller reads that tag itself.
        if (expectedTag != reader.intValue) {
          offset = oldOffset
          break
        }
        offset = readVarint32(input, offset, reader)
        intList.addInt(reader.intValue)
      }
      return offset
    }

    fun parseUnknownField(
      tag: Int,
      input: ByteArray,
      offset: Int,
      limit: Int,
      unknownFields: UnknownFieldSet,
      reader: ReadResult,
    ): Int {
      // Field number 0 is invalid, so tags 0..7 are refused.
      if (tag ushr 3 == 0) {
        throw ProtoParseException("Protocol message contained an invalid tag (zero).")
      }

      // The low three bits of the tag hold the wire type
      return when (tag and 7) {
        0 -> {
          val offset2 = readVarint64(input, offset, reader)
          unknownFields.storeField(tag, reader.longValue)
          offset2
        }
        1 -> {
          unknownFields.storeField(tag, readFixed64(input, offset))
          offset + 8
        }
        2 -> {
          val varint32Size = readVarint32(input, offset, reader)
          val size = reader.intValue
          if (size < 0) {
            throw ProtoParseException.negativeEmbeddedSize()
          }
          if (size > input.size - varint32Size) throw ProtoParseException.truncatedMessage()

          // Empty payloads share ImmutableBytes.EMPTY instead of copying.
          if (size == 0) unknownFields.storeField(tag, ImmutableBytes.EMPTY)
          else unknownFields.storeField(tag, ImmutableBytes.copyOf(varint32Size, size, input))
          // varint32Size is the position after the length prefix, so this is the end of the
          // payload.
          varint32Size + size
        }
        3 -> {
          val innerFields = UnknownFieldSet.newMutableInstance()
          // A group opened on field N must close with the same field number and wire type 4. Tag
          // 0x0B (field 1, start group) expects 0x0C.
          val innerTag = (tag and 7.inv()) or 4
          var offset2 = offset
          var tag2 = 0
          while (offset2 < limit) {
            offset2 = readVarint32(input, offset2, reader)
            tag2 = reader.intValue
            if (tag2 == innerTag) {
              break
            }
            offset2 = parseUnknownField(tag2, input, offset2, limit, innerFields, reader)
          }
          // Running past limit, or ending without the matching end-group tag, fails.
          if (offset2 > limit || tag2 != innerTag) {
            throw ProtoParseException.parseFailed()
          }
          unknownFields.storeField(tag, innerFields)
          offset2
        }
        5 -> {
          var offset2 = offset
          unknownFields.storeField(tag, readFixed32(input, offset2))
          offset2 += 4
          offset2
        }
        else -> throw ProtoParseException("Protocol message contained an invalid tag (zero).")
      }
    }

    fun readVarint32Slow(byte: Int, input: ByteArray, offset: Int, reader: ReadResult): Int {
      // byte is the already consumed first byte with its continuation bit set, and offset points
      // at the second byte. Example: AC 02 gives 0x2C | (2 shl 7) = 300.
      var buffer = byte and 127
      val tmp = input[offset]
      if (tmp >= 0) {
        reader.intValue = buffer or (tmp.toInt() shl 7)
        return offset + 1
      }
      buffer = buffer or ((tmp.toInt() and 127 shl 7))
      val tmp2 = input[offset + 1]
      if (tmp2 >= 0) {
        reader.intValue = buffer or (tmp2.toInt() shl 14)
        return offset + 2
      }
      buffer = buffer or ((tmp2.toInt() and 127 shl 14))
      val tmp3 = input[offset + 2]
      if (tmp3 >= 0) {
        reader.intValue = buffer or (tmp3.toInt() shl 21)
        return offset + 3
      }
      buffer = buffer or ((tmp3.toInt() and 127 shl 21))
      val tmp4 = input[offset + 3]
      if (tmp4 >= 0) {
        reader.intValue = buffer or (tmp4.toInt() shl 28)
        return offset + 4
      }
      // The fifth byte contributes only its low four bits; higher bits are dropped from the 32-bit
      // result.
      buffer = buffer or ((tmp4.toInt() and 127 shl 28))
      // Skip the remaining bytes of an over-long varint
      var position = offset + 4
      while (true) {
        val next = position + 1
        if (input[position] >= 0) {
          reader.intValue = buffer
          return next
        }
        position = next
      }
    }

    fun parseMessageField(
      config: Any,
      serde: MessageSchema,
      input: ByteArray,
      offset: Int,
      limit: Int,
      reader: ReadResult,
    ): Int {
      var offset2 = offset + 1
      // Lengths under 128 fit in one byte and skip the slow varint path.
      var tmp = input[offset].toInt()
      if (tmp < 0) {
        offset2 = readVarint32Slow(tmp, input, offset2, reader)
        tmp = reader.intValue
      }
      // The length must be non-negative and fit between the payload start and limit.
      if (tmp < 0 || tmp > limit - offset2) {
        throw ProtoParseException.truncatedMessage()
      }
      val offset3 = offset2 + tmp

      serde.mergeFrom(config, input, offset2, offset3, reader)
      reader.objectValue = config

      return offset3
    }

    fun parseRepeatedMessage(
      serde: MessageSchema,
      expectedTag: Int,
      input: ByteArray,
      offset: Int,
      limit: Int,
      list: IndexedList,
      reader: ReadResult,
    ): Int {
      val config = serde.newInstance()
      var offset = parseMessageField(config, serde, input, offset, limit, reader)
      // Each element is made immutable before it is added to the list.
      serde.makeImmutable(config)
      reader.objectValue = config

      list.add(config)
      while (offset < limit) {
        val oldOffset = offset
        offset = readVarint32(input, offset, reader)
        // Same rule as for repeated ints: a different tag ends the run and is left unread.
        if (expectedTag != reader.intValue) {
          offset = oldOffset
          break
        }

        val config = serde.newInstance()
        offset = parseMessageField(config, serde, input, offset, limit, reader)
        serde.makeImmutable(config)
        reader.objectValue = config

        list.add(config)
      }

      return offset
    }

    fun readBytes(input: ByteArray, offset: Int, reader: ReadResult): Int {
      val position = readVarint32(input, offset, reader)
      val size = reader.intValue
      if (size < 0) {
        throw ProtoParseException.negativeEmbeddedSize()
      }
      if (size > input.size - position) {
        throw ProtoParseException.truncatedMessage()
      }
      if (size == 0) {
        reader.objectValue = ImmutableBytes.EMPTY
        return position
      }
      reader.objectValue = ImmutableBytes.copyOf(position, size, input)
      return position + size
    }

    fun invokeMethod(
      target: ScriptObject,
      method: ScriptString,
      context: ScriptContext,
      args: ArrayList<ScriptValue>,
    ): ScriptValue? {
      val name = method.value
      // A property named hasOwnProperty on the object takes precedence over the built-in.
      if (target.has(name)) {
        val property = target.get(name)
        if (property is ScriptFunction) {
          return property.call(context, args)
        }
        Failures.fail("$name is not a function")
        return null
      }
      if ("hasOwnProperty" == name) {
        ScriptArguments.requireCount(1, "hasOwnProperty", args)
        val argument = args[0]
        // The argument is evaluated and converted to a string before the lookup.
        if (target.has((context.evaluator as ScriptEvaluator).evaluate(context, argument).stringValue())) {
          return ScriptValue.TRUE
        }
        return ScriptValue.FALSE
      }
      Failures.fail("Object has no function $name")
      return null
    }

    fun readFixed32(input: ByteArray, offset: Int): Int {
      // Little-endian: 01 00 00 00 reads as 1.
      return ((input[offset + 0].toInt() and 0xff)) or
        ((input[offset + 1].toInt() and 0xff) shl 8) or
        ((input[offset + 2].toInt() and 0xff) shl 16) or
        ((input[offset + 3].toInt() and 0xff) shl 24)
    }

    fun readVarint32(input: ByteArray, offset: Int, reader: ReadResult): Int {
      var offset = offset
      val tmp = input[offset++]
      if (tmp >= 0) {
        reader.intValue = tmp.toInt()
        return offset
      }

      return readVarint32Slow(tmp.toInt(), input, offset, reader)
    }

    fun readVarint64(input: ByteArray, offset: Int, reader: ReadResult): Int {
      var offset = offset
      var tmp = input[offset++]
      if (tmp >= 0) {
        reader.longValue = tmp.toLong()
        return offset
      }

      var buf = (tmp.toInt() and 0x7F).toLong()
      var shift = 7
      while (true) {
        tmp = input[offset++]
        // Each byte adds seven bits, least significant group first.
        buf = buf or ((tmp.toInt() and 0x7F).toLong() shl shift)
        if (tmp >= 0) {
          reader.longValue = buf
          break
        }
        shift += 7
      }
      return offset
    }

    fun readFixed64(input: ByteArray, offset: Int): Long {
      var buf: Long = 0
      // Little-endian: starts at the last byte, so offset + 7 ends up in the top byte.
      for (i in 7 downTo 0) {
        buf = buf shl 8
        buf = buf or (input[offset + i].toLong() and 0xffL)
      }
      return buf
    }

    fun bindStatementArgs(statement: AccountStatement, array: Array<Any?>?) {
      if (array == null) return

      for (argNumberMinus in array.indices) {
        val obj = array[argNumberMinus]
        // Statement parameters are numbered from 1.
        val argNumber = argNumberMinus + 1
        when (obj) {
          null -> statement.bindNull(argNumber)
          is ByteArray -> statement.bindBlob(obj, argNumber)
          is Float -> statement.bindDouble(argNumber, obj.toFloat().toDouble())
          is Double -> statement.bindDouble(argNumber, obj)
          is Long -> statement.bindLong(argNumber, obj)
          is Int -> statement.bindLong(argNumber, obj.toLong())
          is Short -> statement.bindLong(argNumber, obj.toLong())
          is Byte -> statement.bindLong(argNumber, obj.toLong())
          is String -> statement.bindString(argNumber, obj)
          is Boolean -> statement.bindLong(argNumber, if (obj) 1L else 0L)
          else -> throw IllegalArgumentException("Cannot bind $obj at index ${argNumberMinus + 1} " +
            "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, " +
            "Byte, String")
        }
      }
    }

    fun notifyPoolingContainers(root: View) {
      // Walks the root view and all of its descendants
      val views = iterator<View> {
        // Breadth-first: the root first, then each level of children in order.
        val pending = ArrayDeque<View>()
        pending.addLast(root)
        while (pending.isNotEmpty()) {
          val next = pending.removeFirst()
          yield(next)
          if (next is ViewGroup) {
            for (index in 0 until next.childCount) pending.addLast(next.getChildAt(index))
          }
        }
      }
      while (views.hasNext()) {
        val child = views.next()
        var poolingContainer =
          child.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerHolder?
        if (poolingContainer == null) {
          poolingContainer = PoolingContainerHolder()
          child.setTag(R.id.pooling_container_listener_holder_tag, poolingContainer)
        }
        val listeners = poolingContainer.listeners
        val i = listeners.size - 1
        if (-1 < i) {
          throw ViewsAndCloseables.listenerFailure(i, listeners)
        }
      }
    }

    fun getClassLabels(localModel: LocalModel) = localModel.classes.mapTo(ArrayList()) { it.label }

    fun createCodec(tag: Int): Futures {
      return when (tag) {
        0 -> CircleArcShape()
        // Any tag other than 1 yields the same type as tag 0.
        1 -> ZeroHolder()
        else -> CircleArcShape()
      }
    }

    fun decodeBase64(str: String?): ByteArray? {
      return str?.let { Base64.decode(it, 11) }
    }

    // Orders components by their direct dependencies and fails on a cycle
    fun sortByDependencies(list: ArrayList<Any?>) {
      val map: MutableMap<DependencyKey, MutableSet<DependencyNode>> = HashMap(list.size)
      for (obj in list) {
        val component = obj as Component2
        val node = DependencyNode(component)
        for (provided in component.providedInterfaces) {
          val isSetProvider = component.isSetProvider
          val key = DependencyKey(provided, isSetProvider)
          if (!map.containsKey(key)) {
            map[key] = HashSet()
          }
          val set = map[key]!!
          // Several components may share an interface only as set providers; a second plain
          // provider fails.
          if (!set.isEmpty() && !isSetProvider) {
            ComponentErrors.fail(provided, ".", "Multiple components provide ")
            return
          }
          set.add(node)
        }
      }
      for (set2 in map.values) {
        for (dependencyNode in set2) {
          for (dependency2 in dependencyNode.component.dependencies) {
            // Only dependencies with injection 0 create ordering edges, and kind 2 looks up the
            // set-provider key.
            if (dependency2.injection == 0) {
              val set3 = map[DependencyKey(dependency2.type, dependency2.kind == 2)]
              if (set3 != null) {
                for (dependencyNode2 in set3) {
                  dependencyNode.dependencies.add(dependencyNode2)
                  dependencyNode2.dependents.add(dependencyNode)
                }
              }
            }
          }
        }
      }
      val set = HashSet<DependencyNode>()
      for (set2 in map.values) {
        set.addAll(set2)
      }
      val pending = HashSet<DependencyNode>()
      for (dependencyNode in set) {
        if (dependencyNode.dependents.isEmpty()) pending.add(dependencyNode)
      }
      var size = 0
      while (pending.isNotEmpty()) {
        // Kahn's algorithm starts from nodes nobody depends on. A dependency is released once its
        // last dependent is processed, so the count reaches list.size only when there is no cycle.
        val poll = pending.iterator().next()
        pending.remove(poll)
        size++
        for (dependencyNode3 in poll.dependencies) {
          dependencyNode3.dependents.remove(poll)
          if (dependencyNode3.dependents.isEmpty()) {
            pending.add(dependencyNode3)
          }
        }
      }
      if (size == list.size) return
      val arrayList = ArrayList<Any?>()
      for (dependencyNode4 in set) {
        // Nodes left with both dependents and dependencies are reported as the cycle members.
        if (!dependencyNode4.dependents.isEmpty() && !dependencyNode4.dependencies.isEmpty()) {
          arrayList.add(dependencyNode4.component)
        }
      }
      throw ServiceCycleException("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()))
    }

    fun encodeBase64(bytes: ByteArray?): String? {
      return bytes?.let { Base64.encodeToString(it, 11) }
    }

    fun parseConfidenceThresholds(state: JsonObjectNode, classLabels: ArrayList<String>): Map<String, Double>? {
      // A state without confidence_thresholds gives an empty map, and labels missing from the
      // object are left out.
      val value = state.get("confidence_thresholds") ?: return emptyMap()
      if (value !is JsonObjectNode) {
        Failures.fail("Sensor ML confidence_thresholds must be an object")
        return null
      }
      val entryList = classLabels.mapNotNull { label ->
        val value2 = value.asObject().get(label) ?: return@mapNotNull null
        if (value2 !is JsonPrimitiveNode || value2.asPrimitive().value !is Number) {
          StateFailures.fail("Sensor ML threshold for '$label' must be numeric")
          return null
        }
        var threshold = value2.asDouble()
        // Rejects NaN and both infinities, since every comparison with NaN is false.
        if (!(Math.abs(threshold) <= Double.MAX_VALUE)) {
          StateFailures.fail("Sensor ML threshold for '$label' must be finite")
          return null
        }
        // Values above 1 are treated as percentages
        if (threshold > 1.0) {
          // 71 becomes 0.71, while 150 becomes 1.5, which validateThreshold refuses.
          threshold /= 100.0
        }
        // Negative thresholds are clamped to 0.
        label to threshold.coerceAtLeast(0.0)
      }

      return entryList.toMap()
    }

    fun getDistance(edgeEffect: EdgeEffect): Float {
      return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(edgeEffect) else 0f
    }

    // Decodes a four-byte UTF-8 sequence into a surrogate pair
    fun decodeUtf8Quad(b0: Byte, b1: Byte, b2: Byte, b3: Byte, outValues: CharArray, outIndex: Int) {
      // Rejects any continuation byte outside 0x80..0xBF. The combined shift also rejects any lead
      // and second-byte pair whose code point would fall outside U+10000..U+10FFFF. After F0 the
      // second byte must be at least 0x90, and after F4 it must be below 0x90.
      if (isMalformedContinuation(b1) || (b1.toInt() + 112 + (b0.toInt() shl 28)) shr 30 != 0 || isMalformedContinuation(b2) || isMalformedContinuation(b3)) {
        throw InvalidProtocolException.invalidUtf8()
      }
      var index = b0.toInt() and 0x7
      var index2 = b1.toInt() and 0x3f
      var index3 = b2.toInt() and 0x3f
      var index4 = b3.toInt() and 0x3f
      var valueInt =
        (index shl 18) or (index2 shl 12) or (index3 shl 6) or index4
      // Splits the code point into a surrogate pair. U+1F600 gives high 0x7D + 0xD7C0 = 0xD83D and
      // low 0x200 + 0xDC00 = 0xDE00.
      outValues[outIndex] = ((valueInt ushr 10) + 55232).toChar()
      outValues[outIndex + 1] = ((valueInt and 1023) + 56320).toChar()
    }

    fun decodeUtf8Triple(b0: Byte, b1: Byte, b2: Byte, outValues: CharArray, outIndex: Int) {
      // After E0 the second byte must be at least 0xA0, which refuses overlong forms. After ED it
      // must be below 0xA0, so surrogate code points U+D800..U+DFFF are never produced.
      if (isMalformedContinuation(b1) || b0.toInt() == -32 && b1 < -96 || b0.toInt() == -19 && b1 >= -96 || isMalformedContinuation(b2)
      ) {
        throw InvalidProtocolException.invalidUtf8()
      }
      var index = b0.toInt() and 0xF
      var index2 = b1.toInt() and 0x3f
      var index3 = b2.toInt() and 0x3f
      outValues[outIndex] = ((index shl 12) or (index2 shl 6) or index3).toChar()
    }

    fun decodeUtf8Double(b0: Byte, b1: Byte, outValues: CharArray, outIndex: Int) {
      // Lead bytes below C2 are refused, covering overlong C0/C1 forms and bytes that are
      // themselves continuations.
      if (b0 < -62 || isMalformedContinuation(b1)) {
        throw InvalidProtocolException.invalidUtf8()
      }
      var index = b0.toInt() and 31
      var index2 = b1.toInt() and 63
      outValues[outIndex] = ((index shl 6) or index2).toChar()
    }

    fun isMalformedContinuation(b: Byte): Boolean {
      // As a signed byte, a continuation byte 0x80..0xBF lies in -128..-65, so anything greater is
      // not one.
      return b > -65
    }

    // Queries the SNTP server and returns the server time that corresponds to an elapsedRealtime of zero
    @Throws(IOException::class)
    fun queryNtpTime(): Long {
      synchronized(ntpLock) {}
      val byName = InetAddress.getByName("time.android.com")
      return DatagramSocket().use {
        // Receive waits at most 10 seconds before throwing SocketTimeoutException.
        it.soTimeout = 10000
        val bArr = ByteArray(48)
        val datagramPacket2 = DatagramPacket(bArr, 48, byName, 123)
        bArr[0] = 27
        val millis = System.currentTimeMillis()
        val elapsedMillis = SystemClock.elapsedRealtime()
        if (millis == 0L) {
          // With a zero wall clock the transmit timestamp is sent as all zeros.
          Arrays.fill(bArr, 40, 48, 0.toByte())
        } else {
          val seconds = millis / 1000L
          // 2208988800 is the number of seconds between the NTP epoch (1900) and the Unix epoch
          // (1970).
          val n = seconds + 2208988800L
          bArr[40] = (n shr 24).toByte()
          bArr[41] = (n shr 16).toByte()
          bArr[42] = (n shr 8).toByte()
          bArr[43] = n.toByte()
          // Milliseconds scaled to a 32-bit fraction. 500 ms gives 2^31, written as 80 00 00, and
          // the lowest byte is random.
          val n2 = (millis - seconds * 1000L) * 4294967296L / 1000L
          bArr[44] = (n2 shr 24).toByte()
          bArr[45] = (n2 shr 16).toByte()
          bArr[46] = (n2 shr 8).toByte()
          bArr[47] = (Math.random() * 255.0).toInt().toByte()
        }
        it.send(datagramPacket2)
        it.receive(DatagramPacket(bArr, 48))
        val elapsedMillis2 = SystemClock.elapsedRealtime()
        // Arrival time on the wall clock, measured with the monotonic clock so a wall-clock change
        // during the exchange does not skew it.
        val responseTime = elapsedMillis2 - elapsedMillis + millis
        val b = bArr[0]
        val mode = (b.toInt() and 7).toByte()
        val stratum = bArr[1].toInt() and 0xff
        val time2 = readNtpTimestamp(bArr, 24)
        val readNtpTimestamp2 = readNtpTimestamp(bArr, 32)
        val readNtpTimestamp3 = readNtpTimestamp(bArr, 40)
        val leap = (b.toInt() shr 6 and 3).toByte()
        // The reply goes to Failures.failResponse on an unsynchronized leap indicator, a mode
        // other than 4 or 5, stratum 0 or above 15, or a zero transmit time.
        when {
          leap.toInt() == 3 -> Failures.failResponse("SNTP: Unsynchronized server")
          mode.toInt() != 4 &&
            mode.toInt() != 5 -> Failures.failResponse("SNTP: Untrusted mode: $mode")

          stratum == 0 || stratum > 15 -> Failures.failResponse("SNTP: Untrusted stratum: $stratum")
          readNtpTimestamp3 == 0L -> Failures.failResponse("SNTP: Zero transmitTime")
        }
        // SNTP offset is ((receive - originate) + (transmit - arrival)) / 2, where originate is
        // the transmit time the server echoes back. Example: sent at 1,000,000 with the server 50
        // ms ahead and 50 ms each way gives receive and transmit 1,000,100, arrival 1,000,100 and
        // offset 50.
        val clockOffset = (readNtpTimestamp3 - responseTime + (readNtpTimestamp2 - time2)) / 2L
        // Continuing the example with elapsedRealtime 600 at arrival: 1,000,100 + 50 - 600 =
        // 999,550. Adding a later elapsedRealtime to this gives the corrected server time.
        responseTime + clockOffset - elapsedMillis2
      }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun newInstanceWithArgs(kClass: Class<*>, vararg modelEntries: Pair<KClass<*>, Any?>): Any? {
      val clazzes = modelEntries.mapTo(ArrayList(modelEntries.size)) { it.first.java }.toTypedArray()
      val params = modelEntries.mapTo(ArrayList(modelEntries.size)) { it.second }.toTypedArray()

      // getConstructor matches a public constructor with exactly these parameter types, in this
      // order.
      return kClass.getConstructor(*clazzes).newInstance(*params)
    }

    fun onPullDistance(edgeEffect: EdgeEffect, f: Float, f2: Float): Float {
      return if (Build.VERSION.SDK_INT >= 31) {
        EdgeEffectApi31.onPullDistance(edgeEffect, f, f2)
      } else {
        EdgeEffectPre31.onPull(edgeEffect, f, f2)
        // Before API 31 the whole pull f is reported as consumed.
        f
      }
    }

    fun applyThresholdsToModelState(localModel: LocalModel, gsonState: String): String? {
      val classLabels = localModel.classes
      val value = JsonParsing.parse(gsonState)
      if (value !is JsonObjectNode) {
        Failures.fail("Sensor ML model state must be a JSON object")
        return null
      }
      val obj = value.asObject()
      val classLabelsParsed = getClassLabels(localModel)
      validateModelClassLabels(obj, classLabelsParsed)
      val existingThresholds = parseConfidenceThresholds(obj, classLabelsParsed)

      // Thresholds already stored with the trained model take precedence
      var mapEntryThresholds: Map<String, Double> = emptyMap()
      if (localModel.trainedModel != null) {
        val savedState = try {
          parseModelState(localModel)
        } catch (e: Exception) {
          // An unreadable saved state is ignored, and the incoming thresholds are used instead.
          null
        }
        val savedThresholds = savedState?.get("confidence_thresholds") as? JsonObjectNode
        if (savedThresholds != null) {
          val thresholdsObject = savedThresholds.asObject()
          mapEntryThresholds = classLabels.mapNotNull { item ->
            val value2 = thresholdsObject.get(item.label) as? JsonPrimitiveNode
            val number = value2?.takeIf { it.asPrimitive().value is Number }?.asDouble()
            val finite = number?.takeIf { Math.abs(it) <= Double.MAX_VALUE }
            finite?.let { item.id to (if (it > 1.0) it / 100.0 else it).coerceAtLeast(0.0) }
          }.toMap()
        }
      }

      // Per class id the order is: threshold saved with the trained model, else one from the
      // incoming state, else 0.71.
      val linked = classLabels.associateTo(LinkedHashMap()) { item ->
        item.id to (
          mapEntryThresholds[item.id]
            ?: existingThresholds!![item.label]
            ?: 0.71
          )
      }

      // Rewritten keyed by label, with every value checked to be in 0..1.
      putConfidenceThresholds(obj, classLabels, linked)

      return obj.toString()
    }

    fun readSignedInt32(bArr: ByteArray, i: Int): Long {
      val i5 = bArr[i].toInt()
      val i4 = bArr[i + 1].toInt()
      val i3 = bArr[i + 2].toInt()
      val i2 = bArr[i + 3].toInt()
      // Each byte is taken as unsigned 0..255, so the result spans 0..2^32-1. FF FF FF FF gives
      // 4294967295.
      val i4two = if (i4 and 0x80 == 0x80) (i4 and 0x7F) + 0x80 else i4.toInt()
      val i3two = if (i3 and 0x80 == 0x80) (i3 and 0x7F) + 0x80 else i3.toInt()
      val i5two = if (i5 and 0x80 == 0x80) (i5 and 0x7F) + 0x80 else i5.toInt()
      val i2two = if (i2 and 0x80 == 0x80) (i2 and 0x7F) + 0x80 else i2.toInt()
      // Big-endian: the byte at i is the most significant.
      return (i5two.toLong() shl 24) + (i4two.toLong() shl 16) + (i3two.toLong() shl 8) + i2two.toLong()
    }

    fun readStreamAsString(inputStream: InputStream): String {
      try {
        val bufferedReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
        var readLine = bufferedReader.readLine()
        val sb = StringBuilder()
        while (readLine != null) {
          sb.append(readLine)
          // Every line, including the last, ends with "\n", whatever terminator the input used.
          sb.append("\n")
          readLine = bufferedReader.readLine()
        }
        return sb.toString()
      } catch (e: Exception) {
        throw RuntimeException("Can't parse HTML file.")
      } finally {
        // The stream is closed whether reading succeeds or fails.
        inputStream.close()
      }
    }

    // Converts an NTP timestamp (seconds since 1900 plus a 32-bit fraction) to Unix milliseconds
    fun readNtpTimestamp(bArr: ByteArray, i: Int): Long {
      val readSignedInt32 = readSignedInt32(bArr, i)
      val readSignedInt322 = readSignedInt32(bArr, i + 4)
      // An all-zero field stays 0 instead of becoming a 1900 time, so a missing transmit time can
      // be detected.
      if (readSignedInt32 == 0L && readSignedInt322 == 0L) {
        return 0L
      }
      val millis = (readSignedInt32 - 2208988800L) * 1000L
      // fraction * 1000 / 2^32 gives milliseconds, so a fraction of 2^31 adds 500.
      return readSignedInt322 * 1000L / 4294967296L + millis
    }

    fun validateModelClassLabels(state: JsonObjectNode, labels: ArrayList<String>) {
      val labelsValue = state.get("class_labels")
      val array = labelsValue as? JsonArrayNode
      if (array == null) {
        Failures.fail("Sensor ML model state must include class_labels")
        return
      }

      val strings = array.asArray().map { it.asString() }
      // Order matters: the state's labels must match the model's labels element by element.
      if (strings != labels) {
        Failures.fail("Sensor ML model-state class labels do not match the model")
      }
    }

    fun parseModelState(localModel: LocalModel): JsonObjectNode? {
      // Class labels are checked before the trained state is parsed.
      validateClassLabels(localModel.classes)
      val trainedModel = localModel.trainedModel
      if (trainedModel != null) {
        val value = JsonParsing.parse(trainedModel.state)
        if (value !is JsonObjectNode) {
          Failures.fail("Sensor ML model state must be a JSON object")
          return null
        } else {
          val obj = value.asObject()
          val classLabels = getClassLabels(localModel)
          validateModelClassLabels(obj, classLabels)
          return obj
        }
      }

      Failures.fail("Sensor ML thresholds require a trained model")
      return null
    }

    fun validateThreshold(d: Double) {
      // NaN and infinities fail here, as does anything outside 0..1.
      if (Math.abs(d) <= Double.MAX_VALUE && 0.0 <= d && d <= 1.0) {
        return
      }
      Failures.fail("Sensor ML detection thresholds must be finite and between 0 and 1")
    }
  }
}
