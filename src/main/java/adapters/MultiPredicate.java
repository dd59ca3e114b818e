/*
 * One Predicate class serves thirty tests, selected by the mode given at construction and fixed
 * for the instance's life. Each test casts the input to the type its mode expects. It then checks
 * file existence, checks for null, reads an isSet flag of an OpenXML text property bean, or
 * delegates to a static helper. Callers must pair each mode with inputs of the matching type,
 * since a wrong type throws ClassCastException inside test rather than returning false.
 */
package adapters;

import java.io.File;
import java.security.Provider;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveStructSparse;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.sl.extractor.SlideShowExtractor;
import org.apache.poi.util.LocaleID;
import org.apache.poi.xddf.usermodel.text.XDDFTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class MultiPredicate implements Predicate {
    /**
     * Values 0 to 28 each have their own case; every other int, including negatives, lands on the
     * isSetKumimoji check.
     */
    public final int mode;

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            // Calls exists directly, so a null input throws NullPointerException rather than
            // returning false.
            case 0: return ((File) obj).exists();
            case 1: return ZipPackage.c((ZipArchiveEntry) obj);
            // Modes 2 to 4 only test for null; casting null never fails, so these cases never
            // throw on a null input.
            case 2: return Objects.nonNull((Provider) obj);
            case 3: return Objects.nonNull((byte[]) obj);
            case 4: return Objects.isNull((String) obj);
            case 5: return POIFSDocumentPath.a((String) obj);
            case 6: return SlideShowExtractor.b(obj);
            case 7: return TarArchiveEntry.a((TarArchiveStructSparse) obj);
            case 8: return LocaleID.a((LocaleID) obj);
            case 9: return XDDFTextParagraph.e((CTTextParagraphProperties) obj);
            // Modes 10, 12 to 15, 17 to 19 and 21 to 25 report whether one attribute or element of
            // the paragraph properties is set; the XDDFTextParagraph helpers in 9, 11, 16 and 20
            // take the same type.
            case 10: return ((CTTextParagraphProperties) obj).isSetMarL();
            case 11: return XDDFTextParagraph.g((CTTextParagraphProperties) obj);
            case 12: return ((CTTextParagraphProperties) obj).isSetHangingPunct();
            case 13: return ((CTTextParagraphProperties) obj).isSetMarR();
            case 14: return ((CTTextParagraphProperties) obj).isSetEaLnBrk();
            case 15: return ((CTTextParagraphProperties) obj).isSetIndent();
            case 16: return XDDFTextParagraph.b((CTTextParagraphProperties) obj);
            case 17: return ((CTTextParagraphProperties) obj).isSetAlgn();
            case 18: return ((CTTextParagraphProperties) obj).isSetSpcAft();
            case 19: return ((CTTextParagraphProperties) obj).isSetLnSpc();
            case 20: return XDDFTextParagraph.f((CTTextParagraphProperties) obj);
            case 21: return ((CTTextParagraphProperties) obj).isSetRtl();
            case 22: return ((CTTextParagraphProperties) obj).isSetLatinLnBrk();
            case 23: return ((CTTextParagraphProperties) obj).isSetSpcBef();
            case 24: return ((CTTextParagraphProperties) obj).isSetFontAlgn();
            case 25: return ((CTTextParagraphProperties) obj).isSetDefTabSz();
            // From mode 26 on, the input must be CTTextCharacterProperties, so passing paragraph
            // properties here throws ClassCastException.
            case 26: return ((CTTextCharacterProperties) obj).isSetHighlight();
            case 27: return ((CTTextCharacterProperties) obj).isSetStrike();
            case 28: return ((CTTextCharacterProperties) obj).isSetNoProof();
            default: return ((CTTextCharacterProperties) obj).isSetKumimoji();
        }
    }

    public MultiPredicate(int m) { this.mode = m; }
}
