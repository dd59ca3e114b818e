/*
 * Collects small static helpers that build strings with StringBuilder, fill maps, do integer or
 * float arithmetic, read a binder from a Parcel, and send finished text to PackingUtils.log or
 * zzea.zzf. Several helpers append to a builder the caller passes in, so its earlier contents stay
 * in the result and the builder keeps the new text afterwards. Integer sums and products wrap on
 * overflow, as Java int arithmetic does.
 */
package app.text;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzea;
import com.google.android.gms.internal.ads.zzgxd;
import com.google.android.gms.internal.play_billing.zzby;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import okio.Path;

import org.apache.commons.compress.harmony.pack200.PackingUtils;

public abstract class StringUtils {

    public static void logListSize(List list, StringBuilder stringBuilder, String suffix) {
        stringBuilder.append(list.size());
        stringBuilder.append(suffix);
        PackingUtils.log(stringBuilder.toString());
    }

    /**
     * Integer division truncates toward zero before doubling: (7, 2, 1) gives 7/2 = 3, then 3 + 3
     * + 1 = 7. A divisor of 0 throws ArithmeticException.
     */
    public static int halveAndAdd(int halve, int divisor, int add) {
        int quotient = halve / divisor;
        return quotient + quotient + add;
    }

    /**
     * Values are boxed to Integer, and if key1 equals key2 the second put wins, so the map holds
     * value2.
     */
    public static void putIntPair(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    public static int sumWithHash(int sumFor, int value1, int value2) {
        return zzby.zzw(sumFor) + value1 + value2;
    }

    /**
     * For example, (10, 4, 0.5, 1) gives (10 - 4) * 0.5 + 1 = 4.
     */
    public static float scaleOffset(float startOrEnd, float value, float scale, float offset) {
        return ((startOrEnd - value) * scale) + offset;
    }

    public static int sumWithZz(int sumFor, int value1, int value2) {
        return zzgxd.zzD(sumFor) + value1 + value2;
    }

    public static int sumFour(int param1, int param2, int param3, int param4) {
        return param1 + param2 + param3 + param4;
    }

    /**
     * A null b throws NullPointerException. With "a" (hash 97), s = 3 and length 2, the result is
     * (97 + 3) * 2 = 200.
     */
    public static int hashScale(String b, int s, int length) {
        return (b.hashCode() + s) * length;
    }

    /**
     * The parcel is recycled once the binder is read, so the caller must not touch it afterwards.
     */
    public static IObjectWrapper readBinder(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Index counts back from the end: 1 returns the last element, while 0 or a value above size
     * gives an out-of-range index and throws.
     */
    public static Object getFromEnd(List list, int index) {
        return list.get(list.size() - index);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }

    public static String appendChar(String firstPart, char character) {
        return new StringBuilder(firstPart).append(character).toString();
    }

    public static String concatMixed(
            String firstPart,
            int number,
            String secondPart,
            int digit,
            String thirdPart
    ) {
        return new StringBuilder(firstPart)
                .append(number)
                .append(secondPart)
                .append(digit)
                .append(thirdPart)
                .toString();
    }

    public static String appendLong(String a, long b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String appendLongString(String baseString, long viewHolder, String additionalString) {
        return new StringBuilder(baseString)
                .append(viewHolder)
                .append(additionalString)
                .toString();
    }

    public static String appendFragment(String baseString, Fragment fragment, String additionalString) {
        return new StringBuilder(baseString).append(fragment).append(additionalString).toString();
    }

    public static String concatFour(String firstPart, String secondPart, String thirdPart, String fourthPart) {
        return new StringBuilder(firstPart)
                .append(secondPart)
                .append(thirdPart)
                .append(fourthPart)
                .toString();
    }

    public static String appendThree(
            String firstPart,
            String secondPart,
            String thirdPart,
            StringBuilder stringBuilder
    ) {
        stringBuilder.append(firstPart);
        stringBuilder.append(secondPart);
        stringBuilder.append(thirdPart);
        return stringBuilder.toString();
    }

    public static String appendBuilder(String baseString, StringBuilder additionalBuilder) {
        // The Object cast selects append(Object), which appends String.valueOf of the builder: its
        // current text, or "null" when it is null.
        return new StringBuilder(baseString).append((Object) additionalBuilder).toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char character) {
        builder.append(value);
        builder.append(character);
        return builder.toString();
    }

    public static String appendIntStringInt(
            StringBuilder builder,
            int first,
            int second,
            String separator
    ) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        return builder.toString();
    }

    /**
     * A null object throws NullPointerException at getClass().
     */
    public static String appendClassName(StringBuilder builder, String suffix, Object object) {
        builder.append(object.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * suffix comes first in the result, followed by the path's toString text.
     */
    public static String appendPath(Path path, String suffix) {
        return new StringBuilder(suffix).append(path).toString();
    }

    /**
     * All bytes are written before the builder is created, so an IOException from write means no
     * builder is returned. The stream is neither flushed nor closed.
     */
    public static StringBuilder writeBytesThenBuilder(OutputStream stream, byte[] bytes, String initial) throws IOException {
        stream.write(bytes);
        return new StringBuilder(initial);
    }

    public static StringBuilder newBuilderAppendTwo(String initial, String first, String second) {
        return new StringBuilder(initial).append(first).append(second);
    }

    /**
     * The message is suffix followed by the number, so (5, "count ", tag) reports "count 5" under
     * tag.
     */
    public static void reportIntString(int number, String suffix, String tag) {
        zzea.zzf(tag, new StringBuilder(suffix).append(number).toString());
    }

    public static void putEntries(int n, HashMap map, String k1, int i, String k2) {
        map.put(k1, n);
        map.put(k2, i);
    }

    public static void logAppendedInt(String text, int i, StringBuilder builder) {
        builder.append(i);
        builder.append(text);
        PackingUtils.log(builder.toString());
    }

    /**
     * Reports message followed by prefix. String.valueOf turns a null prefix into "null", while a
     * null message throws. For example, ("b", "a", tag) reports "ab".
     */
    public static void reportConcat(String prefix, String message, String tag) {
        zzea.zzf(tag, message.concat(String.valueOf(prefix)));
    }

    /**
     * Appends a, text, b and text2 in that order, then logs the builder's whole contents.
     */
    public static void logAppendedAll(StringBuilder builder, int a, String text, int b, String text2) {
        builder.append(a);
        builder.append(text);
        builder.append(b);
        builder.append(text2);
        PackingUtils.log(builder.toString());
    }
}
