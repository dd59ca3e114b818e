/*
 * Turns a block of text into either a single-paragraph PDF or a DOCX with one paragraph per
 * non-blank line, saves it to the shared Downloads folder and offers to open it in another app.
 * init chooses the route. The PDF route first classifies the text by the script of its first
 * word-break segment, which picks the embedded font and whether the layout is right to left; the
 * DOCX route splits the text into lines first. Both writers use the same storage step, MediaStore
 * on Android 10 and later or a plain file exposed through a FileProvider before that, and report
 * the outcome with a Toast.
 */
package com.app.lib_main

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.BreakIterator
import java.util.Locale

/**
 * Holds the activity used for the content resolver, the file provider, Toasts and starting the
 * viewer; all writing runs on the calling thread.
 */
class PdfHelperClass(private val activity: Activity) {
    /**
     * Any operation other than exactly "savePdf" takes the DOCX route, so an empty or misspelled
     * operation still produces a DOCX.
     */
    fun init(operation: String, pdfText: String) {
        if (operation=="savePdf") {
            val language = detectLanguage(pdfText)
            savePdf(pdfText, language)
        } else {
            val input: Array<String> = splitTextIntoLines(pdfText)
            createDocx(input)
        }
    }

    /**
     * Splits only on \n, so a \r from \r\n endings stays at the end of each line; blank and
     * whitespace-only lines are dropped, e.g. "a\n\n  \nb" gives ["a", "b"].
     */
    fun splitTextIntoLines(text: String): Array<String> {
        val lines = text.split("\n").filter { it.isNotBlank() }
        return lines.toTypedArray()
    }

    /**
     * Writes each array element as its own paragraph holding one run, in array order.
     */
    private fun createDocx(lines: Array<String>) {
        // Uses at most the first 20 characters of the first non-blank line, so "Hello world" gives
        // "Hello world.docx". An empty array, when the text has no non-blank line, gives ".docx".
        val fileName = "${lines.firstOrNull().orEmpty().take(20)}.docx"
        try {
            val document = XWPFDocument()

            val fos: OutputStream
            var fileUri: Uri? = null
            // From Android 10 the file is created as a MediaStore Downloads entry; earlier
            // versions write directly into the public Downloads directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)

                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    )
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                fileUri = activity.contentResolver.insert(collection, values)
                // insert returns null when the entry cannot be created; the method then only logs
                // and returns, so the user sees no Toast.
                if (fileUri == null) {
                    Log.e("DOCX", "Failed to create file in Downloads.")
                    return
                }
                // The !! turns a null stream into a NullPointerException, which the generic catch
                // below shows as a Toast.
                fos = activity.contentResolver.openOutputStream(fileUri)!!
            } else {
                val downloadDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                // The mkdirs result is ignored; if the directory still does not exist,
                // FileOutputStream throws FileNotFoundException, handled below.
                if (!downloadDir.exists()) downloadDir.mkdirs()

                val file = File(downloadDir, fileName)
                // The authority must match a FileProvider declared as <package>.fileprovider whose
                // paths cover Downloads; otherwise getUriForFile throws IllegalArgumentException,
                // caught below before any file is opened.
                fileUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
                fos = FileOutputStream(file)
            }

            for (line in lines) {
                val paragraph = document.createParagraph()
                val run = paragraph.createRun()
                run.setText(line)
            }

            // The whole document is built in memory and serialized only here; closing the stream
            // after writing finishes the file before a viewer is asked to open it.
            document.write(fos)
            fos.close()

            Toast.makeText(activity, "Doc saved in downloads as $fileName", Toast.LENGTH_SHORT)
                .show()

