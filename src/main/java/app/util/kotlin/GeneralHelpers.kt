/*
 * Gathers small stateless static helpers, each of which folds one short expression into a call.
 * They cover int and double arithmetic, sums built on CodedOutputStream.computeUInt32SizeNoTag or
 * zzjg.zzx, and StringBuilder concatenation. Some apply a function to one primitive-array element
 * after converting it to its unsigned type, and others check for null before taking a length or an
 * iterator. Helpers that take a StringBuilder change it in place. The file-level Suppress lets
 * calls to non-public declarations such as noImpl compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.kotlin

import android.graphics.Canvas
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.google.android.recaptcha.internal.zzjg
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl

object GeneralHelpers {

    @JvmStatic
    public fun scaleAndOffset( d1: Double,  d2: Double, d3: Double, d4: Double): Double {
        // The multiply comes first, then the add, then the divide, so (2, 3, 4, 5) gives (6 + 4) /
        // 5 = 2.0. A d4 of zero gives Infinity or NaN instead of throwing.
        return (d1 * d2 + d3) / d4
    }

    @JvmStatic
    public fun  uint32SizeSum(i: Int, i2: Int, i3: Int, i4: Int): Int {
        // This is the varint byte count of i read as unsigned, from 1 to 5, and any negative i
        // counts as 5. For example, i = 300 is 2 bytes, and with the other three arguments at 1
        // the result is 5.
        return (CodedOutputStream.computeUInt32SizeNoTag(i)) + i2 + i3 + i4
    }

    @JvmStatic
    public fun   hashCombine(i: Int, i2: Int, i3: Int): Int {
        // Int.hashCode() is the value itself, so this equals (i + i2) * i3 with overflow wrapping.
        // For example, (1, 2, 3) gives 9.
        return (i.hashCode() + i2) * i3
    }

    @JvmStatic
    public  fun appendFour(sb: StringBuilder, str: String?, str2: String?, str3: String?, str4: String?) {
        // A null string is appended as the text "null".
        sb.append(str)
        sb.append(str2)
        sb.append(str3)
        sb.append(str4)
    }

    @JvmStatic
    public  fun  concatEquals(str: String?, str2: String?, str3: String?): Boolean {
        // A null operand becomes "null" in the concatenation, so concatEquals(null, "x", "nullx")
        // is true.
        return str3 == (str + str2)
    }

    @JvmStatic
    public fun mulDivAdd(i: Int, i2: Int, i3: Int, i4: Int): Int {
        // Integer division truncates after the multiply, so (7, 3, 2, 1) gives 21 / 2 = 10, then
        // 11. An i3 of zero throws ArithmeticException.
        return ((i * i2) / i3) + i4
    }
    @JvmStatic
    public  fun  sumWithEncodedSize(i: Int, i2: Int, i3: Int): Int {
        return zzjg.zzx(i) + i2 + i3
    }
    @JvmStatic
    public  fun lengthChecked(charSequence: CharSequence?, str: String?, function: Function1<*, *>?, str2: String?): Int
    {
        // Both checks run before the length is read, so a null function throws even when
        // charSequence is present.
        Intrinsics.checkNotNullParameter(charSequence, str)
        Intrinsics.checkNotNullParameter(function, str2)
        return charSequence!!.length
    }

    @JvmStatic
    public   fun sizeTimesPlus(collection: List<*>, i: Int, i2: Int): Int {
        // For example, 3 elements with i = 4 and i2 = 1 give 13.
        return collection.size * i + i2
    }
    @JvmStatic
    @JvmName("addUInt")
    public  fun     addUInt(value: UInt?, i: Int): Int {
        // The UInt sum wraps modulo 2^32 and toInt keeps the bits, so 4294967295u plus 1 gives 0.
        // A null value throws at the !! operator.
        return (value!! + i.toUInt()).toInt()
    }

    @JvmStatic
    public  fun endPlus(intRange: IntRange, i: Int): Int {
        // endInclusive is the stored last value even for an empty range, so 1..5 with i = 2 gives
        // 7, and 5..1 with i = 2 gives 3.
        return intRange.endInclusive + i
    }

    @JvmStatic
    public  fun mapCharAt(charSequence: CharSequence, i: Int, function: Function1<Any?, Any?>): Any? {
        // An i outside 0 until length throws IndexOutOfBoundsException before the function is
        // called.
        return function.invoke(charSequence.get(i))
    }

    @JvmStatic
    public  fun mapUByteAt(bytes: ByteArray, i: Int, function: Function1<Any?, Any?>): Any? {
        // toUByte maps negative bytes into 128..255, so -1 reaches the function as 255u.
        return function.invoke(bytes[i].toUByte())
    }

    @JvmStatic
    public  fun mapUIntAt(ints: IntArray, i: Int, function: Function1<Any?, Any?>): Any? {
        // Negative ints become values above Int.MAX_VALUE, so -1 reaches the function as
        // 4294967295u.
        return function.invoke(ints[i].toUInt())
    }

    @JvmStatic
    public  fun mapULongAt(longs: LongArray, i: Int, function: Function1<Any?, Any?>): Any? {
        return function.invoke(longs[i].toULong())
    }

    @JvmStatic
    public  fun mapUShortAt(shorts: ShortArray, i: Int, function: Function1<Any?, Any?>): Any? {
        return function.invoke(shorts[i].toUShort())
    }

    @JvmStatic
    public fun concatWithInts(prefix: String, first: Int, middle: String?, second: Int): String {
        // The ints are appended as decimal text, so ("a", 1, "-", 2) gives "a1-2".
        return StringBuilder(prefix).append(first).append(middle).append(second).toString()
    }
    @JvmStatic
    public  fun concatObject(prefix: String, any: Any?): String {
        return StringBuilder(prefix).append(any).toString()
    }
    @JvmStatic
    public  fun appendTwoToString(sb: StringBuilder, str: String?, str2: String?): String {
        // The returned string includes anything sb held before this call.
        sb.append(str)
        sb.append(str2)
        return sb.toString()
    }

    @JvmStatic
    public   fun appendFourToString(sb: StringBuilder, str: String?, str2: String?, str3: String?, str4: String?): String {
        sb.append(str)
        sb.append(str2)
        sb.append(str3)
        sb.append(str4)
        return sb.toString()
    }
    @JvmStatic
    public fun   buildFiveParts(prefix: String, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder {
        // This returns the builder itself rather than a String, so callers can keep appending.
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }
    @JvmStatic
    public  fun    buildFourStrings(prefix: String, part1: String?, part2: String?, part3: String?, part4: String?): StringBuilder {
        return StringBuilder(prefix).append(part1).append(part2).append(part3).append(part4)
    }
    @JvmStatic
    public  fun  putNewLinkedList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        // put replaces any list already stored under key. The map and the caller share the
        // returned instance, so filling it also fills the map entry.
        val newList = ArrayList<Any?>()
        map.put(key, newList)
        return newList
    }
    @JvmStatic
    public   fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val newList = ArrayList<Any?>()
        map.put(key, newList)
        return newList
    }
    @JvmStatic
    public  fun iteratorOfIterable(iterable: Iterable<*>?, str: String?, function: Function1<*, *>?, str2: String?): Iterator<*> {
        Intrinsics.checkNotNullParameter(iterable, str)
        Intrinsics.checkNotNullParameter(function, str2)
        return iterable!!.iterator()
    }
    @JvmStatic
    public  fun iteratorOfSequence(sequence: Sequence<*>?, str: String?, function: Function1<*, *>?, str2: String?): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, str)
        Intrinsics.checkNotNullParameter(function, str2)
        return sequence!!.iterator()
    }
    @JvmStatic
    public  fun  noImplException(): KotlinNothingValueException {
        // noImpl has return type Nothing and throws, so control does not reach the next line.
        noImpl()
        return KotlinNothingValueException()
    }

    // hidden and i2 are inline-function marker ids with no runtime effect.
    @JvmStatic
    public fun restoreCanvasCount(hidden: Int, canvas: Canvas, i: Int, i2: Int) {
        // restoreToCount pops the canvas save stack back to depth i, undoing every save made after
        // that depth.
        canvas.restoreToCount(i)
    }

    @JvmStatic
    fun appendClassName(clazz: Class<*>, sb: StringBuilder, prefix: String?) {
        // The class's binary name, such as java.lang.String, goes first and the third argument is
        // appended after it.
        sb.append(clazz.name).append(prefix)
    }
    @JvmStatic
    fun appendIntAndStrings(sb: StringBuilder, number: Int, part1: String?, part2: String?, part3: String?) {
        // number is written as decimal text before the three strings.
        sb.append(number).append(part1).append(part2).append(part3)
    }
}
