/*
 * Converts between numbers, strings and big-endian byte arrays or byte lists, rescales unsigned
 * integers into float ranges, encodes text into a one-byte-per-character form and applies
 * space-separated arithmetic modifiers. All converters live in the companion as static helpers,
 * and byte lists pass through the wrap and unwrap extensions. Logging state is split: the enabled
 * switch sits in the companion and is shared by every instance, while each instance keeps its own
 * prefix, so enableLogging on one instance turns error output on or off for all of them.
 */
package com.bravelio.android.convenience

import android.util.Log
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

/**
 * Members and methods in this class are private and not part of the public API.
 *
 * @suppress
 */
class PrivateUtilities {
    companion object {
        /**
         * Shared by all instances; only error reads it, and log does nothing either way.
         */
        private var enabled = false

        /**
         * These bounds are mutable vars, and the normalize overloads read them on each call, so
         * changing one rescales every later result.
         */
        var uint8MinValue: Short = 0
        var uint8MaxValue: Short = 255

        var int8MinValue: Short = -128
        var int8MaxValue: Short = 127

        var uint16MinValue = 0
        var uint16MaxValue = 65535

        var int16MinValue = -32768
        var int16MaxValue = 32767

        var uint32MinValue: Long = 0
        var uint32MaxValue: Long = 4294967295

        var int32MinValue: Long = -2147483648
        var int32MaxValue: Long = 2147483647

        const val DEFAULT_TARGET: Byte = 0xFF.toByte()

        /**
         * Maps value linearly from the source range onto the target range; values outside the
         * source range are extrapolated, not clamped. Example: normalize(128 as Short, 0.0, 100.0)
         * gives ratio 128/255 ≈ 0.502 and returns about 50.2.
         */
        private fun normalizeValue(value: Long,
                                   fromMinValue: Long,
                                   fromMaxValue: Long,
                                   toMinValue: Double,
                                   toMaxValue: Double): Float {
            val ratio = (value - fromMinValue).toDouble() / (fromMaxValue - fromMinValue)
            return (toMinValue + (toMaxValue - toMinValue) * ratio).toFloat()
        }

        @JvmStatic
        fun normalize(value: Short, min: Double, max: Double) = normalizeValue(value.toLong(), uint8MinValue.toLong(), uint8MaxValue.toLong(), min, max)
        @JvmStatic
        fun normalize(value: Int, min: Double, max: Double) = normalizeValue(value.toLong(), uint16MinValue.toLong(), uint16MaxValue.toLong(), min, max)
        @JvmStatic
        fun normalize(value: Long, min: Double, max: Double) = normalizeValue(value, uint32MinValue, uint32MaxValue, min, max)

        /**
         * Keeps the low 16 bits, so 65535 becomes -1 and 65536 becomes 0.
         */
        @JvmStatic
        fun convertIntToShort(input: Int) = (input and 0xFFFF).toShort()
        @JvmStatic
        fun convertLongToInt(input: Long) = input.toInt()
        /**
         * Keeps the low 8 bits, so 255 becomes -1.
         */
        @JvmStatic
        fun convertShortToByte(input: Short) = (input.toInt() and 0xFF).toByte()

        @JvmStatic
        fun toByteArray(input: Byte) = byteArrayOf(input)
        /**
         * ByteBuffer writes big-endian by default, so toByteArray(1) for an Int gives [0, 0, 0,
         * 1].
         */
        @JvmStatic
        fun toByteArray(input: Short) = ByteBuffer.allocate(2).putShort(input).array()
        @JvmStatic
        fun toByteArray(input: Int) = ByteBuffer.allocate(4).putInt(input).array()
        fun toByteArray(input: Long) = ByteBuffer.allocate(8).putLong(input).array()
        fun toByteArray(input: String) = input.toByteArray(Charsets.UTF_8)
        fun toByteArray(input: Float) = ByteBuffer.allocate(4).putFloat(input).array()
        fun toByteArray(input: Double) = ByteBuffer.allocate(8).putDouble(input).array()
        @JvmStatic
        fun toByteArray(input: ShortArray): ByteArray {
            val output = ByteArray(input.size)
            for (i in input.indices) {
                output[i] = input[i].toByte()
            }
            return output
        }

        @JvmStatic
        fun toByteList(input: Byte) = byteArrayOf(input).wrap()
        @JvmStatic
        fun toByteList(input: Short) = ByteBuffer.allocate(2).putShort(input).array().wrap()
        @JvmStatic
        fun toByteList(input: Int) = ByteBuffer.allocate(4).putInt(input).array().wrap()
        @JvmStatic
        fun toByteList(input: Long) = ByteBuffer.allocate(8).putLong(input).array().wrap()
        fun toByteList(input: String) = input.toByteArray(Charsets.UTF_8).wrap()
        @JvmStatic
        fun toByteList(input: Float) = ByteBuffer.allocate(4).putFloat(input).array().wrap()
        fun toByteList(input: Double) = ByteBuffer.allocate(8).putDouble(input).array().wrap()

        /**
         * Each byte is sign-extended before becoming a char, so bytes 0x80 to 0xFF map to chars
         * U+FF80 to U+FFFF rather than Latin-1 letters; for example -1 becomes U+FFFF.
         */
        fun toString(input: ByteArray) = String(input.map { it.toInt().toChar() }.toCharArray())
        fun toString(input: List<Byte>) = input.unwrap().map { it.toInt().toChar() }.toCharArray().let { String(it) }

        @JvmStatic
        fun toShort(input: ByteArray): Short {
            return when (input.size) {
                1 -> (input[0].toInt() and 0xFF).toShort()
                2 -> ByteBuffer.wrap(input).short
                else -> {
                    error("To short called with ${input.size} bytes")
                    return 0
                }
            }
        }

        @JvmStatic
        fun toInt(input: ByteArray) = when (input.size) {
            2 -> ByteBuffer.wrap(input).short.toInt() and 0xFFFF
            4 -> ByteBuffer.wrap(input).int
            else -> {
                error("To int called with ${input.size} bytes")
                0
            }
        }

        /**
         * The list overloads read from the start of the bytes: extra bytes are ignored and too few
         * throw BufferUnderflowException.
         */
        fun toInt(input: List<Byte>) = ByteBuffer.wrap(input.unwrap()).int

        fun toLong(input: List<Byte>) = ByteBuffer.wrap(input.unwrap()).long

        @JvmStatic
        fun toLong(input: ByteArray) = when (input.size) {
            4 -> ByteBuffer.wrap(input).int.toLong()
            8 -> ByteBuffer.wrap(input).long
            else -> {
                error("To long called with ${input.size} bytes")
                0L
            }
        }

        fun toShort(input: List<Byte>) = ByteBuffer.wrap(input.unwrap()).short

        @JvmStatic
        fun toFloat(input: ByteArray) = ByteBuffer.wrap(input).float
        fun toFloat(input: List<Byte>) = ByteBuffer.wrap(input.unwrap()).float

        fun toDouble(input: ByteArray) = ByteBuffer.wrap(input).double
        fun toDouble(input: List<Byte>) = ByteBuffer.wrap(input.unwrap()).double

        @Throws(IOException::class)
        @JvmStatic
        fun toHexString(input: ByteArray)= input.joinToString(":") { String.format("%02x", it) }

        @JvmStatic
        @JvmName("unwrapByteList")
        fun List<Byte>.unwrap() = toByteArray()

        @JvmStatic
        @JvmName("unwrapStringList")
        fun List<String>.unwrap() = toTypedArray()

        fun Array<String>.contains(input: String): Boolean {
            for (i in this.indices) {
                if (this[i] == input) {
                    return true
                }
            }
            return false
        }

        @JvmName("wrapStringArray")
        fun Array<String>.wrap(): List<String> {
            val output = mutableListOf<String>()
            for (s in this) {
                output.add(s)
            }
            return output
        }

        @JvmStatic
        @JvmName("wrapByteArray")
        fun ByteArray.wrap(): List<Byte> {
            val output = mutableListOf<Byte>()
            for (b in this) {
                output.add(b)
            }
            return output
        }

        /**
         * Reverses in place and returns the same array; with an odd length the middle element
         * stays where it is, so [1, 2, 3] becomes [3, 2, 1].
         */
        fun ByteArray.reverse(): ByteArray {
            for (i in 0 until size / 2) {
                val temp = this[i]
                this[i] = this[size - 1 - i]
                this[size - 1 - i] = temp
            }
            return this
        }

        @JvmStatic
        fun ShortArray.bytesToStringAndReversed(): String {
            var output = ""
            // Walks from the last element to the first and turns each short into a char, so [0x41,
            // 0x42] yields "BA".
            for (i in indices.reversed()) {
                output += get(i).toInt().toChar()
            }
            return output
        }

        @JvmStatic
        fun ShortArray.bytesToFixedPoint16BitFloat(): Float {
            // Needs at least two elements; the second counts as tenths, so [23, 5] gives 23.5, but
            // a second value of 10 or more carries over: [23, 15] gives 24.5.
            return (this[0] + this[1] / 10.0).toFloat()
        }

        fun IntArray.bytesToArrayWhereFirstElementIsConvertedToPointTwoFiveCelcius(): IntArray {
            // Changes the caller's array in place and truncates toward zero, so 90 becomes 22 and
            // -3 becomes 0.
            this[0] = (.25 * this[0]).toInt()
            return this
        }

        @JvmStatic
        fun ByteArray.nibblesToByte() = (this[0].toInt() shl 4 or this[1].toInt()).toByte()

        @JvmStatic
        fun Byte.byteToNibbles(): ByteArray {
            val nibbles = ByteArray(2)
            // Masking before the shift drops the sign bits that toInt adds, so 0xAB splits into
            // [0xA, 0xB].
            nibbles[0] = (toInt() and 0xF0 shr 4).toByte()
            nibbles[1] = (toInt() and 0xF).toByte()
            return nibbles
        }

        @JvmStatic
        fun ByteArray.arrayLengthTwoToInt(): Int {
            if (this.size != 2) {
                error("Expected array of two bytes")
                return 0
            }
            // Two leading zero bytes make the value read as unsigned, so [0xFF, 0xFF] gives 65535.
            // Any other length throws IllegalStateException.
            return ByteBuffer.wrap(byteArrayOf(0, 0) + this).int
        }

        @JvmStatic
        fun ByteArray.arrayLengthFourToLong(): Long {
            if (this.size != 4) {
                error("Expected array of four bytes")
                return 0
            }
            // Four leading zero bytes give an unsigned 32-bit value, so four 0xFF bytes give
            // 4294967295.
            return ByteBuffer.wrap(byteArrayOf(0, 0, 0, 0) + this).long
        }

        @JvmStatic
        fun byteToNibblesAndJoinForVersion(value: Short): String {
            // Only the low byte is used and nibbles print in decimal, so 0x12 gives "1.2" and 0x1A
            // gives "1.10".
            return value.toByte().byteToNibbles().joinToString(".")
        }

        /**
         * Steps by code point, so a character outside the BMP yields one 0x90 byte, not two.
         */
        @JvmStatic
        fun String.toAsciiByteList(): List<Byte>? {
            val sb = StringBuilder()
            var i = 0
            while (i < this.length) {
                val c = this.codePointAt(i)
                // Printable ASCII, 160 to 255, LF, CR and NUL pass through as one byte each. Tab,
                // DEL and 127 to 159 fall to the 0x90 branch.
                if (c in 32..126 || c in 160..255 || c == 10 || c == 13 || c == 0) {
                    if(c < 0 || c > 0xffff){ //if char has value over 65535, then CharSequence won't take. So it will be error
                        throw IllegalArgumentException("Invalid Char code: $c")
                        return null
                    }
                    sb.append(c.toChar())
                } else if (c in 0x0400..0x045f) {
                    // Cyrillic code points are shifted down by 0x360 and prefixed with 0x80
                    val c2 = c - 0x360
                    // For example U+0416 becomes the pair 0x80, 0xB6, since 0x416 - 0x360 = 0xB6;
                    // the range 0x400 to 0x45F lands on 0xA0 to 0xFF.
                    sb.append(0x80.toChar())
                    if(c2 < 0 || c2 > 0xFFFF){
                        throw IllegalArgumentException("Invalid Char code: $c2")
                        return null
                    }
                    sb.append(c2.toChar())
                } else {
                    sb.append(0x90.toChar())
                }
                i += Character.charCount(c)
            }
            // Every char built above is at most 0xFF, so ISO-8859-1 encodes each one as exactly
            // one byte.
            return sb.toString().toByteArray(StandardCharsets.ISO_8859_1).wrap()
        }

        @JvmStatic
        fun applyModifier(modifier: String, value: Float): Float {
            // Splits on single spaces the way Java's String.split does: trailing empty tokens are
            // dropped, and an empty modifier yields no tokens, so value is returned unchanged.
            val rx = Pattern.compile(" ")
            val m = rx.matcher(modifier)
            var result: List<String>
            if (!m.find()) {
                result = listOf(modifier.toString())
            } else {
                result = ArrayList(10)
                var start = 0
                do {
                    result.add(modifier.subSequence(start, m.start()).toString())
                    start = m.end()
                } while (m.find())
                result.add(modifier.subSequence(start, modifier.length).toString())
            }

            val lastNonEmpty = result.indexOfLast { it.isNotEmpty() }
            result = if (result.isEmpty() || lastNonEmpty < 0) {
                emptyList()
            } else {
                result.take(lastNonEmpty+ 1)
            }
            val split = result.toTypedArray()

            // Token 0 is skipped, and the loop reads operator/operand pairs from index 1. Example:
            // "x * 2 + 1" with value 3 gives 3 * 2 = 6, then 6 + 1 = 7.
            var i = 1
            var output = value
            while (i < split.size) {
                // Operations apply strictly left to right, with no precedence. An unknown
                // operator, such as "-" or the empty token from a double space, stops the loop and
                // returns the value so far. A missing operand throws an index error, and a
                // non-numeric one throws NumberFormatException.
                when {
                    split[i] == "*" -> output *= split[i + 1].toFloat()
                    split[i] == "/" -> output /= split[i + 1].toFloat()
                    split[i] == "+" -> output += split[i + 1].toFloat()
                    else -> return output
                }
                i += 2
            }
            return output
        }
    }

    /**
     * Per-instance tag passed to Log.e; it stays null until setLogPrefix is called.
     */
    private var logPrefix: String? = null

    fun enableLogging(flag: Boolean) {
        enabled = flag
    }

    fun setLogPrefix(logPrefix: String) {
        this.logPrefix = logPrefix
    }

    fun log(string: String) {
        if (enabled) {
            // Informational messages are not written to the system log.
        }
    }

    /**
     * Writes to the Android log at error level only while the shared enabled flag is set.
     */
    fun error(string: String) {
        if (enabled) {
            Log.e(logPrefix, string)
        }
    }
}