            if (fileUri != null) {
                val view = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(fileUri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                    // The read grant lets the chosen viewer open the content or FileProvider URI
                    // without storage permission of its own; NO_HISTORY keeps the viewer out of
                    // the back stack once the user leaves it.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
                }
                val chooser = Intent.createChooser(view, "Open DOCX")
                // The check runs on the inner ACTION_VIEW intent rather than the chooser, so it
                // reflects whether any app can actually open the DOCX type.
                if (view.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(chooser)
                } else {
                    Toast.makeText(activity, "No DOCX viewer found.", Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Toast.makeText(activity, "Could not save DOCX: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "Could not save DOCX: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun savePdf(text: String, language: String) {
        // Takes the first 20 characters of the whole text, not of its first line, so "Hi\nthere"
        // gives "Hi\nthere.pdf" and empty text gives ".pdf".
        val fileName = "${text.substring(0, minOf(20, text.length))}.pdf"

        try {
            val document = Document()

            val fos: OutputStream
            var fileUri: Uri? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)

                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        "application/pdf"
                    )
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                fileUri = activity.contentResolver.insert(collection, values)
                if (fileUri == null) {
                    Log.e("PDF", "Failed to create file in Downloads.")
                    return
                }
                fos = activity.contentResolver.openOutputStream(fileUri)!!
            } else {
                @Suppress("DEPRECATION")
                val downloadDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                if (!downloadDir.exists()) downloadDir.mkdirs()

                val file = File(downloadDir, fileName)
                fileUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
                fos = FileOutputStream(file)
            }

            // The writer must be attached before open(); content added afterwards streams to fos,
            // and document.close() completes the PDF and, with iText's default settings, closes
            // fos.
            PdfWriter.getInstance(document, fos)
            document.open()

            // createFont can throw for a missing or unreadable font file; that is caught below and
            // shown as a Toast.
            val font = getFontForLanguage(language)
            val paragraph = Paragraph(text, font)

            // iText 5 Paragraph does not reorder bidirectional text, so RTL text is placed in a
            // borderless cell with an RTL run direction, which reorders and shapes it.
            if (isRTL(language)) {
                // Right alignment makes lines shorter than the cell end at the right edge, as
                // right-to-left text expects.
                paragraph.alignment = Element.ALIGN_RIGHT
                val table = PdfPTable(1)
                // A one-column table at full width gives the single cell the whole width between
                // the page margins.
                table.widthPercentage = 100f
                table.runDirection = PdfWriter.RUN_DIRECTION_RTL
                val cell = PdfPCell()
                cell.border = Rectangle.NO_BORDER
                cell.runDirection = PdfWriter.RUN_DIRECTION_RTL
                cell.addElement(paragraph)
                table.addCell(cell)
                document.add(table)
            } else {
                document.add(paragraph)
            }
            document.close()

            Toast.makeText(activity, "PDF saved in downloads as $fileName", Toast.LENGTH_SHORT)
                .show()

            if (fileUri != null) {
                val view = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(fileUri, "application/pdf")
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
                }
                val chooser = Intent.createChooser(view, "Open PDF")
                if (view.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(chooser)
                } else {
                    Toast.makeText(activity, "No PDF viewer found.", Toast.LENGTH_SHORT).show()
                }
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Toast.makeText(activity, "Could not save PDF: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        } catch (e: DocumentException) {
            e.printStackTrace()
            Toast.makeText(activity, "Could not save PDF: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "Could not save PDF: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Classifies only the first word-break segment and checks scripts in a fixed order, so the
     * first match wins, e.g. "שלום עולם" gives "hebrew" and "Hello world" gives "english".
     */
    fun detectLanguage(input: String): String {
        val iterator = BreakIterator.getWordInstance()
        iterator.setText(input)

        val start = iterator.first()
        if (start == BreakIterator.DONE) {
            return "unknown"
        }

        val end = iterator.next()
        // For empty input there is no boundary after 0, so next() returns DONE and "" gives
        // "unknown".
        if (end == BreakIterator.DONE) {
            return "unknown"
        }
        // The first segment can be whitespace or punctuation instead of a word, e.g. " hello"
        // yields " ".
        val firstToken = input.substring(start, end)

        // Only the device's language code is kept, so the display name used below is just the
        // language, e.g. "French" on a French-language device.
        val locale = Locale.forLanguageTag(Locale.getDefault().language)

        for (char in firstToken) {
            // Arabic block U+0600–U+06FF; it is checked first, so a segment that mixes scripts and
            // contains any Arabic character is reported as arabic.
            if (char.code in 0x0600..0x06FF) {
                return "arabic"
            }
        }

        for (char in firstToken) {
            // CJK Unified Ideographs U+4E00–U+9FFF; this runs before the kana check, so a Japanese
            // word written only in kanji gives "chinese".
            if (char.code in 0x4E00..0x9FFF) {
                return "chinese"
            }
        }

        for (char in firstToken) {
            if (char.code in 0x0590..0x05FF) {
                return "hebrew"
            }
        }

        for (char in firstToken) {
            // Hiragana U+3040–U+309F or Katakana U+30A0–U+30FF.
            if (char.code in 0x3040..0x309F || char.code in 0x30A0..0x30FF) {
                return "japanese"
            }
        }

        for (char in firstToken) {
            // Gurmukhi block U+0A00–U+0A7F.
            if (char.code in 0x0A00..0x0A7F) {
                return "punjabi"
            }
        }

        for (char in firstToken) {
            if (char.code in 0x0600..0x06FF && char.code in 0x0750..0x077F) {
                return "urdu"
            }
        }

        // Reached when no script above matched; a segment with any non-letter, such as a space,
        // digit or punctuation mark, returns the device language's English name, which
        // getFontForLanguage sends to the default font.
        if (!firstToken.all { it.isLetter() }) {
            return locale.getDisplayLanguage(Locale.ENGLISH)
        }

        // An all-letter segment in any other script, such as Cyrillic or Greek, is also reported
        // as english.
        return "english"
    }

    private fun getFontForLanguage(language: String): Font {
        // Every value outside the six named languages, including "english", "unknown" and device
        // language names, falls back to hindi.ttf.
        val fontPath = when (language) {
            "arabic" -> "assets/arabic.ttf"
            "chinese" -> "assets/chinese.ttf"
            "hebrew" -> "assets/hebrew.ttf"
            "japanese" -> "assets/japanese.ttf"
            "punjabi" -> "assets/punjabi.ttf"
            "urdu" -> "assets/urdu.ttf"
            else -> "assets/hindi.ttf"
        }

        // IDENTITY_H covers the full Unicode range, and EMBEDDED puts the used glyphs into the PDF
        // so readers need not have the font; the font is loaded again on every call.
        val baseFont = BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, BaseFont.EMBEDDED)
        return Font(baseFont, 12f)
    }

    private fun isRTL(language: String): Boolean {
        // Decides both the right alignment and the RTL table layout in savePdf.
        return language in listOf("arabic", "hebrew", "urdu")
    }
}
