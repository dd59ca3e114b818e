/*
 * Static helpers that each fold a short fixed run of calls into one: arithmetic, building a
 * BillingResult, joining strings, filling maps and PDF dictionaries, printing lines and removing
 * from a list. The class holds no state and, being abstract, cannot be instantiated directly.
 */
package app.pdf;

import com.android.billingclient.api.BillingResult;
import com.itextpdf.text.pdf.ByteBuffer;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;

import java.io.File;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;

public abstract class PdfHelper {
    public static double subtractProduct(double x, double y, double z, double w) {
        // Subtracts the product of the first three from w, e.g. (2, 3, 4, 30) gives 30 - 24 = 6.
        return w - x * y * z;
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static ByteBuffer appendName(PdfName name, ByteBuffer buffer, String separator) {
        // Writes the name's bytes and then the separator into the given buffer and returns the
        // result of the last append.
        return buffer.append(name.getBytes()).append(separator);
    }

    public static String concatFile(File file, String medium) {
        // The medium string comes first, then the file's path text, e.g. "dir:" and new
        // File("a.txt") give "dir:a.txt".
        return new StringBuilder(medium).append(file).toString();
    }

    public static String trimEnd(String s, int removeCount, int start) {
        // Keeps characters from start up to length minus removeCount, e.g. ("report.pdf", 4, 0)
        // gives "report"; an end before start or a negative index throws
        // StringIndexOutOfBoundsException.
        return s.substring(start, s.length() - removeCount);
    }

    public static String concatWithInt(String s1, int n, String s2, String s3) {
        return new StringBuilder(s1).append(n).append(s2).append(s3).toString();
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static StringBuilder buildStringBuilder(String s1, String s2, String s3, int n, String s4) {
        return new StringBuilder(s1).append(s2).append(s3).append(n).append(s4);
    }

    public static void putCharPair(char c1, HashMap toFunction, String key1, char c2, String key2) {
        // The chars are boxed to Character; an existing key is overwritten, and if key1 equals
        // key2 only c2 remains.
        toFunction.put(key1, c1);
        toFunction.put(key2, c2);
    }

    public static void putNumber(int n, PdfDictionary pdfDictionary, PdfName pdfName) {
        pdfDictionary.put(pdfName, new PdfNumber(n));
    }

    public static void printLines(PrintStream out, String s1, String s2, String s3, String s4) {
        out.println(s1);
        out.println(s2);
        out.println(s3);
        out.println(s4);
    }

    public static void removeFromEnd(List list, int offset) {
        // offset counts back from the end, so 1 removes the last element and 0 throws
        // IndexOutOfBoundsException; the int argument selects removal by index, not by element.
        list.remove(list.size() - offset);
    }

    public static void putArray(float[] array, PdfDictionary pdfDictionary, PdfName pdfName) {
        pdfDictionary.put(pdfName, new PdfArray(array));
    }
}
