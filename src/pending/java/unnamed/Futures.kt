/*
 * Runs a fixed SQLite UPDATE for challenge rows through a subclass-supplied binder, and collects
 * many static helpers in its companion. Most of those helpers read size-prefixed fields from a
 * Parcel: readFieldSize works out each field's byte length, and the typed readers then either
 * check that length or skip the cursor to the field's end. Other helpers build bounds-check
 * messages, write integers with zero padding, read numeric system properties within a range, and
 * wrap work in a FutureResult whose TransformInput links back to it. deleteChallengeAsync deletes
 * a challenge on the server and reports the outcome to an UploadProgressListener through result
 * codes and Bundles.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.util.UploadProgressListener
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.Unit
import timber.log.Timber

abstract class Futures<T> {
    /**
     * Has 29 placeholders: 28 in the SET list and a final one for the WHERE `ID`. bindEntity must
     * fill all of them in that order. OR ABORT makes SQLite abort only this statement when a
     * constraint fails.
     */
    open val updateQuery: String =
        "UPDATE OR ABORT `CHALLENGE` SET `ID` = ?,`ANSWERS_URL` = ?,`APPROVED` = ?,`ATTACHED_PROGRAM_IDENTIFIER` = ?,`CWIST_ID` = ?,`DESCRIPTION` = ?,`LARGE_IMAGE_HEIGHT` = ?,`LARGE_IMAGE_URL` = ?,`LARGE_IMAGE_WIDTH` = ?,`LATEST_ACTIVITY_ID` = ?,`LIKE_COUNT` = ?,`MODIFIED` = ?,`NAME` = ?,`ORIGINAL_ACTIVITY_ID` = ?,`PROGRESSION` = ?,`REGULAR_IMAGE_HEIGHT` = ?,`REGULAR_IMAGE_URL` = ?,`REGULAR_IMAGE_WIDTH` = ?,`SELF_ASSIGNED` = ?,`SMALL_IMAGE_HEIGHT` = ?,`SMALL_IMAGE_URL` = ?,`SMALL_IMAGE_WIDTH` = ?,`STARTED` = ?,`STATUS` = ?,`THUMBNAIL_IMAGE_HEIGHT` = ?,`THUMBNAIL_IMAGE_URL` = ?,`THUMBNAIL_IMAGE_WIDTH` = ?,`SYNC_STATE` = ? WHERE `ID` = ?"

    /**
     * Must bind every placeholder of updateQuery from entity. The same statement object is reused
     * across entities in updateAll.
     */
    abstract fun bindEntity(statement: SqlStatement, entity: T)

    // Moves to the scaled start point, then draws the arc and its closing line.
    open fun buildCornerPath(path: dw4, scale: Float, size: Float) {
        val scaled = size * scale
        path.d(scaled, 180.0f, 90.0f)
        val radius = scaled.toDouble()
        // Math.sin of 0 radians is 0, so the second argument is always 0 and c receives (scaled,
        // 0).
        path.c((1.0 * radius).toFloat(), (Math.sin(Math.toRadians(0.0)) * radius).toFloat())
    }

    /**
     * A null entity returns 0 without preparing a statement. Otherwise the result is the
     * database's changedRows after the single step, so a row id that matches nothing gives 0.
     */
    fun updateSingle(database: Database, entity: T?): Int {
        if (entity == null) {
            return 0
        }
        // use closes the prepared statement even if bindEntity or step throws.
        database.prepare(updateQuery).use { statement ->
            bindEntity(statement, entity)
            statement.step()
        }
        return database.changedRows
    }

    /**
     * Null entries are skipped and add nothing to the total. For example, [a, null, b] with one
     * row changed for each of a and b returns 2.
     */
    fun updateAll(database: Database, entities: Iterable<T?>): Int {
        var totalChanges = 0
        database.prepare(updateQuery).use { statement ->
            for (entity in entities) {
                if (entity != null) {
                    bindEntity(statement, entity)
                    statement.step()
                    // reset is needed before the next bind and step can run on the same statement.
                    // changedRows is read after each step, so it counts only that row's update.
                    statement.reset()
                    totalChanges += database.changedRows
                }
            }
        }
        return totalChanges
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by readers on other threads.
         */
        @kotlin.jvm.Volatile
        @JvmField
        var provider: Provider? = null
        @JvmField
        val HEX_DIGITS: CharArray =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        @JvmField
        val CODES: IntArray = intArrayOf(13, 15, 14)
        @JvmField
        val LOCK: Any = Any()

        @JvmStatic
        fun runOnExecutor(ex: ResourceProvider, input: String, executor: Executor, other: Task): FutureResult {
            val tag = Unit
            val transform = r43(TaggedSource.DEFAULT)
            val ti = TransformInput()
            ti.cancellationFuture = f04()
            val result = FutureResult(ti)
            // Links the input back to its result both ways before any work starts, so LoadTask can
            // reach the future through ti.
            ti.future = result
            ti.tag = SensorGroupSteps::class.java
            try {
                executor.execute(LoadTask(ex, input, other, transform, ti))
                ti.tag = tag
            } catch (e: Exception) {
                result.delegate.setException(e)
            }

            return result
        }

        @JvmStatic
        fun formatDuration(durationMillis: Long): String {
            if (durationMillis < 0) {
                return "--:--"
            }

            // Each unit is taken modulo the next larger one. 3,725,000 ms gives h=1, min=2, s=5,
            // formatted as "1:02:05". 65,000 ms gives "01:05". Hours are also taken modulo a day,
            // so 90,000,000 ms gives "1:00:00".
            val s = (durationMillis % 60000) / 1000
            val min = (durationMillis % 3600000) / 60000
            val h = (durationMillis % (24L * 60 * 60 * 1000)) / 3600000

            return if (h > 0) String.format("%d:%02d:%02d", h, min, s)
            else String.format("%02d:%02d", min, s)
        }

        @JvmStatic
        fun createBrowserFragment(key: String, title: String): WebBrowserFragment {
            val fragment = WebBrowserFragment()
            val args = Bundle()
            args.putString("key-url", key)
            args.putString("key-title", title)
            // Puts the URL and title, plus whatever PARAM_KEY adds, into the Bundle before it is
            // handed to the fragment.
            BrowserProvider.PARAM_KEY.applyTo(args)
            fragment.s1(args)
            return fragment
        }

        @JvmStatic
        fun decodeDigitPair(offset: Int, s: String): Int {
            // Both chars at offset and offset+1 must be ASCII digits, and the string must be long
            // enough. For example, "0947" with offset 2 gives 4*10 + 7 = 47.
            var n = 10 * (s[offset].code - 48)
            return n + (s[offset + 1].code - 48)
        }

        @JvmStatic
        fun readBoolean(parcel: Parcel, i: Int): Boolean {
            // The field must be exactly 4 bytes. Any non-zero int reads as true.
            enforceReadSize(parcel, i, 4)
            return parcel.readInt() != 0
        }

        @JvmStatic
        fun readNullableDouble(parcel: Parcel, i: Int): Double? {
            // A size of 0 means the field holds null. Any other size must be exactly 8, or a
            // ParcelException is thrown.
            val fieldSize: Int = readFieldSize(parcel, i)
            if (fieldSize == 0) {
                return null
            }
            enforceSize(parcel, fieldSize, 8)
            return parcel.readDouble()
        }

        @JvmStatic
        fun readFloat(parcel: Parcel, i: Int): Float {
            enforceReadSize(parcel, i, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readBinderField(parcel: Parcel, i: Int): IBinder? {
            // Records the position after the size header so the cursor can jump to the field's end
            // whatever readStrongBinder consumed.
            val readFieldSize: Int = readFieldSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val readStrongBinder: IBinder? = parcel.readStrongBinder()
            parcel.setDataPosition(dataPosition + readFieldSize)
            return readStrongBinder
        }

        @JvmStatic
        fun readInt(parcel: Parcel, i: Int): Int {
            enforceReadSize(parcel, i, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readNullableInteger(parcel: Parcel, i: Int): Int? {
            // Same scheme as readNullableDouble, but the size must be exactly 4.
            val fieldSize: Int = readFieldSize(parcel, i)
            if (fieldSize == 0) {
                return null
            }
            enforceSize(parcel, fieldSize, 4)
            return parcel.readInt()
        }

        @JvmStatic
        fun readLong(parcel: Parcel, i: Int): Long {
            enforceReadSize(parcel, i, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun readNullableLong(parcel: Parcel, i: Int): Long? {
            // Size 0 gives null. Otherwise the field must be exactly 8 bytes.
            val fieldSize: Int = readFieldSize(parcel, i)
            if (fieldSize == 0) {
                return null
            }
            enforceSize(parcel, fieldSize, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun readFieldSize(parcel: Parcel, i: Int): Int {
            // If the high 16 bits of the header are not all ones, they hold the size: 0x00080003
            // gives 8. If they are all ones, as in 0xFFFF0003, the size is the next int read from
            // the parcel, which also advances the cursor.
            if ((i and -0x10000) != -0x10000) {
                return i shr 16 and 0xFFFF
            }
            return parcel.readInt()
        }

        @JvmStatic
        fun mergeByNames(group: ChallengeGroup?, names: Array<String?>?, map: Map<String?, ChallengeGroup?>): ChallengeGroup? {
            // With group null: no names gives null, one name returns the mapped group itself, and
            // several names merge into a new ChallengeGroup. With a group present, each named
            // entry is merged into it in place. An empty names array leaves group unchanged in
            // both branches.
            if (group == null) {
                if (names == null) {
                    return null
                }
                if (names.size == 1) {
                    return map[names[0]]
                }
                if (names.size > 1) {
                    val merged = ChallengeGroup()
                    for (arg in names) {
                        merged.merge(map[arg])
                    }
                    return merged
                }
            } else if (names != null) {
                if (names.size == 1) {
                    group.merge(map[names[0]])
                    return group
                }
                if (names.size > 1) {
                    for (arg in names) {
                        group.merge(map[arg])
                    }
                }
            }
            return group
        }

        @JvmStatic
        fun saturatedCast(long: Long): Int {
            // Clamps instead of wrapping: 3,000,000,000 gives Int.MAX_VALUE, while toInt alone
            // would give a negative number.
            if (long > 2147483647L) {
                return Int.MAX_VALUE
            }
            return if (long < -2147483648L) Int.MIN_VALUE else long.toInt()
        }

        @JvmStatic
        fun skipField(parcel: Parcel, i: Int) {
            // Moves past the whole field using its size, without reading its contents.
            parcel.setDataPosition(parcel.dataPosition() + readFieldSize(parcel, i))
        }

        @JvmStatic
        fun readLongProperty(defaultValue: Long, minValue: Long, propertyName: String, maxValue: Long): Long {
            val processorCount = CpuInfo.processorCount
            var value: String? = null
            try {
                // A SecurityException is treated the same as an unset property, so defaultValue is
                // returned.
                value = java.lang.System.getProperty(propertyName)
            } catch (ignored: SecurityException) {
            }
            // The default is returned without a range check. Only values actually read from the
            // property are checked.
            if (value == null) {
                return defaultValue
            }
            val parsed = NumberParser.parseLongOrNull(value)
            if (parsed == null) {
                val sb = StringBuilder()
                sb.append("System property '")
                sb.append(propertyName)
                sb.append("' has unrecognized value '")
                sb.append(value)
                sb.append('\'')
                throw IllegalStateException(sb.toString().toString())
            }
            val longValue: Long = parsed
            // Both bounds are inclusive: with min 1 and max 10, both 1 and 10 pass and 11 throws.
            if (minValue <= longValue && longValue <= maxValue) {
                return longValue
            } else {
                val sb2 = java.lang.StringBuilder()
                sb2.append("System property '")
                sb2.append(propertyName)
                sb2.append("' should be in range ")
                sb2.append(minValue)
                SensorGroupSteps.appendRange(sb2, "..", maxValue, ", but is '")
                sb2.append(longValue)
                sb2.append('\'')
                throw IllegalStateException(sb2.toString().toString())
            }
        }

        @JvmStatic
        fun readIntProperty(value: Int, flags: Int, propertyName: String): Int {
            // Bit 8 of flags raises the upper bound from 2097150 to Int.MAX_VALUE. The lower bound
            // is always 1, and the result is narrowed back to Int.
            val max: Long = if ((flags and 8) != 0) {
                Int.MAX_VALUE.toLong()
            } else {
                2097150L
            }
            return readLongProperty(value.toLong(), 1L, propertyName, max).toInt()
        }

        @JvmStatic
        fun toIntArray(collection: Collection<Number?>): IntArray {
            // For an ArrayWrapper, only the slice from start to end of its backing array is
            // copied, with no per-element conversion.
            if (collection is ArrayWrapper) {
                val wrapper = collection
                return Arrays.copyOfRange(wrapper.array, wrapper.start, wrapper.end)
            }
            val array = collection.toTypedArray()
            val iArr = IntArray(array.size)
            val length = array.size
            var i = 0
            while (i < length) {
                // Each element is truncated by Number.toInt, so 2.9 becomes 2. A null element
                // makes the cast throw.
                iArr[i] = (array[i] as Number).toInt()
                i++
            }
            return iArr
        }

        @JvmStatic
        fun toSafeString(continuation: dj0<*>): String {
            // t41 instances use their own toString. For anything else, the identity hash is
            // appended. If toString throws, the class name is used in its place.
            if (continuation is t41) {
                return continuation.toString()
            }
            return runCatching { continuation.toString() + "@" + identityHexString(continuation) }
                .getOrElse { continuation.javaClass.name + "@" + identityHexString(continuation) }
        }

        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            val readInt = parcel.readInt()
            // The first int is both the header word and the source of the object's size. The
            // returned end offset is the position after the header plus that size.
            val fieldSize = readFieldSize(parcel, readInt)
            val dataPosition = parcel.dataPosition()
            if (readInt.toChar() != '\u4f45') {
                val builder = StringBuilder()
                builder.append("Expected object header. Got 0x")
                builder.append(Integer.toHexString(readInt))
                throw ParcelException(builder.toString(), parcel)
            }
            val end = fieldSize + dataPosition
            // end < dataPosition catches int overflow from a huge size. end > dataSize() rejects a
            // size that runs past the parcel's data.
            if (end < dataPosition || end > parcel.dataSize()) {
                throw ParcelException(
                    SensorGroupSteps.format(
                        dataPosition,
                        end,
                        "Size read is invalid start=",
                        " end="
                    ), parcel
                )
            }
            return end
        }

        @JvmStatic
        fun keepTimestampedSnapshots(snapshots: vd2): vd2? {
            // Every element must be a JsonObject2. A single non-object element reports an error
            // and returns null for the whole batch.
            val list = ArrayList<JsonObject2>(ac0.g0(snapshots))
            for (item in snapshots.D) {
                val element = item as ce2
                if (element !is JsonObject2) {
                    Logger5.reportError("A Sensor ML snapshot must be a JSON object")
                    return null
                }
                list.add(element.l() as JsonObject2)
            }
            // An empty input is returned unchanged.
            if (list.isEmpty()) {
                return snapshots
            }
            for (snapshot in list) {
                // If any snapshot lacks "time", every snapshot is rebuilt on deep copies, and
                // existing times are replaced as well. Index i gets i*120: 0, 120, 240 and so on.
                // If all snapshots have "time", the input is returned untouched.
                if (!snapshot.members.containsKey("time")) {
                    val array = vd2()
                    list.forEachIndexed { i, original ->
                        val copy = original.deepCopy() as JsonObject2
                        copy.removeMember("time")
                        copy.putNumber(i * 120L, "time")
                        array.t(copy)
                    }
                    return array
                }
            }
            return snapshots
        }

        @JvmStatic
        fun enforceSize(parcel: Parcel, size: Int, expected: Int) {
            // Compares a size already read, unlike enforceReadSize, which reads the size from the
            // header first. The exception message carries the expected size, the actual size and
            // the actual size in hex.
            if (size == expected) {
                return
            }
            val hexString = Integer.toHexString(size)
            throw ParcelException(
                SensorGroupSteps.concat(
                    SensorGroupSteps.buildSizeMessage(expected, size, "Expected size ", " got ", " (0x"),
                    hexString,
                    ")"
                ), parcel
            )
        }

        @JvmStatic
        fun enforceReadSize(parcel: Parcel, i: Int, expected: Int) {
            // Reads the size from the header, which may consume an extra int, and throws
            // ParcelException unless it equals expected.
            val readFieldSize = readFieldSize(parcel, i)
            if (readFieldSize == expected) {
                return
            }
            val hexString = Integer.toHexString(readFieldSize)
            throw ParcelException(
                SensorGroupSteps.concat(
                    SensorGroupSteps.buildSizeMessage(expected, readFieldSize, "Expected size ", " got ", " (0x"),
                    hexString,
                    ")"
                ), parcel
            )
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            var str: String
            // Valid indexes run from 0 to size-1. index 5 with size 3 gives "index (5) must be
            // less than size (3)". A negative size throws IllegalArgumentException only when index
            // is non-negative; a negative index reports the negative index first.
            if (!(index in 0 until size)) {
                if (index >= 0) {
                    if (size >= 0) {
                        str = ViewUtils.format(
                            "%s (%s) must be less than size (%s)",
                            "index",
                            Integer.valueOf(index),
                            Integer.valueOf(size)
                        )
                    } else {
                        val sb = StringBuilder()
                        sb.append("negative size: ")
                        sb.append(size)
                        throw IllegalArgumentException(sb.toString())
                    }
                } else {
                    str = ViewUtils.format(
                        "%s (%s) must not be negative",
                        "index",
                        Integer.valueOf(index)
                    )
                }
                throw IndexOutOfBoundsException(str)
            }
        }

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            // Accepts 0 <= start <= end <= size. The message names the first bound that fails.
            // start=2, end=1, size=5 reaches the last branch: "end index (1) must not be less than
            // start index (2)".
            if (start < 0 || end < start || end > size) {
                val format: String = if (start < 0 || start > size) {
                    indexErrorMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    indexErrorMessage(end, size, "end index")
                } else {
                    ViewUtils.format(
                        "end index (%s) must not be less than start index (%s)",
                        Integer.valueOf(end),
                        Integer.valueOf(start)
                    )
                }
                throw IndexOutOfBoundsException(format)
            }
        }

        @JvmStatic
        fun appendPaddedInt(appendable: Appendable, i: Int, minDigits: Int) {
            var i = i
            var str: String
            var padding = minDigits
            if (i < 0) {
                appendable.append('-')
                // Int.MIN_VALUE cannot be negated in an Int, so its digits are written literally.
                // Padding counts only digits, so the minus sign is not counted toward minDigits.
                if (i == Int.MIN_VALUE) {
                    while (padding > 10) {
                        appendable.append('0')
                        padding--
                    }
                    appendable.append("2147483648")
                    return
                }
                i = -i
            }
            if (i < 10) {
                while (padding > 1) {
                    appendable.append('0')
                    padding--
                }
                appendable.append((i + 48).toChar())
                return
            } else if (i < 100) {
                while (padding > 2) {
                    appendable.append('0')
                    padding--
                }
                // Multiplying and shifting yields the tens digit for 10 to 99. For 47: 48*13421772
                // = 644245056, and shifting right by 27 gives 4. The ones digit is then 47 - 32 -
                // 8 = 7.
                val div2 = (i + 1) * 13421772 shr 27
                appendable.append((div2 + 48).toChar())
                appendable.append(((i - (div2 shl 3)) - (div2 shl 1) + 48).toChar())
                return
            } else {
                // From 10000 upward, digits come from the base-10 logarithm: 12345 gives about
                // 4.09, truncated to 4, plus 1 makes 5. Leading zeros fill up to minDigits, so 123
                // with minDigits 5 gives "00123".
                val digitCount = if (i < 1000) 3 else if (i < 10000) 4 else (java.lang.Math.log(i.toDouble()) / 2.302585092994046).toInt() + 1
                while (padding > digitCount) {
                    appendable.append('0')
                    padding--
                }
                str = i.toString()
            }
            appendable.append(str)
        }

        @JvmStatic
        fun indexErrorMessage(index: Int, size: Int, desc: String): String {
            // Index checks come first, so a negative index returns a message even when size is
            // negative. A non-negative index with a negative size throws IllegalArgumentException
            // instead of returning a message.
            return if (index < 0) {
                ViewUtils.format("%s (%s) must not be negative",
                    desc,
                    Integer.valueOf(index)
                )
            } else if (size >= 0) {
                ViewUtils.format("%s (%s) must not be greater than size (%s)",
                    desc,
                    Integer.valueOf(index),
                    Integer.valueOf(size)
                )
            } else {
                val sb = StringBuilder()
                sb.append("negative size: ")
                sb.append(size)
                throw IllegalArgumentException(sb.toString())
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendInt(appendable: Appendable, i: Int) {
            var i = i
            if (i < 0) {
                appendable.append('-')
                if (i == Int.MIN_VALUE) {
                    appendable.append("2147483648")
                    return
                }
                i = -i
            }
            if (i < 10) {
                appendable.append((i + 48).toChar())
            } else if (i < 100) {
                val div2 = (i + 1) * 13421772 shr 27
                appendable.append((div2 + 48).toChar())
                appendable.append(((i - (div2 shl 3)) - (div2 shl 1) + 48).toChar())
            } else {
                appendable.append(i.toString())
            }
        }

        @JvmStatic
        fun toIntExact(l: Long): Int {
            val i = l.toInt()
            // The condition is true only if the long survives the round trip. 2^31 narrows to
            // Int.MIN_VALUE, so the comparison fails.
            AppContext.checkArgument(l, "Out of range: %s", i.toLong() == l)
            return i
        }

        @JvmStatic
        fun readBigDecimal(parcel: Parcel, i: Int): BigDecimal? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            // The unscaled value is a two's-complement byte array, followed by an int scale. Bytes
            // 0x04 0xD2 (1234) with scale 2 give 12.34.
            val createByteArray = parcel.createByteArray()
            val readInt = parcel.readInt()
            parcel.setDataPosition(dataPosition + readFieldSize)
            return BigDecimal(BigInteger(createByteArray), readInt)
        }

        @JvmStatic
        fun readBundle(parcel: Parcel, i: Int): Bundle? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val readBundle = parcel.readBundle()
            parcel.setDataPosition(dataPosition + readFieldSize)
            return readBundle
        }

        @JvmStatic
        fun readByteArray(parcel: Parcel, i: Int): ByteArray? {
            val readFieldSize: Int = readFieldSize(parcel, i)
            val dataPosition: Int = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val createByteArray: ByteArray? = parcel.createByteArray()
            parcel.setDataPosition(dataPosition + readFieldSize)
            return createByteArray
        }

        @JvmStatic
        fun readIntArray(parcel: Parcel, i: Int): IntArray? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val createIntArray = parcel.createIntArray()
            parcel.setDataPosition(dataPosition + readFieldSize)
            return createIntArray
        }

        @JvmStatic
        fun readParcelable(parcel: Parcel, i: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            // The creator reads from the current position. Resetting to the recorded field end
            // afterwards keeps later fields aligned even if the creator reads fewer bytes than the
            // size.
            val createFromParcel = creator.createFromParcel(parcel) as Parcelable?
            parcel.setDataPosition(dataPosition + readFieldSize)
            return createFromParcel
        }

        @JvmStatic
        fun readString(parcel: Parcel, i: Int): String? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val readString = parcel.readString()
            parcel.setDataPosition(dataPosition + readFieldSize)
            return readString
        }

        @JvmStatic
        fun readStringArray(parcel: Parcel, i: Int): Array<String>? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val createStringArray = parcel.createStringArray()
            parcel.setDataPosition(dataPosition + readFieldSize)
            return createStringArray
        }

        @JvmStatic
        fun readStringList(parcel: Parcel, i: Int): ArrayList<String>? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val createStringArrayList = parcel.createStringArrayList()
            parcel.setDataPosition(dataPosition + readFieldSize)
            return createStringArrayList
        }

        @JvmStatic
        fun <E> readTypedArray(parcel: Parcel, i: Int, creator: Parcelable.Creator<E>): Array<E>? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val typedArray = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataPosition + readFieldSize)
            return typedArray
        }

        @JvmStatic
        fun <E> readTypedList(parcel: Parcel, i: Int, creator: Parcelable.Creator<E>): ArrayList<E>? {
            val readFieldSize = readFieldSize(parcel, i)
            val dataPosition = parcel.dataPosition()
            if (readFieldSize == 0) {
                return null
            }
            val typedArrayList = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataPosition + readFieldSize)
            return typedArrayList
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // 'a' (97) - 87 gives 10 and 'A' (65) - 55 gives 10. Any other character throws.
            if ('0' <= c && '9' >= c) {
                return c.code - 48
            }
            return if ('a' <= c && 'f' >= c) {
                c.code - 87
            } else if (
                'A' <= c && 'F' >= c
            ) {
                c.code - 55
            } else {
                val sb = StringBuilder()
                sb.append("Unexpected hex digit: ")
                sb.append(c)
                throw IllegalArgumentException(sb.toString())
            }
        }

        @JvmStatic
        fun deleteChallengeAsync(l: Long?, listener: UploadProgressListener) {
            // A null id becomes -1, which is still looked up.
            val challengeId = l ?: -1L
            val challengeRepository = LocalProgramRepository

            val challenges = challengeRepository.getChallengesByIdentifier(challengeId.toString())
            // No local challenge sends code 2 with a localized "key-error" message, and no request
            // is made.
            if (challenges.isEmpty()) {
                val sprkApplication = SprkApplication.instance
                val string = SprkApplication.instance.getString(R.string.unknown_error_try_again)
                val bundle = Bundle()
                bundle.putString("key-error", string)
                listener.send(2, bundle)
                return
            }
            // Only the first match is used, and its cwistId forms the endpoint path.
            val challenge = challenges[0] as Challenge
            val sprkApplication = SprkApplication.instance

            val apiBase = SprkApplication.baseUrl
            val host = apiBase
            val withChallengeId = "$host/api/v1/challenges/${challenge.cwistId}/"
            val result = ApiClient.INSTANCE.delete(
                SprkApplication.instance,
                withChallengeId,
                null,
                ModelTypeToken3().b()
            )
            // On success, the listener gets code 0 with an empty Bundle, and then an intent
            // carrying the cwist id is passed to xp2. On failure, it gets code 2 with the server's
            // error message under "key-error".
            if (result.isSuccessful) {
                val cwistId: Long = challenge.cwistId
                LocalProgramRepository.countChallengeAnswers(challenge)
                val bundle = Bundle()
                listener.send(0, bundle)
                val intent = Intent(ProgramRepository4.INTENT_CHALLENGE_DELETED)
                intent.putExtra("key-challenge-cwist-id", cwistId)
                val application = SprkApplication.instance
                xp2.m(application).z(intent)
                return
            }
            val errorMessage = result.errorMessage
            val bundle = Bundle()
            bundle.putString("key-error", errorMessage)
            listener.send(2, bundle)
        }

        @JvmStatic
        fun checkOverread(parcel: Parcel, i: Int) {
            // The position must equal the end offset exactly. Reading too far or not far enough
            // both throw.
            if (parcel.dataPosition() == i) {
                return
            }
            throw ParcelException(ViewsAndCloseables.appendInt(i, "Overread allowed size end="), parcel)
        }

        @JvmStatic
        fun firstNonNull(obj: Any?, obj2: Any?): Any? {
            // Returns the first non-null argument. If both are null, control goes to
            // TypedFactory.throwNullPointer.
            if (obj != null) {
                return obj
            }
            if (obj2 != null) {
                return obj2
            }
            TypedFactory.throwNullPointer("Both parameters are null")
            return null
        }

        @JvmStatic
        fun statusToResult(status: Status): qe {
            // A status whose F is non-null is wrapped as ApiStatusException, and any other status
            // as a plain qe.
            return if (status.F != null) {
                ApiStatusException(status)
            } else {
                qe(status)
            }
        }

        @JvmStatic
        fun runAndCapture(transformer: Transformer2): FutureResult {
            val ti = TransformInput()
            ti.cancellationFuture = f04()
            val result = FutureResult(ti)
            ti.future = result
            ti.tag = transformer.javaClass
            // transform runs on the calling thread. A non-null return replaces the class tag, and
            // an exception is stored on the result instead of being thrown, so a result is always
            // returned.
            try {
                val transform = transformer.transform(ti)
                if (transform != null) {
                    ti.tag = transform
                }

                return result
            } catch (e: Exception) {
                result.delegate.setException(e)
                return result
            }
        }

        @JvmStatic
        fun identityHexString(o: Any?): String {
            return Integer.toHexString(System.identityHashCode(o))
        }

        @JvmStatic
        suspend fun runSuspending(dispatcher: TaskDispatcher, connector: RobotConnectCoroutine): Any? {
            try {
                // CancellationException is rethrown so coroutine cancellation still propagates.
                // Any other failure, including a failed cast to ShareResult, is logged, and the
                // code falls through to an ErrorResult2 built from dispatcher.execute().
                return connector.prepare() as ShareResult
            } catch (ce: CancellationException) {
                throw ce
            } catch (exception: Exception) {
                Timber.e(exception, "Unable to prepare the program for sharing")
            }
            return ErrorResult2(dispatcher.execute() as String)
        }
    }
}
